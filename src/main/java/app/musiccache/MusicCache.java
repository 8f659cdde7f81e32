/*
 * A process-wide singleton holding lists for the music screens: banners, recommended songlists,
 * categories, hot and new tracks and albums, and local and playlist tracks. Setters keep the
 * caller's list reference and getters return that same reference, so every holder shares and can
 * mutate one list. Each list is null until set and null again after clear.
 */
package app.musiccache;

import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.bean.dance.Banner;
import com.cyterel.dj.bean.dance.Classify;
import com.cyterel.dj.moduleupdate.bean.RecSonglist;
import com.cyterel.dj.player.bean.Music;

import java.util.ArrayList;
import java.util.List;

public class MusicCache {
    private static MusicCache instance;

    /**
     * Lazy creation with double-checked locking: the first caller creates the instance, and later
     * calls return it without entering the lock.
     */
    public static MusicCache getInstance() {
        if (instance == null) {
            synchronized (MusicCache.class) {
                if (instance == null) {
                    instance = new MusicCache();
                }
            }
        }
        return instance;
    }


    /**
     * Empties each list before dropping it. Because the setters store the caller's own list, this
     * also empties any list a caller still holds. For example, an adapter given the same hotMusics
     * list sees size 0 afterwards.
     */
    public void clear() {
        if (banners != null) {
            banners.clear();
            banners = null;
        }
        if (recSonglists != null) {
            recSonglists.clear();
            recSonglists = null;
        }
        if (classifies != null) {
            classifies.clear();
            classifies = null;
        }
        if (hotMusics != null) {
            hotMusics.clear();
            hotMusics = null;
        }
        if (newMusics != null) {
            newMusics.clear();
            newMusics = null;
        }
        if (hotAlbums != null) {
            hotAlbums.clear();
            hotAlbums = null;
        }
        if (newAlbums != null) {
            newAlbums.clear();
            newAlbums = null;
        }
        if (localMusics != null) {
            localMusics.clear();
            localMusics = null;
        }
        if (playlistMusics != null) {
            playlistMusics.clear();
            playlistMusics = null;
        }
    }

    private List<Banner> banners;
    private List<RecSonglist> recSonglists;

    private List<Classify> classifies;
    private List<Music> hotMusics;
    private List<Music> newMusics;
    private List<AlbumInfo> hotAlbums;
    private List<AlbumInfo> newAlbums;

    private List<Music> localMusics;
    private List<Music> playlistMusics;

    /**
     * The getters below return null until the matching setter runs or after clear, so callers must
     * check for null.
     */
    public List<Classify> getClassifies() {
        return classifies;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public List<Music> getPlaylistMusics() {
        return playlistMusics;
    }

    public List<Music> getLocalMusics() {
        return localMusics;
    }

    public List<AlbumInfo> getHotAlbums() {
        return hotAlbums;
    }

    public List<AlbumInfo> getNewAlbums() {
        return newAlbums;
    }

    public List<Music> getNewMusics() {
        return newMusics;
    }

    public List<RecSonglist> getRecSonglists() {
        return recSonglists;
    }

    public List<Music> getHotMusics() {
        return hotMusics;
    }

    public void setClassifies(List<Classify> classifies) {
        this.classifies = classifies;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    /**
     * Takes an ArrayList although the field is a List, so callers holding another List type must
     * copy it into an ArrayList first.
     */
    public void setPlaylistMusics(ArrayList<Music> playlistMusics) {
        this.playlistMusics = playlistMusics;
    }

    public void setLocalMusics(ArrayList<Music> localMusics) {
        this.localMusics = localMusics;
    }

    public void setHotAlbums(List<AlbumInfo> hotAlbums) {
        this.hotAlbums = hotAlbums;
    }

    public void setNewAlbums(List<AlbumInfo> newAlbums) {
        this.newAlbums = newAlbums;
    }

    public void setNewMusics(List<Music> newMusics) {
        this.newMusics = newMusics;
    }

    public void setRecSonglists(List<RecSonglist> recSonglists) {
        this.recSonglists = recSonglists;
    }

    public void setHotMusics(List<Music> hotMusics) {
        this.hotMusics = hotMusics;
    }
}
