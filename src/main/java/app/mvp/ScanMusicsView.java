package app.mvp;

import com.cyterel.dj.mvp.MvpView;
import com.cyterel.dj.player.bean.Music;

import java.util.List;

/**
 * Songs found by the local scan.
 */
public interface ScanMusicsView extends MvpView {
    void showSongs(List<Music> songList);

    void onDataEmpty();
}
