/*
 * Shows a list of Music items as song rows and reports taps on a row, or on its more button, to a
 * registered listener. onBaseCreateViewHolder inflates one row layout per holder, and ButterKnife
 * fills the holder's widget fields. onBaseBindViewHolder then redraws every widget of a row from
 * the item at that position and from the adapter's display flags. The flags are edit mode, play
 * count, date and sort type; their setters only store the value, so rows show a change only when
 * they are bound again. Checkbox taps write the selection back into the Music item, which is where
 * the next bind reads it from.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.AppUtils;

public class SongListAdapter extends BaseRecyclerAdapter<Music, SongListAdapter.SongListViewHolder> {

    /**
     * 是否显示播放次数
     */
    private boolean showPlayNum = false;
    /**
     * When true, rows show a selection checkbox plus the size, duration and bitrate rows instead
     * of the tag labels.
     */
    private boolean editMode = false;
    /**
     * When true, the short update date replaces the play count, even if showPlayNum is also true.
     */
    private boolean showDate = false;
    /**
     * Receives row taps and more-button taps. While it is null, taps are ignored.
     */
    public SongItemListener listener;
    /**
     * Picks the icon beside the play count: 0 gives the up icon and any other value gives the down
     * icon.
     */
    private int sortType = 0;

    public SongListAdapter(Context context) {
        super(context);
    }

    /**
     * Copies the tapped checkbox's new state into the item, so a recycled row restores it from
     * isChoosed at bind time.
     */
    private static void onCheckChanged(Music item, SongListViewHolder holder, View v) {
        CheckBox cb = (CheckBox) v;
        boolean isChecked = cb.isChecked();
        item.setChoosed(isChecked);
        holder.checkBox.setChecked(isChecked);
    }

    /**
     * Forwards a more-button tap with the row's position and item, and does nothing while no
     * listener is set.
     */
    private void notifyMoreClick(int position, Music music, View v) {
        if (listener != null) {
            listener.onMoreClick(v, position, music);
        }
    }

    /**
     * Works like notifyMoreClick, but for a tap anywhere on the row.
     */
    private void notifyItemClick(int position, Music music, View v) {
        if (listener != null) {
            listener.onItemClick(v, position, music);
        }
    }

    /**
     * Every widget is set on both branches of each condition because holders are reused. Otherwise
     * a value left from a previous item, such as a visible pay tag or a scrolling title, would
     * show on the new one.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBaseBindViewHolder(SongListViewHolder holder, final int position) {
        final Music item = getItem(position);
        // Shows a 1-based number, so position 0 reads 1.
        holder.tvPosition.setText("" + (position + 1));
        holder.tvPosition.setTextColor(ContextCompat.getColor(mContext, R.color.app_color_red));
		holder.checkBox.setChecked(item.isChoosed());
        // The row whose song id matches PlayManager's playing id gets the playing icon, a
        // theme-coloured title, and the voice icon in place of its number.
        if (PlayManager.getPlayingId().equals(item.getMid())) {
            holder.ivIsPlaying.setImageResource(R.drawable.ic_song_playing);
            // Selection is what lets a single-line TextView run its marquee. With
            // Integer.MAX_VALUE repeats, the title keeps scrolling while the row is shown.
            holder.tvSongName.setSelected(true);
            holder.tvSongName.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)));

            holder.tvSongName.setSingleLine(true);
            holder.tvSongName.setFocusable(true);
            holder.tvSongName.setFocusableInTouchMode(true);
            holder.tvSongName.setMarqueeRepeatLimit(Integer.MAX_VALUE);
            holder.tvSongName.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
            holder.tvSongName.setHorizontallyScrolling(true);
            holder.ivPlayingVoice.setVisibility(View.VISIBLE);
            holder.tvPosition.setVisibility(View.GONE);
        } else {
            // Other rows undo every marquee setting and end-truncate the title, so a recycled row
            // that was playing does not keep scrolling.
            holder.ivIsPlaying.setImageResource(R.drawable.ic_song_pause);
            holder.tvSongName.setTextColor(ContextCompat.getColor(mContext, R.color.tag_text_color));

            holder.tvSongName.setSingleLine(true);
            holder.tvSongName.setSelected(false);
            holder.tvSongName.setFocusable(false);
            holder.tvSongName.setEllipsize(TextUtils.TruncateAt.END);
            holder.tvSongName.setFocusableInTouchMode(false);
            holder.tvSongName.setHorizontallyScrolling(false);
            holder.ivPlayingVoice.setVisibility(View.GONE);
            holder.tvPosition.setVisibility(View.VISIBLE);
        }

        if (sortType == 0) {
            holder.tvPlayNumS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_date_up, 0, 0, 0);
        } else {
            holder.tvPlayNumS.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_date_drop, 0, 0, 0);
        }
        // The date starts hidden. The play count shows when showPlayNum is set, but showDate hides
        // it again and shows the date, so the date wins when both flags are true.
        holder.tvSongDate.setVisibility(View.GONE);
        if (showPlayNum) {
            holder.tvPlayNumS.setVisibility(View.VISIBLE);
            holder.tvPlayNumS.setText(String.valueOf(item.getPlays()));
        } else {
            holder.tvPlayNumS.setVisibility(View.GONE);
        }
        if (showDate) {
            holder.tvPlayNumS.setVisibility(View.GONE);
            holder.tvSongDate.setVisibility(View.VISIBLE);
        }
        // Update times of 10 or more characters are cut to characters 5 to 9, with dashes turned
        // into slashes, so a value shaped yyyy-MM-dd becomes MM/dd. Shorter values are shown
        // whole.
        if (!TextUtils.isEmpty(item.getUpdateTime())) {
            if (item.getUpdateTime().length() < 10) {
                holder.tvSongDate.setText(item.getUpdateTime());
            } else {
                String date = item.getUpdateTime().substring(5, 10);
                if (date.contains("-"))
                    date = date.replace("-", "/");
                holder.tvSongDate.setText(date);
            }
        } else {
            // An empty or null time is passed through, which clears the text left from an earlier
            // item.
            holder.tvSongDate.setText(item.getUpdateTime());
        }

        holder.tvSongName.setText(item.getTitle());
        // The artist is prefixed with a dash, for example "-Name".
        holder.tvSongAuthor.setText("-" + item.getArtist());
        if (!TextUtils.isEmpty(item.getClassifyName())) {
            holder.tvSongClassify.setVisibility(View.VISIBLE);
            holder.tvSongClassify.setText(item.getClassifyName());
        } else {
            holder.tvSongClassify.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getBitrate())) {
            holder.tvSongKbps.setVisibility(View.VISIBLE);
            holder.tvSongKbps.setText(item.getBitrate());
        } else {
            holder.tvSongKbps.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getTone())) {
            holder.tvSongBpm.setVisibility(View.VISIBLE);
            holder.tvSongBpm.setText(item.getTone());
        } else {
            holder.tvSongBpm.setVisibility(View.GONE);
        }
        holder.tvDuration.setText(item.getTimes());
        // The bitrate gets a kbs suffix, so 320 is shown as 320kbs. The file size is formatted by
        // AppUtils.formatCacheSize.
        holder.tvBitrate.setText(item.getBitrate() + "kbs");
        holder.tvSize.setText(AppUtils.formatCacheSize(mContext, item.getFileSize()));
        holder.tvUpdateDate.setText(item.getUpdateTime());
        // The separate update-date view is filled here but always kept hidden.
        holder.tvUpdateDate.setVisibility(View.GONE);
		// Edit mode shows the checkbox and the size, duration and bitrate rows and hides all tag
		// labels. Normal mode does the reverse, showing each tag only when its value is non-empty
		// or its flag equals 1.
		if (editMode) {
			holder.checkBox.setVisibility(View.VISIBLE);
            holder.tvSongEq.setVisibility(View.GONE);
            holder.tvSongPay.setVisibility(View.GONE);
            holder.tvSongClassify.setVisibility(View.GONE);
            holder.tvSongKbps.setVisibility(View.GONE);
            holder.tvSongBpm.setVisibility(View.GONE);
            holder.llMb.setVisibility(View.VISIBLE);
            holder.llTime.setVisibility(View.VISIBLE);
            holder.llBitrate.setVisibility(View.VISIBLE);
        } else {
            // The pay tag shows only when getFree() is exactly 1, and the eq tag only when
            // getIndependent() is exactly 1. Any other value hides them.
            if (item.getFree() == 1) {
                holder.tvSongPay.setVisibility(View.VISIBLE);
            } else {
                holder.tvSongPay.setVisibility(View.GONE);
            }
            if (item.getIndependent() == 1) {
                holder.tvSongEq.setVisibility(View.VISIBLE);
            } else {
                holder.tvSongEq.setVisibility(View.GONE);
            }

			holder.checkBox.setVisibility(View.GONE);
            holder.tvSongClassify.setVisibility(TextUtils.isEmpty(item.getClassifyName()) ? View.GONE : View.VISIBLE);
            holder.tvSongKbps.setVisibility(TextUtils.isEmpty(item.getBitrate()) ? View.GONE : View.VISIBLE);
            holder.tvSongBpm.setVisibility(TextUtils.isEmpty(item.getTone()) ? View.GONE : View.VISIBLE);
            holder.llMb.setVisibility(View.GONE);
            holder.llTime.setVisibility(View.GONE);
            holder.llBitrate.setVisibility(View.GONE);
		}
		// Listeners are set again on each bind, so the lambdas capture this bind's item and
		// position instead of a previous item's.
		holder.checkBox.setOnClickListener(v -> onCheckChanged(item, holder, v));
		holder.ivSongMore.setOnClickListener(v -> notifyMoreClick(position, item, v));
		holder.itemView.setOnClickListener(v -> notifyItemClick(position, item, v));
	}

    @NonNull
    @Override
    public SongListViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so the parent supplies layout params while
        // RecyclerView adds the row itself.
        return new SongListViewHolder(mInflater.inflate(R.layout.rv_item_songlist_layout, parent, false));
    }


    /**
     * Like the setters below, this only stores the flag. Call a notify method on the adapter so
     * that visible rows redraw.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setListener(SongItemListener listener) {
        this.listener = listener;
    }

    public void setShowPlayNum(boolean isShow) {
        showPlayNum = isShow;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    /**
     * Both callbacks receive the tapped view, the position captured at bind time, and that row's
     * Music.
     */
    public interface SongItemListener {
        void onItemClick(View view, int position, Music music);

        void onMoreClick(View view, int position, Music music);
    }

    /**
     * Holds one row's widgets. The fields are package-visible so the ViewBinding class can assign
     * and clear them.
     */
    static class SongListViewHolder extends BaseViewHolder {
        @BindView(R.id.ck_checkBox)
        CheckBox checkBox;

        @BindView(R.id.iv_is_playing)
        ImageView ivIsPlaying;

        @BindView(R.id.tv_position)
		TextView tvPosition;

        @BindView(R.id.ivPlayingVoice)
		ImageView ivPlayingVoice;

        @BindView(R.id.tv_play_num_s)
        TextView tvPlayNumS;

        @BindView(R.id.tvSongDate)
        TextView tvSongDate;

        @BindView(R.id.tv_song_name)
        TintTextView tvSongName;

        @BindView(R.id.tv_song_author)
        TextView tvSongAuthor;

        @BindView(R.id.ll_song_info)
        LinearLayout llSongInfo;

        @BindView(R.id.tv_update_date)
        TextView tvUpdateDate;

        @BindView(R.id.iv_song_more)
        ImageView ivSongMore;

		@BindView(R.id.ll_song_container)
		LinearLayout llSongContainer;

		@BindView(R.id.tv_song_eq)
        TextView tvSongEq;

        @BindView(R.id.tv_song_pay)
        TextView tvSongPay;

        @BindView(R.id.tv_song_classify)
        TextView tvSongClassify;

        @BindView(R.id.tv_song_kbps)
        TextView tvSongKbps;

        @BindView(R.id.tv_song_bpm)
        TextView tvSongBpm;

		@BindView(R.id.ll_music_Mb)
		LinearLayout llMb;

		@BindView(R.id.tv_music_size)
		TextView tvSize;

		@BindView(R.id.ll_music_time)
		LinearLayout llTime;

		@BindView(R.id.tv_music_duration)
		TextView tvDuration;

		@BindView(R.id.ll_music_kbs)
		LinearLayout llBitrate;

		@BindView(R.id.tv_music_bitrate)
		TextView tvBitrate;

		public SongListViewHolder(@NonNull View itemView) {
			super(itemView);
			// Fills every @BindView field from itemView. The lookup throws if the layout lacks any
			// of the ids.
			ButterKnife.bind(this, itemView);
		}
	}
}
