/*
 * Stores one membership entry as loose fields described in the Javadoc below. Counts and flags are
 * ints, while prices, ids, names and times are Strings. It only holds values through getters and
 * setters. Unlike VipGroup, it is not Parcelable and does not turn null into "".
 */
package com.cyterel.dj.bean.user;

public class VipInfo {
    /**
     * CREATED:创建时间
     * DAYS:天
     * DOWNLOADS:下载次数
     * GROUPNAME:会员组名
     * GROUP_ID:会员组ID
     * IS_PREFERENTIAL:是否优惠
     * LEVEL:会员等级
     * MONEY:当前会员价格
     * MONTH:月
     * NAME:会员组名
     * PREFERENTIAL:优惠价格
     * SUMMARY:简介
     * VIP_ID:会员ID
     */

    private String CREATED;
    /**
     * Int fields default to 0 when never set, so a 0 from getDAYS or getMONTH cannot be told apart
     * from a missing value.
     */
    private int DAYS;
    private int DOWNLOADS;
    private String GROUPNAME;
    private String GROUP_ID;
    /**
     * IS_PREFERENTIAL is an int rather than a boolean, and this class gives no meaning to its
     * values.
     */
    private int IS_PREFERENTIAL;
    private int LEVEL;
    /**
     * MONEY and PREFERENTIAL are Strings that may be null, so any price arithmetic has to check
     * and parse them first.
     */
    private String MONEY;
    private int MONTH;
    private String NAME;
    private String PREFERENTIAL;
    private String SUMMARY;
    private String VIP_ID;

    public String getCREATED() {
        return CREATED;
    }

    public int getDAYS() {
        return DAYS;
    }

    public int getDOWNLOADS() {
        return DOWNLOADS;
    }

    public String getGROUPNAME() {
        return GROUPNAME;
    }

    public String getGROUP_ID() {
        return GROUP_ID;
    }

    public int getIS_PREFERENTIAL() {
        return IS_PREFERENTIAL;
    }

    public int getLEVEL() {
        return LEVEL;
    }

    public String getMONEY() {
        return MONEY;
    }

    public int getMONTH() {
        return MONTH;
    }

    public String getNAME() {
        return NAME;
    }

    public String getPREFERENTIAL() {
        return PREFERENTIAL;
    }

    public String getSUMMARY() {
        return SUMMARY;
    }

    public String getVIP_ID() {
        return VIP_ID;
    }

    public void setCREATED(String CREATED) {
        this.CREATED = CREATED;
    }

    public void setDAYS(int DAYS) {
        this.DAYS = DAYS;
    }

    public void setDOWNLOADS(int DOWNLOADS) {
        this.DOWNLOADS = DOWNLOADS;
    }

    public void setGROUPNAME(String GROUPNAME) {
        this.GROUPNAME = GROUPNAME;
    }

    public void setGROUP_ID(String GROUP_ID) {
        this.GROUP_ID = GROUP_ID;
    }

    public void setIS_PREFERENTIAL(int IS_PREFERENTIAL) {
        this.IS_PREFERENTIAL = IS_PREFERENTIAL;
    }

    public void setLEVEL(int LEVEL) {
        this.LEVEL = LEVEL;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public void setMONTH(int MONTH) {
        this.MONTH = MONTH;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setPREFERENTIAL(String PREFERENTIAL) {
        this.PREFERENTIAL = PREFERENTIAL;
    }

    public void setSUMMARY(String SUMMARY) {
        this.SUMMARY = SUMMARY;
    }

    public void setVIP_ID(String VIP_ID) {
        this.VIP_ID = VIP_ID;
    }
}
