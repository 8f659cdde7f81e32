/*
 * Wires the music-upload screen: header views, the upload list, a gold input, a single-play radio
 * group and three clickable views that forward taps to the activity's onClick, chooseClassify and
 * onUploadClick. Views that carry a handler are looked up as required, so a layout without them
 * throws at bind time; the rest are optional and may stay null. Each clickable view is kept in a
 * field of this binding so unbind can detach its listener after the activity's fields are nulled.
 */
package com.cyterel.dj.modules.mine.upload;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

public final class UploadMusicActivity_ViewBinding implements Unbinder {
  private UploadMusicActivity target;

  /**
   * This and the next two view fields are held only so unbind can remove their click listeners.
   */
  private View chooserMusicsView;

  private View classifyChooseView;

  private View uploadMusicView;

  @UiThread
  public UploadMusicActivity_ViewBinding(final UploadMusicActivity target, View source) {
    this.target = target;

    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ThumbnailView.class);
    View view;
    // Required because a handler is attached: a missing id throws, naming "method 'onClick'". The
    // same view is then cast for the field, which throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_chooser_musics, "method 'onClick'");
    target.tvChooserMusics = Utils.castView(view, R.id.tv_chooser_musics, "field 'tvChooserMusics'", TextView.class);
    chooserMusicsView = view;
    // Debounced, so a second tap that arrives before the main thread's next pass is dropped
    // instead of calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.uploading_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etGold = Utils.findOptionalViewAsType(source, R.id.et_inpout_gold, "field 'etGold'", EditText.class);
    // Same pattern: one lookup serves both the chooseClassify handler and the tvClassifyChoose
    // field.
    view = Utils.findRequiredView(source, R.id.tv_classify_choose, "method 'chooseClassify'");
    target.tvClassifyChoose = Utils.castView(view, R.id.tv_classify_choose, "field 'tvClassifyChoose'", TextView.class);
    classifyChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseClassify(v);
      }
    });
    target.rgSinglePlay = Utils.findOptionalViewAsType(source, R.id.rg_is_singlePlay, "field 'rgSinglePlay'", RadioGroup.class);
    target.rbYes = Utils.findOptionalViewAsType(source, R.id.rb_yes_play, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findOptionalViewAsType(source, R.id.rb_no_play, "field 'rbNo'", RadioButton.class);
    // No activity field receives this view; it lives only in uploadMusicView, and onUploadClick is
    // called without the clicked view, unlike the two handlers above.
    view = Utils.findRequiredView(source, R.id.tv_upload_music, "method 'onUploadClick'");
    uploadMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled so the fields below can still be cleared; a
    // repeated unbind hits the null check and throws.
    UploadMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderLeft = null;
    target.tvHeaderTitle = null;
    target.ivHeaderRight = null;
    target.tvChooserMusics = null;
    target.mRecyclerView = null;
    target.etGold = null;
    target.tvClassifyChoose = null;
    target.rgSinglePlay = null;
    target.rbYes = null;
    target.rbNo = null;

    // Each anonymous listener captures the activity, so leaving them on the views would keep the
    // activity reachable through its views.
    chooserMusicsView.setOnClickListener(null);
    chooserMusicsView = null;
    classifyChooseView.setOnClickListener(null);
    classifyChooseView = null;
    uploadMusicView.setOnClickListener(null);
    uploadMusicView = null;
  }
}
