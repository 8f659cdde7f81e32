/*
 * Returns the user id held by the UserManager singleton.
 */
package com.cyterel.dj.utils;

import app.glide2.UserManager;

public class UserUtils {

    public static String getUserId() {
        return UserManager.getInstance().getUserId();
    }
}
