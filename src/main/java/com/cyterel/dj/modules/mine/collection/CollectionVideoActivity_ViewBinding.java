/*
 * Butter Knife binding for CollectionVideoActivity. The constructor finds the
 * SwipeMenuRecyclerView with id video_recyclerView inside the given view and stores it in the
 * activity's mRecyclerView. unbind clears that field and drops the activity reference.
 */
package com.cyterel.dj.modules.mine.collection;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class CollectionVideoActivity_ViewBinding implements Unbinder {

  private CollectionVideoActivity activity;

  @UiThread
  public CollectionVideoActivity_ViewBinding(CollectionVideoActivity activity, View view) {
    this.activity = activity;
    // This is a required lookup, so a missing view or a view of another type throws here instead
    // of leaving the field null.
    activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.video_recyclerView,
        "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectionVideoActivity activity = this.activity;
    // A second unbind finds the reference already null and throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mRecyclerView = null;
  }
}
