/*
 * Turns a Music item into a running FileDownloader task for audio or video. downloadMusic and
 * downloadVideo reject null and local items, get a URL from MediaApi.submitMaskCode using the
 * item's mask code, and store it on the item. If Wi-Fi is not connected, they wait for the user to
 * confirm a warning before queuing. Queuing saves the item through DaoLitepal, builds a path from
 * sanitised names, and binds a task to the adapter's shared listener; the task starts only after
 * TasksManager accepts it. downloadBatchMusic queues each list item with whatever URL it already
 * holds, without calling submitMaskCode.
 */
package com.cyterel.dj.player.download;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.DownLoadingVideoAdapter;
import com.cyterel.dj.adapter.DownloadingAdapter;
import com.cyterel.dj.app.BaseApplication;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.player.db.DaoLitepal;
import com.cyterel.dj.utils.DownloadPathUtils;
import com.cyterel.dj.utils.NetworkUtils;
import com.cyterel.dj.utils.StringUtils;
import com.cyterel.dj.utils.ToastUtils;

import app.api.media.MediaApi;
import frame.core.base.net.callback.ResultCallback;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.List;
import java.util.Objects;

/**
 * 下载工具类
 */

public class DownloadUtils {
    /**
     * 加入下载队列
     *
     * @param music   歌曲信息
     * @param isCache 是否设置为缓存
     */
    private static void addDownloadQueue(Music music, boolean isCache) {
        // Only a null URL is caught here; an empty string passes this check.
        if (music.getDownloadUrl() == null) {
            ToastUtils.show(music.getTitle() + "下载地址异常！");
            return;
        }
        // The success toast and the database save happen before TasksManager is asked, so both
        // occur even when the task is then refused.
        ToastUtils.show(BaseApplication.getInstance().getString(R.string.download_add_success));
        DaoLitepal.INSTANCE.saveOrUpdateMusic(music, false);
        String path;
        if (isCache) {
            // Cache file name is "Artist - Title(bitrate)" with no extension, appended to the
            // directory string with no separator added. For example, artist "AC/DC", title
            // "Thunder" and bitrate 320 give "AC_DC - Thunder(320)".
            path = DownloadPathUtils.getMusicCacheDir() + toFileName(music.getArtist()) + " - " + toFileName(music.getTitle()) + "(" + music.getBitrate() + ")";
        } else {
            // The saved copy keeps the "Artist - Title" stem but drops the bitrate and ends in
            // .mp3, so different bitrates of one song share this path.
            path = DownloadPathUtils.getMusicDownloadDir() + toFileName(music.getArtist()) + " - " + toFileName(music.getTitle()) + ".mp3";
        }
        BaseDownloadTask task = FileDownloader.getImpl().create(music.getDownloadUrl());
        task.setPath(path);
        // These cap progress callbacks at 300 per task and recompute speed at most every 400 ms,
        // which limits how often the row is redrawn.
        task.setCallbackProgressTimes(300);
        task.setMinIntervalUpdateSpeed(400);
        // Every music task shares the adapter's single static listener, which finds its row
        // through the task tag.
        task.setListener(DownloadingAdapter.downloadListener);
        // FileDownloader derives the task id from URL and path, so the same URL saved to the same
        // path gets the same id. A holder is bound and the task started only when addTask returns
        // non-null; otherwise the task is created but never run.
        if (TasksManager.INSTANCE.addTask(task.getId(), music.getMid(), music.getTitle(), music.getDownloadUrl(), path, music.getFileSize(), isCache, "music") != null) {
            TasksManager.INSTANCE.addTaskForViewHolder(task);
            task.start();
        }
    }

