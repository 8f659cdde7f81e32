/*
 * Static helpers used across the app. Three converters build a new FileInfo download record from a
 * MusicBean, a Music or a Video, and choose the target path from the download-directory
 * preferences or from the FileUtils music and video paths. Deletion helpers remove a downloaded
 * file and, for music, its Music rows in LitePal. Lookups return equalizer presets, theme colour
 * resources, a formatted cache size, stored user settings and installed-app checks. The class
 * holds no fields, and its methods read only BaseApplication preferences or the given Context, so
 * they can be called in any order.
 */
package com.cyterel.dj.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.text.TextUtils;

import com.cyterel.dj.R;
import com.cyterel.dj.app.BaseApplication;
import com.cyterel.dj.bean.Equalizer;
import com.cyterel.dj.bean.dance.Classify;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.down.FileInfo;
import com.cyterel.dj.player.bean.Music;

import java.io.File;
import java.util.List;

import org.litepal.LitePal;

import app.theme.ThemeUtils;

public class AppUtils {

    /**
     * Scales the colour's existing alpha instead of replacing it, and keeps red, green and blue
     * unchanged. For example, an opaque colour (alpha 255) with transparency 0.5 gives alpha 127,
     * because the cast truncates 127.5. A null transparency throws when it is unboxed.
     */
    public static int withAlpha(int color, Float transparency) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);
        a = (int) (a * transparency);
        return Color.argb(a, r, g, b);
    }

    /**
     * 删除相应路径下的文件
     *
     * @param path 文件路径
     * @return 布尔值，true代表成功
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // A missing file and a failed File.delete both return false, so the two cases look the
        // same to the caller.
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 删除相应文件的歌曲
     *
     * @param fileInfo fileInfo对象
     */
    public static void deleteMusicFile(FileInfo fileInfo) {
        String path = fileInfo.getPath();
        if (FileUtils.fileExists(path)) {
            FileUtils.deleteFile(path);
        }
        // Runs whether or not a file existed at the path, and removes every Music row whose mid
        // equals the record's mid, so a record whose file was already gone is still cleared.
        LitePal.deleteAll(Music.class, "mid = ? ", String.valueOf(fileInfo.getMid()));
    }

    /**
     * 删除已下载的歌曲
     *
     * @param name 歌名
     */
    public static void deleteDownloadFile(String name) {
        String path;
        // The custom directory is used only when its flag is set and the stored string is
        // non-empty; otherwise the default music path applies. The name is appended with no
        // separator, so the directory must already end with one.
        if (BaseApplication.getPreferences().getBoolean("is_defined_download_directory")) {
            String directory = BaseApplication.getPreferences().getString("defined_download_directory", "");
            if (!StringUtils.isEmptyOrNull(directory)) {
                path = directory + name + "";
            } else {
                path = FileUtils.getMusicPath() + name + "";
            }
        } else {
            path = FileUtils.getMusicPath() + name + "";
        }
        boolean isSuccess = deleteFile(path);
        // The result comes from deleteFile, so a name with no matching file takes the failure
        // branch; each branch shows a short toast.
        if (isSuccess) {
            ToastUtils.showShortToast("");
        } else {
            ToastUtils.showShortToast("");
        }
    }

    /**
     * 给每个分类绑定相应的分类代码
     * @param id 分类代码
     * @param list List<Classify> 分类列表
     * @return List<Classify>
     */
    public static List<Classify> setClassifyCode(String id, List<Classify> list) {
        // A null or empty list is returned as it is. Otherwise each Classify is changed in place
        // and the same list instance is returned, so the caller's list already holds the codes.
        if (list != null && list.size() > 0) {
            for (Classify classify : list) {
                classify.classCode = id;
            }
        }
        return list;
    }

    /**
     * MusicBean转FileInfo
     *
     * @param url       下载地址
     * @param musicBean bean MusicBean
     * @return FileInfo
     */
    public static FileInfo createFileInfoFromMusicBean(String url, MusicBean musicBean) {
        // Builds a new download record that has not been started. The id and the size are parsed
        // with Long.parseLong, so a non-numeric id or size throws NumberFormatException and no
        // record is returned.
        FileInfo fileInfo = new FileInfo();
        fileInfo.setMid(Long.parseLong(musicBean.getId()));
        fileInfo.setUrl(url);
        fileInfo.setName(musicBean.getMusicName());
        // An empty author falls back to the placeholder artist, while the artist id is the bean id
        // in both branches.
        if (!TextUtils.isEmpty(musicBean.getAuthor())) {
            fileInfo.setArtist(musicBean.getAuthor());
            fileInfo.setArtistId(musicBean.getId());
        } else {
            fileInfo.setArtist("<unknown>");
            fileInfo.setArtistId(musicBean.getId());
        }
        fileInfo.setCover(musicBean.getCover());
        // A null format becomes empty, so the file name and path below end in a bare dot instead
        // of the text null. For example, name Song with format mp3 gives Song.mp3, and with no
        // format it gives Song.
        String format = musicBean.getFormats() != null ? musicBean.getFormats() : "";
        if (musicBean.getFormats() != null) {
            fileInfo.setFormat(musicBean.getFormats());
        } else {
            fileInfo.setFormat("");
        }
        if (!TextUtils.isEmpty(musicBean.getAlbumName())) {
            fileInfo.setAlbum(musicBean.getAlbumName());
        } else {
            fileInfo.setAlbum("<unknown>");
        }
        // Without an album id the bean id stands in, the same fallback used for the artist id.
        if (!TextUtils.isEmpty(musicBean.getAlbumId())) {
            fileInfo.setAlbumId(musicBean.getAlbumId());
        } else {
            fileInfo.setAlbumId(musicBean.getId());
        }
        fileInfo.setClassifyName(musicBean.getClassName());
        // Duration is parsed and set only when the time text is non-empty; otherwise FileInfo
        // keeps its default.
        if (!TextUtils.isEmpty(musicBean.getTimes())) {
            fileInfo.setDuration(TimeUtils.parseDuration(musicBean.getTimes()));
        }
        fileInfo.setBitrate(musicBean.getBitrate());
        // Uses last_edit_time when the update time is empty.
        if (!TextUtils.isEmpty(musicBean.getUpdateTime())) {
            fileInfo.setUpdateTime(musicBean.getUpdateTime());
        } else {
            fileInfo.setUpdateTime(musicBean.getLast_edit_time());
        }
        fileInfo.setFree(musicBean.getFree());
        fileInfo.setGold(musicBean.getGold());
        fileInfo.setIndependent(musicBean.getIndependent());
        fileInfo.setSpeed(musicBean.getSpeed());
        fileInfo.setTone(musicBean.getTone());
        fileInfo.setFileName(musicBean.getMusicName() + "." + format);
        String path;
        // The path is the custom directory when its flag is set, else the FileUtils music path,
        // followed by the same name-dot-format string used for the file name.
        if (BaseApplication.getPreferences().getBoolean("is_defined_download_directory")) {
            path = BaseApplication.getPreferences().getString("defined_download_directory", "") + musicBean.getMusicName() + "." + format;
        } else {
            path = FileUtils.getMusicPath() + musicBean.getMusicName() + "." + format;
        }
        fileInfo.setPath(path);
        // The range starts at zero and ends at the parsed size, with nothing loaded and status and
        // progress at zero, so the download begins from scratch. Type 1 is also set by
        // createFileInfoFromMusic, while createFileInfoFromVideo sets 2.
        fileInfo.setLoadedLen(0);
        long fileSize = Long.parseLong(musicBean.getSize());
        fileInfo.setLength(fileSize);
        fileInfo.setStart(0);
        fileInfo.setEnd(fileSize);
        fileInfo.setStatus(0);
        fileInfo.setProgress(0);
        fileInfo.setType(1);
        fileInfo.setClassifyId(musicBean.getClassId());
        fileInfo.setMaskCode(musicBean.getMaskCode());
        fileInfo.setPlayCount(musicBean.getPlays());
        fileInfo.setDownloadsCount(musicBean.getDownloads());
        fileInfo.setSharesCount(musicBean.getShares());
        fileInfo.setCollectionsCount(musicBean.getCollections());
        fileInfo.setCommentsCount(musicBean.getComments());
        fileInfo.setZanCount(musicBean.getZan());
        return fileInfo;
    }

    /**
     * Music 转 FileInfo
     *
     * @param url   下载地址
     * @param music Music 对象
     * @return FileInfo
     */
    public static FileInfo createFileInfoFromMusic(String url, Music music) {
        // Same mapping as createFileInfoFromMusicBean but from a stored Music, with most fields
        // copied directly. The mid must be numeric for Long.parseLong, and the artist id falls
        // back to the mid when the artist is empty.
        FileInfo fileInfo = new FileInfo();
        fileInfo.setMid(Long.parseLong(music.getMid()));
        fileInfo.setUrl(url);
        fileInfo.setName(music.getTitle());
        if (!TextUtils.isEmpty(music.getArtist())) {
            fileInfo.setArtist(music.getArtist());
            fileInfo.setArtistId(music.getArtistId());
        } else {
            fileInfo.setArtist("<unknown>");
            fileInfo.setArtistId(music.getMid());
        }
        fileInfo.setCover(music.getCoverUri());
        String format = music.getFormat() != null ? music.getFormat() : "";
        if (music.getFormat() != null) {
            fileInfo.setFormat(music.getFormat());
        } else {
            fileInfo.setFormat("");
        }
        if (!TextUtils.isEmpty(music.getAlbum())) {
            fileInfo.setAlbum(music.getAlbum());
        } else {
            fileInfo.setAlbum("<unknown>");
        }

        if (!TextUtils.isEmpty(music.getAlbumId())) {
            fileInfo.setAlbumId(music.getAlbumId());
        } else {
            fileInfo.setAlbumId(music.getMid());
        }
        fileInfo.setClassifyName(music.getClassifyName());
        fileInfo.setClassifyId(music.getClassifyId());
        // Duration and times are copied as they are, not parsed from text as in the bean
        // converter.
        fileInfo.setDuration(music.getDuration());
        fileInfo.setTimes(music.getTimes());
        fileInfo.setBitrate(music.getBitrate());
        // With an empty update time nothing is set here, since this converter has no second source
        // to fall back on.
        if (!TextUtils.isEmpty(music.getUpdateTime())) {
            fileInfo.setUpdateTime(music.getUpdateTime());
        }
        fileInfo.setFree(music.getFree());
        fileInfo.setGold(music.getGold());
        fileInfo.setIndependent(music.getIndependent());
        fileInfo.setSpeed(music.getSpeed());
        fileInfo.setTone(music.getTone());
        fileInfo.setFileName(music.getTitle() + "." + format);
        String path;
        if (BaseApplication.getPreferences().getBoolean("is_defined_download_directory")) {
            path = BaseApplication.getPreferences().getString("defined_download_directory", "") + music.getTitle() + "." + format;
        } else {
            path = FileUtils.getMusicPath() + music.getTitle() + "." + format;
        }
        fileInfo.setPath(path);
        fileInfo.setLength(music.getFileSize());
        fileInfo.setLoadedLen(0);
        fileInfo.setStart(0);
        // Must come after setLength, because the end is read back from the stored length so that
        // the range covers the whole file.
        fileInfo.setEnd(fileInfo.getLength());
        fileInfo.setStatus(0);
        fileInfo.setProgress(0);
        fileInfo.setType(1);
        fileInfo.setMaskCode(music.getMaskCode());
        fileInfo.setPlayCount(music.getPlays());
        fileInfo.setDownloadsCount(music.getDownloads());
        fileInfo.setSharesCount(music.getShares());
        fileInfo.setCollectionsCount(music.getCollections());
        fileInfo.setCommentsCount(music.getComments());
        fileInfo.setZanCount(music.getZan());
        return fileInfo;
    }

    /**
     * Video转FileInfo
     *
     * @param url  下载地址
     * @param video video对象
     * @return FileInfo
     */
    public static FileInfo createFileInfoFromVideo(String url, Video video) {
        // Video records differ from the music ones in three ways: the path is always under the
        // FileUtils video path whatever the custom-directory preference says, the bitrate field
        // holds the video quality, and the type is 2.
        FileInfo fileInfo = new FileInfo();
        fileInfo.setMid(Long.parseLong(video.getId()));
        fileInfo.setUrl(url);
        fileInfo.setName(video.getVideoName());
        fileInfo.setArtist(video.getAuthor());
        fileInfo.setCover(video.getCover());
        String format = video.getFormats() != null ? video.getFormats() : "";
        if (video.getFormats() != null) {
            fileInfo.setFormat(video.getFormats());
        } else {
            fileInfo.setFormat("");
        }
        fileInfo.setClassifyName(video.getClassName());
        if (!TextUtils.isEmpty(video.getTimes())) {
            fileInfo.setDuration(TimeUtils.parseDuration(video.getTimes()));
        }
        fileInfo.setBitrate(video.getQuality());
        fileInfo.setTimes(video.getTimes());
        if (!TextUtils.isEmpty(video.getUpdateTime())) {
            fileInfo.setUpdateTime(video.getUpdateTime());
        } else {
            fileInfo.setUpdateTime(video.getCreated());
        }
        fileInfo.setGold(video.getGold());
        fileInfo.setFileName(video.getVideoName() + "." + format);
        fileInfo.setPath(FileUtils.getVideoPath() + video.getVideoName() + "." + format);
        // Length and end are set only for a non-empty size, otherwise both keep their FileInfo
        // defaults. A non-numeric size throws NumberFormatException.
        if (!TextUtils.isEmpty(video.getSize())) {
            long size = Long.parseLong(video.getSize());
            fileInfo.setLength(size);
            fileInfo.setEnd(size);
        }
        fileInfo.setLoadedLen(0);
        fileInfo.setStart(0);
        fileInfo.setStatus(0);
        fileInfo.setProgress(0);
        fileInfo.setType(2);
        // The numeric secondary class id is stored in its string form.
        fileInfo.setClassifyId(String.valueOf(video.getSecClassId()));
        fileInfo.setMaskCode(video.getMaskCode());
        fileInfo.setPlayCount(video.getPlays());
        fileInfo.setDownloadsCount(video.getDownloads());
        fileInfo.setSharesCount(video.getShares());
        fileInfo.setCollectionsCount(video.getCollections());
        fileInfo.setCommentsCount(video.getComments());
        fileInfo.setZanCount(video.getZan());
        return fileInfo;
    }

    /**
     * 获取EQ均衡器封装对象
     *
     * @param name EQ名字
     * @return Equalizer
     */
    public static Equalizer getEqualizer(String name) {
        Equalizer equalizer;
        // Each known name maps to a fixed id and a pair of normal and pressed icons. The match is
        // case-sensitive, and a null name throws NullPointerException from the string switch.
        switch (name) {
            case "Normal":
                // Only this explicit Normal case passes true as the last argument; the default
                // branch reuses id 2 and the same icons but passes false.
                equalizer = new Equalizer(2, R.drawable.icon_equalizer_n, R.drawable.icon_equalizer_p, "", "Normal", true);
                break;
            case "Pop":
                equalizer = new Equalizer(10, R.drawable.icon_eq_liuxing, R.drawable.icon_eq_liuxing_p, "", "Pop", false);
                break;
            case "Classical":
                equalizer = new Equalizer(3, R.drawable.icon_eq_gudian, R.drawable.icon_eq_gudian_p, "", "Classical", false);
                break;
            case "Dance":
                equalizer = new Equalizer(4, R.drawable.icon_eq_wuqu, R.drawable.icon_eq_wuqu_p, "", "Dance", false);
                break;
            case "Flat":
                equalizer = new Equalizer(5, R.drawable.icon_eq_eq, R.drawable.icon_eq_eq_p, "", "Flat", false);
                break;
            case "Folk":
                equalizer = new Equalizer(6, R.drawable.icon_eq_mingyao, R.drawable.icon_eq_mingyao_p, "", "Folk", false);
                break;
            case "Heavy Metal":
                equalizer = new Equalizer(7, R.drawable.icon_eq_zhongjinshu, R.drawable.icon_eq_zhongjinshu_p, "", "Heavy Metal", false);
                break;
            case "Hip Hop":
                equalizer = new Equalizer(8, R.drawable.icon_eq_xiha, R.drawable.icon_eq_xiha_p, "", "", false);
                break;
            case "Jazz":
                equalizer = new Equalizer(9, R.drawable.icon_xiha_copy, R.drawable.icon_xiha_copy_p, "", "Jazz", false);
                break;
            case "Rock":
                equalizer = new Equalizer(11, R.drawable.icon_eq_yaogun, R.drawable.icon_eq_yaogun_p, "", "Rock", false);
                break;
            case "Custom":
                equalizer = new Equalizer(1, R.drawable.icon_eq_custom, R.drawable.icon_eq_custom_p, "", "Custom", false);
                break;
            case "Latin":
                equalizer = new Equalizer(12, R.drawable.icon_eq_lading, R.drawable.icon_eq_lading_p, "", "Latin", false);
                break;
            default:
                equalizer = new Equalizer(2, R.drawable.icon_equalizer_n, R.drawable.icon_equalizer_p, "", "Normal", false);
        }
        return equalizer;
    }

    public static String formatCacheSize(Context context, long cacheSize) {
        // Converts bytes to megabytes as a float, so 5,242,880 bytes gives 5.0, and formats that
        // value with the cache_size string resource.
        float sizeMb = (cacheSize * 1.0F) / (1024 * 1024);
        String format = context.getString(R.string.cache_size, sizeMb);
        // The replace runs only when the text ends with Byte, and it then strips every occurrence,
        // not just the last one.
        if (format.endsWith("Byte")) {
            format = format.replace("Byte", "");
        }
        return format;
    }

    public static int getThemeColorRes(Context context) {
        int currentThemeColorRes;
        // Theme indexes 1 to 8 each map to a colour resource id, not a colour value; any other
        // index, including 0, gets theme_color_primary.
        switch (ThemeUtils.getCurrentTheme(context)) {
            case 1:
                currentThemeColorRes = R.color.theme_yellow;
                break;
            case 2:
                currentThemeColorRes = R.color.theme_red;
                break;
            case 3:
                currentThemeColorRes = R.color.theme_blue;
                break;
            case 4:
                currentThemeColorRes = R.color.theme_green;
                break;
            case 5:
                currentThemeColorRes = R.color.theme_pink;
                break;
            case 6:
                currentThemeColorRes = R.color.theme_purple;
                break;
            case 7:
                currentThemeColorRes = R.color.theme_orange;
                break;
            case 8:
                currentThemeColorRes = R.color.theme_light_blue;
                break;
            default:
                currentThemeColorRes = R.color.theme_color_primary;
        }
        return currentThemeColorRes;
    }

    /**
     * 获取用户id
     *
     * @return String userId or ""
     */
    public static String getUserId() {
        // Returns the empty string when no userId has been stored.
        return BaseApplication.getPreferences().getString("userId", "");
    }

    /**
     * 获取WiFi设置开关状态
     *
     * @return Boolean true or false
     */
    public static boolean isWifiOnlyEnabled() {
        // The flag is read from preferences on every call, so callers always see the current
        // setting.
        return BaseApplication.getPreferences().getBoolean("is_wifi_key");
    }

    /**
     * 该意图是否有可处理的意图
     *
     * @param context context
     * @param intent  意图
     * @return true:有 false:没有
     */
    public static boolean canHandleIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which
        // startActivity needs for implicit intents, so true means a launch has at least one
        // candidate.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list != null && list.size() > 0;
    }

    /**
     * 检测QQ是否安装
     *
     * @param context context
     * @return true:安装 false:未安装
     */
    public static boolean isQqInstalled(Context context) {
        // Walks every installed package and returns at the first exact match of the package name
        // being checked; a null list is treated as not installed.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                String packageName = packageInfo.packageName;
                if (packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }
}
