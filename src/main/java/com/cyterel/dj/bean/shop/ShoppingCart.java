/*
 * One shopping cart row: item id, goodsId, cover, price, name, quantity and a selection flag, all
 * set freely through setters.
 */
package com.cyterel.dj.bean.shop;

public class ShoppingCart {
    /**
     * coverUrl : 封面
     * price : 原价
     * counts : 数量
     * goodName : 商品名称
     */
    private int id;
    /**
     * Only getGoodsId maps null to ""; getCoverUrl, getPrice and getGoodName return null when
     * unset.
     */
    private String coverUrl;
    private String price;
    private String goodsId;
    /**
     * counts starts at 0 and is stored without range checks; price is a string, so any total needs
     * parsing by the caller.
     */
    private int counts;
    /**
     * The selection flag defaults to false, and its accessors are named isChoosed and setChoosed.
     */
    private boolean isChoosed;
    private String goodName;

    public int getCounts() {
        return counts;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodsId() {
        if (goodsId == null) {
            return "";
        }
        return goodsId;
    }

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
