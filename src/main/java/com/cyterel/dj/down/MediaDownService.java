/*
 * Every call to onStartCommand, every DAO write, every broadcast and every change to the tasks map
 * runs on the main thread; the workers reach that thread only through handler posts. A START
 * request becomes a DownloadTask keyed by url plus mid, and the task runs on the three-thread
 * pool. The task streams into the file at the row's path, resuming after the bytes already there.
 * Stopping, finishing and failing each remove the key, and the service stops itself once the map
 * is empty.
 */
package com.cyterel.dj.down;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.cyterel.dj.db.DownFileDao;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads songs and videos. ACTION_START with a FileInfo under DOWNLOAD_MODEL adds (or
 * resumes) a download, ACTION_STOP with the same extra stops it. The rows live in DownFileDao
 * (status 1 downloading, 2 stopped or failed, 3 done); progress goes out as ACTION_UPDATA
 * broadcasts, failures as ACTION_ERROR.
 */
public class MediaDownService extends Service {
    public static final String ACTION_START = "ACTION_START";
    public static final String ACTION_STOP = "ACTION_STOP";
    public static final String ACTION_UPDATA = "ACTION_UPDATA";
    public static final String ACTION_ERROR = "ACTION_ERROR";
    public static final String DOWNLOAD_MODEL = "DOWNLOAD_MODEL";
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_STOPPED = 2;
    public static final int STATUS_FINISHED = 3;
    private static final String TAG = "MediaDownService";
    private static final int BUFFER_SIZE = 8192;
    private static final long UPDATE_INTERVAL = 500;

    /**
     * At most three files download at the same time; any further tasks wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Bound to the main looper so that worker threads hand their updates to the same thread that
     * runs onStartCommand and owns the tasks map.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds at most one live task per key, which is how a repeated START for a running download is
     * recognised.
     */
    private final Map<String, DownloadTask> tasks = new HashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, a missing extra, or an extra without url or path does nothing except stop
        // the service when no download is live.
        FileInfo fileInfo = intent == null ? null : (FileInfo) intent.getSerializableExtra(DOWNLOAD_MODEL);
        if (fileInfo == null || fileInfo.getUrl() == null || fileInfo.getPath() == null) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        String key = key(fileInfo);
        if (ACTION_START.equals(intent.getAction())) {
            // A START for a key that is already running is ignored, so tapping twice does not
            // start two writers.
            if (!tasks.containsKey(key)) {
                DownloadTask task = new DownloadTask(saveRow(fileInfo));
                tasks.put(key, task);
                executor.execute(task);
            }
        } else if (ACTION_STOP.equals(intent.getAction())) {
            // The key is removed first so that a later START builds a fresh task. The cancelled
            // flag ends the read loop before its next read and makes already-posted updates drop
            // themselves. The row is marked stopped right away rather than waiting for the worker.
            DownloadTask task = tasks.remove(key);
            if (task != null) {
                task.cancelled = true;
                task.fileInfo.setStatus(STATUS_STOPPED);
                DownFileDao.updateModel(task.fileInfo);
            }
            stopIfIdle();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Flags every task before shutdownNow interrupts the workers, so any exception the
        // interruption causes is only logged and no error broadcast is sent.
        for (DownloadTask task : tasks.values()) {
            task.cancelled = true;
        }
        executor.shutdownNow();
        super.onDestroy();
    }

    private static String key(FileInfo fileInfo) {
        // The url, then "#", then the mid; two songs behind the same url therefore get separate
        // keys.
        return fileInfo.getUrl() + "#" + fileInfo.getMid();
    }

    /**
     * The stored row for this url and song, made from the request when there is none yet.
     */
    private FileInfo saveRow(FileInfo fileInfo) {
        // When several stored rows match the url and mid, the last one in the DAO's list wins. If
        // none match, the request object itself becomes the row. Either way the row's own path is
        // the one the task writes to.
        FileInfo row = null;
        for (FileInfo stored : DownFileDao.getThreadsByUrl(fileInfo.getUrl())) {
            if (stored.getMid() == fileInfo.getMid()) {
                row = stored;
            }
        }
        if (row == null) {
            row = fileInfo;
        }
        // Marked downloading and saved before the task is queued, so the stored row already shows
        // the download as active while it waits for a thread.
        row.setStatus(STATUS_DOWNLOADING);
        DownFileDao.saveFile(row);
        return row;
    }

    private void stopIfIdle() {
        if (tasks.isEmpty()) {
            stopSelf();
        }
    }

    private void sendProgress(FileInfo fileInfo, long speed) {
        Intent intent = new Intent(ACTION_UPDATA);
        // Setting the package keeps the broadcast inside this app; the progress percent travels as
        // a string and the speed as a long.
        intent.setPackage(getPackageName());
        intent.putExtra("ACTION_SEND_PROGRESS", String.valueOf(fileInfo.getProgress()));
        intent.putExtra("ACTION_SEND_FILEID", fileInfo.getMid());
        intent.putExtra("ACTION_SEND_DOWNLOAD_SPEED", speed);
        intent.putExtra("SEND_FILE_INFO", fileInfo);
        sendBroadcast(intent);
    }

