/*
 * Binds a list of Music entries to song rows that show a cover, title, artist, optional tags, an
 * update time and a play-state icon. onBaseCreateViewHolder inflates a row, and its SongViewHolder
 * fills its fields through Butter Knife. onBaseBindViewHolder then rewrites every state-dependent
 * property of that row from the item at the position. The row whose mid matches the id PlayManager
 * reports as playing gets the theme colour and a scrolling marquee title, and all other rows get
 * the plain colour and an end-ellipsized title. Because rows are recycled, each visibility and
 * style is set in both branches.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.glide2.ImageLoader;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;

public class HomeSongAdapter extends BaseRecyclerAdapter<Music, HomeSongAdapter.SongViewHolder> {

    public HomeSongAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(SongViewHolder holder, int position) {
        Music song = getItem(position);
        // The container width is recomputed on each bind as 94% of the screen width, with the
        // height wrapping the content. For example, a 1080 px screen gives (int) 1015.2 = 1015 px.
        ViewGroup.LayoutParams layoutParams = holder.llSongContainer.getLayoutParams();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.94);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.llSongContainer.setLayoutParams(layoutParams);
        // getPlayingId() is the receiver of equals, so the comparison runs against the playing id
        // even when the song's mid is null.
        if (PlayManager.getPlayingId().equals(song.getMid())) {
            holder.ivPlaying.setImageResource(R.drawable.ic_new_play);
            holder.tvSongName.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)));
            // A marquee only scrolls while the TextView is single line, selected and horizontally
            // scrolling, so all of these are set together here. Integer.MAX_VALUE as the repeat
            // limit gives an effectively unbounded repeat count.
            holder.tvSongName.setSingleLine(true);
            holder.tvSongName.setSelected(true);
            holder.tvSongName.setFocusable(true);
            holder.tvSongName.setFocusableInTouchMode(true);
            holder.tvSongName.setMarqueeRepeatLimit(Integer.MAX_VALUE);
            holder.tvSongName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.tvSongName.setHorizontallyScrolling(true);
        } else {
            // A non-playing row undoes every marquee setting from the other branch, because a
            // recycled row may have been the playing one. Its title is then cut with an ellipsis
            // at the end.
            holder.ivPlaying.setImageResource(R.drawable.ic_new_pause);
            holder.tvSongName.setTextColor(ContextCompat.getColor(mContext, R.color.tag_text_color));
            holder.tvSongName.setSingleLine(true);
            holder.tvSongName.setSelected(false);
            holder.tvSongName.setFocusable(false);
            holder.tvSongName.setEllipsize(TextUtils.TruncateAt.END);
            holder.tvSongName.setFocusableInTouchMode(false);
            holder.tvSongName.setHorizontallyScrolling(false);
        }
        // The tint is applied after either drawable is chosen, so the play and pause icons share
        // the primary theme colour.
        holder.ivPlaying.setImageTintList(R.color.theme_color_primary);
        // Only an independent value of exactly 1 shows the EQ tag. Any other value hides it.
        if (song.getIndependent() == 1){
            holder.tvSongEq.setVisibility(View.VISIBLE);
        }else {
            holder.tvSongEq.setVisibility(View.GONE);
        }
        holder.tvSongName.setText(song.getTitle());
        // The artist is shown after a leading dash, so a null artist displays as "-null".
        holder.tvSongAuthor.setText("-" + song.getArtist());
        // The classify, bitrate and tone tags all follow the same rule: each is shown with its
        // text when non-empty, and set to GONE when null or empty.
        if (!TextUtils.isEmpty(song.getClassifyName())) {
            holder.tvSongClassify.setVisibility(View.VISIBLE);
            holder.tvSongClassify.setText(song.getClassifyName());
        } else {
            holder.tvSongClassify.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(song.getBitrate())) {
            holder.tvSongKbps.setVisibility(View.VISIBLE);
            holder.tvSongKbps.setText(song.getBitrate());
        } else {
            holder.tvSongKbps.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(song.getTone())) {
            holder.tvSongBpm.setVisibility(View.VISIBLE);
            holder.tvSongBpm.setText(song.getTone());
        } else {
            holder.tvSongBpm.setVisibility(View.GONE);
        }
        holder.tvUpdateDate.setText(song.getUpdateTime());
        // tvIsPay is shown when getFree() returns 1 and hidden for any other value.
        if (song.getFree() == 1) {
            holder.tvIsPay.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsPay.setVisibility(View.GONE);
        }
        // The cover from getCoverUri() is requested through the app's ImageLoader into the rounded
        // image view on every bind.
        ImageLoader.with(mContext).load(song.getCoverUri()).into(holder.rivSCover);
    }

    @NonNull
    @Override
    public SongViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SongViewHolder(mInflater.inflate(R.layout.rv_item_home_song_layout, parent, false));
    }

    /**
     * Row holder whose annotated fields are filled by ButterKnife.bind in its constructor, through
     * the matching binding class. Each id must exist in the inflated row, or binding throws.
     */
    static class SongViewHolder extends BaseViewHolder {
        @BindView(R.id.riv_SCover)
        RoundedImageView rivSCover;
        @BindView(R.id.ivPlaying)
        TintImageView ivPlaying;
        @BindView(R.id.tvSongIsPay)
        TextView tvIsPay;
        @BindView(R.id.tv_song_name)
        TintTextView tvSongName;
        @BindView(R.id.tv_song_author)
        TextView tvSongAuthor;
        @BindView(R.id.tv_song_eq)
        TextView tvSongEq;
        @BindView(R.id.tv_song_classify)
        TextView tvSongClassify;
        @BindView(R.id.tv_song_kbps)
        TextView tvSongKbps;
        @BindView(R.id.tv_song_bpm)
        TextView tvSongBpm;
        @BindView(R.id.ll_song_info)
        LinearLayout llSongInfo;
        @BindView(R.id.tv_update_date)
        TextView tvUpdateDate;
        @BindView(R.id.ll_song_container)
        LinearLayout llSongContainer;

        public SongViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
