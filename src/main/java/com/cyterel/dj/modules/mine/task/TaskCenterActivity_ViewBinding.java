/*
 * Binds the task-center screen's header, user avatar, gold total, ranking, daily-count and
 * task-count views and its task list into fields of the given activity, and clears them again on
 * unbind. Every lookup is optional, so a layout without one of these ids leaves that field null
 * instead of failing at bind time. No click listeners are attached, so unbinding only has to null
 * fields.
 */
package com.cyterel.dj.modules.mine.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.CircleImageView;
import com.cyterel.dj.widget.ThumbnailView;

public final class TaskCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; null afterwards marks the bindings as cleared.
   */
  private TaskCenterActivity target;

  @UiThread
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target, View source) {
    this.target = target;

    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.civHeader = Utils.findOptionalViewAsType(source, R.id.civ_user_header, "field 'civHeader'", CircleImageView.class);
    target.tvTotalSum = Utils.findOptionalViewAsType(source, R.id.tv_total_gold, "field 'tvTotalSum'", TextView.class);
    target.tvAllRanking = Utils.findOptionalViewAsType(source, R.id.tv_all_ranking, "field 'tvAllRanking'", TextView.class);
    target.tvAlreadyToday = Utils.findOptionalViewAsType(source, R.id.tv_already_today, "field 'tvAlreadyToday'", TextView.class);
    target.tvTaskNum = Utils.findOptionalViewAsType(source, R.id.tv_task_num, "field 'tvTaskNum'", TextView.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.tasks_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy is taken before this.target is nulled, so the activity's fields can still be
    // cleared below; a second unbind finds null and throws instead of silently doing nothing.
    TaskCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderLeft = null;
    target.tvHeaderTitle = null;
    target.civHeader = null;
    target.tvTotalSum = null;
    target.tvAllRanking = null;
    target.tvAlreadyToday = null;
    target.tvTaskNum = null;
    target.mRecyclerView = null;
  }
}
