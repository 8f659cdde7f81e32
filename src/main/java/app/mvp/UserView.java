/*
 * Callback contract delivering a UserResp to a view, or an error message.
 */
package app.mvp;

import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.mvp.MvpView;

/**
 * 个人信息
 *
 */

public interface UserView extends MvpView {

    void onUserInfoLoaded(UserResp user);

    void refreshFailed(String errorMsg);
}
