/*
 * Header provider that supplies no headers: each call returns a new, empty, mutable map.
 */
package net.selrelio;

import java.util.HashMap;
import java.util.Map;

/**
 * 默认实现的 HeaderProvider
 */
public class EmptyHeaderProvider implements HeaderProvider {

    @Override
    public Map<String, String> getHeaders(String url) {
        return new HashMap<>();
    }

}