    private void sendError(FileInfo fileInfo, String message) {
        Intent intent = new Intent(ACTION_ERROR);
        intent.setPackage(getPackageName());
        intent.putExtra("SEND_FILE_INFO", fileInfo);
        intent.putExtra("ACTION_SEND_ERROR", message);
        sendBroadcast(intent);
    }

    /**
     * One file: resumes after the bytes already on disk, writes the rest and reports progress
     * (percent) and speed (kB/s) on the main thread.
     */
    private class DownloadTask implements Runnable {
        private final FileInfo fileInfo;
        volatile boolean cancelled;

        DownloadTask(FileInfo fileInfo) {
            this.fileInfo = fileInfo;
        }

        @Override
        public void run() {
            // Locks on the interned key string, so a task created by a quick stop-then-start waits
            // for the old one to leave download() instead of writing the same file at the same
            // time.
            synchronized (key(fileInfo).intern()) {
                download();
            }
        }

        private void download() {
            HttpURLConnection connection = null;
            try {
                File file = new File(fileInfo.getPath());
                File parent = file.getParentFile();
                // The result of mkdirs is ignored; if the directory cannot be made, opening the
                // file throws and the error path handles it.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // The resume point is simply the current size of the file on disk.
                long loaded = file.exists() ? file.length() : 0;
                connection = (HttpURLConnection) new URL(fileInfo.getUrl()).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                // The Range header is sent only when some bytes exist. A 206 reply sends the rest
                // of the file; a 200 reply sends the whole file, so loaded is reset to 0 below.
                if (loaded > 0) {
                    connection.setRequestProperty("Range", "bytes=" + loaded + "-");
                }
                int code = connection.getResponseCode();
                // Any other status throws and ends in the error path, which marks the row stopped
                // and broadcasts the message.
                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new IllegalStateException("HTTP " + code);
                }
                if (code == HttpURLConnection.HTTP_OK) {
                    loaded = 0;
                }
                long contentLength = connection.getContentLengthLong();
                // Total = resume point + remaining bytes; e.g. 300000 on disk and a content length
                // of 700000 give 1000000. An unknown length (negative) becomes 0, and the progress
                // then stays at 0.
                long length = contentLength < 0 ? 0 : loaded + contentLength;
                fileInfo.setLength(length);
                try (InputStream in = connection.getInputStream();
                     RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                    // Truncating to the resume point discards any bytes past it, or all of them
                    // after a 200 reply, before writing starts there.
                    out.setLength(loaded);
                    out.seek(loaded);
                    byte[] buffer = new byte[BUFFER_SIZE];
                    long lastTime = System.currentTimeMillis();
                    long lastLoaded = loaded;
                    int read;
                    // Cancellation is checked before each read, so a stop leaves the partial file
                    // in place for the next resume.
                    while (!cancelled && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        loaded += read;
                        long now = System.currentTimeMillis();
                        // Progress goes out at most once every 500 ms, which keeps main-thread DAO
                        // writes and broadcasts few.
                        if (now - lastTime >= UPDATE_INTERVAL) {
                            // Bytes since the last report, converted to kB per second; e.g. 256000
                            // bytes in 500 ms gives 256000*1000/1024/500 = 500. The divisor is at
                            // least 500 here, so it cannot be zero.
                            long speed = (loaded - lastLoaded) * 1000 / 1024 / (now - lastTime);
                            lastTime = now;
                            lastLoaded = loaded;
                            update(loaded, length, STATUS_DOWNLOADING, speed);
                        }
                    }
                }
                if (!cancelled) {
                    // Passing loaded as the length as well forces 100 percent even when the server
                    // gave no length.
                    update(loaded, loaded, STATUS_FINISHED, 0);
                }
            } catch (Exception e) {
                Log.e(TAG, "download failed: " + fileInfo.getUrl(), e);
                // A cancelled task's failure is only logged. Otherwise the row is marked stopped,
                // the error is broadcast and the key is released on the main thread.
                if (!cancelled) {
                    handler.post(() -> {
                        fileInfo.setStatus(STATUS_STOPPED);
                        DownFileDao.updateModel(fileInfo);
                        sendError(fileInfo, e.getMessage());
                        finish();
                    });
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        private void update(long loaded, long length, int status, long speed) {
            // Runs on the main thread. The cancelled check there drops updates that arrive after a
            // stop, so they cannot overwrite the stopped status.
            handler.post(() -> {
                if (cancelled) {
                    return;
                }
                fileInfo.setLoadedLen(loaded);
                fileInfo.setLength(length);
                // Percent in whole numbers; e.g. 250000 of 1000000 bytes gives 25. A length of 0
                // gives 0 instead of dividing by zero.
                fileInfo.setProgress(length > 0 ? (int) (loaded * 100 / length) : 0);
                fileInfo.setStatus(status);
                DownFileDao.updateModel(fileInfo);
                sendProgress(fileInfo, speed);
                if (status == STATUS_FINISHED) {
                    finish();
                }
            });
        }

        private void finish() {
            // Releasing the key lets a later START create a new task, and the service stops when
            // this was the last one.
            tasks.remove(key(fileInfo));
            stopIfIdle();
        }
    }
}
