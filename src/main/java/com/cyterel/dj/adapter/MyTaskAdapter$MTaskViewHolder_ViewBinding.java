/*
 * Looks up the three task-row views by id and stores them in MTaskViewHolder, then clears them on
 * unbind. A second unbind throws because the holder reference is already gone.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class MyTaskAdapter$MTaskViewHolder_ViewBinding implements Unbinder {
  private MyTaskAdapter.MTaskViewHolder holder;

  @UiThread
  public MyTaskAdapter$MTaskViewHolder_ViewBinding(MyTaskAdapter.MTaskViewHolder holder,
      View source) {
    this.holder = holder;

    // Missing ids or wrong view types throw here with the field name, so the task row layout must
    // define all three.
    holder.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    holder.tvTaskDes = Utils.findRequiredViewAsType(source, R.id.tv_task_des, "field 'tvTaskDes'", TextView.class);
    holder.ivIsFinish = Utils.findRequiredViewAsType(source, R.id.iv_is_finish, "field 'ivIsFinish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskAdapter.MTaskViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that any repeat call is caught by the null check.
    this.holder = null;

    holder.tvTaskName = null;
    holder.tvTaskDes = null;
    holder.ivIsFinish = null;
  }
}
