/*
 * Binds the views of one ranking row to a ListenRankingAdapter.ListenViewHolder and later releases
 * them. The constructor looks up four views by id in the source view and stores each in the
 * matching holder field. unbind nulls those fields and can run only once, because a second call
 * finds no target and throws.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class ListenRankingAdapter$ListenViewHolder_ViewBinding implements Unbinder {
  private ListenRankingAdapter.ListenViewHolder target;

  @UiThread
  public ListenRankingAdapter$ListenViewHolder_ViewBinding(ListenRankingAdapter.ListenViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has a different type; the
    // quoted field name goes into that error message.
    target.ivThum = Utils.findRequiredViewAsType(source, R.id.iv_ranking_thumbnail, "field 'ivThum'", ImageView.class);
    target.tvRankingName = Utils.findRequiredViewAsType(source, R.id.tv_ranking_name, "field 'tvRankingName'", TextView.class);
    target.llRankingLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_ranking_list, "field 'llRankingLayout'", LinearLayout.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_ranking_recyclerView, "field 'itemRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenRankingAdapter.ListenViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivThum = null;
    target.tvRankingName = null;
    target.llRankingLayout = null;
    target.itemRecyclerView = null;
  }
}
