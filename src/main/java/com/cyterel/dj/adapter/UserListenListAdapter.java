/*
 * Adapter on BaseRecyclerAdapter that shows Music items in rows from rv_item_user_listen_layout.
 * Each row gets a cover, title, an info line, and a play badge tied to PlayManager's playing id.
 * Taps on the row's itemLayout are handed to an optional OnMusicClickListener registered through
 * setOnItemClickListener. The adapter itself starts no playback.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * 用户听过的音乐列表适配器
 *
 */
public class UserListenListAdapter extends BaseRecyclerAdapter<Music, UserListenListAdapter.UserListenViewHolder> {

  /**
   * Null until setOnItemClickListener is called, and dispatchItemClick drops clicks while it is
   * null.
   */
  private OnMusicClickListener itemClickListener;

  public UserListenListAdapter(Context context) {
    super(context);
  }

  @NonNull
  @Override
  public UserListenViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new UserListenViewHolder(mInflater.inflate(R.layout.rv_item_user_listen_layout, parent, false));
  }

  @Override
  public void onBaseBindViewHolder(UserListenViewHolder holder, final int position) {
    final Music data = getItem(position);
    // A failure shows icon_goods_iamges, and centerCrop fills the cover view.
    RequestOptions options = new RequestOptions()
        .centerCrop()
        .error(R.drawable.icon_goods_iamges);
    ImageLoader.with(mContext).load(data.getCoverUri()).apply(options).into(holder.ivCover);
    holder.tvMusicName.setText(data.getTitle());
    // Builds classify name, two tabs, update time plus 更新, two tabs, then the comment count plus
    // 评价. With 5 comments the tail reads "5评价".
    holder.tvInfo.setText(data.getClassifyName() + "\t\t" + data.getUpdateTime() + "更新" + "\t\t" + data.getComments() + "评价");
    // The badge is VISIBLE only for the row whose mid equals PlayManager.getPlayingId(). INVISIBLE
    // still reserves its space, so rows do not shift. A change of track shows only once rows are
    // bound again.
    if (PlayManager.getPlayingId().equals(data.getMid())) {
      holder.playStatus.setVisibility(View.VISIBLE);
    } else {
      holder.playStatus.setVisibility(View.INVISIBLE);
    }

    // The listener sits on itemLayout, not itemView. It reports the position captured at this bind
    // together with the item.
    holder.itemLayout.setOnClickListener(v -> dispatchItemClick(position, data, v));
  }

  /**
   * Forwards the click only when a listener is set.
   */
  private void dispatchItemClick(int position, Music item, View v) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick(v, position, item);
    }
  }

  /**
   * Replaces any earlier listener, and passing null stops delivery.
   */
  public void setOnItemClickListener(OnMusicClickListener listener) {
    itemClickListener = listener;
  }

  /**
   * Receives the tapped view, its bind-time position and the Music item.
   */
  public interface OnMusicClickListener {

    void onItemClick(View view, int position, Music item);
  }

  /**
   * Fields are package-private so the ButterKnife binding class can assign them.
   */
  static class UserListenViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_music_cover)
    RoundedImageView ivCover;
    @BindView(R.id.tv_music_name)
    TextView tvMusicName;
    @BindView(R.id.view_play_status)
    TintTextView playStatus;
    @BindView(R.id.tv_msuic_info)
    TextView tvInfo;
    @BindView(R.id.listen_item_layout)
    LinearLayout itemLayout;

    public UserListenViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
