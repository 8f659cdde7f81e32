/*
 * Shows Music records as a numbered ranking in a RecyclerView and passes row taps and "more" taps
 * to one listener through two private helpers. BaseRecyclerAdapter supplies the items, mContext
 * and mInflater. onBaseCreateViewHolder inflates a row that the nested holder binds with
 * ButterKnife, and onBaseBindViewHolder fills it, deriving the rank from the adapter position. A
 * check-mode flag swaps the rank and normal layout for a checkbox and detail columns. The flag is
 * read only while binding, so the list must be refreshed after it changes.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public class ClassifyRankingAdapter extends BaseRecyclerAdapter<Music, ClassifyRankingAdapter.ClassifyRankingViewHolder> {

    private String[] kinds = {"单曲", "串烧", "舞曲"};
    private boolean checkMode;
    private String keyword;
    /**
     * Single receiver of taps. The notify helpers skip the call while it is null.
     */
    private RankingItemListener listener;

    public ClassifyRankingAdapter(Context context) {
        super(context);
    }

    /**
     * Forwards a row tap only when a listener is set. The view moves to the first argument to
     * match the interface.
     */
    private void notifyItemClick(int position, Music music, View view) {
        if (listener != null) {
            listener.onItemClick(view, position, music);
        }
    }

    private void notifyDownloadMoreClick(int position, Music music, View view) {
        if (listener != null) {
            listener.onDownloadMoreClick(view, position, music);
        }
    }

    @Override
    public void onBaseBindViewHolder(ClassifyRankingViewHolder holder, int position) {
        // The item is taken through the base adapter's getItem for this position.
        final Music item = getItem(position);
        // Rank is one-based: position 0 shows "1" and position 3 shows "4". Ranks 1 to 3 get the
        // theme color from AppUtils.getThemeColorRes, and all others get color_ff999. Both
        // branches set a color because holders are reused.
        int rank = position + 1;
        if (rank >= 1 && rank <= 3) {
            holder.tvRank.setTextColor(ContextCompat.getColor(mContext,
                    AppUtils.getThemeColorRes(mContext)));
        } else {
            holder.tvRank.setTextColor(ContextCompat.getColor(mContext,
                    R.color.color_ff999));
        }
        // The checkbox only reflects the item's choosed flag; this adapter attaches no click
        // handler to it.
        holder.ckCheckBox.setChecked(item.isChoosed());
        holder.tvRank.setText(String.valueOf(rank));
        holder.tvDownloadingTitle.setText(item.getTitle());
        holder.tvMusicType.setText(item.getClassifyName());
        holder.tvMusicDate.setText(item.getUpdateTime());
        holder.tvMusicSize.setText(AppUtils.formatCacheSize(mContext, item.getFileSize()));
        holder.tvMusicDuration.setText(item.getTimes());
        // The bitrate gets a "kbs" suffix, so 128 is shown as 128kbs. The file size is formatted
        // by AppUtils.formatCacheSize.
        holder.tvMusicKbs.setText(item.getBitrate() + "kbs");

        // A null gold hides the price. Otherwise the value is formatted into the CNY_string
        // resource.
        if (item.getGold() == null) {
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(mContext.getString(R.string.CNY_string, item.getGold()));
        }

        // Badges show only for a value of exactly 1: free for tvIsPay, independent for tvEb.
        if (item.getFree() == 1) {
            holder.tvIsPay.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsPay.setVisibility(View.GONE);
        }

        if (item.getIndependent() == 1) {
            holder.tvEb.setVisibility(View.VISIBLE);
        } else {
            holder.tvEb.setVisibility(View.GONE);
        }

        // Marks the row whose mid equals the player's current id. INVISIBLE keeps the space so the
        // layout does not shift.
        if (PlayManager.getPlayingId().equals(item.getMid())) {
            holder.playStatus.setVisibility(View.VISIBLE);
        } else {
            holder.playStatus.setVisibility(View.INVISIBLE);
        }

        // Check mode also hides the rank number, so selectable rows show a checkbox in its place.
        if (checkMode) {
            holder.tvRank.setVisibility(View.GONE);
            holder.ckCheckBox.setVisibility(View.VISIBLE);
            holder.llNormalLayout.setVisibility(View.GONE);
            holder.llMusicMb.setVisibility(View.VISIBLE);
            holder.llMusicTime.setVisibility(View.VISIBLE);
            holder.llMusicKbs.setVisibility(View.VISIBLE);
        } else {
            holder.tvRank.setVisibility(View.VISIBLE);
            holder.ckCheckBox.setVisibility(View.GONE);
            holder.llNormalLayout.setVisibility(View.VISIBLE);
            holder.llMusicMb.setVisibility(View.GONE);
            holder.llMusicTime.setVisibility(View.GONE);
            holder.llMusicKbs.setVisibility(View.GONE);
        }

        // The lambdas capture the position and item from this bind, and the listener receives
        // those values.
        holder.itemView.setOnClickListener(v -> notifyItemClick(position, item, v));
        holder.tvDownloadMore.setOnClickListener(v -> notifyDownloadMoreClick(position, item, v));

    }

    /**
     * Inflates rv_item_classify_ranking_layout without attaching it, because RecyclerView attaches
     * rows itself.
     */
    @NonNull
    @Override
    public ClassifyRankingViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassifyRankingViewHolder(mInflater.inflate(R.layout.rv_item_classify_ranking_layout,
                parent, false));
    }

    static class ClassifyRankingViewHolder extends BaseViewHolder {

        @BindView(R.id.ck_checkBox)
        CheckBox ckCheckBox;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_downloading_title)
        TextView tvDownloadingTitle;
        @BindView(R.id.tv_music_type)
        TextView tvMusicType;
        @BindView(R.id.tv_music_date)
        TextView tvMusicDate;
        @BindView(R.id.ll_normal_layout)
        LinearLayout llNormalLayout;
        @BindView(R.id.tv_music_size)
        TextView tvMusicSize;
        @BindView(R.id.ll_music_Mb)
        LinearLayout llMusicMb;
        @BindView(R.id.tv_music_duration)
        TextView tvMusicDuration;
        @BindView(R.id.ll_music_time)
        LinearLayout llMusicTime;
        @BindView(R.id.tv_music_kbs)
        TextView tvMusicKbs;
        @BindView(R.id.ll_music_kbs)
        LinearLayout llMusicKbs;
        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;

        /**
         * Declared as TintTextView, which the typed lookup in the binder enforces.
         */
        @BindView(R.id.view_play_status)
        TintTextView playStatus;
        @BindView(R.id.tv_music_price)
        TextView tvPrice;
        @BindView(R.id.tv_music_eb)
        TintTextView tvEb;
        @BindView(R.id.tv_music_is_pay)
        TintTextView tvIsPay;

        public ClassifyRankingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Takes effect on the next bind of each row, not on rows already shown.
     */
    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
    }

    public void setRankingItemListener(RankingItemListener listener) {
        this.listener = listener;
    }

    /**
     * Receives row taps and "more" taps with the clicked view, the bound position and the Music
     * item.
     */
    public interface RankingItemListener {

        void onItemClick(View view, int position, Music music);

        void onDownloadMoreClick(View view, int position, Music music);
    }

}
