/*
 * Holds one order as plain data: private fields, one getter and one setter each, and no logic
 * beyond two null defaults. OrderResp carries a list of these, and each one carries a list of
 * OrderInfo entries, so response data nests three levels deep. Only getUid and getOrderInfo
 * replace null: uid becomes an empty string and orderInfo an empty list. Every other String getter
 * returns null as stored, so callers must still check address, courier, realPay and the rest.
 */
package com.cyterel.dj.bean.order;

import java.util.ArrayList;
import java.util.List;

public class Order {

    private int id;
    private String uid;
    private String orderNo;
    /**
     * The status and type codes are ints with no range check here, and a field never set reads 0.
     */
    private int type;
    private int sendStatus;
    private int payStatus;
    /**
     * Both amounts are kept as text, so arithmetic or comparison on realPay and shouldPay needs
     * parsing first, and the caller must handle a null or non-numeric value.
     */
    private String realPay;
    private String shouldPay;
    private String created;
    private String userName;
    private String address;
    private int closeStatus;
    private String number;
    private String awb;
    private int addressId;
    private String courier;
    private int accountId;

    private List<OrderInfo> orderInfo;

    public int getAccountId() {
        return accountId;
    }

    public String getAddress() {
        return address;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getAwb() {
        return awb;
    }

    public int getCloseStatus() {
        return closeStatus;
    }

    public String getCourier() {
        return courier;
    }

    public String getCreated() {
        return created;
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    /**
     * When the field is null, each call builds a new empty ArrayList that is not stored back, so
     * items added to it are lost; attach entries with setOrderInfo instead.
     */
    public List<OrderInfo> getOrderInfo() {
        return orderInfo==null?new ArrayList<>():orderInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getRealPay() {
        return realPay;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public String getShouldPay() {
        return shouldPay;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns "" for an unset uid, so isEmpty() rather than a null test detects a missing value.
     */
    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAwb(String awb) {
        this.awb = awb;
    }

    public void setCloseStatus(int closeStatus) {
        this.closeStatus = closeStatus;
    }

    public void setCourier(String courier) {
        this.courier = courier;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderInfo(List<OrderInfo> orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setRealPay(String realPay) {
        this.realPay = realPay;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setShouldPay(String shouldPay) {
        this.shouldPay = shouldPay;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
