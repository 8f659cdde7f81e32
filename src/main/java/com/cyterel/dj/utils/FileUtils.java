package com.cyterel.dj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cyterel.dj.app.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * The app's folders (under its own external files folder, or its files folder when there is no
 * external storage) and small file helpers. Every folder path ends with "/".
 */
public class FileUtils {

    private static String dir(String name) {
        Context context = BaseApplication.getContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    public static String getMusicDir() {
        return dir("music");
    }

    public static String getMusicPath() {
        return getMusicDir();
    }

    public static String getVideoPath() {
        return dir("video");
    }

    public static String getThemesPath() {
        return dir("themes");
    }

    public static String getCachePath() {
        return dir("cache");
    }

    public static String getMusicCachePath() {
        return dir("cache/music");
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /**
     * The file at path, or null when there is none.
     */
    public static File getExistingFile(String path) {
        return fileExists(path) ? new File(path) : null;
    }

    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / (1024f * 1024));
        }
        return String.format(Locale.US, "%.1fGB", size / (1024f * 1024 * 1024));
    }

    /**
     * Re-encodes an image as PNG in the cache folder; the original file is returned when it cannot
     * be decoded or written.
     */
    public static File convertJpegToPng(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(getCachePath(), (dot > 0 ? name.substring(0, dot) : name) + ".png");
        return writeBitmap(file, out, Bitmap.CompressFormat.PNG, 100);
    }

    /**
     * Re-encodes an image as JPEG at quality 80 in the cache folder; the original file is returned
     * when it cannot be decoded or written.
     */
    public static File compressImage(File file) {
        File out = new File(getCachePath(), "compressed_" + System.currentTimeMillis() + ".jpg");
        return writeBitmap(file, out, Bitmap.CompressFormat.JPEG, 80);
    }

    private static File writeBitmap(File in, File out, Bitmap.CompressFormat format, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(in.getAbsolutePath());
        if (bitmap == null) {
            return in;
        }
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(format, quality, os)) {
                return in;
            }
            return out;
        } catch (IOException e) {
            return in;
        } finally {
            bitmap.recycle();
        }
    }
}
