// Stand-in for the QQ Connect SDK: answers as a device without QQ installed (login and share report an error).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private final QQToken mQQToken;
    private String mAccessToken;
    private String mOpenId;

    private Tencent(String appId) {
        mQQToken = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isSessionValid() {
        return mAccessToken != null && mOpenId != null;
    }

    public QQToken getQQToken() {
        return mQQToken;
    }

    public void logout(Context context) {
        mAccessToken = null;
        mOpenId = null;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "未安装QQ", null));
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "未安装QQ", null));
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        mAccessToken = accessToken;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }
}
