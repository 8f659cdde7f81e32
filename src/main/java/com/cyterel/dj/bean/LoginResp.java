/*
 * Login result that adds a user id, token, sign, an int flag and a binding flag to BaseResp; its
 * String getters return an empty string for null.
 */
package com.cyterel.dj.bean;

import java.io.Serializable;

/**
 * 登录返回实体类
 */
public class LoginResp extends BaseResp implements Serializable {

    private String USER_ID;
    private String token;
    private String sign;
    /**
     * A plain int, 0 until set; no values are checked or named here.
     */
    private int isFlag;
    /**
     * Read through isBinding() and written through setBinding(), whose names drop the field's "is"
     * prefix; it is false until set.
     */
    private boolean isBinding;

    public int getIsFlag() {
        return isFlag;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getUSER_ID() {
        return USER_ID == null ? "" : USER_ID;
    }

    public boolean isBinding() {
        return isBinding;
    }

    public void setBinding(boolean binding) {
        isBinding = binding;
    }

    public void setIsFlag(int isFlag) {
        this.isFlag = isFlag;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }
}
