/*
 * Callbacks a player screen takes: progress, the current song, background images, one success per
 * server request, and a single failure with a message.
 */
package contract;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.ConfigureBean;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.find.Information;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.bean.music.IsCollection;
import com.cyterel.dj.mvp.MvpView;
import com.cyterel.dj.player.bean.Music;

/**
 * 播放页
 */
public interface PlayView extends MvpView {

    void updateProgress(long progress, long max);

    void showNowPlaying(Music music);

    /**
     * onlyBg is a boxed Boolean, so null may arrive; unboxing it without a check throws
     * NullPointerException.
     */
    void setPlayingBg(Drawable bg, Boolean onlyBg);

    void setPlayingBitmap(Bitmap bitmap);

    /**
     * Each success callback gets the whole response wrapper, not just its data.
     */
    void refreshSongInfoSuccess(BaseResponse<MusicBean> response);

    void refreshIsCollectionSuccess(BaseResponse<IsCollection> response);

    void refreshIsLikeSuccess(BaseResponse<IsLike> response);

    void refreshUserInfoSuccess(UserResp resp);

    void refreshBoxListSuccess(BaseResponse<BasePageResp<Box>> response);

    void refreshInfoListSuccess(BaseResponse<BasePageResp<Information>> response);

    void refreshAddBoxSuccess(BaseResponse<Box> response);

    void refreshVersionSuccess(BaseResponse<ConfigureBean> response);

    /**
     * Shared by every request, so nothing but the message tells which one failed.
     */
    void refreshFailed(String msg);
}
