/*
 * Binds MDownload entries shown as purchased videos to RecyclerView rows, and forwards row and
 * more-button taps to a listener. Each bind sizes the thumbnail from the screen width and loads
 * the cover. It then fills the play count, class name, download count and update time, and shows
 * the checkbox only in edit mode. editMode and the listener are fields read at bind or click time.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.user.MDownload;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;
import app.glide2.ImageLoader;

public class HavePurchasedVideoAdapter extends BaseRecyclerAdapter<MDownload, HavePurchasedVideoAdapter.HaveViewHolder> {

    /**
     * Read on each bind; changing it affects rows only when they are bound again.
     */
    private boolean editMode = false;
    /**
     * May be null, in which case taps do nothing.
     */
    private HavePurchasedVideoAdapter.VideoItemListener listener;

    public HavePurchasedVideoAdapter(Context context) {
        super(context);
    }

    static class HaveViewHolder extends BaseViewHolder {
        @BindView(R.id.ck_checkBox)
        CheckBox checkBox;
        @BindView(R.id.riv_video_thum)
        RoundedImageView rivThum;
        @BindView(R.id.fl_video_container)
        FrameLayout flVideoContainer;
        @BindView(R.id.tv_downloading_title)
        TextView tvDownloadingTitle;
        @BindView(R.id.ll_video_content)
        LinearLayout llVideoContent;
        @BindView(R.id.pb_accuracy_progressBar)
        ProgressBar mProgressBar;
        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;
        @BindView(R.id.tv_play_num)
        TextView tvPlayNum;
        @BindView(R.id.tv_video_classify)
        TextView tvClassify;
        @BindView(R.id.tv_video_date)
        TextView tvVideoDate;
        @BindView(R.id.tv_download_num)
        TextView tvDownloadNum;

        public HaveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBaseBindViewHolder(HaveViewHolder holder, final int position) {
        final MDownload mDownload = mDatas.get(position);
        // The thumbnail is sized on every bind to a quarter by a sixth of the screen width, a 3:2
        // box; at a screen width of 1080 px that is 270 by 180.
        ViewGroup.LayoutParams params = holder.rivThum.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(mContext) / 4;
        params.height = ScreenUtils.getScreenWidth(mContext) / 6;
        holder.rivThum.setLayoutParams(params);

        // centerCrop fills that fixed box, cropping covers of other aspect ratios.
        RequestOptions options = new RequestOptions().centerCrop();
        ImageLoader.with(mContext).load(mDownload.getCover()).apply(options).into(holder.rivThum);
        // Appending "" turns the count into text so setText does not treat it as a resource id.
        holder.tvPlayNum.setText(mDownload.getPlays() + "");
        holder.tvClassify.setText(mDownload.getSecClassName());
        holder.tvDownloadNum.setText(mDownload.getDownloads() + "");
        holder.tvVideoDate.setText(mDownload.getUpdateTime());
        // The progress bar is always hidden in this list.
        holder.mProgressBar.setVisibility(View.GONE);
        if (editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // The checked state comes from the entry's isChoosed flag.
        holder.checkBox.setChecked(mDownload.isChoosed());
        // Listeners are recreated on every bind so each captures this row's entry and its
        // bind-time position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position, mDownload);
                }
            }
        });

        // Taps on tvDownloadMore go to onMoreClick, not onItemClick.
        holder.tvDownloadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMoreClick(view, position, mDownload);
                }
            }
        });

    }

    @NonNull
    @Override
    public HavePurchasedVideoAdapter.HaveViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching; RecyclerView adds it to the parent itself.
        return new HaveViewHolder(mInflater.inflate(R.layout.rv_item_local_video_layout, parent, false));
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setItemListener(HavePurchasedVideoAdapter.VideoItemListener listener) {
        this.listener = listener;
    }

    public interface VideoItemListener {
        void onItemClick(View view, int pos, MDownload mDownload);

        void onMoreClick(View view, int pos, MDownload mDownload);
    }
}
