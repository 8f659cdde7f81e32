/*
 * Describes one video with its class, file, transcoded-copy, owner and counter details, and lets
 * Android pass it between components inside a Parcel. Sixteen of the thirty-three String getters
 * turn null into "", while the rest return the stored value unchanged, so whether a caller can see
 * null depends on which getter it uses. Setters store values as given. writeToParcel followed by
 * the Parcel constructor rebuilds the same field values, provided both keep one fixed order of ten
 * ints and thirty-three Strings. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.cyterel.dj.bean.video;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor is the protected Parcel one, so there is no public no-argument constructor.
 * Code outside this package and its subclasses obtains instances through CREATOR.
 */
public class Video implements Parcelable {

    /**
     * There are ten int fields, which default to 0, and thirty-three String fields, which stay
     * null until set or read from a Parcel.
     */
    private String formats;
    private String transFormats;
    private int secClassId;
    private String diskGroupName;
    private int firstClassId;
    private String className;
    private String downloadAddr;
    private String exclusiveBroadcasting;
    private String gold;
    private String cover;
    private int shares;
    private String times;
    private String transAddr;
    private int collections;
    private int downloads;
    private String videoName;
    private int audit;
    private String secClassName;
    private int vipOwnerId;
    private String diskGroupId;
    private String id;
    private String need_pay;
    private int plays;
    private int comments;
    private String maskCode;
    private String src;
    private String author;
    private int zan;
    private String created;
    private String updateTime;
    private String sizeDes;
    private String quality;
    private String transTimes;
    private String parentName;
    private String size;
    private String transQuality;
    private String transSizeDes;
    private String classCover;
    private String transSize;
    private String vipOwner;
    private String parentClassCover;
    private String first;
    private String downloadUrl;

    public int getAudit() {
        return audit;
    }

    /**
     * Returns "" for a null author. Getters such as getClassName or getCover return null as is, so
     * callers must know which kind they are using.
     */
    public String getAuthor() {
        return author == null ? "" : author;
    }

    public String getClassCover() {
        return classCover == null ? "" : classCover;
    }

    /**
     * May return null, unlike getClassCover just above.
     */
    public String getClassName() {
        return className;
    }

    public int getCollections() {
        return collections;
    }

    public int getComments() {
        return comments;
    }

    public String getCover() {
        return cover;
    }

    public String getCreated() {
        return created;
    }

    public String getDiskGroupId() {
        return diskGroupId;
    }

    public String getDiskGroupName() {
        return diskGroupName == null ? "" : diskGroupName;
    }

    /**
     * Returns null as is, whereas getDownloadUrl below masks null with "", so the two download
     * fields behave differently when unset.
     */
    public String getDownloadAddr() {
        return downloadAddr;
    }

    public String getDownloadUrl() {
        return downloadUrl == null ? "" : downloadUrl;
    }

    public int getDownloads() {
        return downloads;
    }

    public String getExclusiveBroadcasting() {
        return exclusiveBroadcasting;
    }

    public String getFirst() {
        return first;
    }

    public int getFirstClassId() {
        return firstClassId;
    }

    public String getFormats() {
        return formats;
    }

    public String getGold() {
        return gold;
    }

    public String getId() {
        return id;
    }

    /**
     * Masking null as "" means an unset maskCode and an explicitly empty one look the same to
     * callers.
     */
    public String getMaskCode() {
        return maskCode == null ? "" : maskCode;
    }

    public String getNeed_pay() {
        return need_pay;
    }

    public String getParentClassCover() {
        return parentClassCover == null ? "" : parentClassCover;
    }

    public String getParentName() {
        return parentName == null ? "" : parentName;
    }

    public int getPlays() {
        return plays;
    }

    public String getQuality() {
        return quality;
    }

    public int getSecClassId() {
        return secClassId;
    }

    public String getSecClassName() {
        return secClassName == null ? "" : secClassName;
    }

    public int getShares() {
        return shares;
    }

    /**
     * getSize returns null as is, while getSizeDes and getTransSize return "" when unset.
     */
    public String getSize() {
        return size;
    }

    public String getSizeDes() {
        return sizeDes == null ? "" : sizeDes;
    }

    public String getSrc() {
        return src;
    }

    public String getTimes() {
        return times;
    }

    /**
     * getTransAddr is the only trans-prefixed getter that returns null as is. The transFormats,
     * transQuality, transSize, transSizeDes and transTimes getters all return "".
     */
    public String getTransAddr() {
        return transAddr;
    }

    public String getTransFormats() {
        return transFormats == null ? "" : transFormats;
    }

    public String getTransQuality() {
        return transQuality == null ? "" : transQuality;
    }

    public String getTransSize() {
        return transSize == null ? "" : transSize;
    }

    public String getTransSizeDes() {
        return transSizeDes == null ? "" : transSizeDes;
    }

