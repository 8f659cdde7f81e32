/*
 * Binds the nickname-edit screen: header views, the name input, a photo-settings row and two click
 * targets, the header's right-hand view, which calls save, and a cancel icon, which calls onClear.
 * Views with handlers are required and cast to their field types at bind time; the others are
 * optional. unbind nulls the activity's fields and then detaches both listeners.
 */
package com.cyterel.dj.modules.mine.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

public final class UpdateNickActivity_ViewBinding implements Unbinder {
  private UpdateNickActivity target;

  private View saveView;

  private View clearView;

  @UiThread
  public UpdateNickActivity_ViewBinding(final UpdateNickActivity target, View source) {
    this.target = target;

    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    View view;
    // Required because save is attached to it: a missing id throws, naming "method 'save'".
    // castView then demands a TextView, so the view with id iv_header_right must be a TextView in
    // this layout.
    view = Utils.findRequiredView(source, R.id.iv_header_right, "method 'save'");
    target.tvHeaderRight = Utils.castView(view, R.id.iv_header_right, "field 'tvHeaderRight'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    target.etUsername = Utils.findOptionalViewAsType(source, R.id.et_Username, "field 'etUsername'", EditText.class);
    // Required for the same reason: onClear is attached, so the layout must contain this id.
    view = Utils.findRequiredView(source, R.id.iv_etUsername_cancel, "method 'onClear'");
    target.ivCancel = Utils.castView(view, R.id.iv_etUsername_cancel, "field 'ivCancel'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClear();
      }
    });
    // Optional lookup: without this id in the layout, lativePhotoSetings stays null, so activity
    // code cannot assume it is set.
    target.lativePhotoSetings = Utils.findOptionalViewAsType(source, R.id.lative_photo_setings, "field 'lativePhotoSetings'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateNickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderLeft = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.etUsername = null;
    target.ivCancel = null;
    target.lativePhotoSetings = null;

    // Both listeners hold the activity through the captured target, so they are removed along with
    // the stored view references.
    saveView.setOnClickListener(null);
    saveView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
