/*
 * Turns a millisecond duration into a zero-padded clock string, choosing MM:SS or HH:MM:SS by
 * whether the hour part is nonzero. It also holds a lazily built date formatter and a per-thread,
 * softly referenced map of formatters.
 */
package com.cyterel.dj.utils

import android.annotation.SuppressLint
import java.lang.ref.SoftReference
import java.text.SimpleDateFormat
import java.util.HashMap

@SuppressLint("SimpleDateFormat")
object FormatUtil {

    private val dateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
    fun formatDuration(d: Long): String {
        d.let {
            // Exactly zero returns early; any value under 1000 ms also ends up as "00:00" through
            // the MM:SS branch.
            if (it == 0L) {
                return "00:00"
            }
            // Integer division truncates each part: 3,725,400 ms is 3725 s, giving second 5,
            // minute 2, hour 1, printed "01:02:05".
            val totalSeconds = it / 1000
            val second = totalSeconds % 60
            val totalMinutes = totalSeconds / 60
            val minute = totalMinutes % 60
            // Hours wrap at 24, so 25 hours prints as "01:00:00".
            val hour = totalMinutes / 60 % 24

            if (hour > 0) {
                var hh = hour.toString()
                var mm = minute.toString()
                var ss = second.toString()
                if (hour <= 9) {
                    hh = "0$hh"
                }
                if (minute <= 9) {
                    mm = "0$mm"
                }
                if (second <= 9) {
                    ss = "0$ss"
                }
                return "$hh:$mm:$ss"
            } else {
                var mm = minute.toString()
                var ss = second.toString()
                if (minute <= 9) {
                    mm = "0$mm"
                }
                if (second <= 9) {
                    ss = "0$ss"
                }
                return "$mm:$ss"
            }
        }
    }

    private val dateFormatCache = DateFormatCache()

    /**
     * 该类为保存软引用的DateFormat数据
     */
    private class DateFormatCache : ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>>() {
        // Each thread starts with its own empty map behind a soft reference, which the collector
        // may clear under memory pressure.
        override fun initialValue(): SoftReference<Map<String, SimpleDateFormat>> {
            return SoftReference(HashMap())
        }
    }
}
