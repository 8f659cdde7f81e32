/*
 * Looks up the equalizer switch, two layout containers, the bass seek bar and the equalizer list
 * of an EqActivity and stores them in its fields; unbind sets all five back to null and throws if
 * called twice.
 */
package com.cyterel.dj.modules.home.equalizer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class EqActivity_ViewBinding implements Unbinder {
  private EqActivity target;

  @UiThread
  public EqActivity_ViewBinding(final EqActivity target, View source) {
    this.target = target;

    // Every lookup here is optional, so any of these fields is null when the layout lacks its id,
    // and EqActivity has to check before using it.
    target.eqSwitch = Utils.findOptionalViewAsType(source, R.id.eq_switch, "field 'eqSwitch'", SwitchCompat.class);
    target.eqAnchor = Utils.findOptionalViewAsType(source, R.id.eq_anchor, "field 'eqAnchor'", LinearLayout.class);
    target.equalizerContainer = Utils.findOptionalViewAsType(source, R.id.equalizer_container, "field 'equalizerContainer'", LinearLayout.class);
    target.bassSeekbar = Utils.findOptionalViewAsType(source, R.id.bass_seekbar, "field 'bassSeekbar'", AppCompatSeekBar.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.equalizer_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.eqSwitch = null;
    target.eqAnchor = null;
    target.equalizerContainer = null;
    target.bassSeekbar = null;
    target.mRecyclerView = null;
  }
}