    /**
     * 加入下载队列
     *
     * @param mv 歌曲信息
     */
    private static void addVideoDownloadQueue(Music mv, boolean isCache) {
        if (mv.getDownloadUrl() == null) {
            ToastUtils.show(mv.getTitle() + "下载地址异常！");
            return;
        }
        ToastUtils.show(BaseApplication.getInstance().getString(R.string.download_add_success));
        DaoLitepal.INSTANCE.saveOrUpdateMusic(mv, false);
        String path;
        if (isCache) {
            // The video cache file is just the sanitised title with no extension, and the saved
            // copy adds .mp4. The artist is not used, so two videos with one title share a path.
            path = DownloadPathUtils.getVideoCacheDir() + toFileName(mv.getTitle());
        } else {
            path = DownloadPathUtils.getVideoDownloadDir() + toFileName(mv.getTitle()) + ".mp4";
        }
        Log.i("TAG", "getDownloadUrl():" + mv.getDownloadUrl());
        BaseDownloadTask task = FileDownloader.getImpl().create(mv.getDownloadUrl());
        task.addHeader("Accept-Ranges", "bytes");
        task.addHeader("Content-Range", "0-0,-1");
        task.setPath(path);
        task.setCallbackProgressTimes(300);
        task.setMinIntervalUpdateSpeed(400);
        // Video tasks report to the video adapter's listener, so their progress reaches the video
        // list rather than the music list.
        task.setListener(DownLoadingVideoAdapter.downloadListener);
        // The task is registered with type "video"; as with music, a null return leaves it
        // unstarted.
        if (TasksManager.INSTANCE.addTask(task.getId(), mv.getMid(),
                mv.getTitle(), mv.getDownloadUrl(), path, mv.getFileSize(), isCache, "video") != null) {
            TasksManager.INSTANCE.addTaskForViewHolder(task);
            task.start();
        }
    }

    /**
     * 将名称转换为单一文件名（不含路径分隔符）
     */
    private static String toFileName(String name) {
        // String.valueOf turns a null name into the text "null". Each slash or backslash becomes
        // an underscore, so "AC/DC" becomes "AC_DC" and cannot open a subdirectory.
        String value = String.valueOf(name).replace('/', '_').replace('\\', '_');
        // Only the exact names "." and ".." are rewritten, to "_" and "__"; dots elsewhere, as in
        // "a.b", stay.
        return value.equals(".") || value.equals("..") ? value.replace('.', '_') : value;
    }

