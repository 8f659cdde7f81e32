/*
 * Binds Music items to rows of rv_item_music_layout, much like NewestDanceAdapter, but it reads
 * items directly from mDatas and routes clicks through private helpers. onBaseCreateViewHolder
 * inflates a row and wraps it in NewViewHolder. onBaseBindViewHolder sets the text, price and
 * badges, the play marker and either the edit or the normal layout, then attaches lambdas for the
 * checkbox, the download button and the row. The edit flag and the listener are adapter-wide and
 * are read only during binding or clicks. Duration and bitrate are shown exactly as the item gives
 * them.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.AppUtils;

public class NewestMusicsAdapter extends BaseRecyclerAdapter<Music, NewestMusicsAdapter.NewViewHolder> {

    /**
     * Adapter-wide edit flag, false by default. Each bind reads it to choose between the checkbox
     * layout and the normal layout.
     */
    private boolean isEditMode;
    private MusicItemListener musicItemListener;

    public void setMusicItemListener(MusicItemListener musicItemListener) {
        this.musicItemListener = musicItemListener;
    }

    @NonNull
    @Override
    public NewViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.rv_item_music_layout, parent, false);
        return new NewViewHolder(view);
    }

    @Override
    public void onBaseBindViewHolder(final NewViewHolder holder, final int position) {
        // Reads mDatas directly, so position must lie within its bounds or get throws
        // IndexOutOfBoundsException.
        final Music bean = mDatas.get(position);


        holder.tvDownloadingTitle.setText(bean.getTitle());
        holder.tvMusicType.setText(bean.getClassifyName());
        holder.tvMusicDate.setText(bean.getUpdateTime());
        // getTimes and getBitrate are passed to setText as they are, with no trans fallback and no
        // kbs suffix.
        holder.tvMusicDuration.setText(bean.getTimes());
        holder.tvMusicBitrate.setText(bean.getBitrate());
        holder.tvMusicSize.setText(AppUtils.formatCacheSize(mContext, bean.getFileSize()));

        // The price is hidden when getGold is null. Otherwise it is formatted through the
        // CNY_string resource with the gold value.
        if (bean.getGold() == null) {
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(mContext.getString(R.string.CNY_string, bean.getGold()));
        }

        // Both branches set visibility, so a recycled row drops the badges of the item it showed
        // before.
        if (bean.getFree() == 1) {
            holder.tvIsPay.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsPay.setVisibility(View.GONE);
        }

        if (bean.getIndependent() == 1) {
            holder.tvEb.setVisibility(View.VISIBLE);
        } else {
            holder.tvEb.setVisibility(View.GONE);
        }

        // 播放状态
        if(PlayManager.getPlayingId().equals(bean.getMid())){
            holder.playStatus.setVisibility(View.VISIBLE);
        } else {
            holder.playStatus.setVisibility(View.INVISIBLE);
        }

        // Edit mode swaps the normal layout for the checkbox plus the size, duration and bitrate
        // blocks. Normal mode reverses every one of those five settings.
        if(isEditMode) {
            holder.ckCheckBox.setVisibility(View.VISIBLE);
            holder.llMusicNormalLayout.setVisibility(View.GONE);
            holder.llMusicMb.setVisibility(View.VISIBLE);
            holder.llMusicTime.setVisibility(View.VISIBLE);
            holder.llMusicKbs.setVisibility(View.VISIBLE);
        } else {
            holder.ckCheckBox.setVisibility(View.GONE);
            holder.llMusicNormalLayout.setVisibility(View.VISIBLE);
            holder.llMusicMb.setVisibility(View.GONE);
            holder.llMusicTime.setVisibility(View.GONE);
            holder.llMusicKbs.setVisibility(View.GONE);
        }

        // The tick is restored from the item so a recycled row shows this item's choice.
        holder.ckCheckBox.setChecked(bean.isChoosed());
        // The lambdas capture bean, holder and position from this bind, so each click acts on the
        // item bound here.
        holder.ckCheckBox.setOnClickListener(v -> handleCheckBoxClick(bean, holder, v));
        holder.tvDownloadMore.setOnClickListener(v -> onDownloadMoreClick(position, bean, v));
        holder.itemView.setOnClickListener(v -> onItemClick(position, bean, v));
    }

    /**
     * The constructor is protected, so only subclasses or code in this package can create an
     * instance.
     */
    protected NewestMusicsAdapter() {
        super(null);
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind in the constructor from the ids in
     * rv_item_music_layout.
     */
    static class NewViewHolder  extends BaseViewHolder {

        @BindView(R.id.view_play_status)
        View playStatus;
        @BindView(R.id.ck_checkBox)
        CheckBox ckCheckBox;
        @BindView(R.id.tv_downloading_title)
        TextView tvDownloadingTitle;
        @BindView(R.id.tv_music_type)
        TextView tvMusicType;
        @BindView(R.id.tv_music_date)
        TextView tvMusicDate;
        @BindView(R.id.ll_music_normal_layout)
        LinearLayout llMusicNormalLayout;
        @BindView(R.id.tv_music_size)
        TextView tvMusicSize;
        @BindView(R.id.ll_music_Mb)
        LinearLayout llMusicMb;
        @BindView(R.id.tv_music_duration)
        TextView tvMusicDuration;
        @BindView(R.id.ll_music_time)
        LinearLayout llMusicTime;
        @BindView(R.id.tv_music_bitrate)
        TextView tvMusicBitrate;
        @BindView(R.id.ll_music_kbs)
        LinearLayout llMusicKbs;
        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;
        @BindView(R.id.tv_music_price)
        TextView tvPrice;
        @BindView(R.id.tv_music_eb)
        TintTextView tvEb;
        @BindView(R.id.tv_music_is_pay)
        TintTextView tvIsPay;

        public NewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks receive the clicked view, the position captured at bind time, and the item.
     */
    public interface MusicItemListener {
        void onItemClick(View v, int position, Music music);
        void onDownloadClick(View v, int position, Music music);
    }

    /**
     * Forwards a row click to the listener, or does nothing while no listener is set.
     */
    private void onItemClick(int position, Music music, View view) {
        if (null != musicItemListener) {
            musicItemListener.onItemClick(view, position, music);
        }
    }

    private void onDownloadMoreClick(int position, Music music, View view) {
        if (null != musicItemListener) {
            musicItemListener.onDownloadClick(view, position, music);
        }
    }

    /**
     * Static because it uses only its arguments. It copies the checkbox's new state into the item
     * so the state survives rebinding, then sets the same state on the holder's checkbox.
     */
    private static void handleCheckBoxClick(Music bean, NewViewHolder holder, View v) {
        bean.setChoosed(((CheckBox) v).isChecked());
        holder.ckCheckBox.setChecked(((CheckBox) v).isChecked());
    }

}
