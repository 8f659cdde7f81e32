/*
 * Offers scaling, blurring into a drawable, and saving as JPEG into the themes folder. The blur
 * shrinks the bitmap, averages each pixel with its neighbours along rows and then columns, and
 * returns the result as a drawable. scale, blur and doBlur only forward to the longer-named
 * methods.
 */
package com.cyterel.dj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * A null bitmap gives null; filtering smooths the scaled pixels.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return scaleBitmap(bitmap, width, height);
    }

    /**
     * A null bitmap yields a drawable without a bitmap; no Resources are passed.
     */
    public static Drawable blurBitmapToDrawable(Bitmap bitmap, int radius) {
        return new BitmapDrawable(null, doBlurBitmap(bitmap, radius));
    }

    public static Drawable blur(Bitmap bitmap, int radius) {
        return blurBitmapToDrawable(bitmap, radius);
    }

    public static Drawable doBlur(Bitmap bitmap, int radius) {
        return blurBitmapToDrawable(bitmap, radius);
    }

    /**
     * False for a null bitmap, an IOException or a failed compress; JPEG at quality 100.
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return false;
        }
        // ThemeActivity looks for a downloaded skin at the themes path under its name
        try (FileOutputStream out = new FileOutputStream(FileUtils.getThemesPath() + name + ".jpg")) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    // Box blur on a copy shrunk to a quarter, one horizontal and one vertical pass.
    private static Bitmap doBlurBitmap(Bitmap source, int radius) {
        if (source == null) {
            return null;
        }
        // A quarter of each side, at least 1 pixel: a 3x3 source becomes 1x1.
        int w = Math.max(1, source.getWidth() / 4);
        int h = Math.max(1, source.getHeight() / 4);
        // The copy is mutable ARGB_8888, which setPixels needs.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        // Rows first: step 1 walks a row, lineStep w starts the next row. The second call swaps
        // len and lines and uses step w with lineStep 1 to walk columns, writing back into pixels.
        boxPass(pixels, out, w, h, 1, w, radius);
        boxPass(out, pixels, h, w, w, 1, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxPass(int[] in, int[] out, int len, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts only pixels inside it: radius 2
                // at i = 0 averages k = 0..2, so n = 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    // The unsigned shift keeps alpha in 0..255.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Integer division truncates each channel's average.
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
