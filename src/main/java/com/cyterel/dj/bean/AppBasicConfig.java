/*
 * Plain holder for app-wide basic configuration values, where each getter and setter only reads or
 * writes its own field. Unlike most classes in this package, no getter turns null into an empty
 * string, so every String getter here can return null, and every int getter returns 0 when its
 * value was never set.
 */
package com.cyterel.dj.bean;

/*
 *app 基础数据配置实体类
 */

public class AppBasicConfig {

    /**
     * Field names keep their underscores and the accessor names follow them exactly
     * (getAndroid_url, setCach_switch), so renaming a field means renaming its getter and setter
     * too.
     */
    private String android_url;
    /**
     * Stored as an int rather than a boolean; nothing here limits it to 0 or 1, so any value set
     * is returned unchanged.
     */
    private int    cach_switch;
    private String catalog;
    private String catalog_id;
    /**
     * A plain int with no unit or range enforced in this class; 0 when never set.
     */
    private int    catalog_time;
    private int    comment_number;
    private int    comment_type;
    private String describe_msg;
    private String dj_time;
    private String email;
    private String icp;
    /**
     * Numeric id, 0 until set; it is separate from catalog_id, which is a String.
     */
    private int    id;
    private String ios_url;
    private String key_word;
    private String licence1;
    private String licence2;
    private String log;
    /**
     * A count kept as an int, not tied to any list in this class.
     */
    private int    message_count;
    private String name;
    private String qq;
    private String tel;
    private String url;
    private String url_name;
    /**
     * An int flag with no range check, returned exactly as set.
     */
    private int    watermark;
    private String wechat;

    /**
     * May return null; callers that concatenate, compare or parse it must check for null first,
     * since no empty-string default is applied.
     */
    public String getAndroid_url() {
        return android_url;
    }

    public int getCach_switch() {
        return cach_switch;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getCatalog_id() {
        return catalog_id;
    }

    public int getCatalog_time() {
        return catalog_time;
    }

    public int getComment_number() {
        return comment_number;
    }

    public int getComment_type() {
        return comment_type;
    }

    public String getDescribe_msg() {
        return describe_msg;
    }

    public String getDj_time() {
        return dj_time;
    }

    public String getEmail() {
        return email;
    }

    public String getIcp() {
        return icp;
    }

    /**
     * Returns 0 both when the id was never set and when it was set to 0; the two cases cannot be
     * told apart here.
     */
    public int getId() {
        return id;
    }

    public String getIos_url() {
        return ios_url;
    }

    public String getKey_word() {
        return key_word;
    }

    public String getLicence1() {
        return licence1;
    }

    public String getLicence2() {
        return licence2;
    }

    public String getLog() {
        return log;
    }

    public int getMessage_count() {
        return message_count;
    }

    public String getName() {
        return name;
    }

    public String getQq() {
        return qq;
    }

    public String getTel() {
        return tel;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_name() {
        return url_name;
    }

    public int getWatermark() {
        return watermark;
    }

    public String getWechat() {
        return wechat;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }

    public void setCach_switch(int cach_switch) {
        this.cach_switch = cach_switch;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setCatalog_id(String catalog_id) {
        this.catalog_id = catalog_id;
    }

    public void setCatalog_time(int catalog_time) {
        this.catalog_time = catalog_time;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    public void setComment_type(int comment_type) {
        this.comment_type = comment_type;
    }

    public void setDescribe_msg(String describe_msg) {
        this.describe_msg = describe_msg;
    }

    public void setDj_time(String dj_time) {
        this.dj_time = dj_time;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIcp(String icp) {
        this.icp = icp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIos_url(String ios_url) {
        this.ios_url = ios_url;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public void setLicence1(String licence1) {
        this.licence1 = licence1;
    }

    public void setLicence2(String licence2) {
        this.licence2 = licence2;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl_name(String url_name) {
        this.url_name = url_name;
    }

    public void setWatermark(int watermark) {
        this.watermark = watermark;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
