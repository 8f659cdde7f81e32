package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.LoginResp;
import com.cyterel.dj.mvp.MvpView;

/**
 * Password login and QQ or WeChat login all deliver a LoginResp.
 */
public interface LoginView extends MvpView {
    void showLogin(LoginResp login);

    void showSmsCodeResult(BaseResp baseResp);

    void showThirdPartyLogin(LoginResp login);

    void refreshFailed(String msg);

    void showDayTaskResult(BaseResp baseResp);
}
