/*
 * Binds a list of MDownload entries shown as purchased songs to RecyclerView rows, and forwards
 * row taps to a listener. For each row, onBaseBindViewHolder reads the entry at the position and
 * highlights it with a scrolling, theme-colored title when its music id matches PlayManager's
 * playing id. It then fills the text fields and cover, and chooses which views show from the
 * editMode flag. Checkbox taps write the checked state back into the entry, so the selection lives
 * in the data list and survives row recycling. editMode and the listener are plain fields read at
 * bind or click time.
 */
package com.cyterel.dj.adapter;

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

import app.glide2.ImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.user.MDownload;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.view.round.RoundedImageView;

/**
 * 已购歌曲
 */
public class HavePurchasedAdapter extends BaseRecyclerAdapter<MDownload, HavePurchasedAdapter.HaveViewHolder> {

    /**
     * Read on every bind; true shows the checkbox and the size, duration and bitrate rows instead
     * of the tag labels.
     */
    private boolean editMode = false;
    /**
     * May be null, in which case item and more taps are ignored.
     */
    private HavePurchasedAdapter.PurchasedItemListener listener;

    public HavePurchasedAdapter(Context context) {
        super(context);
    }

    static class HaveViewHolder extends BaseViewHolder {
        @BindView(R.id.ck_checkBox)
        CheckBox checkBox;
        @BindView(R.id.riv_SCover)
        RoundedImageView rivSCover;
        @BindView(R.id.ivIsPlaying)
        TintImageView ivIsPlaying;
        @BindView(R.id.tvIsPay)
        TextView tvIsPay;
        @BindView(R.id.tv_song_name)
        TintTextView tvSongName;
        @BindView(R.id.tv_song_author)
        TextView tvSongAuthor;
        @BindView(R.id.ll_song_title)
        LinearLayout llSongTitle;
        @BindView(R.id.tv_song_eq)
        TextView tvSongEq;
        @BindView(R.id.tv_song_classify)
        TextView tvSongClassify;
        @BindView(R.id.tv_song_kbps)
        TextView tvSongKbps;
        @BindView(R.id.tv_song_bpm)
        TextView tvSongBpm;
        @BindView(R.id.tv_music_size)
        TextView tvSize;
        @BindView(R.id.ll_music_Mb)
        LinearLayout llMb;
        @BindView(R.id.tv_music_duration)
        TextView tvDuration;
        @BindView(R.id.ll_music_time)
        LinearLayout llTime;
        @BindView(R.id.tv_music_bitrate)
        TextView tvBitrate;
        @BindView(R.id.ll_music_kbs)
        LinearLayout llBitrate;
        @BindView(R.id.ll_song_info)
        LinearLayout llSongInfo;
        @BindView(R.id.tv_update_date)
        TextView tvUpdateDate;
        @BindView(R.id.tv_update_nums)
        TextView tvUpdateNums;
        @BindView(R.id.llUpdateNums)
        LinearLayout llUpdateNums;
        @BindView(R.id.iv_song_more)
        ImageView ivSongMore;
        @BindView(R.id.ll_song_container)
        LinearLayout llSongContainer;

