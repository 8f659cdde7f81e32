/*
 * Plain holder of an error code and text, a type, and code and state strings, with a getter and
 * setter per field and nothing else.
 */
package com.cyterel.dj.wxapi;

public class WXBaseRespEntity {

    /**
     * errCode and type read 0 until set, and the strings read null.
     */
    private int errCode;
    private String errStr;
    private int type;
    private String code;
    private String state;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrStr() {
        return errStr;
    }

    public void setErrStr(String errStr) {
        this.errStr = errStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
