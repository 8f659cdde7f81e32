/*
 * Pairs an int flag with a sign string; getSign gives an empty string instead of null, and isFlag
 * reads 0 until set.
 */
package com.cyterel.dj.bean;

public class Register {
    private int isFlag;
    private String sign;

    public int getIsFlag() {
        return isFlag;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setIsFlag(int isFlag) {
        this.isFlag = isFlag;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
