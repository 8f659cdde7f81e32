/*
 * Clears and measures the app's storage. clearAllCaches empties the internal cache, the external
 * cache when storage is mounted, the internal files directory and the FileUtils cache path, each
 * through the same recursive walk. getTotalCacheSize adds up the internal and external cache
 * directories with getFolderSize and turns the total into text with formatSize.
 */
package com.cyterel.dj.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 清除应用缓存工具类
 */
public class CacheUtils {
    /**
     * 清除本应用的所有缓存
     *
     * @param context 上下文
     */
    public static void clearAllCaches(Context context) {
        clearInternalCache(context);
        clearExternalCache(context);
        clearFilesDir(context);
        clearDirectory(FileUtils.getCachePath());
    }

    /**
     * 清除传递过来的路径文件夹下的缓存
     *
     * @param dirPath 文件夹路径
     */
    public static void clearDirectory(String dirPath) {
        clearDirectoryContents(new File(dirPath));
    }

    /**
     * 清除本应用外部缓存
     *
     * @param context context
     */
    public static void clearExternalCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            clearDirectoryContents(context.getExternalCacheDir());
        }
    }

    /**
     * 清除本应用内部文件(/data/data/com.xxx.xxx/files)
     *
     * @param context context
     */
    public static void clearFilesDir(Context context) {
        clearDirectoryContents(context.getFilesDir());
    }

    /**
     * 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
     *
     * @param context context
     */
    public static void clearInternalCache(Context context) {
        clearDirectoryContents(context.getCacheDir());
    }

    /**
     * 删除文件夹下的所有文件
     *
     * @param dir 目录
     */
    private static void clearDirectoryContents(File dir) {
        // A null, missing or non-directory target is ignored.
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        // Files are deleted and subdirectories are emptied recursively but not removed themselves,
        // so the folder tree stays in place.
        for (File file : files) {
            if (file.isDirectory())
                clearDirectoryContents(file);
            else
                file.delete();
        }
    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return folder size
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            // Directories recurse and files add their length; any exception stops the walk, and
            // the sum gathered so far is returned.
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     *
     * @param size 字节大小
     * @return String
     */
    public static String formatSize(double size) {
        // Divides by 1024 at each step and uses the first unit whose value is below 1024, rounding
        // half up to two places. So 1536 bytes gives 1.50KB, while 512 bytes returns 512.0Byte
        // with no rounding.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    /**
     * 获取应用总缓存
     *
     * @param context context
     * @return 应用总缓存
     */
    public static String getTotalCacheSize(Context context) {
        long cache = 0;
        try {
            cache = getFolderSize(context.getCacheDir());
            // Only the internal and external cache directories are counted here; the files
            // directory and the FileUtils cache path, which clearAllCaches also empties, are not
            // included.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                cache += getFolderSize(context.getExternalCacheDir());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatSize(cache);
    }
}
