/*
 * Holds one stored address as five strings and an int, and lets it travel between Android
 * components as a Parcelable. writeToParcel flattens the fields and the protected Parcel
 * constructor, reached through CREATOR, rebuilds them in the same order. The string getters other
 * than getId return an empty string for null.
 */
package com.cyterel.dj.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址
 */
public class Address implements Parcelable {
    private String id;
    private String name;
    private String phone;
    private String region;
    private String address;
    private int type;

    public Address() {
    }

    /**
     * Reads must follow the exact order writeToParcel uses (id, name, phone, region, address,
     * type); swapping two reads would silently put values in the wrong fields.
     */
    protected Address(Parcel in) {
        id = in.readString();
        name = in.readString();
        phone = in.readString();
        region = in.readString();
        address = in.readString();
        type = in.readInt();
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(region);
        dest.writeString(address);
        dest.writeInt(type);
    }

    public String getId() {
        // Unlike the other string getters, the id comes back exactly as stored, so it is null when
        // it was never set.
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setType(int type) {
        this.type = type;
    }
}
