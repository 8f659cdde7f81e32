/*
 * Fills the ten view fields of a SearchCycleAdapter.CycleViewHolder from a row's views by resource
 * id, and clears them again on unbind. A missing or wrongly typed view makes the constructor fail
 * with the given field description. unbind may run only once.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class SearchCycleAdapter$CycleViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the holder. It is set to null there to mark the bindings as
   * cleared.
   */
  private SearchCycleAdapter.CycleViewHolder target;

  @UiThread
  public SearchCycleAdapter$CycleViewHolder_ViewBinding(SearchCycleAdapter.CycleViewHolder target,
      View source) {
    this.target = target;

    // The view with this id in the row layout must be a RoundedImageView, because the lookup casts
    // it to that type.
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_other_music_thum, "field 'rivThum'", RoundedImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // flAlbumThum is bound here but is not read by the adapter's bind method.
    target.flAlbumThum = Utils.findRequiredViewAsType(source, R.id.fl_album_thum, "field 'flAlbumThum'", FrameLayout.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.tvCycleClub = Utils.findRequiredViewAsType(source, R.id.tv_cycle_club, "field 'tvCycleClub'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMusicType = Utils.findRequiredViewAsType(source, R.id.tv_music_type, "field 'tvMusicType'", TextView.class);
    target.tvAlbumType = Utils.findRequiredViewAsType(source, R.id.tv_album_type, "field 'tvAlbumType'", TextView.class);
    target.tvIsPay = Utils.findRequiredViewAsType(source, R.id.tvIsPay, "field 'tvIsPay'", TextView.class);
    target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tvClassifyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCycleAdapter.CycleViewHolder target = this.target;
    // Calling unbind twice throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so the holder keeps no references to
    // the row's views.
    target.rivThum = null;
    target.tvRank = null;
    target.flAlbumThum = null;
    target.tvAlbumName = null;
    target.tvCycleClub = null;
    target.tvDate = null;
    target.tvMusicType = null;
    target.tvAlbumType = null;
    target.tvIsPay = null;
    target.tvClassifyName = null;
  }
}
