// Stand-in for TUIKit: file helpers (no IM files are kept here).
package com.tencent.qcloud.tim.uikit.utils;

public class FileUtil {

    public static void initPath() {
    }
}
