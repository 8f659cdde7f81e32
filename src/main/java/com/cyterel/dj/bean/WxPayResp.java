/*
 * Order result from WeChat Pay's prepay step; every getter turns a missing field into an empty
 * string, so none of them returns null.
 */
package com.cyterel.dj.bean;

/**
 * 微信支付下单返回
 */
public class WxPayResp {
    private String appid;
    private String mch_id;
    private String prepay_id;
    private String packageX;
    private String nonce_str;
    /**
     * Kept as a string, not a number, so it is passed on exactly as the server sent it.
     */
    private String timestamp;
    /**
     * Not computed here; the value is whatever the server returned.
     */
    private String sign;

    public String getAppid() {
        return appid == null ? "" : appid;
    }

    public String getMch_id() {
        return mch_id == null ? "" : mch_id;
    }

    public String getNonce_str() {
        return nonce_str == null ? "" : nonce_str;
    }

    public String getPackageX() {
        return packageX == null ? "" : packageX;
    }

    public String getPrepay_id() {
        return prepay_id == null ? "" : prepay_id;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
