/*
 * Adds nothing to BasePageResp: a paged list with its total.
 */
package com.cyterel.dj.bean;

public class BaseDataPageResp<T> extends BasePageResp<T> {
}
