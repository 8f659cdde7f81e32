/*
 * Carries one VIP group entry (id, level, name, summary, recharge description, creation time) that
 * can be passed through an Android Parcel. Only getSUMMARY replaces null with "". The other
 * getters return whatever was stored, null included. Writing and reading the Parcel follow one
 * fixed order of five Strings and one int.
 */
package com.cyterel.dj.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

public class VipGroup implements Parcelable {

    private String CREATED;
    private String RECHARGE_DES;
    private String VIPGROUP_ID;
    private int LEVEL;
    private String NAME;
    private String SUMMARY;

    public String getCREATED() {
        return CREATED;
    }

    public int getLEVEL() {
        return LEVEL;
    }

    public String getNAME() {
        return NAME;
    }

    public String getRECHARGE_DES() {
        return RECHARGE_DES;
    }

    /**
     * This is the only null-safe getter here, so getNAME or getRECHARGE_DES can still return null.
     */
    public String getSUMMARY() {
        return SUMMARY == null ? "" : SUMMARY;
    }

    public String getVIPGROUP_ID() {
        return VIPGROUP_ID;
    }

    public void setCREATED(String CREATED) {
        this.CREATED = CREATED;
    }

    public void setLEVEL(int LEVEL) {
        this.LEVEL = LEVEL;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setRECHARGE_DES(String RECHARGE_DES) {
        this.RECHARGE_DES = RECHARGE_DES;
    }

    public void setSUMMARY(String SUMMARY) {
        this.SUMMARY = SUMMARY;
    }

    public void setVIPGROUP_ID(String VIPGROUP_ID) {
        this.VIPGROUP_ID = VIPGROUP_ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CREATED);
        dest.writeString(this.RECHARGE_DES);
        dest.writeString(this.VIPGROUP_ID);
        dest.writeInt(this.LEVEL);
        dest.writeString(this.NAME);
        dest.writeString(this.SUMMARY);
    }

    public VipGroup() {
    }

    protected VipGroup(Parcel in) {
        this.CREATED = in.readString();
        this.RECHARGE_DES = in.readString();
        this.VIPGROUP_ID = in.readString();
        this.LEVEL = in.readInt();
        this.NAME = in.readString();
        this.SUMMARY = in.readString();
    }

    public static final Parcelable.Creator<VipGroup> CREATOR = new Parcelable.Creator<VipGroup>() {
        @Override
        public VipGroup createFromParcel(Parcel source) {
            return new VipGroup(source);
        }

        @Override
        public VipGroup[] newArray(int size) {
            return new VipGroup[size];
        }
    };
}
