/*
 * Mirrors the music listener for the video download list. It reads the DownLoadingVideoAdapter row
 * from each task's tag and logs at debug level. Every callback runs the base handler first and
 * then updates the row only when checkCurrentHolder finds one still bound to the task. Error,
 * completed and paused also remove the task's holder link from TasksManager, while pending,
 * started and connected only change the display.
 */
package com.cyterel.dj.player.download;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.DownLoadingVideoAdapter;
import com.cyterel.dj.utils.LogUtils;
import com.cyterel.dj.utils.ToastUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

public class VideoDownloadListener extends FileDownloadSampleListener {
    private static final String TAG = "VideoDownloadListener";

    /**
     * A row is trusted only if its position field equals this task's id. A row reused for another
     * task returns null so its display is not overwritten, and a missing tag also gives null.
     */
    private DownLoadingVideoAdapter.DownloadingVideoViewHolder checkCurrentHolder(BaseDownloadTask task) {
        DownLoadingVideoAdapter.DownloadingVideoViewHolder tag = (DownLoadingVideoAdapter.DownloadingVideoViewHolder) task.getTag();
        if (tag == null || tag.position == task.getId()) {
            return tag;
        }
        return null;
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.pending(task, soFarBytes, totalBytes);
        LogUtils.debug(TAG, "pending:" + task.getId());
        DownLoadingVideoAdapter.DownloadingVideoViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }
        // The pending state shows the byte counts already reported for this task together with the
        // pending label.
        holder.showProgress(FileDownloadStatus.pending, soFarBytes, totalBytes);
        holder.statusView.setText(R.string.tasks_manager_demo_status_pending);
    }

    @Override
    protected void started(BaseDownloadTask task) {
        super.started(task);
        LogUtils.debug(TAG, "started:" + task.getId());
        DownLoadingVideoAdapter.DownloadingVideoViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }
        holder.statusView.setText(R.string.tasks_manager_demo_status_started);
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
        LogUtils.debug(TAG, "connected:" + task.getId() + "-" + soFarBytes + "-" + totalBytes);
        DownLoadingVideoAdapter.DownloadingVideoViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }

        holder.showProgress(FileDownloadStatus.connected, soFarBytes, totalBytes);
        holder.statusView.setText(R.string.tasks_manager_demo_status_connected);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
        LogUtils.debug(TAG, "progress:" + task.getId() + "-" + soFarBytes + "-" + totalBytes);

        DownLoadingVideoAdapter.DownloadingVideoViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }

        // Progress only updates the bar; the label set in connected stays.
        holder.showProgress(FileDownloadStatus.progress, soFarBytes, totalBytes);

    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        super.error(task, e);
        LogUtils.debug(TAG, "error:" + task.getId() + "-" + e.getMessage());

        DownLoadingVideoAdapter.DownloadingVideoViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }

        // No byte counts come with an error, so the task's own small-file counters fill the row.
        holder.setStatus(FileDownloadStatus.error, task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());

        // The row link is removed once the task has failed.
        TasksManager.INSTANCE.removeTaskForViewHolder(task.getId());
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        LogUtils.debug(TAG, "completed:" + task.getId() + "-" + (int) task.getLargeFileTotalBytes());
        // The toast is shown whether or not a row is bound, because it precedes the holder check.
        ToastUtils.show(task.getFilename() + " 下载完成");

        DownLoadingVideoAdapter.DownloadingVideoViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }
        holder.showCompleted();

        // Unlinking after showCompleted leaves the finished row displayed while TasksManager
        // forgets the holder.
        TasksManager.INSTANCE.removeTaskForViewHolder(task.getId());
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.paused(task, soFarBytes, totalBytes);
        LogUtils.debug(TAG, "paused:" + task.getId() + "-" + soFarBytes + "-" + totalBytes);

        DownLoadingVideoAdapter.DownloadingVideoViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }

        holder.setStatus(FileDownloadStatus.paused, soFarBytes, totalBytes);
        holder.statusView.setText(R.string.tasks_manager_demo_status_paused);
        // Pausing drops the holder link as well, just like error and completion.
        TasksManager.INSTANCE.removeTaskForViewHolder(task.getId());
    }
}
