/*
 * Binds each download task to a row of a video download list, showing its cover, title, size, a
 * progress bar and a status text. On each bind, the row's adapter position is stored in its
 * holder, and the holder is registered with TasksManager.INSTANCE through updateVideoViewHolder,
 * so the shared manager can reach the row at a given position. The row's state comes from two
 * things: the status the manager reports for the task, and whether the download file or its temp
 * file exists on disk. The holder's showProgress, setStatus or showCompleted then sets the bar and
 * the text. Clicks and long clicks go to an optional VideoItemClickListener along with the bound
 * position.
 */
package com.cyterel.dj.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.app.BaseApplication;
import app.glide2.ImageLoader;
import com.cyterel.dj.player.download.TasksManager;
import com.cyterel.dj.player.download.TasksManagerModel;
import com.cyterel.dj.player.download.VideoDownloadListener;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.LogUtils;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.io.File;

/**
 * @Description: 正在下载的视频适配器
 */
public class DownLoadingVideoAdapter extends BaseRecyclerAdapter<TasksManagerModel, DownLoadingVideoAdapter.DownloadingVideoViewHolder> {
    /**
     * Static, so one VideoDownloadListener is created when the class loads and is shared by every
     * adapter of this type.
     */
    public static final FileDownloadListener downloadListener = new VideoDownloadListener();
    //item点击
    private VideoItemClickListener itemListener;

    /**
     * Fills one row from mDatas. The holder's position must be set before the holder is passed to
     * the manager, because that position is the key the manager stores it under.
     */
    @Override
    public void onBaseBindViewHolder(DownloadingVideoViewHolder holder, int position) {
        final TasksManagerModel model = mDatas.get(position);
        // Stores getAdapterPosition rather than the bind argument, and does not keep the tid. The
        // same value is later used by updateVideoViewHolder and by finishVideoTask in
        // showCompleted.
        holder.setPosition(model.getTid(), holder.getAdapterPosition());
        ViewGroup.LayoutParams layoutParams = holder.thumbnailView.getLayoutParams();
        // The thumbnail is a quarter of the screen width wide and a sixth of it high. A
        // 1080-pixel-wide screen gives a 270 by 180 box, always 3:2.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 4;
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 6;
        holder.thumbnailView.setLayoutParams(layoutParams);

        // Must follow setPosition, since holder.position is the key under which the manager files
        // this holder.
        TasksManager.INSTANCE.updateVideoViewHolder(holder.position, holder);

        // centerInside scales the cover to fit entirely inside the box without cropping it.
        RequestOptions options = new RequestOptions().centerInside();
        ImageLoader.with(mContext).load(model.getCover()).apply(options).into(holder.thumbnailView);

        holder.titleView.setText(model.getName());
        holder.sizeView.setText(AppUtils.formatCacheSize(mContext, model.getSize()));
        holder.progressBar.setVisibility(View.VISIBLE);

        Log.i("DownLoadingVideoAdapter", "downPath：" + model.getPath());
        // When the download service is not connected, no status is read and
        // the row only shows the loading text.
        if (FileDownloader.getImpl().isServiceConnected()) {
            // The status is looked up by task id and path. The branches below are tested in order,
            // so a pending, started or connected task shows progress even before any file exists.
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
                // Completion is shown only when a file exists at the path or at its temp path. A
                // completed status with neither file falls into the branch above, which shows an
                // empty bar.
                LogUtils.log("DownLoadingVideoAdapter", "already downloaded and exist");
                holder.showCompleted();
            } else if (status == FileDownloadStatus.progress) {
                // downloading
                holder.showProgress(status, TasksManager.INSTANCE.getSoFar(model.getTid())
                        , TasksManager.INSTANCE.getTotal(model.getTid()));
            } else {
                // Paused, error and all other statuses use the byte counts the manager reports.
                // setStatus falls back to an empty bar when either count is not positive.
                holder.setStatus(status, TasksManager.INSTANCE.getSoFar(model.getTid())
                        , TasksManager.INSTANCE.getTotal(model.getTid()));
            }
        } else {
            holder.statusView.setText(R.string.tasks_manager_demo_status_loading);
        }

