/*
 * Holds a status code and message under upper-case field names, where a code of 0 means success.
 */
package com.cyterel.dj.bean;

public class BaseUpCaseResp {
    private int CODE;

    private String MESSAGE;

    public int getCODE() {
        return CODE;
    }

    public String getMESSAGE() {
        return MESSAGE == null ? "" : MESSAGE;
    }

    /**
     * Because an int field starts at 0, an object whose CODE was never set also reports success.
     */
    public boolean isSuccess() {
        return CODE == 0;
    }

    public void setCODE(int CODE) {
        this.CODE = CODE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }
}
