/*
 * Public-field holder for one message: two user ids, a type code, text, creation time, and each
 * side's nickname and head URL.
 */
package com.cyterel.dj.bean.nearby;

/**
 * 留言对象
 */
public class LeaveMsg {

    public int id;
    public String uid;
    public String objectUid;
    public int type;
    public String content;
    public String createAt;
    public String NICKNAME;
    public String HEADURL;
    public String OBJECT_NICKNAME;
    public String OBJECT_HEADURL;
}
