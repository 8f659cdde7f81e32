/*
 * Status plus one payload of any type; data is returned as is, possibly null.
 */
package com.cyterel.dj.bean;

/**
 * 基本请求返回，带data数据
 */
public class BaseResponse<T> extends BaseResp {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
