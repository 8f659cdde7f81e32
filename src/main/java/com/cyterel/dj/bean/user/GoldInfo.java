/*
 * Holds one entry with money, month and day counts, level, group and preferential fields, plus a
 * local selection flag, isChoose. Every field has a plain getter and setter with no checks or
 * derived values.
 */
package com.cyterel.dj.bean.user;

public class GoldInfo {
    /**
     * No string field has a null guard, unlike those in Goods, so getCREATED, getMONEY and the
     * rest return null when unset.
     */
    private String CREATED;
    private int DAYS;
    private int DOWNLOADS;
    private int GIVING;
    private String GROUPNAME;
    private String GROUP_ID;
    private int INDEXS;
    /**
     * IS_PREFERENTIAL is an int and PREFERENTIAL a string, the same pair that Goods carries;
     * nothing in this class ties one to the other.
     */
    private int IS_PREFERENTIAL;
    private int LEVEL;
    /**
     * MONEY is kept as text, so any sum or comparison needs parsing by the caller; a null or
     * non-numeric value is not rejected here.
     */
    private String MONEY;
    private int MONTH;
    private String NAME;
    private String NUMBER;
    private String PREFERENTIAL;
    private int STATUS;
    private String SUMMARY;
    private String VIP_ID;
    /**
     * The lowercase id sits beside the uppercase fields; it and every other int field read 0 until
     * set.
     */
    private int id;
    /**
     * isChoose defaults to false and changes only through setChoose; the accessor pair is named
     * isChoose and setChoose.
     */
    private boolean isChoose;

    public String getCREATED() {
        return CREATED;
    }

    public int getDAYS() {
        return DAYS;
    }

    public int getDOWNLOADS() {
        return DOWNLOADS;
    }

    public int getGIVING() {
        return GIVING;
    }

    public String getGROUPNAME() {
        return GROUPNAME;
    }

    public String getGROUP_ID() {
        return GROUP_ID;
    }

    public int getINDEXS() {
        return INDEXS;
    }

    public int getIS_PREFERENTIAL() {
        return IS_PREFERENTIAL;
    }

    public int getId() {
        return id;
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

    public String getNUMBER() {
        return NUMBER;
    }

    public String getPREFERENTIAL() {
        return PREFERENTIAL;
    }

    public int getSTATUS() {
        return STATUS;
    }

    public String getSUMMARY() {
        return SUMMARY;
    }

    public String getVIP_ID() {
        return VIP_ID;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setCREATED(String CREATED) {
        this.CREATED = CREATED;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setDAYS(int DAYS) {
        this.DAYS = DAYS;
    }

    public void setDOWNLOADS(int DOWNLOADS) {
        this.DOWNLOADS = DOWNLOADS;
    }

    public void setGIVING(int GIVING) {
        this.GIVING = GIVING;
    }

    public void setGROUPNAME(String GROUPNAME) {
        this.GROUPNAME = GROUPNAME;
    }

    public void setGROUP_ID(String GROUP_ID) {
        this.GROUP_ID = GROUP_ID;
    }

    public void setINDEXS(int INDEXS) {
        this.INDEXS = INDEXS;
    }

    public void setIS_PREFERENTIAL(int IS_PREFERENTIAL) {
        this.IS_PREFERENTIAL = IS_PREFERENTIAL;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setNUMBER(String NUMBER) {
        this.NUMBER = NUMBER;
    }

    public void setPREFERENTIAL(String PREFERENTIAL) {
        this.PREFERENTIAL = PREFERENTIAL;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public void setSUMMARY(String SUMMARY) {
        this.SUMMARY = SUMMARY;
    }

    public void setVIP_ID(String VIP_ID) {
        this.VIP_ID = VIP_ID;
    }
}
