// Stand-in for LFilePicker (com.leon:lfilepickerlibrary, not served): opens the folder picker for a result.
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;

public class LFilePicker {
    private Activity activity;
    private int requestCode;
    private String startPath;
    private String title;

    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public LFilePicker withStartPath(String startPath) {
        this.startPath = startPath;
        return this;
    }

    /**
     * The style is ignored in this stub, unlike LFilePicker, which applies it to the picker's
     * title bar.
     */
    public LFilePicker withTitleStyle(int style) {
        return this;
    }

    public LFilePicker withTheme(int theme) {
        return this;
    }

    public LFilePicker withTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Ignored in this stub, unlike LFilePicker, which switches between picking one item and
     * several.
     */
    public LFilePicker withMultiMode(boolean multiMode) {
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, LFilePickerActivity.class);
        intent.putExtra("path", startPath);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode);
    }
}
