/*
 * Binds HaveDownloadFragment's views and routes clicks on its music and video controls to two
 * fragment methods. The constructor looks up each view by id and stores it in the fragment's
 * field. For each clickable view it also keeps the view in a private field of this binder, so
 * unbind can detach its listener later. unbind clears the fragment's fields first, then removes
 * each listener and forgets the view, and it may run only once. Both recycler views and the music
 * total label are optional and may be null, while every clickable view is required.
 */
package com.cyterel.dj.fragment.download;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class HaveDownloadFragment_ViewBinding implements Unbinder {
  private HaveDownloadFragment target;

  /**
   * These private View fields each hold one clickable view, solely so unbind can remove its
   * listener. They are set in the constructor and read nowhere else.
   */
  private View allCheckBoxView;

  private View tvDownloadManageView;

  private View tvCheckFinishView;

  private View allVideoCheckBoxView;

  private View tvVideoManageView;

  private View tvTotalVideosView;

  private View tvVideoFinishView;

  /**
   * target is final because the anonymous listeners capture it. Each listener therefore keeps the
   * fragment reachable from its view until unbind removes it.
   */
  @UiThread
  public HaveDownloadFragment_ViewBinding(final HaveDownloadFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.have_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The music controls dispatch to onMusicViewClicked, while the video controls below
    // dispatch to onViewClicked. The fragment needs both methods, and each one is reached only
    // from its own group of views.
    view = Utils.findRequiredView(source, R.id.all_checkBox, "method 'onMusicViewClicked'");
    // The view is fetched once as a plain View for the listener, then cast for the field. A
    // missing id fails with the method name in the message, and a wrong widget type fails with the
    // field name.
    target.allChecBox = Utils.castView(view, R.id.all_checkBox, "field 'allChecBox'", CheckBox.class);
    allCheckBoxView = view;
    // The listener uses ButterKnife's debouncing. After a click is accepted, further clicks on any
    // debounced view are dropped until the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMusicViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_manage, "method 'onMusicViewClicked'");
    target.tvDownloadManage = Utils.castView(view, R.id.tv_download_manage, "field 'tvDownloadManage'", TextView.class);
    tvDownloadManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMusicViewClicked(clickedView);
      }
    });
    // This is the only optional, listener-free lookup among the labels. Its video counterpart
    // tv_total_videos below is required and clickable.
    target.tvTotalMusics = Utils.findOptionalViewAsType(source, R.id.tv_total_musics, "field 'tvTotalMusics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_finish, "method 'onMusicViewClicked'");
    target.tvCheckFinish = Utils.castView(view, R.id.tv_check_finish, "field 'tvCheckFinish'", TextView.class);
    tvCheckFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMusicViewClicked(clickedView);
      }
    });
    target.videoRecyclerView = Utils.findOptionalViewAsType(source, R.id.have_down_video_recyclerView, "field 'videoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_video_checkBox, "method 'onViewClicked'");
    target.allVideoCheckBox = Utils.castView(view, R.id.all_video_checkBox, "field 'allVideoCheckBox'", CheckBox.class);
    allVideoCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_manage, "method 'onViewClicked'");
    target.tvVideoManage = Utils.castView(view, R.id.tv_video_manage, "field 'tvVideoManage'", TextView.class);
    tvVideoManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A layout without tv_total_videos makes this constructor throw, because the lookup is
    // required here.
    view = Utils.findRequiredView(source, R.id.tv_total_videos, "method 'onViewClicked'");
    target.tvTotalVideos = Utils.castView(view, R.id.tv_total_videos, "field 'tvTotalVideos'", TextView.class);
    tvTotalVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_finish, "method 'onViewClicked'");
    target.tvVideoFinish = Utils.castView(view, R.id.tv_video_finish, "field 'tvVideoFinish'", TextView.class);
    tvVideoFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HaveDownloadFragment target = this.target;
    // A second call stops here, before it could dereference the View fields that the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.allChecBox = null;
    target.tvDownloadManage = null;
    target.tvTotalMusics = null;
    target.tvCheckFinish = null;
    target.videoRecyclerView = null;
    target.allVideoCheckBox = null;
    target.tvVideoManage = null;
    target.tvTotalVideos = null;
    target.tvVideoFinish = null;

    // Removing each listener releases the anonymous object and, with it, the captured fragment.
    // Nulling the field then drops this binder's hold on the view.
    allCheckBoxView.setOnClickListener(null);
    allCheckBoxView = null;
    tvDownloadManageView.setOnClickListener(null);
    tvDownloadManageView = null;
    tvCheckFinishView.setOnClickListener(null);
    tvCheckFinishView = null;
    allVideoCheckBoxView.setOnClickListener(null);
    allVideoCheckBoxView = null;
    tvVideoManageView.setOnClickListener(null);
    tvVideoManageView = null;
    tvTotalVideosView.setOnClickListener(null);
    tvTotalVideosView = null;
    tvVideoFinishView.setOnClickListener(null);
    tvVideoFinishView = null;
  }
}
