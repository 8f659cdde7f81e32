/*
 * Updates the music download list as FileDownloader reports each task's state. Every callback runs
 * the base handler and logs first, then asks checkCurrentHolder for the row bound to the task, and
 * leaves the UI alone if none matches. Pending, connected and progress pass byte counts to the
 * row, and most states also set its status text. Error, completed and paused also tell
 * TasksManager to drop the task's holder link.
 */
package com.cyterel.dj.player.download;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.DownloadingAdapter;
import com.cyterel.dj.utils.LogUtils;
import com.cyterel.dj.utils.ToastUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

public class MusicFileDownloadListener extends FileDownloadSampleListener {
    private static final String TAG = "MusicFileDownloadListener";

    /**
     * The holder travels as the task's tag, and its position field is compared with the task id,
     * not a list index. A holder naming another task has been reused for a different row, so null
     * is returned and that row is left untouched. A null tag also yields null.
     */
    private DownloadingAdapter.DownloadViewHolder checkCurrentHolder(BaseDownloadTask task) {
        DownloadingAdapter.DownloadViewHolder tag = (DownloadingAdapter.DownloadViewHolder) task.getTag();
        if (tag == null || tag.position == task.getId()) {
            return tag;
        }
        return null;
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.pending(task, soFarBytes, totalBytes);
        LogUtils.info(TAG, "pending:" + task.getId());
        DownloadingAdapter.DownloadViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }
        holder.showProgress(FileDownloadStatus.pending, soFarBytes, totalBytes);
        holder.statusView.setText(R.string.tasks_manager_demo_status_pending);

    }

    @Override
    protected void started(BaseDownloadTask task) {
        super.started(task);
        LogUtils.info(TAG, "started:" + task.getId());
        DownloadingAdapter.DownloadViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }
        holder.statusView.setText(R.string.tasks_manager_demo_status_started);
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
        LogUtils.info(TAG, "connected:" + task.getId() + "-" + soFarBytes + "-" + totalBytes);
        DownloadingAdapter.DownloadViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }

        holder.showProgress(FileDownloadStatus.connected, soFarBytes, totalBytes);
        holder.statusView.setText(R.string.tasks_manager_demo_status_connected);

    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
        LogUtils.info(TAG, "progress:" + task.getId() + "-" + soFarBytes + "-" + totalBytes);

        DownloadingAdapter.DownloadViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }

        // Progress only moves the bar, so the status text stays as connected set it.
        holder.showProgress(FileDownloadStatus.progress, soFarBytes, totalBytes);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        super.error(task, e);
        LogUtils.info(TAG, "error:" + task.getId() + "-" + e.getMessage());

        DownloadingAdapter.DownloadViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }

        // The error callback carries no byte counts, so the row reads them from the task's
        // small-file counters.
        holder.setStatus(FileDownloadStatus.error, task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());

        // After an error, the holder link is dropped in TasksManager.
        TasksManager.INSTANCE.removeTaskForViewHolder(task.getId());

    }

    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        LogUtils.info(TAG, "completed:" + task.getId() + "-" + (int) task.getLargeFileTotalBytes());
        // The completion toast comes before the holder check, so it appears even when no row shows
        // this task.
        ToastUtils.show(task.getFilename() + " 下载完成");
        DownloadingAdapter.DownloadViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }

        holder.showCompleted();
        // A completed task no longer needs its row link, so it is removed after the row shows
        // completion.
        TasksManager.INSTANCE.removeTaskForViewHolder(task.getId());

    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.paused(task, soFarBytes, totalBytes);
        LogUtils.info(TAG, "paused:" + task.getId() + "-" + soFarBytes + "-" + totalBytes);

        DownloadingAdapter.DownloadViewHolder holder = checkCurrentHolder(task);
        if (holder == null) {
            return;
        }

        holder.setStatus(FileDownloadStatus.paused, soFarBytes, totalBytes);
        holder.statusView.setText(R.string.tasks_manager_demo_status_paused);
        // Paused also drops the holder link, the same as error and completed.
        TasksManager.INSTANCE.removeTaskForViewHolder(task.getId());


    }

}
