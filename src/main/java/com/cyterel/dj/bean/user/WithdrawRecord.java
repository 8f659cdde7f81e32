/*
 * Holds one withdrawal entry as listed in WithdrawResp's page. It records who asked (USER_ID,
 * NICKNAME, HEADURL), the amount, when the entry was created and handled and by whom, and int
 * STATUS and TYPE codes. It has no logic, and every getter returns the stored value, null
 * included.
 */
package com.cyterel.dj.bean.user;

public class WithdrawRecord {

    private String CREATEAT;
    private String HANDLE_TIME;
    private String HANDLE_USER;
    private String HEADURL;
    /**
     * The amount is kept as a String, so it must be parsed before any comparison or sum.
     */
    private String MONEY;
    private String NICKNAME;
    /**
     * STATUS and TYPE are raw ints whose codes are not defined here, and both read 0 if never set.
     */
    private int STATUS;
    private int TYPE;
    /**
     * USER_ID is an int here, while TaskInfo keeps its USER_ID as a String, so matching the two
     * needs a conversion.
     */
    private int USER_ID;
    private int WITHDRAW_ID;

    public String getCREATEAT() {
        return CREATEAT;
    }

    public String getHANDLE_TIME() {
        return HANDLE_TIME;
    }

    public String getHANDLE_USER() {
        return HANDLE_USER;
    }

    public String getHEADURL() {
        return HEADURL;
    }

    public String getMONEY() {
        return MONEY;
    }

    public String getNICKNAME() {
        return NICKNAME;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public int getTYPE() {
        return TYPE;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public int getWITHDRAW_ID() {
        return WITHDRAW_ID;
    }

    public void setCREATEAT(String CREATEAT) {
        this.CREATEAT = CREATEAT;
    }

    public void setHANDLE_TIME(String HANDLE_TIME) {
        this.HANDLE_TIME = HANDLE_TIME;
    }

    public void setHANDLE_USER(String HANDLE_USER) {
        this.HANDLE_USER = HANDLE_USER;
    }

    public void setHEADURL(String HEADURL) {
        this.HEADURL = HEADURL;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setWITHDRAW_ID(int WITHDRAW_ID) {
        this.WITHDRAW_ID = WITHDRAW_ID;
    }
}