        // The click listeners capture this bind's position argument, so callbacks receive the
        // position the row had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(v, position);
                }
            }
        });
        // Returning the listener's answer lets the listener consume the long click. With no
        // listener, false lets the event carry on.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemListener != null) {
                    return itemListener.onItemLongClick(v, position);
                }
                return false;
            }
        });
    }

    @NonNull
    @Override
    public DownloadingVideoViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, leaving it to the RecyclerView to add the row to its
        // parent.
        return new DownloadingVideoViewHolder(mInflater.inflate(R.layout.rv_item_downloading_video_layout, parent, false));
    }

    public interface VideoItemClickListener {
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
     * as the base class's constructor argument.
     */
    protected DownLoadingVideoAdapter() {
        super(null);
    }

    public void setItemListener(VideoItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Holds one row's views and the adapter position that identifies the row to TasksManager. Each
     * of showCompleted, setStatus and showProgress overwrites both the bar and the status text.
     */
    public class DownloadingVideoViewHolder extends BaseViewHolder {
        public RoundedImageView thumbnailView;
        //正在下载视频标题
        public TextView titleView;
        //文件大小
        public TextView sizeView;
        //下载速度
        public TextView speedView;
        //下载进度条
        public ProgressBar progressBar;
        //下载状态
        public TextView statusView;
        /**
         * Rewritten on every bind by setPosition and passed to finishVideoTask by showCompleted.
         */
        public int position;

        public DownloadingVideoViewHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.riv_video_thum);
            FrameLayout llVideoContainer = itemView.findViewById(R.id.fl_video_container);
            titleView = itemView.findViewById(R.id.tv_downloading_title);
            LinearLayout layoutContent = itemView.findViewById(R.id.ll_video_content);
            progressBar = itemView.findViewById(R.id.pb_accuracy_progressBar);
            statusView = itemView.findViewById(R.id.tv_down_status);
            speedView = itemView.findViewById(R.id.tv_down_speed);
            sizeView = itemView.findViewById(R.id.tv_down_size);
        }

        /**
         * A max of 1 with progress 1 fills the bar whatever the file size. The speed text is made
         * invisible but keeps its space. The manager is told that the task at this position is
         * finished, and this happens on every bind of a completed row.
         */
        public void showCompleted() {
            progressBar.setMax(1);
            progressBar.setProgress(1);
            statusView.setText(R.string.tasks_manager_demo_status_completed);
            speedView.setVisibility(View.INVISIBLE);
            TasksManager.INSTANCE.finishVideoTask(position);
        }

        /**
         * The bar shows a percentage only when both counts are positive; otherwise it shows an
         * empty bar with a max of 1. Only paused and error get their own text, and every other
         * status reads as not downloaded.
         */
        public void setStatus(final int status, final long soFarBytes, final long totalBytes) {
            if (soFarBytes > 0 && totalBytes > 0) {
                progressBar.setMax(100);
                // Dividing by a float keeps the fraction. For example, 300 of 1200 bytes gives
                // 0.25, times 100 is 25. Integer division would give 0 for any partial download.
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
         * Only the position is kept; the tid argument is accepted but not stored.
         */
        public void setPosition(int tid, int position) {
            this.position = position;
        }

        /**
         * Always uses a 0 to 100 scale. Pending, connected and started get fixed texts. Any other
         * status, such as progress, gets the downloading text with the percentage filled in; for
         * example, 512 of 2048 bytes gives 25.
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
                    // The text is formatted through the application instance, using the same
                    // percentage that the bar shows.
                    statusView.setText(
                            BaseApplication.getInstance().getString(R.string.tasks_manager_demo_status_downloading,
                                    (int) (soFarBytes / (float) totalBytes * 100))
                    );
                    break;
            }
        }
    }

}
