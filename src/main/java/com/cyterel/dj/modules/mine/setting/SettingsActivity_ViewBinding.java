/*
 * Attaches a debounced click listener to the download-directory row that calls
 * SettingsActivity.downloadDirectory, and removes it on unbind. No activity field receives the
 * row, so rlDownloadDirectoryView is the only reference this binding keeps to it.
 */
package com.cyterel.dj.modules.mine.setting;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View rlDownloadDirectoryView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Required: a layout without rl_download_directory throws IllegalStateException here, so this
    // activity cannot bind a layout that lacks the row.
    view = Utils.findRequiredView(source, R.id.rl_download_directory, "method 'downloadDirectory'");
    rlDownloadDirectoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadDirectory();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rlDownloadDirectoryView.setOnClickListener(null);
    rlDownloadDirectoryView = null;
  }
}
