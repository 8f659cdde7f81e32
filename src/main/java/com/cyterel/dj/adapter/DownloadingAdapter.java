/*
 * Binds each download task to a row of an audio download list with a title, size, progress bar and
 * status text. It follows the same path as the video list but has no thumbnail. On each bind, the
 * row's adapter position goes into its holder, and the holder is handed to TasksManager.INSTANCE
 * through updateViewHolder, keyed by that position. The status is chosen from the manager's status
 * for the task and from whether the file or its temp file exists, then drawn by showProgress,
 * setStatus or showCompleted. The row's "more" view and its long click go to one optional
 * listener, while its plain click goes to a second, separate listener.
 */
package com.cyterel.dj.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.app.BaseApplication;
import com.cyterel.dj.player.download.MusicFileDownloadListener;
import com.cyterel.dj.player.download.TasksManager;
import com.cyterel.dj.player.download.TasksManagerModel;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.LogUtils;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.io.File;

/**
 * @Description: 正在下载的音频适配器
 */
public class DownloadingAdapter extends BaseRecyclerAdapter<TasksManagerModel, DownloadingAdapter.DownloadViewHolder> {
    /**
     * Static, so one MusicFileDownloadListener is built when the class loads and is shared by
     * every adapter of this type.
     */
    public static final FileDownloadListener downloadListener = new MusicFileDownloadListener();
    //item点击
    private DownloadItemClickListener listener;
    /**
     * Set unchanged on every row's itemView at bind time, so a single listener serves all rows and
     * receives no position. If it is null, binding clears the row's click handler.
     */
    private View.OnClickListener itemClickListener;

