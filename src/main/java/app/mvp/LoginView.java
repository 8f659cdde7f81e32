package app.mvp;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.LoginResp;
import com.cyterel.dj.mvp.MvpView;

/**
 * Password login and code login both deliver a LoginResp.
 */
public interface LoginView extends MvpView {
    void showLogin(LoginResp login);

    void showPasswordResult(BaseResp baseResp);

    void showLoginByCode(LoginResp login);

    void refreshFailed(String msg);

    void showLogoutResult(BaseResp baseResp);
}
