/*
 * Looks up four text views of a history row by id, stores them in the holder, and nulls them on
 * unbind, which may run only once.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class PopupMusicHistoryAdapter$QueueViewHolder_ViewBinding implements Unbinder {
  private PopupMusicHistoryAdapter.QueueViewHolder target;

  @UiThread
  public PopupMusicHistoryAdapter$QueueViewHolder_ViewBinding(
      PopupMusicHistoryAdapter.QueueViewHolder target, View source) {
    this.target = target;

    // Every lookup throws, naming its field, if the row has no view with that id or it is not a
    // TextView, so the layout must hold all four.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvDownloadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_downloading_title, "field 'tvDownloadingTitle'", TextView.class);
    target.tvMusicType = Utils.findRequiredViewAsType(source, R.id.tv_music_type, "field 'tvMusicType'", TextView.class);
    target.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupMusicHistoryAdapter.QueueViewHolder target = this.target;
    // Reached on a second unbind, since the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.tvDownloadingTitle = null;
    target.tvMusicType = null;
    target.tvDownloadMore = null;
  }
}
