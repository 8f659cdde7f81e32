/*
 * Takes the user's box list for one song: on success it opens the add-to-box popup with a
 * BoxPickerCallback wrapping this object, and on failure it toasts the error text.
 */
package com.cyterel.dj.fragment.dialog;

import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.ToastUtils;

import popup.AddToBoxPopup;

import frame.core.base.net.callback.ResultCallback;

import java.util.List;

class BoxListCallback implements ResultCallback<List<Box>> {
    /**
     * Package-private so that BoxPickerCallback can reach the activity and addMusicToBox.
     */
    final RecentlyPlayDialogFragment fragment;
    final Music music;

    BoxListCallback(RecentlyPlayDialogFragment fragment, Music music) {
        this.fragment = fragment;
        this.music = music;
    }

    public void success(List<Box> data) {
        AddToBoxPopup.showAddToBoxDialog(this.fragment.activity, data, new BoxPickerCallback(this));
    }

    public void error(String err) {
        ToastUtils.showShortToast(err);
    }
}
