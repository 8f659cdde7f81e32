package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.mvp.MvpView;

/**
 * Follow, unfollow and sign each return a plain result.
 */
public interface SimpleResultView extends MvpView {
    void showFollowResult(BaseResp baseResp);

    void showUnfollowResult(BaseResp baseResp);

    void refreshFailed(String msg);

    void showSignResult(BaseResp baseResp);
}
