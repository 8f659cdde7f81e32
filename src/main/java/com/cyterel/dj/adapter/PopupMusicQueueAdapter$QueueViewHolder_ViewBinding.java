/*
 * Looks up the ivIsPlaying image of a queue row by id, stores it in the holder, and clears it on
 * unbind, which may run only once.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class PopupMusicQueueAdapter$QueueViewHolder_ViewBinding implements Unbinder {
  private PopupMusicQueueAdapter.QueueViewHolder target;

  @UiThread
  public PopupMusicQueueAdapter$QueueViewHolder_ViewBinding(
      PopupMusicQueueAdapter.QueueViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks this id or the view is not an ImageView.
    target.ivIsPlaying = Utils.findRequiredViewAsType(source, R.id.iv_music_is_playing, "field 'ivIsPlaying'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupMusicQueueAdapter.QueueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsPlaying = null;
  }
}
