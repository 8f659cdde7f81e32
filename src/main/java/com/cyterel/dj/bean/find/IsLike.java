/*
 * Adds like and collection state to BaseResp: isZan and type as ints, isCollection as a boolean,
 * and uid and xxid as Strings. getUid and getXxid return the fields as stored, so they are null
 * until set.
 */
package com.cyterel.dj.bean.find;

import com.cyterel.dj.bean.BaseResp;

public class IsLike extends BaseResp {

    private int isZan;
    private boolean isCollection;
    private int type;
    private String uid;
    private String xxid;


    public int getIsZan() {
        return isZan;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getXxid() {
        return xxid;
    }

    public boolean isCollection() {
        return isCollection;
    }

    /**
     * The setter drops the field's is prefix, pairing setCollection with isCollection().
     */
    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setXxid(String xxid) {
        this.xxid = xxid;
    }
}