    /**
     * 批量下载音乐
     *
     * @param mContext     上下文
     * @param downloadList 下载列表
     */
    public static void downloadBatchMusic(AppCompatActivity mContext, List<Music> downloadList) {
        String message;
        // The dialog is shown even for an empty list, with its own text, and its confirm handler
        // then does nothing.
        if (downloadList.size() == 0) {
            message = mContext.getString(R.string.download_list_empty_tips);
        } else {
            message = mContext.getString(R.string.download_list_tips, String.valueOf(downloadList.size()));
        }
        showTipsDialog(mContext, message, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (downloadList.size() == 0) {
                    return;
                }
                // Off Wi-Fi, a second warning dialog opens and queuing waits for its confirm
                // button; cancelling it queues nothing.
                if (!NetworkUtils.isWifiConnected(BaseApplication.getInstance())) {
                    showTipsDialog(mContext, R.string.download_network_tips, new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Each item goes straight to addDownloadQueue without a new URL
                            // lookup. Items whose URL is null get an error toast and are skipped,
                            // while the rest continue.
                            for (Music music : downloadList) {
                                addDownloadQueue(music, false);
                            }
                            // This toast comes on top of the one addDownloadQueue shows for each
                            // item.
                            ToastUtils.show(mContext.getString(R.string.download_add_success));
                            dialog.dismiss();
                        }
                    });
                } else {
                    for (Music music : downloadList) {
                        addDownloadQueue(music, false);
                    }
                    ToastUtils.show(mContext.getString(R.string.download_add_success));
                }
            }
        });
    }

    /**
     * 下载音乐
     *
     * @param context   上下文
     * @param musicInfo 音乐信息
     */
    public static void downloadMusic(final AppCompatActivity context, final Music musicInfo, final boolean isCache) {
        if (musicInfo == null) {
            ToastUtils.show(BaseApplication.getInstance().getString(R.string.download_empty_error));
            return;
        }
        // Items of type "local" are refused before any network call.
        if (Objects.equals(musicInfo.getType(), "local")) {
            ToastUtils.show(BaseApplication.getInstance().getString(R.string.download_local_error));
            return;
        }
        // Request code 1 asks for an audio URL, and the answer arrives later in success or error.
        MediaApi.INSTANCE.submitMaskCode(context, 1, musicInfo.getMaskCode(), new ResultCallback<String>() {
            @Override
            public void success(String musicUrl) {
                if (StringUtils.isEmpty(musicUrl)) {
                    ToastUtils.show(BaseApplication.getInstance().getString(R.string.download_error));
                    return;
                }
                // The URL is written onto the caller's own Music object, which is then saved and
                // queued.
                musicInfo.setDownloadUrl(musicUrl);
                // The Wi-Fi check runs only after a non-empty URL has arrived.
                if (!NetworkUtils.isWifiConnected(BaseApplication.getInstance())) {
                    showTipsDialog(context, R.string.download_network_tips, new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            addDownloadQueue(musicInfo, isCache);
                            dialog.dismiss();
                        }
                    });
                } else {
                    addDownloadQueue(musicInfo, isCache);
                }
            }

            @Override
            public void error(String err) {
                // The API's error text is shown unchanged, and nothing is queued.
                ToastUtils.show(err);
            }
        });
    }

    /**
     * 下载视频
     *
     * @param context 上下文
     * @param mv      视频信息
     */
    public static void downloadVideo(final AppCompatActivity context, final Music mv, final boolean isCache) {
        if (mv == null) {
            ToastUtils.show(BaseApplication.getInstance().getString(R.string.download_empty_error));
            return;
        }
        if (Objects.equals(mv.getType(), "local")) {
            ToastUtils.show(BaseApplication.getInstance().getString(R.string.download_local_video));
            return;
        }
        // Same flow as downloadMusic, but with request code 2 and the video queue.
        MediaApi.INSTANCE.submitMaskCode(context, 2, mv.getMaskCode(), new ResultCallback<String>() {
            @Override
            public void success(String videoUrl) {
                if (StringUtils.isEmpty(videoUrl)) {
                    ToastUtils.show(BaseApplication.getInstance().getString(R.string.download_error));
                    return;
                }
                mv.setDownloadUrl(videoUrl);
                if (!NetworkUtils.isWifiConnected(BaseApplication.getInstance())) {
                    showTipsDialog(context, R.string.download_network_tips, new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            addVideoDownloadQueue(mv, isCache);
                            dialog.dismiss();
                        }
                    });
                } else {
                    addVideoDownloadQueue(mv, isCache);
                }
            }

            @Override
            public void error(String err) {
                ToastUtils.show(err);
            }
        });
    }

    /**
     * 显示提示对话框
     *
     * @param activity           上下文
     * @param text               文本内容
     * @param buttonCallback     回调事件
     */
    public static void showTipsDialog(AppCompatActivity activity, String text, MaterialDialog.SingleButtonCallback buttonCallback){
        // Nothing is shown for a destroyed or finishing activity, so the callback never runs. The
        // int overload below has no such check.
        if(activity.isDestroyed() || activity.isFinishing()){
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.prompt);
        builder.content(text);
        builder.onPositive(buttonCallback);
        builder.positiveText(R.string.sure);
        builder.negativeText(R.string.cancel);
        builder.show();
    }

    /**
     * 显示提示对话框
     */
    private static void showTipsDialog(AppCompatActivity activity, int textResId, MaterialDialog.SingleButtonCallback buttonCallback) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        // This overload is titled as a warning and takes its text from a resource id; it is used
        // here for the mobile-network prompt.
        builder.title(R.string.warning);
        builder.content(textResId);
        builder.onPositive(buttonCallback);
        builder.positiveText(R.string.sure);
        builder.negativeText(R.string.cancel);
        builder.show();
    }
}
