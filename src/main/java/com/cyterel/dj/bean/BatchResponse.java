/*
 * Wraps a string status code, a message and a payload of type T; the code and message getters
 * return an empty string for null.
 */
package com.cyterel.dj.bean;

/**
 * 基本请求返回，带data数据
 */

public class BatchResponse<T> {
    private String code;
    private T data;
    private String message;

    public String getCode() {
        return code == null ? "" : code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * Success is an exact string match: "0" and "0.0" pass, while "00", " 0" or a null code fail,
     * and getData may still return null on success.
     */
    public boolean isSuccess() {
        return "0".equals(code) || "0.0".equals(code);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
