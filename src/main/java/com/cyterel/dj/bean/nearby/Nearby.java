/*
 * Carries one entry with user, music and distance fields, and moves it between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and the protected Parcel
 * constructor reads them back in exactly that order. CREATOR calls that constructor to rebuild
 * instances and allocates arrays. String getters replace null with "", but the parcel path copies
 * the raw fields, so a null survives a round trip as null.
 */
package com.cyterel.dj.bean.nearby;

import android.os.Parcel;
import android.os.Parcelable;

public class Nearby implements Parcelable {
    /**
     * Boolean flag kept apart from the zan counter, and written to the parcel as a single byte.
     */
    private boolean isZan;
    private String cover;
    private String musicId;
    private String userName;
    private String userId;
    private String wave;
    private String NAME;
    private String operTime;
    private String intervalDate;
    private String id;
    private String musicName;
    /**
     * Counter set through setZan(int); the boolean overload changes isZan instead.
     */
    private int zan;
    private int GENDER;
    private String HEADURL;
    private String NICKNAME;
    private int comments;
    private int shares;
    private String dist;
    private String className;

    /**
     * Leaves every field at its Java default, unlike the Parcel constructor, which fills all of
     * them.
     */
    public Nearby() {

    }

    public String getClassName() {
        return className == null ? "" : className;
    }

    public int getComments() {
        return comments;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    /**
     * dist is kept as text, so an unset distance comes back as "" rather than as a number.
     */
    public String getDist() {
        return dist == null ? "" : dist;
    }

    public int getGENDER() {
        return GENDER;
    }

    public String getHEADURL() {
        return HEADURL == null ? "" : HEADURL;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getIntervalDate() {
        return intervalDate == null ? "" : intervalDate;
    }

    public String getMusicId() {
        return musicId == null ? "" : musicId;
    }

    public String getMusicName() {
        return musicName == null ? "" : musicName;
    }

    public String getNAME() {
        return NAME == null ? "" : NAME;
    }

    public String getNICKNAME() {
        return NICKNAME == null ? "" : NICKNAME;
    }

    public String getOperTime() {
        return operTime == null ? "" : operTime;
    }

    public int getShares() {
        return shares;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getWave() {
        return wave == null ? "" : wave;
    }

    public int getZan() {
        return zan;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public void setGENDER(int GENDER) {
        this.GENDER = GENDER;
    }

    public void setHEADURL(String HEADURL) {
        this.HEADURL = HEADURL;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntervalDate(String intervalDate) {
        this.intervalDate = intervalDate;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWave(String wave) {
        this.wave = wave;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    /**
     * Overload of setZan(int): a boolean argument sets the isZan flag and an int argument sets the
     * zan count, so setZan(true) leaves the count unchanged.
     */
    public void setZan(boolean zan) {
        isZan = zan;
    }

    /**
     * Android uses CREATOR to rebuild objects from a Parcel; newArray only allocates, so each slot
     * starts null.
     */
    public static final Creator<Nearby> CREATOR = new Creator<Nearby>() {
        @Override
        public Nearby createFromParcel(Parcel in) {
            return new Nearby(in);
        }

        @Override
        public Nearby[] newArray(int size) {
            return new Nearby[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares no special contents, such as file descriptors, in the flattened
        // form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes out as byte 1 or 0 and is read back as true for any non-zero byte. The
        // order of the writes below is the format: adding, removing or reordering a field here
        // needs the same change in Nearby(Parcel), or every later field reads the wrong value.
        dest.writeByte(this.isZan ? (byte) 1 : (byte) 0);
        dest.writeString(this.cover);
        dest.writeString(this.musicId);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
        dest.writeString(this.wave);
        dest.writeString(this.NAME);
        dest.writeString(this.operTime);
        dest.writeString(this.intervalDate);
        dest.writeString(this.id);
        dest.writeString(this.musicName);
        dest.writeInt(this.zan);
        dest.writeInt(this.GENDER);
        dest.writeString(this.HEADURL);
        dest.writeString(this.NICKNAME);
        dest.writeInt(this.comments);
        dest.writeInt(this.shares);
        dest.writeString(this.dist);
        dest.writeString(this.className);
    }

    /**
     * Mirror of writeToParcel: each read must match the type and position of its write. Example:
     * reading zan before musicName would take musicName's string slot as an int and shift every
     * field after it.
     */
    protected Nearby(Parcel in) {
        this.isZan = in.readByte() != 0;
        this.cover = in.readString();
        this.musicId = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
        this.wave = in.readString();
        this.NAME = in.readString();
        this.operTime = in.readString();
        this.intervalDate = in.readString();
        this.id = in.readString();
        this.musicName = in.readString();
        this.zan = in.readInt();
        this.GENDER = in.readInt();
        this.HEADURL = in.readString();
        this.NICKNAME = in.readString();
        this.comments = in.readInt();
        this.shares = in.readInt();
        this.dist = in.readString();
        this.className = in.readString();
    }
}
