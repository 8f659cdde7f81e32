/*
 * Supplies the headers to add to a request, chosen from the request's URL.
 */
package net.selrelio;

import java.util.Map;

/**
 * 给请求添加请求头
 */
public interface HeaderProvider {

    Map<String, String> getHeaders(String url);
}
