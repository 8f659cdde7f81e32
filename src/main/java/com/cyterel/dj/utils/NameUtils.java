/*
 * Tidies display names by removing every match of strPattern and trimming surrounding whitespace.
 * It then either joins two names, placing strPattern between them when both are non-empty, or
 * substitutes the unknown string resource for an empty name.
 */
package com.cyterel.dj.utils;

import android.text.TextUtils;

import com.cyterel.dj.R;
import com.cyterel.dj.app.BaseApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NameUtils {
    private final static String strPattern = "";

    /**
     * 清理并拼接两个名称，忽略为空的一方
     *
     * @param aName 第一个名称
     * @param bName 第二个名称
     * @return 拼接后的名称
     */
    public static String joinNonEmpty(String aName, String bName) {
        aName = cleanString(aName);
        bName = cleanString(bName);
        // A null input stays null through cleanString and counts as empty here, so either name may
        // be null.
        if (TextUtils.isEmpty(aName) && TextUtils.isEmpty(bName)) {
            return "";
        }
        if (!TextUtils.isEmpty(aName) && TextUtils.isEmpty(bName)) {
            return aName;
        }
        if (TextUtils.isEmpty(aName) && !TextUtils.isEmpty(bName)) {
            return bName;
        }
        return aName + strPattern + bName;
    }

    public static String getOrUnknown(String aName) {
        aName = cleanString(aName);
        if (TextUtils.isEmpty(aName)) {
            return BaseApplication.getContext().getString(R.string.unknown);
        }
        return aName;
    }

    private static String cleanString(String input) {
        if (input == null) {
            return null;
        }

        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(strPattern);
        Matcher matcher = pattern.matcher(input);
        input = matcher.replaceAll("");
        return input.trim();
    }
}
