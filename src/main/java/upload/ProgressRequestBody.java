/*
 * An OkHttp RequestBody that streams a file to the sink in 8 KB chunks. After each chunk it posts
 * a percentage to the listener on the main thread. contentLength is the file's size at the time of
 * the call, and writeTo uses it as the total for the percentage.
 */
package upload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * 上传文件时回报进度的 RequestBody: on the main thread, from 0 to 99 once the whole file is written
 * (the upload list shows it plus one, 100 being done).
 */
public class ProgressRequestBody extends RequestBody {

    private final File file;
    private final MediaType mediaType;
    private final ProgressListener listener;
    /**
     * Posting through the main looper lets the listener update views while writeTo runs on the
     * calling thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, String mediaType, ProgressListener listener) {
        this.file = file;
        this.mediaType = MediaType.parse(mediaType);
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                written += read;
                // An empty file gives a total of 0, so it reports no progress, which also avoids
                // dividing by zero.
                if (listener != null && total > 0) {
                    // The multiplication comes before the division, in long arithmetic. For
                    // example, 4 MB written of 8 MB gives 4 × 99 / 8 = 49. The value is
                    // effectively final, so the lambda can capture it.
                    int percent = (int) (written * 99 / total);
                    main.post(() -> listener.onProgressUpdate(percent));
                }
            }
        }
    }

    public interface ProgressListener {
        void onProgressUpdate(int percent);
    }
}
