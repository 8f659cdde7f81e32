/*
 * Adapter on BaseRecyclerAdapter that shows Music items in rows from rv_item_user_musics_layout.
 * Each bind sets the title and loads the cover only when a URI exists and the base class's
 * isScrolling flag is off. Otherwise the default cover is shown. It also sets a play badge from
 * PlayManager's playing id and an info line. No click handling is attached.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.glide2.ImageLoader;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用户上传的音乐列表适配器
 *
 */

public class UserUploadAdapter extends BaseRecyclerAdapter<Music, UserUploadAdapter.UserUploadViewHolder> {

  public UserUploadAdapter(Context context) {
    super(context);
  }

  @NonNull
  @Override
  public UserUploadViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot false returns the row unattached, for the list to attach.
    return new UserUploadViewHolder(mInflater.inflate(R.layout.rv_item_user_musics_layout, parent, false));
  }

  @Override
  public void onBaseBindViewHolder(UserUploadViewHolder holder, int position) {
    final Music data = getItem(position);
    holder.tvName.setText(data.getTitle());
    // Default cover while loading and on failure, with centerCrop filling the view.
    RequestOptions options = new RequestOptions()
        .centerCrop()
        .placeholder(R.drawable.default_cover)
        .error(R.drawable.default_cover);
    // No load is started for an empty cover URI or while isScrolling is set. In that case the view
    // is reset to the default cover.
    if (!TextUtils.isEmpty(data.getCoverUri()) && !isScrolling) {
      ImageLoader.with(mContext).load(data.getCoverUri()).apply(options).into(holder.rivCover);
    } else {
      // The view is cleared through the loader before the default resource is set, so a recycled
      // row ends up on the default cover rather than an earlier item's image.
      ImageLoader.with(mContext).clear(holder.rivCover);
      holder.rivCover.setImageResource(R.drawable.default_cover);
    }
    // VISIBLE only when the item's mid equals PlayManager.getPlayingId(). INVISIBLE keeps the
    // badge's space, so the row layout stays stable.
    if (PlayManager.getPlayingId().equals(data.getMid())) {
      holder.playStatus.setVisibility(View.VISIBLE);
    } else {
      holder.playStatus.setVisibility(View.INVISIBLE);
    }
    // Classify name, two tabs, update time with 更新, two tabs, then comments with 评价 and a trailing
    // space. For 3 comments the tail is "3评价 ".
    holder.tvInfo.setText(data.getClassifyName() + "\t\t" + data.getUpdateTime() + "更新" + "\t\t" + data.getComments() + "评价 ");
  }


  /**
   * Fields stay package-private for ButterKnife's binding class to fill.
   */
  static class UserUploadViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_music_cover)
    RoundedImageView rivCover;
    @BindView(R.id.tv_music_name)
    TextView tvName;
    @BindView(R.id.view_play_status)
    TintTextView playStatus;
    @BindView(R.id.tv_msuic_info)
    TextView tvInfo;

    public UserUploadViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
