/*
 * Null-tolerant string checks and trimming; isEmpty and trimSafe only forward to isEmptyOrNull and
 * trimToEmpty.
 */
package com.cyterel.dj.utils;

public class StringUtils {
    public static String trimSafe(String s) {
        return trimToEmpty(s);
    }

    public static boolean isBlank(String str) {
        if (str == null || str.trim().length() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isEmpty(String str) {
        return isEmptyOrNull(str);
    }

    public static boolean isEmptyOrNull(String str) {
        // Also treats the text null in any letter case as empty. Whitespace alone is not empty
        // here, unlike in isBlank.
        if (str == null || str.length() == 0 || str.equalsIgnoreCase("null") || str.isEmpty() || str.equals("")) {
            return true;
        }
        return false;
    }

    public static String trimToEmpty(String str) {
        return str == null ? "" : str.trim();
    }
}
