/*
 * Builds a cache file name from only the last path segment of the URL, with ".mp3" and any query
 * string removed, then MD5-hashes that, so host and query never affect the name.
 */
package com.cyterel.dj.player.cache;

import com.cyterel.dj.utils.LogUtils;

import com.danikula.videocache.file.Md5FileNameGenerator;

public class CacheFileNameGenerator extends Md5FileNameGenerator {

    @Override
    public String generate(String url) {
        int length = url.split("/").length;
        // Example: ".../tracks/song.mp3?t=1" has last segment "song.mp3?t=1", which becomes
        // "song?t=1" here and "song" on the next line.
        String name = url.split("/")[length - 1].replace(".mp3", "");
        String replaceUrl = name.split("\\?")[0];
        LogUtils.debug("MusicPlayerEngine", "cache oldUrl =" + url);
        LogUtils.debug("MusicPlayerEngine", "cache newUrl =" + name);
        LogUtils.debug("MusicPlayerEngine", "cache newUrl1 =" + replaceUrl);
        return super.generate(replaceUrl);
    }
}