    public String getTransTimes() {
        return transTimes == null ? "" : transTimes;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVipOwner() {
        return vipOwner == null ? "" : vipOwner;
    }

    public int getVipOwnerId() {
        return vipOwnerId;
    }

    public int getZan() {
        return zan;
    }

    /**
     * Setters keep null unchanged. It is turned into "" only by the masking getters, and
     * writeToParcel writes the raw null, so null survives a Parcel round trip.
     */
    public void setAudit(int audit) {
        this.audit = audit;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setClassCover(String classCover) {
        this.classCover = classCover;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCollections(int collections) {
        this.collections = collections;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDiskGroupId(String diskGroupId) {
        this.diskGroupId = diskGroupId;
    }

    public void setDiskGroupName(String diskGroupName) {
        this.diskGroupName = diskGroupName;
    }

    public void setDownloadAddr(String downloadAddr) {
        this.downloadAddr = downloadAddr;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public void setExclusiveBroadcasting(String exclusiveBroadcasting) {
        this.exclusiveBroadcasting = exclusiveBroadcasting;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setFirstClassId(int firstClassId) {
        this.firstClassId = firstClassId;
    }

    public void setFormats(String formats) {
        this.formats = formats;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaskCode(String maskCode) {
        this.maskCode = maskCode;
    }

    public void setNeed_pay(String need_pay) {
        this.need_pay = need_pay;
    }

    public void setParentClassCover(String parentClassCover) {
        this.parentClassCover = parentClassCover;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPlays(int plays) {
        this.plays = plays;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setSecClassId(int secClassId) {
        this.secClassId = secClassId;
    }

    public void setSecClassName(String secClassName) {
        this.secClassName = secClassName;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSizeDes(String sizeDes) {
        this.sizeDes = sizeDes;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTransAddr(String transAddr) {
        this.transAddr = transAddr;
    }

    public void setTransFormats(String transFormats) {
        this.transFormats = transFormats;
    }

    public void setTransQuality(String transQuality) {
        this.transQuality = transQuality;
    }

    public void setTransSize(String transSize) {
        this.transSize = transSize;
    }

    public void setTransSizeDes(String transSizeDes) {
        this.transSizeDes = transSizeDes;
    }

    public void setTransTimes(String transTimes) {
        this.transTimes = transTimes;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVipOwner(String vipOwner) {
        this.vipOwner = vipOwner;
    }

    public void setVipOwnerId(int vipOwnerId) {
        this.vipOwnerId = vipOwnerId;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    /**
     * Returns 0 because no field holds a file descriptor that would need the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values go into the Parcel by position only, with no names. For example, the third value is
     * secClassId, written as an int. If a String were inserted before it here but not in the
     * constructor, readInt would consume the wrong slot and every later field would be shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.formats);
        dest.writeString(this.transFormats);
        dest.writeInt(this.secClassId);
        dest.writeString(this.diskGroupName);
        dest.writeInt(this.firstClassId);
        dest.writeString(this.className);
        dest.writeString(this.downloadAddr);
        dest.writeString(this.exclusiveBroadcasting);
        dest.writeString(this.gold);
        dest.writeString(this.cover);
        dest.writeInt(this.shares);
        dest.writeString(this.times);
        dest.writeString(this.transAddr);
        dest.writeInt(this.collections);
        dest.writeInt(this.downloads);
        dest.writeString(this.videoName);
        dest.writeInt(this.audit);
        dest.writeString(this.secClassName);
        dest.writeInt(this.vipOwnerId);
        dest.writeString(this.diskGroupId);
        dest.writeString(this.id);
        dest.writeString(this.need_pay);
        dest.writeInt(this.plays);
        dest.writeInt(this.comments);
        dest.writeString(this.maskCode);
        dest.writeString(this.src);
        dest.writeString(this.author);
        dest.writeInt(this.zan);
        dest.writeString(this.created);
        dest.writeString(this.updateTime);
        dest.writeString(this.sizeDes);
        dest.writeString(this.quality);
        dest.writeString(this.transTimes);
        dest.writeString(this.parentName);
        dest.writeString(this.size);
        dest.writeString(this.transQuality);
        dest.writeString(this.transSizeDes);
        dest.writeString(this.classCover);
        dest.writeString(this.transSize);
        dest.writeString(this.vipOwner);
        dest.writeString(this.parentClassCover);
        dest.writeString(this.first);
        // downloadUrl is the last slot. A new field appended here must also be read last in the
        // constructor.
        dest.writeString(this.downloadUrl);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Any field not read here
     * keeps its default of 0 or null.
     */
    protected Video(Parcel in) {
        this.formats = in.readString();
        this.transFormats = in.readString();
        this.secClassId = in.readInt();
        this.diskGroupName = in.readString();
        this.firstClassId = in.readInt();
        this.className = in.readString();
        this.downloadAddr = in.readString();
        this.exclusiveBroadcasting = in.readString();
        this.gold = in.readString();
        this.cover = in.readString();
        this.shares = in.readInt();
        this.times = in.readString();
        this.transAddr = in.readString();
        this.collections = in.readInt();
        this.downloads = in.readInt();
        this.videoName = in.readString();
        this.audit = in.readInt();
        this.secClassName = in.readString();
        this.vipOwnerId = in.readInt();
        this.diskGroupId = in.readString();
        this.id = in.readString();
        this.need_pay = in.readString();
        this.plays = in.readInt();
        this.comments = in.readInt();
        this.maskCode = in.readString();
        this.src = in.readString();
        this.author = in.readString();
        this.zan = in.readInt();
        this.created = in.readString();
        this.updateTime = in.readString();
        this.sizeDes = in.readString();
        this.quality = in.readString();
        this.transTimes = in.readString();
        this.parentName = in.readString();
        this.size = in.readString();
        this.transQuality = in.readString();
        this.transSizeDes = in.readString();
        this.classCover = in.readString();
        this.transSize = in.readString();
        this.vipOwner = in.readString();
        this.parentClassCover = in.readString();
        this.first = in.readString();
        // This final read must match the final write. Stopping early would leave downloadUrl null,
        // and getDownloadUrl would then return "".
        this.downloadUrl = in.readString();
    }

    /**
     * Android finds this static field by its name, CREATOR. The unqualified Creator resolves to
     * Parcelable.Creator because the class implements Parcelable.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which is the only way these fields
            // are filled from a Parcel.
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            // Returns an array of the given size with every element null. Android fills it when
            // unparcelling arrays of Video.
            return new Video[size];
        }
    };
}
