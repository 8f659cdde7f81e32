/*
 * Public-field holder with no logic: ids, the object side's nickname and head URL, content,
 * creation time and the noViewNumber count.
 */
package com.cyterel.dj.bean.nearby;

/**
 * 留言用户对象bean
 */
public class LeaveUser {

    public String uid;
    public String OBJECT_HEADURL;
    public String OBJECT_NICKNAME;
    public String USER_ID;
    public String createAt;
    public String content;
    public int noViewNumber;

}
