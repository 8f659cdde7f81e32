/*
 * Adapter on BaseRecyclerAdapter that shows BoxMedia entries in rows from
 * rv_item_box_album_layout. Each bind sizes the cover to a fifth of the screen width, loads it,
 * and sets title and description. Tapping a row launches AlbumSonglistActivity with the album id,
 * the cover and the tag "musician".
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
import com.cyterel.dj.bean.box.BoxMedia;
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用户所有收藏的音人列表适配器
 *
 */
public class UserCollMusicianAdapter extends BaseRecyclerAdapter<BoxMedia, UserCollMusicianAdapter.UserMusicianViewHolder> {

  public UserCollMusicianAdapter(Context context) {
    super(context);
  }

  @NonNull
  @Override
  public UserMusicianViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false, so the row is returned unattached for the list to place.
    return new UserMusicianViewHolder(mInflater.inflate(R.layout.rv_item_box_album_layout, parent, false));
  }

  @Override
  public void onBaseBindViewHolder(UserMusicianViewHolder holder, int position) {
    // Reads the base class's mDatas directly instead of calling getItem, so position has to be a
    // valid index into it.
    final BoxMedia data = mDatas.get(position);
    ViewGroup.LayoutParams layoutParams = holder.ivThum.getLayoutParams();
    // Width is a fifth of getScreenWidth, integer-divided, and height adds dp2px(10). With 1080
    // and a dp2px result of 30, the cover is 216 by 246. Reapplying on every bind keeps recycled
    // rows consistent.
    layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 5;
    layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 5 + ScreenUtils.dp2px(mContext, 10.0F);
    holder.ivThum.setLayoutParams(layoutParams);
    // Only a failure image is set, and centerCrop fills the sized bounds.
    RequestOptions options = new RequestOptions()
        .centerCrop()
        .error(R.drawable.default_cover);
    ImageLoader.with(mContext).load(data.getCover()).apply(options).into(holder.ivThum);
    holder.tvAlbumTitle.setText(data.getMediaName());
    holder.tvAlbumDes.setText(data.getDescrible());

    // A fresh listener on each bind captures the current item, so recycled rows open the entry
    // they now display.
    holder.itemView.setOnClickListener(v -> openAlbumSonglist(data, v));
  }

  private void openAlbumSonglist(final BoxMedia info, View v) {
    // Same launcher as the cycle list, but tagged "musician".
    AlbumSonglistActivity.Launcher.launch(mContext, info.getAlbumId(), info.getCover(), "musician");
  }

  static class UserMusicianViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_box_album_thum)
    RoundedImageView ivThum;
    @BindView(R.id.tv_album_title)
    TextView tvAlbumTitle;
    @BindView(R.id.tv_album_des)
    TextView tvAlbumDes;

    public UserMusicianViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
