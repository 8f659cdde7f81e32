/*
 * Glide module for the app that inherits its setup from BaseGlideModule.
 */
package com.cyterel.dj.app;

import app.glide.BaseGlideModule;

public class MyAppGlideModule extends BaseGlideModule {
    /**
     * 500 × 1024 × 1024 = 524,288,000 bytes.
     */
    private int diskCacheSize = 500 * 1024 * 1024;//缓存大小
}
