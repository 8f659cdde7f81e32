/*
 * Binds HavePurchasedFragment's views and routes clicks to two fragment methods. The music
 * controls call onViewClicked and the video controls call onVideoClicked. This is the reverse of
 * HaveDownloadFragment_ViewBinding, where onViewClicked serves the video group. Each clickable
 * view is required, and it is stored both in the fragment's field and in a private field here, so
 * unbind can detach its listener. The two recycler views are optional and may be null. unbind
 * clears the fragment's fields, then the listeners, and may run only once per binder.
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

/**
 * The class is final, so unlike the dialog binder no subclass can add to unbind.
 */
public final class HavePurchasedFragment_ViewBinding implements Unbinder {
  private HavePurchasedFragment target;

  /**
   * Each private View field below holds one clickable view only so unbind can remove its listener.
   * There are eight of them, one per listener set in the constructor.
   */
  private View allCheckBoxView;

  private View tvDownloadManageView;

  private View tvTotalMusicsView;

  private View tvCheckFinishView;

  private View allVideoCheckBoxView;

  private View tvVideoManageView;

  private View tvTotalVideosView;

  private View tvVideoFinishView;

  /**
   * target is final because every anonymous listener below captures it. That keeps the fragment
   * reachable from each view until unbind clears the listener.
   */
  @UiThread
  public HavePurchasedFragment_ViewBinding(final HavePurchasedFragment target, View source) {
    this.target = target;

    View view;
    // all_checkBox is the same id the download binder uses, but here its clicks go to
    // onViewClicked and its field is allCheckBox.
    view = Utils.findRequiredView(source, R.id.all_checkBox, "method 'onViewClicked'");
    target.allCheckBox = Utils.castView(view, R.id.all_checkBox, "field 'allCheckBox'", CheckBox.class);
    allCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_manage, "method 'onViewClicked'");
    target.tvDownloadManage = Utils.castView(view, R.id.tv_download_manage, "field 'tvDownloadManage'", TextView.class);
    tvDownloadManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike in HaveDownloadFragment_ViewBinding, tv_total_musics is required here and is
    // clickable, so a layout without it throws.
    view = Utils.findRequiredView(source, R.id.tv_total_musics, "method 'onViewClicked'");
    target.tvTotalMusics = Utils.castView(view, R.id.tv_total_musics, "field 'tvTotalMusics'", TextView.class);
    tvTotalMusicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_finish, "method 'onViewClicked'");
    target.tvCheckFinish = Utils.castView(view, R.id.tv_check_finish, "field 'tvCheckFinish'", TextView.class);
    tvCheckFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Optional lookup: a missing have_purchased_recyclerView leaves mRecyclerView null.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.have_purchased_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_video_checkBox, "method 'onVideoClicked'");
    target.allVideoCheckBox = Utils.castView(view, R.id.all_video_checkBox, "field 'allVideoCheckBox'", CheckBox.class);
    allVideoCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVideoClicked(clickedView);
      }
    });
    // tvVideoManage is bound from tv_video_download_manage, and tvVideoFinish below from
    // tv_video_check_finish. These ids differ from the download binder's, so renames must keep
    // each pair in step.
    view = Utils.findRequiredView(source, R.id.tv_video_download_manage, "method 'onVideoClicked'");
    target.tvVideoManage = Utils.castView(view, R.id.tv_video_download_manage, "field 'tvVideoManage'", TextView.class);
    tvVideoManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVideoClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total_videos, "method 'onVideoClicked'");
    target.tvTotalVideos = Utils.castView(view, R.id.tv_total_videos, "field 'tvTotalVideos'", TextView.class);
    tvTotalVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVideoClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_check_finish, "method 'onVideoClicked'");
    target.tvVideoFinish = Utils.castView(view, R.id.tv_video_check_finish, "field 'tvVideoFinish'", TextView.class);
    tvVideoFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVideoClicked(clickedView);
      }
    });
    // The video list is also optional and is looked up last, after all listeners are attached.
    target.videoRecyclerView = Utils.findOptionalViewAsType(source, R.id.have_purchased_video_recyclerView, "field 'videoRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HavePurchasedFragment target = this.target;
    // A repeated unbind throws here, before the View fields (already null after the first call)
    // would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allCheckBox = null;
    target.tvDownloadManage = null;
    target.tvTotalMusics = null;
    target.tvCheckFinish = null;
    target.mRecyclerView = null;
    target.allVideoCheckBox = null;
    target.tvVideoManage = null;
    target.tvTotalVideos = null;
    target.tvVideoFinish = null;
    target.videoRecyclerView = null;

    // Listeners are removed only after the fragment's fields are cleared. Detaching each one frees
    // the captured fragment, and nulling the field frees the view.
    allCheckBoxView.setOnClickListener(null);
    allCheckBoxView = null;
    tvDownloadManageView.setOnClickListener(null);
    tvDownloadManageView = null;
    tvTotalMusicsView.setOnClickListener(null);
    tvTotalMusicsView = null;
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
