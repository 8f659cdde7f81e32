/*
 * Binds a presenter to a PlayView and hands it the current Music.
 */
package contract;

import com.cyterel.dj.player.bean.Music;

/**
 * 播放页的 Presenter
 */
public interface IPlayPresenter {

    void updateNowPlaying(Music music, Boolean isInit);

    void attachView(PlayView view);

    void detachView();
}
