/*
 * Holds one set of configuration values as a mutable bean: several int switches and counts plus a
 * few strings. Each setter stores its argument unchecked; String getters return an empty string
 * for null, and int fields read 0 until set. No field is derived from another, and nothing here
 * enforces a relation between the counts.
 */
package com.cyterel.dj.bean;

/**
 * Field names mix snake_case and camelCase, and each accessor copies its field's spelling
 * (getUpload_type, getUploadUrl), so a rename must change the field and its accessors together.
 */
public class UserConfig {
    private String upload_type;
    private int recharge;
    private int withdraw;
    /**
     * vip_switch, audition_switch and reviewed_switch are ints, not booleans; any int is accepted,
     * and a switch that was never set reads 0.
     */
    private int vip_switch;
    /**
     * surplusDownloadCount and download_count are independent fields; nothing here keeps one from
     * exceeding the other or updates either when the other changes.
     */
    private int surplusDownloadCount;
    private int audition_switch;
    private String uploadUrl;
    private int download_count;
    private int user_count;
    private int id;
    private String default_ico;
    private String user_name;
    private int reviewed_switch;
    private int proportion;

    public int getAudition_switch() {
        return audition_switch;
    }

    public String getDefault_ico() {
        return default_ico==null?"":default_ico;
    }

    public int getDownload_count() {
        return download_count;
    }

    public int getId() {
        return id;
    }

    public int getProportion() {
        return proportion;
    }

    public int getRecharge() {
        return recharge;
    }

    public int getReviewed_switch() {
        return reviewed_switch;
    }

    public int getSurplusDownloadCount() {
        return surplusDownloadCount;
    }

    /**
     * Returns "" when unset, so a caller must check isEmpty before using it as an upload address.
     */
    public String getUploadUrl() {
        return uploadUrl==null?"":uploadUrl;
    }

    public String getUpload_type() {
        return upload_type==null?"":upload_type;
    }

    public int getUser_count() {
        return user_count;
    }

    public String getUser_name() {
        return user_name==null?"":user_name;
    }

    public int getVip_switch() {
        return vip_switch;
    }

    public int getWithdraw() {
        return withdraw;
    }

    public void setAudition_switch(int audition_switch) {
        this.audition_switch = audition_switch;
    }

    public void setDefault_ico(String default_ico) {
        this.default_ico = default_ico;
    }

    public void setDownload_count(int download_count) {
        this.download_count = download_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public void setRecharge(int recharge) {
        this.recharge = recharge;
    }

    public void setReviewed_switch(int reviewed_switch) {
        this.reviewed_switch = reviewed_switch;
    }

    public void setSurplusDownloadCount(int surplusDownloadCount) {
        this.surplusDownloadCount = surplusDownloadCount;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setUpload_type(String upload_type) {
        this.upload_type = upload_type;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVip_switch(int vip_switch) {
        this.vip_switch = vip_switch;
    }

    public void setWithdraw(int withdraw) {
        this.withdraw = withdraw;
    }
}
