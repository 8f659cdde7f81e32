/*
 * Describes one category node that holds sub-categories of the same type in childList, and can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, because Parcel values are read back by position, not
 * by name. CREATOR rebuilds the object and, through it, each child in turn. Most String getters
 * and getChildList substitute empty values for null, but the fields are public, so direct field
 * access bypasses those guards.
 */
package com.cyterel.dj.bean.dance;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑分类接口数据
 */

public class Classify implements Parcelable{
    // album 专辑，music 歌曲
    public static final String ALBUM = "album";
    public static final String MUSIC = "music";
    public static final String MUSICIAN = "musician";
    public static final String VIDEO = "video";

    public String classCode;
    public String created;
    public int count;
    public String className;
    public List<Classify> childList;
    public String sort;
    public String parentId;
    public String cover;
    public String queryCode;
    public String parentName;
    public String des;
    public int web;
    public int collectionCount;
    public String id;
    public String classType;
    public int downloadCount;
    public int playCount;
    public int status;
    public int resId;
    public int isMusician;
    public boolean isChoosed;
    public int newNumber;
    /**
     * Private, unlike most fields here. getTypeId and getTypeName return null unchanged, unlike
     * the other String getters.
     */
    private String typeId;
    private String typeName;

    public Classify() {
    }

    public String getClassCode() {
        return classCode == null ? "" : classCode;
    }

    public String getCreated() {
        return created == null ? "" : created;
    }

    public int getCount() {
        return count;
    }

    public String getClassName() {
        return className == null ? "" : className;
    }

    public List<Classify> getChildList() {
        // A null childList yields a new empty list that is not stored, so adding to the returned
        // list changes nothing. Call setChildList to attach children.
        return childList == null ? new ArrayList<Classify>() : childList;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public String getQueryCode() {
        return queryCode == null ? "" : queryCode;
    }

    public String getParentName() {
        return parentName == null ? "" : parentName;
    }

    public String getDes() {
        return des == null ? "" : des;
    }

    public int getWeb() {
        return web;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getClassType() {
        return classType == null ? "" : classType;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public boolean isNoClassify() {
        // True only when classType is exactly "ALL", and the match is case-sensitive, so null or
        // "all" gives false. The check starts from the raw field, so a null classType does not
        // throw.
        return classType != null && classType.equals("ALL");
    }

    public void setChildList(List<Classify> childList) {
        this.childList = childList;
    }

    public int getIsMusician() {
        return isMusician;
    }

    public void setIsMusician(int isMusician) {
        this.isMusician = isMusician;
    }

    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getNewNumber() {
        return newNumber;
    }

    public void setNewNumber(int newNumber) {
        this.newNumber = newNumber;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setQueryCode(String queryCode) {
        this.queryCode = queryCode;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setWeb(int web) {
        this.web = web;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        // Prints childList through each child's own toString, so nested categories appear inline.
        // resId, newNumber, isMusician, typeId and typeName are left out, although they are
        // parcelled.
        return "Classify{" +
                "classCode='" + classCode + '\'' +
                ", created='" + created + '\'' +
                ", count=" + count +
                ", className='" + className + '\'' +
                ", childList=" + childList +
                ", sort='" + sort + '\'' +
                ", parentId='" + parentId + '\'' +
                ", cover='" + cover + '\'' +
                ", queryCode='" + queryCode + '\'' +
                ", playCount=" + playCount +
                ", parentName='" + parentName + '\'' +
                ", des='" + des + '\'' +
                ", web=" + web +
                ", collectionCount=" + collectionCount +
                ", id='" + id + '\'' +
                ", classType='" + classType + '\'' +
                ", downloadCount=" + downloadCount +
                ", status=" + status +
                ", isChoosed=" + isChoosed +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.classCode);
        dest.writeString(this.created);
        dest.writeInt(this.count);
        dest.writeString(this.className);
        // writeTypedList marks a null list distinctly, and createTypedArrayList returns null for
        // that mark. A null childList therefore comes back as null, not empty.
        dest.writeTypedList(this.childList);
        dest.writeString(this.sort);
        dest.writeString(this.parentId);
        dest.writeString(this.cover);
        dest.writeString(this.queryCode);
        dest.writeInt(this.playCount);
        dest.writeString(this.parentName);
        dest.writeString(this.des);
        dest.writeInt(this.web);
        dest.writeInt(this.collectionCount);
        dest.writeString(this.id);
        dest.writeString(this.classType);
        dest.writeInt(this.downloadCount);
        dest.writeInt(this.status);
        dest.writeInt(this.resId);
        // Stores the boolean as one byte: 1 for true, 0 for false.
        dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.newNumber);
        dest.writeInt(this.isMusician);
        dest.writeString(this.typeId);
        dest.writeString(this.typeName);
    }

    /**
     * Sets only id, classCode and className. Every other field keeps its default (null, 0 or
     * false), which the guarded getters report as empty strings or zero.
     */
    public Classify(String id, String classCode, String className) {
        this.id = id;
        this.classCode = classCode;
        this.className = className;
    }

    /**
     * Reached through CREATOR. If one read were dropped here, every later field would take its
     * neighbour's value; for example, leaving out the read for sort would fill parentId with the
     * value written for sort.
     */
    protected Classify(Parcel in) {
        this.classCode = in.readString();
        this.created = in.readString();
        this.count = in.readInt();
        this.className = in.readString();
        // Passes this class's own CREATOR, so each child is rebuilt by this same constructor, to
        // any depth of nesting.
        this.childList = in.createTypedArrayList(Classify.CREATOR);
        this.sort = in.readString();
        this.parentId = in.readString();
        this.cover = in.readString();
        this.queryCode = in.readString();
        this.playCount = in.readInt();
        this.parentName = in.readString();
        this.des = in.readString();
        this.web = in.readInt();
        this.collectionCount = in.readInt();
        this.id = in.readString();
        this.classType = in.readString();
        this.downloadCount = in.readInt();
        this.status = in.readInt();
        this.resId = in.readInt();
        // Any nonzero byte counts as true, which matches the 1 that writeToParcel writes for true.
        this.isChoosed = in.readByte() != 0;
        this.newNumber = in.readInt();
        this.isMusician = in.readInt();
        this.typeId = in.readString();
        this.typeName = in.readString();
    }

    /**
     * Android looks up this public static field to recreate instances from a Parcel, as the
     * Parcelable contract requires.
     */
    public static final Parcelable.Creator<Classify> CREATOR = new Parcelable.Creator<Classify>() {
        @Override
        public Classify createFromParcel(Parcel source) {
            return new Classify(source);
        }

        @Override
        public Classify[] newArray(int size) {
            // Returns an array of nulls of the requested size. Entries are filled later by the
            // caller.
            return new Classify[size];
        }
    };
}
