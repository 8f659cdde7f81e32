/*
 * Wrapping a throwable copies its message, which can be null.
 */
package com.cyterel.dj.retrofit.exception;

/**
 * 请求异常，带错误码和提示信息
 */
public class ApiException extends Exception {

    private final int code;
    /**
     * Public and settable, so msg can be replaced after construction while the Exception's own
     * message stays as it was.
     */
    public String msg;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.msg = throwable.getMessage();
    }

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
