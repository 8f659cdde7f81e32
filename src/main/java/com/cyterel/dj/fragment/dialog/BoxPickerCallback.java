/*
 * Handles choices in the add-to-box popup, reaching the fragment and song through the
 * BoxListCallback it was built with: a new-box tap opens AddBoxDialogFragment, and a box pick adds
 * the song.
 */
package com.cyterel.dj.fragment.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyterel.dj.bean.box.Box;

import listener.BoxSelectListener;

class BoxPickerCallback implements BoxSelectListener {
    final BoxListCallback boxListCallback;

    BoxPickerCallback(BoxListCallback boxListCallback) {
        this.boxListCallback = boxListCallback;
    }

    public void addBox(View view) {
        AddBoxDialogFragment.newInstance().showIt((AppCompatActivity) this.boxListCallback.fragment.activity);
    }

    public void addMusicToBox(Box box) {
        this.boxListCallback.fragment.addMusicToBox(this.boxListCallback.music, box);
    }
}
