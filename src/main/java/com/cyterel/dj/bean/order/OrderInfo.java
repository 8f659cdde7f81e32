/*
 * Holds one entry of an Order, pairing goods data such as name, price text, count and images with
 * contact and address text, plus an orderId field. Every String getter turns null into an empty
 * string and getCoverUrl turns a null list into an empty one, so readers need no null checks. Int
 * fields read 0 when unset.
 */
package com.cyterel.dj.bean.order;

import java.util.ArrayList;
import java.util.List;

public class OrderInfo {
    private int id;
    private int orderId;
    private int type;
    private int xxId;
    private int counts;
    /**
     * imgs is one String while coverUrl is a list; nothing here derives one from the other, so
     * each must be set on its own.
     */
    private String imgs;
    private String goodName;
    /**
     * Price is text, and getPrice yields "" when it is absent, so parsing code must handle the
     * empty case before converting.
     */
    private String price;
    private String created;
    private String name;
    private String phone;
    private String region;
    private String address;
    private String describle;

    private List<String> coverUrl;

    public String getAddress() {
        return  address==null?"":address;
    }

    public int getCounts() {
        return counts;
    }

    /**
     * A null list gives a new empty ArrayList on each call that is not stored, so adding to it has
     * no effect; use setCoverUrl.
     */
    public List<String> getCoverUrl() {
        return coverUrl==null?new ArrayList<String>():coverUrl;
    }

    public String getCreated() {
        return created==null?"":created;
    }

    public String getDescrible() {
        return describle==null?"":describle;
    }

    public String getGoodName() {
        return goodName==null?"":goodName;
    }

    public int getId() {
        return id;
    }

    public String getImgs() {
        return imgs==null?"":imgs;
    }

    public String getName() {
        return name==null?"":name;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public String getPrice() {
        return price==null?"":price;
    }

    public String getRegion() {
        return region==null?"":region;
    }

    public int getType() {
        return type;
    }

    public int getXxId() {
        return xxId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setCoverUrl(List<String> coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescrible(String describle) {
        this.describle = describle;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setXxId(int xxId) {
        this.xxId = xxId;
    }
}
