/*
 * Adapter on BaseRecyclerAdapter that shows BoxMedia entries in rows inflated from
 * rv_item_other_box_cycle_layout. Views are bound by ButterKnife in the holder. Each bind sizes
 * the cover from the screen width, loads it, and fills the name, an optional type label, the edit
 * time and a track count. Tapping a row launches AlbumSonglistActivity for that entry's album with
 * the tag "cycle".
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * 用户所有收藏的厂牌列表适配器
 *
 */
public class UserCollCycleAdapter extends BaseRecyclerAdapter<BoxMedia, UserCollCycleAdapter.UserCycleViewHolder> {

  public UserCollCycleAdapter(Context context) {
    super(context);
  }

  @NonNull
  @Override
  public UserCycleViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Passing false for attachToRoot returns the row unattached, with layout params resolved
    // against parent, so the list can attach it itself.
    return new UserCycleViewHolder(mInflater.inflate(R.layout.rv_item_other_box_cycle_layout, parent, false));
  }

  @Override
  public void onBaseBindViewHolder(final UserCycleViewHolder holder, int position) {
    final BoxMedia data = getItem(position);
    // The size is reapplied on every bind, so recycled holders end up the same size. Width is a
    // quarter of getScreenWidth, with integer division, and height adds dp2px(5). For 1080 and a
    // dp2px result of 15, the cover is 270 by 285.
    ViewGroup.LayoutParams layoutParams = holder.ivThum.getLayoutParams();
    layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 4;
    layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 4 + ScreenUtils.dp2px(mContext, 5.0F);
    holder.ivThum.setLayoutParams(layoutParams);
    // The default cover shows while loading and on failure, and centerCrop fills the resized
    // bounds.
    RequestOptions options = new RequestOptions()
        .placeholder(R.drawable.default_cover).error(R.drawable.default_cover)
        .centerCrop();
    ImageLoader.with(mContext).load(data.getCover()).apply(options).into(holder.ivThum);
    holder.tvAlbumName.setText(data.getName());
    // TextUtils.isEmpty is true for null and for an empty string, so either hides the label with
    // GONE and frees its space. The else branch matters because a recycled row may still show a
    // label from an earlier item.
    if (!TextUtils.isEmpty(data.getTypeName())) {
      holder.tvCycleClub.setVisibility(View.VISIBLE);
      holder.tvCycleClub.setText(data.getTypeName());
    } else {
      holder.tvCycleClub.setVisibility(View.GONE);
    }
    holder.tvCycleDate.setText(data.getLast_edit_time());
    // Concatenation prints the count before 首, so 12 shows as "12首".
    holder.tvMusicType.setText(data.getMusicCount() + "首");
    // The listener is replaced on each bind and captures this item, so a recycled row opens what
    // it currently shows.
    holder.itemView.setOnClickListener(v -> openAlbumSonglist(data, v));
  }

  private void openAlbumSonglist(final BoxMedia info, View v) {
    // Passes the album id, the cover and the fixed tag "cycle" to the launcher.
    AlbumSonglistActivity.Launcher.launch(mContext, info.getAlbumId(), info.getCover(), "cycle");
  }

  /**
   * Fields stay package-private because ButterKnife's binding class assigns them directly.
   */
  static class UserCycleViewHolder extends BaseViewHolder {

    @BindView(R.id.riv_other_music_thum)
    RoundedImageView ivThum;
    @BindView(R.id.fl_album_thum)
    FrameLayout flAlbumThum;
    @BindView(R.id.tv_album_name)
    TextView tvAlbumName;
    @BindView(R.id.tv_cycle_club)
    TextView tvCycleClub;
    @BindView(R.id.tv_cycle_date)
    TextView tvCycleDate;
    @BindView(R.id.tv_music_type)
    TextView tvMusicType;
    @BindView(R.id.tv_album_type)
    TextView tvAlbumType;

    public UserCycleViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
