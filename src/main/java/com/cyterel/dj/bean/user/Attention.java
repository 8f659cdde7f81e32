/*
 * Profile data for one user: avatar URL, nickname, signature, user id, age and gender.
 */
package com.cyterel.dj.bean.user;

public class Attention {

    /**
     * The string getters return "" for null, so callers never receive null from them. AGE and
     * GENDER are ints that read 0 when unset, and this class fixes no meaning for any gender code.
     */
    private String HEADURL;
    private int AGE;
    private String NICKNAME;
    private int GENDER;
    private String SIGN;
    private String USER_ID;

    public int getAGE() {
        return AGE;
    }

    public int getGENDER() {
        return GENDER;
    }

    public String getHEADURL() {
        if(HEADURL == null)
            return "";
        return HEADURL;
    }

    public String getNICKNAME() {
        if(NICKNAME == null)
            return "";
        return NICKNAME;
    }

    public String getSIGN() {
        if(SIGN == null)
            return "";
        return SIGN;
    }

    public String getUSER_ID() {
        if(USER_ID == null)
            return "";
        return USER_ID;
    }

    public void setAGE(int AGE) {
        this.AGE = AGE;
    }

    public void setGENDER(int GENDER) {
        this.GENDER = GENDER;
    }

    public void setHEADURL(String HEADURL) {
        this.HEADURL = HEADURL;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public void setSIGN(String SIGN) {
        this.SIGN = SIGN;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }
}
