/*
 * Plain data holder for a user record with a group number, two time strings, a nickname, uid and
 * username. It is not Parcelable and does nothing beyond storing values.
 */
package com.cyterel.dj.bean.user;

public class UpdateUser {

    private int groupid;//会员组
    private String last_login_time;//最后登陆时间
    private String name;//昵称
    private String reg_time;//注册时间
    private String uid;
    private String username;

    /**
     * Returns 0 if never set. The String getters below return null rather than "" when unset,
     * unlike TaskInfo.
     */
    public int getGroupid() {
        return groupid;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public String getName() {
        return name;
    }

    public String getReg_time() {
        return reg_time;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
