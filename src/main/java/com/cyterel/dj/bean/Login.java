/*
 * Carries the fields of a login result: user ids, phone, avatar, nicknames, tokens and an
 * is_set_info flag. Every String getter maps null to "", so callers can display or compare values
 * without null checks, but an unset value and an empty one look the same. Setters store values
 * unchanged, including null.
 */
package com.cyterel.dj.bean;

public class Login {

    private String user_id;
    private String phone;
    private String header_img;
    private String r_token;
    private String cus_r_token;
    private String nike_name;
    private String cus_user_id;
    /**
     * An int, not a boolean; the shown code gives its values no meaning, and it defaults to 0.
     */
    private int is_set_info;
    private String cus_nick_name;
    private String token;

    public String getCus_nick_name() {
        return cus_nick_name == null ? "" : cus_nick_name;
    }

    public String getCus_r_token() {
        return cus_r_token == null ? "" : cus_r_token;
    }

    public String getCus_user_id() {
        return cus_user_id == null ? "" : cus_user_id;
    }

    public String getHeader_img() {
        return header_img == null ? "" : header_img;
    }

    public int getIs_set_info() {
        return is_set_info;
    }

    public String getNike_name() {
        return nike_name == null ? "" : nike_name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getR_token() {
        return r_token == null ? "" : r_token;
    }

    /**
     * Returns "" when no token was set, so a test for a missing token must check isEmpty rather
     * than null.
     */
    public String getToken() {
        return token == null ? "" : token;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setCus_nick_name(String cus_nick_name) {
        this.cus_nick_name = cus_nick_name;
    }

    public void setCus_r_token(String cus_r_token) {
        this.cus_r_token = cus_r_token;
    }

    public void setCus_user_id(String cus_user_id) {
        this.cus_user_id = cus_user_id;
    }

    public void setHeader_img(String header_img) {
        this.header_img = header_img;
    }

    public void setIs_set_info(int is_set_info) {
        this.is_set_info = is_set_info;
    }

    public void setNike_name(String nike_name) {
        this.nike_name = nike_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setR_token(String r_token) {
        this.r_token = r_token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
