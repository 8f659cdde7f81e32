package com.cyterel.dj.player.download

import android.util.SparseArray
import com.cyterel.dj.player.db.DaoLitepal
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.model.FileDownloadStatus

/**
 * The FileDownloader tasks of this run, and the list rows that show them: a running task carries
 * the view holder of its row as its tag, so its listener can update that row.
 */
object TasksManager {
    private val models = ArrayList<TasksManagerModel>()
    private val runningTasks = SparseArray<BaseDownloadTask>()

    /**
     * Registers a task; null when a task with this id is registered already.
     */
    fun addTask(id: Int, mid: String?, name: String?, url: String?, path: String, size: Long,
                isCache: Boolean, type: String): TasksManagerModel? {
        if (models.any { it.tid == id }) {
            return null
        }
        val cover = mid?.let { DaoLitepal.getMusicInfo(it)?.coverUri }
        val model = TasksManagerModel(id, mid, name, url, path, size, isCache, type, cover)
        models.add(model)
        return model
    }

    fun addTaskForViewHolder(task: BaseDownloadTask) {
        runningTasks.put(task.id, task)
    }

    fun removeTaskForViewHolder(id: Int) {
        runningTasks.remove(id)
    }

    fun updateViewHolder(id: Int, holder: Any) {
        runningTasks.get(id)?.tag = holder
    }

    fun updateVideoViewHolder(id: Int, holder: Any) {
        runningTasks.get(id)?.tag = holder
    }

    /**
     * The row of a finished task leaves the list.
     */
    fun finishTask(id: Int) {
        models.removeAll { it.tid == id && it.type == "music" }
        runningTasks.remove(id)
    }

    fun finishVideoTask(id: Int) {
        models.removeAll { it.tid == id && it.type == "video" }
        runningTasks.remove(id)
    }

    fun getStatus(id: Int, path: String): Int = FileDownloader.getImpl().getStatus(id, path).toInt()

    fun getSoFar(id: Int): Long = FileDownloader.getImpl().getSoFar(id)

    fun getTotal(id: Int): Long = FileDownloader.getImpl().getTotal(id)

    fun isDownloaded(status: Int): Boolean = status == FileDownloadStatus.completed.toInt()
}
