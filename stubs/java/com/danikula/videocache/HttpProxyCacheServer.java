// Stand-in for AndroidVideoCache (com.danikula:videocache), which no registry here serves.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.FileNameGenerator;
import com.danikula.videocache.file.Md5FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * A file cache in front of media URLs: a cached URL plays from its file; any other plays from the
 * network while a background copy fills the cache for the next time.
 */
public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final Set<String> loading = new HashSet<>();

    private HttpProxyCacheServer(File cacheRoot, FileNameGenerator fileNameGenerator) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
    }

    /**
     * Returns the cache file's path or the original URL, never a local proxy address as
     * AndroidVideoCache does, so an uncached URL is fetched twice, once by the player and once by
     * the background copy; the cache also has no size limit.
     */
    public String getProxyUrl(String url) {
        File file = getCacheFile(url);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        cache(url, file);
        return url;
    }

    private File getCacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    private void cache(String url, File file) {
        synchronized (loading) {
            if (!url.startsWith("http") || !loading.add(url)) {
                return;
            }
        }
        Thread thread = new Thread(() -> {
            File temp = new File(file.getPath() + ".download");
            try {
                cacheRoot.mkdirs();
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                temp.renameTo(file);
            } catch (Exception e) {
                temp.delete();
            } finally {
                synchronized (loading) {
                    loading.remove(url);
                }
            }
        }, "ProxyCache");
        thread.setDaemon(true);
        thread.start();
    }

    public static final class Builder {
        private File cacheRoot;
        private FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot, fileNameGenerator);
        }
    }
}
