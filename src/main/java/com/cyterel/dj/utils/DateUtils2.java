/*
 * Formats timestamps and dates with SimpleDateFormat in the default locale and time zone, and
 * checks whether a timestamp lies more than two days before a given time.
 */
package com.cyterel.dj.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期操作工具类
 */
public class DateUtils2 {

    /**
     * @param timeInMillis 时间戳
     * @param format       格式
     * @return 格式化后的时间
     */
    public static String formatTime(long timeInMillis, String format) {
        return new SimpleDateFormat(format).format(timeInMillis);
    }

    public static String formatYearMonth(Date date) {
        return new SimpleDateFormat("yyyy/MM").format(date);
    }

    public static boolean isOlderThanTwoDays(long now, long timeInMillis) {
        // Two days is 172,800,000 ms, which fits in an int; a gap of exactly two days returns
        // false.
        return (now - timeInMillis) > 2 * 24 * 60 * 60 * 1000;
    }

}
