/*
 * Lists downloaded videos, one FileInfo per row, on top of BaseRecyclerAdapter. The base class
 * supplies mDatas, mContext and mInflater and calls the onBase create and bind hooks. Each bind
 * sizes and loads the thumbnail, fills in the name, size, duration and bitrate, and shows a
 * selection checkbox only in edit mode. Row taps and taps on the more button go to one optional
 * OnDownloadItemListener along with the position and item.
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
import com.cyterel.dj.down.FileInfo;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

public class HaveDownVideoAdapter extends BaseRecyclerAdapter<FileInfo, HaveDownVideoAdapter.HaveViewHolder> {

    /**
     * Optional; with none set, taps are ignored.
     */
    private OnDownloadItemListener listener;
    /**
     * Read only at bind time, so a change shows once rows are rebound.
     */
    private boolean editMode = false;

    public HaveDownVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(HaveViewHolder holder, final int position) {
        final FileInfo fileInfo = mDatas.get(position);
        ViewGroup.LayoutParams layoutParams = holder.rivThum.getLayoutParams();
        // The thumbnail is a quarter of the screen wide and a sixth high, e.g. 270 by 180 px on a
        // 1080 px wide screen.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 4;
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 6;
        holder.rivThum.setLayoutParams(layoutParams);
        RequestOptions options = new RequestOptions().centerCrop();
        ImageLoader.with(mContext).load(fileInfo.getCover()).apply(options).into(holder.rivThum);
        // These rows are finished downloads, so the progress bar is always hidden.
        holder.mProgressBar.setVisibility(View.GONE);
        holder.tvDownloadingTitle.setText(fileInfo.getName());
        // The byte length is turned into readable text by AppUtils.formatCacheSize.
        holder.tvSize.setText(AppUtils.formatCacheSize(mContext, fileInfo.getLength()));
        holder.tvDuration.setText(fileInfo.getTimes());
        holder.tvKbps.setText(fileInfo.getBitrate());
        if (editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // The checked state comes from the item, so recycled rows do not carry another row's tick.
        holder.checkBox.setChecked(fileInfo.isChoosed());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the index captured when the row was bound.
                    listener.onItemClick(v, position, fileInfo);
                }
            }
        });
        holder.tvDownloadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDownloadMoreClick(v, position, fileInfo);
                }
            }
        });
    }

    @NonNull
    @Override
    public HaveViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single row layout serves every item; viewType is not used.
        return new HaveViewHolder(mInflater.inflate(R.layout.rv_item_already_down_video_layout, parent, false));
    }

    /**
     * Does not redraw; rows pick up the new mode when they are next bound.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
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
        @BindView(R.id.ll_video_Mb)
        LinearLayout llVideoMb;
        @BindView(R.id.ll_video_time)
        LinearLayout llVideoTime;
        @BindView(R.id.ll_video_about_info)
        LinearLayout llVideoAboutInfo;
        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;
        @BindView(R.id.tv_video_size)
        TextView tvSize;
        @BindView(R.id.tv_video_duration)
        TextView tvDuration;
        @BindView(R.id.tv_video_kbps)
        TextView tvKbps;

        public HaveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the tapped view, the bound position and its FileInfo.
     */
    public interface OnDownloadItemListener {
        void onItemClick(View view, int position, FileInfo fileInfo);

        void onDownloadMoreClick(View view, int position, FileInfo fileInfo);
    }

    public void setListener(OnDownloadItemListener listener) {
        this.listener = listener;
    }
}