    /**
     * Fills one row from mDatas. The holder is registered with the manager only after setPosition
     * has stored its current position.
     */
    @Override
    public void onBaseBindViewHolder(DownloadViewHolder holder, int position) {
        final TasksManagerModel model = mDatas.get(position);
        // Stores getAdapterPosition, which then keys the holder in updateViewHolder and in
        // finishTask.
        holder.setPosition(model.getTid(), holder.getAdapterPosition());

        holder.titleView.setText(model.getName());
        holder.sizeView.setText(AppUtils.formatCacheSize(mContext, model.getSize()));

        // Must come after setPosition so the manager files the holder under the row's current
        // position.
        TasksManager.INSTANCE.updateViewHolder(holder.position, holder);

        Log.i("DownloadingAdapter", "downPath：" + model.getPath());
        // When the download service is not connected, no status is read and
        // only the loading text is shown.
        if (FileDownloader.getImpl().isServiceConnected()) {
            // The branches are tested in order. An active status shows progress even before any
            // file exists; after that, a missing file and missing temp file take precedence over
            // every remaining status.
            final int status = TasksManager.INSTANCE.getStatus(model.getTid(), model.getPath());
            Log.i("TAG", "downStatus:" + status);
            if (status == FileDownloadStatus.pending ||
                    status == FileDownloadStatus.started ||
                    status == FileDownloadStatus.connected) {
                // pending, started or connected
                holder.showProgress(status, TasksManager.INSTANCE.getSoFar(model.getTid())
                        , TasksManager.INSTANCE.getTotal(model.getTid()));
            } else if (!(new File(model.getPath()).exists()) && !(new File(FileDownloadUtils.getTempPath(model.getPath())).exists())) {
                // not exist file
                holder.setStatus(status, 0, 0);
            } else if (TasksManager.INSTANCE.isDownloaded(status)) {
                // Reached only when a file exists at the path or at its temp path. Otherwise a
                // completed status would already have been shown as not downloaded.
                LogUtils.log("DownloadingAdapter", "already downloaded and exist");
                holder.showCompleted();
            } else if (status == FileDownloadStatus.progress) {
                // downloading
                holder.showProgress(status, TasksManager.INSTANCE.getSoFar(model.getTid())
                        , TasksManager.INSTANCE.getTotal(model.getTid()));
            } else {
                // Paused, error and any other state use the manager's byte counts for the bar.
                holder.setStatus(status, TasksManager.INSTANCE.getSoFar(model.getTid())
                        , TasksManager.INSTANCE.getTotal(model.getTid()));
            }
        } else {
            holder.statusView.setText(R.string.tasks_manager_demo_status_loading);
        }

        // Only the "more" view reports onItemClick here; the row's own click goes to
        // itemClickListener. The captured position is this bind's argument.
        holder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        holder.itemView.setOnClickListener(itemClickListener);
        // Returns the listener's answer so it can consume the long click. Without a listener, it
        // returns false.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    return listener.onItemLongClick(v, position);
                }
                return false;
            }
        });
    }

    @NonNull
    @Override
    public DownloadViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so adding the row is left to the RecyclerView.
        return new DownloadViewHolder(mInflater.inflate(R.layout.rv_item_down_loading_layout, parent, false));
    }

    public interface DownloadItemClickListener {
        /**
         * item点击
         */
        void onItemClick(View view, int position);

        /**
         * item长点击
         */
        boolean onItemLongClick(View v, int position);
    }

    /**
     * Protected, so it can be created only by subclasses or code in this package. Null is passed
     * to the base constructor.
     */
    protected DownloadingAdapter() {
        super(null);
    }

    /**
     * The listener is read when a click happens rather than at bind time, so setting it also
     * affects rows already on screen.
     */
    public void setListener(DownloadItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Read during onBaseBindViewHolder, so it reaches only rows bound after this call.
     */
    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the same roles as the video holder plus a "more" view. Its position is the key the
     * manager uses for this row.
     */
    public class DownloadViewHolder extends BaseViewHolder {
        //标题
        public TextView titleView;
        //文件大小
        public TextView sizeView;
        //下载速度
        public TextView speedView;
        //下载进度条
        public ProgressBar progressBar;
        //下载状态
        public TextView statusView;
        //更多
        public TextView moreView;
        /**
         * Rewritten on every bind and passed to finishTask by showCompleted.
         */
        public int position;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_downloading_title);
            progressBar = itemView.findViewById(R.id.pb_accuracy_progressBar);
            moreView = itemView.findViewById(R.id.tv_download_more);
            statusView = itemView.findViewById(R.id.tv_task_status);
            speedView = itemView.findViewById(R.id.tv_down_speed);
            sizeView = itemView.findViewById(R.id.tv_down_size);
        }

        public void setPosition(int tid, int position) {
            this.position = position;
        }

        /**
         * Shows a percentage bar only when both counts are positive; for example, 750 of 3000
         * bytes gives 25. Otherwise it shows an empty bar with a max of 1. Only paused and error
         * have their own text, and every other status reads as not downloaded.
         */
        public void setStatus(final int status, final long soFarBytes, final long totalBytes) {
            if (soFarBytes > 0 && totalBytes > 0) {
                progressBar.setMax(100);
                progressBar.setProgress((int) (soFarBytes / (float) totalBytes * 100));
            } else {
                progressBar.setMax(1);
                progressBar.setProgress(0);
            }

            switch (status) {
                // paused
                case FileDownloadStatus.paused:
                    statusView.setText(R.string.tasks_manager_demo_status_paused);
                    break;

                // error
                case FileDownloadStatus.error:
                    statusView.setText(R.string.tasks_manager_demo_status_error);
                    break;
                default:
                    statusView.setText(R.string.tasks_manager_demo_status_not_downloaded);
                    break;
            }
        }

        /**
         * Fills the bar using max 1 and progress 1 whatever the size, and makes the speed text
         * invisible while keeping its space. It tells the manager the task at this position is
         * finished, which happens every time a completed row is bound.
         */
        public void showCompleted() {
            progressBar.setMax(1);
            progressBar.setProgress(1);
            statusView.setText(R.string.tasks_manager_demo_status_completed);
            speedView.setVisibility(View.INVISIBLE);
            TasksManager.INSTANCE.finishTask(position);
        }

        /**
         * Uses a 0 to 100 scale. Pending, connected and started show fixed texts; any other status
         * shows the percentage inside the downloading text, so 1 MB of 4 MB shows 25.
         */
        public void showProgress(final int status, final long soFarBytes, final long totalBytes) {
            progressBar.setMax(100);
            progressBar.setProgress((int) (soFarBytes / (float) totalBytes * 100));
            switch (status) {
                // pending
                case FileDownloadStatus.pending:
                    statusView.setText(R.string.tasks_manager_demo_status_pending);
                    break;

                // connected
                case FileDownloadStatus.connected:
                    statusView.setText(R.string.tasks_manager_demo_status_connected);
                    break;

                // started
                case FileDownloadStatus.started:
                    statusView.setText(R.string.tasks_manager_demo_status_started);
                    break;

                default:
                    statusView.setText(
                            BaseApplication.getInstance().getString(R.string.tasks_manager_demo_status_downloading,
                                    (int) (soFarBytes / (float) totalBytes * 100))
                    );
                    break;
            }
        }
    }



}
