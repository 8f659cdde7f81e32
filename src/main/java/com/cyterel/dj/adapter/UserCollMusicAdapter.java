/*
 * Adapter on BaseRecyclerAdapter that fills rows from rv_item_user_coll_music_layout with
 * MediaMusic items. Each row shows a loaded cover, the media name, an info line and a price. No
 * click handling is attached here, so rows only display data.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.glide2.ImageLoader;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.MediaMusic;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用户所有收藏的音乐列表适配器
 *
 */
public class UserCollMusicAdapter extends BaseRecyclerAdapter<MediaMusic, UserCollMusicAdapter.UserCollViewHolder> {

  public UserCollMusicAdapter(Context context) {
    super(context);
  }

  @NonNull
  @Override
  public UserCollViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // With attachToRoot false the row comes back unattached, leaving attachment to the list.
    return new UserCollViewHolder(mInflater.inflate(R.layout.rv_item_user_coll_music_layout, parent, false));
  }

  @Override
  public void onBaseBindViewHolder(UserCollViewHolder holder, int position) {
    final MediaMusic data = getItem(position);
    // Only a failure image is set, and centerCrop fills the cover view.
    RequestOptions options = new RequestOptions()
        .centerCrop()
        .error(R.drawable.default_cover);
    ImageLoader.with(mContext).load(data.getCover()).apply(options).into(holder.ivCover);
    holder.tvName.setText(data.getMediaName());
    // The info line is class name, two tab characters, speed, two tabs, then tone. A null part is
    // concatenated as the text "null".
    holder.tvMusicInfo.setText(data.getClassName() + "\t\t" + data.getSpeed() + "\t\t" + data.getTone());
    // Concatenation puts the gold value after the yuan sign, so 30 shows as ¥30.
    holder.tvPrice.setText("¥" + data.getGold());
  }

  static class UserCollViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_music_cover)
    RoundedImageView ivCover;
    @BindView(R.id.tv_music_name)
    TextView tvName;
    @BindView(R.id.tv_msuic_info)
    TextView tvMusicInfo;
    @BindView(R.id.tv_music_price)
    TextView tvPrice;

    public UserCollViewHolder(@NonNull View itemView) {
      super(itemView);
      // ButterKnife.bind resolves the matching _ViewBinding class and fills the annotated fields
      // before any bind runs.
      ButterKnife.bind(this, itemView);
    }
  }
}
