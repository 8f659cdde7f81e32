/*
 * Shows download tasks as rows with a cover, name, size, progress bar, status and speed. The rows
 * are backed by two parallel lists handed over by setData: FileInfo entries, and speed strings at
 * the same indices. updateProgress and updateSpeed change the data for a matching music id and
 * then request a rebind, and onBindViewHolder reads the new values back. setData must be called
 * before rows are bound or speeds are updated, and a long press on a row goes to the listener set
 * by setOnItemLongClickListener.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import image.AvatarLoader;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.cyterel.dj.R;
import com.cyterel.dj.down.FileInfo;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.FileUtils;
import com.cyterel.dj.view.round.RoundedImageView;

import java.util.List;

public class DowningMusicAdapter extends RecyclerView.Adapter<DowningMusicAdapter.DownloadViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * fileInfos and speeds share indices: speeds.get(i) is the speed text for fileInfos.get(i), so
     * the two lists must be kept in step by the caller of setData.
     */
    private List<FileInfo> fileInfos;
    private List<String> speeds;
    private OnItemLongClickListener longClickListener;

    private boolean loading = false;


    public DowningMusicAdapter(Context c) {
        this.context = c;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Returns true whether or not a listener is set, so the long press always counts as handled;
     * the listener's own boolean result is not used.
     */
    private boolean dispatchLongClick(int position, FileInfo fileInfo, View view) {
        if (longClickListener != null) {
            longClickListener.onMusicItemLongClick(view, position, fileInfo);
        }

        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder viewHolder, final int position) {
        final FileInfo fileInfo = fileInfos.get(position);
        AvatarLoader.load(context, fileInfo.getCover(), viewHolder.cover);
        // The pay tag is hidden on every download row.
        viewHolder.payTag.setVisibility(View.GONE);
        viewHolder.titleText.setText(fileInfo.getName());
        // 显示大小
        String sizeText = AppUtils.formatCacheSize(context, fileInfo.getLength());
        viewHolder.sizeText.setText(sizeText);
        // Progress from 95 to 100 is shown as full: 97 displays 100, 40 displays 40, and zero or
        // negative values display 0. Values above 100 fall into the second branch and are passed
        // on unchanged.
        int value = fileInfo.getProgress();
        if (value >= 95 && value <= 100) {
            viewHolder.progressBar.setProgress(100);
        } else if (value > 0) {
            viewHolder.progressBar.setProgress(value);
        } else {
            viewHolder.progressBar.setProgress(0);
        }

        // Status 1 shows the in-progress text with that row's speed string. Any other status
        // clears the speed, so a recycled row does not show an old value.
        if (fileInfo.getStatus() == 1) {
            viewHolder.statusText.setText("下载中");
            viewHolder.speedText.setText(speeds.get(position));
        } else {
            viewHolder.speedText.setText("");
            if (fileInfo.getStatus() == 2) { // 下载失败
                viewHolder.statusText.setText("下载出错");
            } else {
                viewHolder.statusText.setText("下载完成");
            }
        }

        // The listener receives the position and FileInfo captured at this bind.
        viewHolder.contentView.setOnLongClickListener(v -> dispatchLongClick(position, fileInfo, v));
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadViewHolder(inflater.inflate(R.layout.rv_item_down_loading_layout, parent, false));
    }

    public void setData(List<FileInfo> fileInfoList, List<String> speedList) {
        this.fileInfos = fileInfoList;
        speeds = speedList;
        notifyDataSetChanged();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * 设置下载速度
     *
     * @param mid   音乐id
     * @param speed 速度
     */
    public void updateSpeed(long mid, long speed) {
        // The speed is multiplied by 1024 before FileUtils formats it, and "/s" is appended; for
        // example, 50 is passed on as 51200.
        String speedText = String.format("%s/s", FileUtils.formatFileSize(speed * 1024));
        if (null != fileInfos && fileInfos.size() > 0) {
            for (int i = 0; i < fileInfos.size(); i++) {
                FileInfo fileInfo = fileInfos.get(i);
                // Only entries that are downloading and have the matching mid receive the new
                // text. indexOf gives the index of the first entry equal to fileInfo, and that
                // index is the one written in speeds.
                if (fileInfo.getStatus() == 1) {
                    if (fileInfo.getMid() == mid) {
                        int position = fileInfos.indexOf(fileInfo);
                        speeds.set(position, speedText);
                    }
                }

                // notifyItemChanged runs for every row on each call, not only for the matched one,
                // so all rows are rebound.
                notifyItemChanged(i);
            }

        }
    }

    @Override
    public int getItemCount() {
        return fileInfos != null ? fileInfos.size() : 0;
    }

    /**
     * 设置下载进度
     *
     * @param mid      音乐id
     * @param progress 进度
     */
    public void updateProgress(long mid, int progress) {
        if (null != fileInfos && fileInfos.size() > 0) {
            for (int i = 0; i < fileInfos.size(); i++) {
                FileInfo fileInfo = fileInfos.get(i);
                // Progress is stored on every entry with the matching mid, whatever its status,
                // and the bar picks it up on the next bind.
                if (fileInfo.getMid() == mid) {
                    fileInfo.setProgress(progress);
                }

                notifyItemChanged(i);
            }

        }
    }

    public static class DownloadViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView cover;
        private TextView payTag;
        private TintImageView playingIcon;
        public LinearLayout contentView;
        public TextView titleText;
        public ProgressBar progressBar;
        public TextView statusText;
        public TextView sizeText;
        public TextView speedText;
        public TextView moreText;

        public DownloadViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.riv_SCover);
            payTag = view.findViewById(R.id.tvIsPay);
            playingIcon =  view.findViewById(R.id.ivIsPlaying);
            contentView = view.findViewById(R.id.content_view);
            titleText = view.findViewById(R.id.tv_downloading_title);
            progressBar = view.findViewById(R.id.pb_accuracy_progressBar);
            moreText = view.findViewById(R.id.tv_download_more);
            statusText = view.findViewById(R.id.tv_task_status);
            speedText = view.findViewById(R.id.tv_down_speed);
            sizeText = view.findViewById(R.id.tv_down_size);
        }
    }

    /**
     * The adapter calls this with the view, the bound position and the FileInfo, and does not use
     * the returned boolean.
     */
    public interface OnItemLongClickListener {
        boolean onMusicItemLongClick(View v, int pos, FileInfo fileInfo);
    }
}
