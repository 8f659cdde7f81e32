/*
 * Lists music items being uploaded. Each row shows the title, category, size, duration, bitrate, a
 * percentage, a progress bar and a status label. updateSpeed stores a progress value in the Music
 * object's speed field and redraws the list. onBaseBindViewHolder then works out the percentage,
 * bar position and status from that stored value, and marks the item finished once it reaches 100.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.MediaQueryUtils;

public class UploadingAdapter extends BaseRecyclerAdapter<Music, UploadingAdapter.UploadingViewHolder> {

    public UploadingAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBaseBindViewHolder(UploadingViewHolder holder, int position) {
        Music music = mDatas.get(position);
        // The stored speed is shifted up by one before display, so a stored 0 becomes 1 and a
        // stored 99 becomes 100. The branches below work on this shifted value.
        int progress = music.getSpeed() + 1;
        holder.tvDownloadingTitle.setText(music.getTitle());
        holder.tvClassify.setText(music.getClassifyName() + "");
        holder.tvMusicSize.setText(AppUtils.formatCacheSize(mContext, music.getFileSize()));
        holder.tvDuration.setText(MediaQueryUtils.formatDuration(mContext, music.getDuration() / 1000L));
        holder.tvKbps.setText(music.getQuality() / 1000 + " kb/s");
        if (progress <= 0) {
            holder.tvUploadStatus.setText("等待上传");
        } else if (progress <= 1) {
            holder.tvUploadStatus.setText("等待上传");
            progress = 0;
        } else if (progress == 100) {
            holder.tvUploadStatus.setText("上传完成");
            music.setFinished(1);
        } else {
            holder.tvUploadStatus.setText("正在上传");
        }
        // Example: a stored speed of 49 gives progress 50, the uploading status, the label "50%"
        // and the bar at 50.
        holder.tvSpeed.setText(progress + "%");
        holder.pbAccuracyProgressBar.setProgress(progress);
    }

    @NonNull
    @Override
    public UploadingViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UploadingViewHolder(mInflater.inflate(R.layout.rv_item_uploading_music_layout, parent, false));
    }

    public static class UploadingViewHolder extends BaseViewHolder {

        @BindView(R.id.ck_checkBox)
        CheckBox ckCheckBox;

        @BindView(R.id.tv_downloading_title)
        TextView tvDownloadingTitle;

        @BindView(R.id.tv_music_classify)
        TextView tvClassify;

        @BindView(R.id.ll_music_normal_layout)
        LinearLayout llMusicNormalLayout;

        @BindView(R.id.ll_music_Mb)
        LinearLayout llMusicMb;

        @BindView(R.id.ll_music_time)
        LinearLayout llMusicTime;

        @BindView(R.id.ll_music_kbs)
        LinearLayout llMusicKbs;

        @BindView(R.id.pb_accuracy_progressBar)
        ProgressBar pbAccuracyProgressBar;

        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;

        @BindView(R.id.tv_music_duration)
        TextView tvDuration;

        @BindView(R.id.tv_music_bitrate)
        TextView tvKbps;

        @BindView(R.id.tv_speed)
        TextView tvSpeed;

        @BindView(R.id.tv_music_size)
        TextView tvMusicSize;

        @BindView(R.id.tv_upload_status)
        TextView tvUploadStatus;

        public UploadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void updateSpeed(Music music, int progress) {
        // The new value only shows up if music is the same object held in the list, since nothing
        // here looks it up. notifyDataSetChanged then rebinds every visible row, not just this
        // one.
        music.setSpeed(progress);
        notifyDataSetChanged();
    }

}