        public HaveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBaseBindViewHolder(HaveViewHolder holder, final int position) {
        // mDatas and mContext come from BaseRecyclerAdapter; position must be within mDatas.
        final MDownload mDownload = mDatas.get(position);
        // Compares this entry's music id with the id PlayManager reports as playing; only that row
        // gets the theme-colored scrolling title.
        if (PlayManager.getPlayingId().equals(mDownload.getMusicId())) {
            holder.ivIsPlaying.setImageResource(R.drawable.ic_new_play);
            // A TextView marquee runs only while the view is selected, single-line and ellipsized
            // with MARQUEE, so these settings are applied together.
            holder.tvSongName.setSelected(true);
            holder.tvSongName.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)));
            holder.tvSongName.setSingleLine(true);
            holder.tvSongName.setFocusable(true);
            holder.tvSongName.setFocusableInTouchMode(true);
            // A repeat limit of Integer.MAX_VALUE keeps the title scrolling for as long as the row
            // is shown.
            holder.tvSongName.setMarqueeRepeatLimit(Integer.MAX_VALUE);
            holder.tvSongName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.tvSongName.setHorizontallyScrolling(true);
        } else {
            // Rows are recycled, so the marquee settings from the playing branch are undone here;
            // otherwise a reused row could keep the old scrolling title and color.
            holder.ivIsPlaying.setImageResource(R.drawable.ic_new_pause);
            holder.tvSongName.setTextColor(ContextCompat.getColor(mContext, R.color.tag_text_color));
            holder.tvSongName.setSingleLine(true);
            holder.tvSongName.setSelected(false);
            holder.tvSongName.setFocusable(false);
            holder.tvSongName.setEllipsize(TextUtils.TruncateAt.END);
            holder.tvSongName.setFocusableInTouchMode(false);
            holder.tvSongName.setHorizontallyScrolling(false);
        }
        // The tint is applied in both branches, after the icon resource has been picked.
        holder.ivIsPlaying.setImageTintList(R.color.theme_color_primary);
        // Restores the checkbox from the entry's stored choice, which onCheckBoxClick keeps up to
        // date.
        holder.checkBox.setChecked(mDownload.isChoosed());
        // Only a free value of exactly 1 shows the tvIsPay label; any other value hides it.
        if (mDownload.getFree() == 1) {
            holder.tvIsPay.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsPay.setVisibility(View.GONE);
        }
        holder.tvSongName.setText(mDownload.getMusicName());
        // An author of "X" is shown as "-X".
        holder.tvSongAuthor.setText("-" + mDownload.getAuthor());
        // 风格
        if (!TextUtils.isEmpty(mDownload.getClassName())) {
            // These tag visibilities are set again in the editMode block below, which hides all
            // tags in edit mode and otherwise repeats this same empty-text check.
            holder.tvSongClassify.setVisibility(View.VISIBLE);
            holder.tvSongClassify.setText(mDownload.getClassName());
        } else {
            holder.tvSongClassify.setVisibility(View.GONE);
        }
        // 码率
        if (!TextUtils.isEmpty(mDownload.getBitrate())) {
            holder.tvSongKbps.setVisibility(View.VISIBLE);
            // The same bitrate string also feeds tvBitrate below, which is shown only in edit
            // mode.
            holder.tvSongKbps.setText(mDownload.getBitrate());
        } else {
            holder.tvSongKbps.setVisibility(View.GONE);
        }
        // bpm
        if (!TextUtils.isEmpty(mDownload.getTone())) {
            holder.tvSongBpm.setVisibility(View.VISIBLE);
            holder.tvSongBpm.setText(mDownload.getTone());
        } else {
            holder.tvSongBpm.setVisibility(View.GONE);
        }
        // 歌曲时长
        holder.tvDuration.setText(mDownload.getTimes());
        // 歌曲码率
        holder.tvBitrate.setText(mDownload.getBitrate());
        // 歌曲大小
        if (!TextUtils.isEmpty(mDownload.getSize())) {
            // A non-empty size must be a whole number here, since Long.parseLong throws
            // NumberFormatException on any other text; an empty size shows blank text.
            holder.tvSize.setText(AppUtils.formatCacheSize(mContext, Long.parseLong(mDownload.getSize())));
        } else {
            holder.tvSize.setText("");
        }
        // 时间
        holder.tvUpdateDate.setText("购买日期：" + mDownload.getOperTime());
        // 播放次数
        holder.llUpdateNums.setVisibility(View.VISIBLE);
        // Converting to String first means setText gets text rather than a number it could take as
        // a resource id.
        holder.tvUpdateNums.setText(String.valueOf(mDownload.getPlays()));
        // 缩略图
        ImageLoader.with(mContext).load(mDownload.getCover()).into(holder.rivSCover);

        // Edit mode swaps the tag labels for the size, duration and bitrate rows and shows the
        // checkbox; the normal branch reverses each of these.
        if (editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.tvSongEq.setVisibility(View.GONE);
            holder.tvSongClassify.setVisibility(View.GONE);
            holder.tvSongKbps.setVisibility(View.GONE);
            holder.tvSongBpm.setVisibility(View.GONE);
            holder.llMb.setVisibility(View.VISIBLE);
            holder.llTime.setVisibility(View.VISIBLE);
            holder.llBitrate.setVisibility(View.VISIBLE);
        } else {
            // 均衡器显示
            if (mDownload.getIndependent() == 1) {
                // The EQ label appears only when independent is exactly 1, and never in edit mode.
                holder.tvSongEq.setVisibility(View.VISIBLE);
            } else {
                holder.tvSongEq.setVisibility(View.GONE);
            }
            holder.checkBox.setVisibility(View.GONE);
            holder.tvSongClassify.setVisibility(TextUtils.isEmpty(mDownload.getClassName()) ? View.GONE : View.VISIBLE);
            holder.tvSongKbps.setVisibility(TextUtils.isEmpty(mDownload.getBitrate()) ? View.GONE : View.VISIBLE);
            holder.tvSongBpm.setVisibility(TextUtils.isEmpty(mDownload.getTone()) ? View.GONE : View.VISIBLE);
            holder.llMb.setVisibility(View.GONE);
            holder.llTime.setVisibility(View.GONE);
            holder.llBitrate.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind so each one captures this row's entry; position is
        // the value at bind time.
        holder.checkBox.setOnClickListener(view -> onCheckBoxClick(mDownload, holder, view));
        holder.itemView.setOnClickListener(view -> handleItemClick(position, mDownload, view));
        holder.ivSongMore.setOnClickListener(view -> handleMoreClick(position, mDownload, view));
    }

    /**
     * By the time the click arrives the CheckBox has already toggled, so isChecked is the new
     * state. Storing it on the entry lets a later bind, which calls setChecked from isChoosed,
     * show the same state.
     */
    private static void onCheckBoxClick(MDownload mDownload, HaveViewHolder holder, View view) {
        CheckBox checkBox = (CheckBox) view;
        mDownload.setChoosed(checkBox.isChecked());
        holder.checkBox.setChecked(checkBox.isChecked());
    }

    /**
     * Hands the tapped view, bind-time position and entry to the listener's more-click callback.
     */
    private void handleMoreClick(int position, MDownload mDownload, View view) {
        if (listener != null) {
            listener.onMusicMoreClick(view, position, mDownload);
        }
    }

    /**
     * Hands the tapped row view, bind-time position and entry to the listener's item-click
     * callback.
     */
    private void handleItemClick(int position, MDownload mDownload, View view) {
        if (listener != null) {
            listener.onMusicItemClick(view, position, mDownload);
        }
    }

    @NonNull
    @Override
    public HavePurchasedAdapter.HaveViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the row layout params from the
        // RecyclerView without adding it; RecyclerView attaches the row itself.
        return new HavePurchasedAdapter.HaveViewHolder(mInflater.inflate(R.layout.rv_item_music_list_layout, parent, false));
    }

    /**
     * Only stores the flag; rows already on screen keep their look until they are bound again, so
     * the caller has to trigger a rebind.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setItemListener(HavePurchasedAdapter.PurchasedItemListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for row and more-button taps; pos is the adapter position captured when the row
     * was bound.
     */
    public interface PurchasedItemListener {
        void onMusicItemClick(View view, int pos, MDownload mDownload);

        void onMusicMoreClick(View view, int pos, MDownload mDownload);
    }
}
