/*
 * Response wrapper that adds a single UserInfo, held in USER, to BaseResp.
 */
package com.cyterel.dj.bean;

public class UserResp extends BaseResp {

    private UserInfo USER;

    public UserInfo getUSER() {
        return USER;
    }

    public void setUSER(UserInfo USER) {
        this.USER = USER;
    }

}
