/*
 * Passes images to FileUtils.compressImage, which writes a JPEG copy into the cache folder.
 */
package com.cyterel.dj.utils;

import java.io.File;

public class ImageCompressUtils {

    public static File compress(File file) {
        return FileUtils.compressImage(file);
    }
}
