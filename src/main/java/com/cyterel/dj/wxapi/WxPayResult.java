/*
 * Eight string fields with a getter and setter each, stored and returned exactly as set with no
 * validation.
 */
package com.cyterel.dj.wxapi;

/**
 * The fields of a WeChat Pay request, copied from the server's order.
 */
public class WxPayResult {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a reserved word in Java, so the field cannot have that name; whatever fills it by
     * field name has to target packageX.
     */
    private String packageX;
    private String noncestr;
    /**
     * timestamp is kept as a String, so no number parsing or overflow happens here and its text
     * passes through unchanged.
     */
    private String timestamp;
    /**
     * Every field reads null until set.
     */
    private String sign;
    private String extra;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
