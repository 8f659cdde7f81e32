// Stand-in for the QQ Connect SDK: the app's QQ access token (type only).
package com.tencent.connect.auth;

public class QQToken {

    public QQToken(String appId) {
    }
}
