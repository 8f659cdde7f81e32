/*
 * Converts between milliseconds and text. formatDuration writes hours, minutes and seconds with
 * Chinese unit suffixes, and parseDuration reads colon-separated mm:ss or hh:mm:ss back into
 * milliseconds.
 */
package com.cyterel.dj.utils;

public class TimeUtils {

    public static String formatDuration(long millis) {
        // Leftover milliseconds are dropped, so 999 ms formats as an empty string.
        int remaining = (int) (millis / 1000L);
        int seconds = 0;
        int hours;
        if (3600 <= remaining) {
            hours = remaining / 3600;
            remaining -= hours * 3600;
        } else {
            hours = 0;
        }
        int minutes;
        if (60 <= remaining) {
            minutes = remaining / 60;
            remaining -= minutes * 60;
        } else {
            minutes = 0;
        }
        // Negative input leaves every part at 0, which yields an empty string.
        if (remaining >= 0) {
            seconds = remaining;
        }
        StringBuilder sb = new StringBuilder();
        // Zero parts are omitted and both nonzero branches append the same way, so there is no
        // padding: 3725000 ms is 1 h, 2 min and 5 s, giving 1小时2分钟5秒.
        if (hours == 0) {
            sb.append("");
        } else if (hours < 10) {
            sb.append(hours);
            sb.append("小时");
        } else {
            sb.append(hours);
            sb.append("小时");
        }
        if (minutes == 0) {
            sb.append("");
        } else if (minutes < 10) {
            sb.append(minutes);
            sb.append("分钟");
        } else {
            sb.append(minutes);
            sb.append("分钟");
        }
        if (seconds == 0) {
            sb.append("");
        } else if (seconds < 10) {
            sb.append(seconds);
            sb.append("秒");
        } else {
            sb.append(seconds);
            sb.append("秒");
        }
        return sb.toString();
    }

    public static long parseDuration(String str) {
        String[] split = str.split(":");
        int seconds;
        if (split.length == 2) {
            // Two parts are minutes and seconds, and an empty or null-text part counts as 0: 03:25
            // gives 205 s, returned as 205000.
            seconds = ((!StringUtils.isEmptyOrNull(split[0]) ? Integer.parseInt(split[0]) : 0) * 60) + (!StringUtils.isEmptyOrNull(split[1]) ? Integer.parseInt(split[1]) : 0);
        } else if (split.length > 2) {
            // Three or more parts read the first three as hours, minutes and seconds without the
            // empty checks, so an empty part throws NumberFormatException: 1:02:03 gives 3723000.
            seconds = ((Integer.parseInt(split[0]) * 60) * 60) + (Integer.parseInt(split[1]) * 60) + Integer.parseInt(split[2]);
        } else {
            // A string without a separator returns 0, and so do an empty string and 5:, because
            // split drops trailing empty parts.
            return 0;
        }
        return (long) (seconds * 1000);
    }
}
