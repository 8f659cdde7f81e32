/*
 * Describes one shop item and lets it move between Android components as a Parcelable. Getters for
 * the string fields and the cover list substitute empty values for null. writeToParcel and the
 * protected Parcel constructor copy the raw fields, nulls included, in one fixed order that must
 * stay identical on both sides. CREATOR rebuilds items through that constructor, and num, a
 * quantity, starts at 1 for items built with new Goods().
 */
package com.cyterel.dj.bean.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：商品信息
 */

public class Goods implements Parcelable {
    private List<String> coverUrl;
    private String goodName;
    private String price;
    private String scan;
    private String id;
    private String sales;
    private String imgs;
    private String describle;
    private String inventory;

    private int IS_PREFERENTIAL;
    private String PREFERENTIAL;
    /**
     * The default of 1 applies only to the no-arg constructor; the Parcel constructor overwrites
     * num with whatever value was written.
     */
    private int num = 1;// 数量

    public Goods() {
    }

    public List<String> getCoverUrl() {
        // When coverUrl is null, each call returns a new empty list, so items added to it are not
        // stored; setCoverUrl is the only way to keep a list.
        if (coverUrl == null) {
            return new ArrayList<>();
        }
        return coverUrl;
    }

    public String getDescrible() {
        if (describle == null) {
            return "";
        }
        return describle;
    }

    public String getGoodName() {
        if (goodName == null) {
            return "";
        }
        return goodName;
    }

    public int getIS_PREFERENTIAL() {
        return IS_PREFERENTIAL;
    }

    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public String getImgs() {
        if (imgs == null) {
            return "";
        }
        return imgs;
    }

    public String getInventory() {
        if (inventory == null) {
            return "";
        }
        return inventory;
    }

    public int getNum() {
        return num;
    }

    public String getPREFERENTIAL() {
        if (PREFERENTIAL == null) {
            return "";
        }
        return PREFERENTIAL;
    }

    public String getPrice() {
        if (price == null) {
            return "";
        }
        return price;
    }

    public String getSales() {
        if (sales == null) {
            return "";
        }
        return sales;
    }

    public String getScan() {
        if (scan == null) {
            return "";
        }
        return scan;
    }

    public void setCoverUrl(List<String> coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDescrible(String describle) {
        this.describle = describle;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setIS_PREFERENTIAL(int IS_PREFERENTIAL) {
        this.IS_PREFERENTIAL = IS_PREFERENTIAL;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    /**
     * No range check: 0 or negative quantities are stored as given.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public void setPREFERENTIAL(String PREFERENTIAL) {
        this.PREFERENTIAL = PREFERENTIAL;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setScan(String scan) {
        this.scan = scan;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written directly rather than through the getters, so a null list or string
        // travels as null and comes back null, not empty.
        dest.writeStringList(this.coverUrl);
        dest.writeString(this.goodName);
        dest.writeString(this.price);
        dest.writeString(this.scan);
        dest.writeString(this.id);
        dest.writeString(this.sales);
        dest.writeString(this.imgs);
        dest.writeString(this.describle);
        dest.writeString(this.inventory);
        dest.writeInt(this.IS_PREFERENTIAL);
        dest.writeString(this.PREFERENTIAL);
        dest.writeInt(this.num);
    }

    protected Goods(Parcel in) {
        // createStringArrayList yields a new ArrayList, or null if a null list was written.
        this.coverUrl = in.createStringArrayList();
        this.goodName = in.readString();
        this.price = in.readString();
        this.scan = in.readString();
        this.id = in.readString();
        this.sales = in.readString();
        this.imgs = in.readString();
        this.describle = in.readString();
        this.inventory = in.readString();
        this.IS_PREFERENTIAL = in.readInt();
        this.PREFERENTIAL = in.readString();
        this.num = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel Goods, and newArray
     * supplies typed arrays.
     */
    public static final Parcelable.Creator<Goods> CREATOR = new Parcelable.Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel source) {
            return new Goods(source);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };
}
