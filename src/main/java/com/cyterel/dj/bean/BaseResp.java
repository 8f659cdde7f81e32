/*
 * Status carried by every response: code 0 means success and 401 means logged out; a missing
 * message reads as an empty string.
 */
package com.cyterel.dj.bean;

/**
 * 基本请求返回
 */
public class BaseResp {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isLogout() {
        return code == 401;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
