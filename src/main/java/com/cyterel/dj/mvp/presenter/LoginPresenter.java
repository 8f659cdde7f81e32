/*
 * Drives sign-in for a LoginView, sending password, QQ and WeChat logins, SMS code requests and
 * the daily task report through one LoginRepository. Each method passes the view's bindToLife()
 * value and an anonymous RequestCallback. In that callback, onNext hands the whole response to a
 * view method, onError sends e.msg to refreshFailed, and onComplete does nothing. No response is
 * checked for success here, so the view must judge success from the LoginResp or BaseResp itself.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.LoginResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import repository.LoginRepository;
import app.callback.RequestCallback;
import app.mvp.LoginView;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * Context from the constructor; only completeDayTask passes it, and the other four requests
     * use getContext() from BasePresenter.
     */
    private Context context;

    /**
     * Raw LoginRepository created once per presenter and shared by all five requests.
     */
    private LoginRepository repository;

    public LoginPresenter(Context context) {
        this.context = context;

        this.repository = new LoginRepository<>();
    }

    /**
     * type is passed through unchanged alongside token; its meaning is set by the repository, not
     * here.
     */
    public void completeDayTask(int type, String token, boolean showDialog, boolean cancelable) {
        // Unlike the other requests, this one takes no params map; type and token are passed as
        // separate arguments.
        repository.completeDayTask(context, type, token,
                showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
                    @Override
                    public void onNext(BaseResp response) {
                        getView().showDayTaskResult(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Day task failures share refreshFailed with the login errors, so the view
                        // gets only the message and not which request failed.
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Password login goes through repository.login and reports to showLogin, the only method
     * here that calls it.
     */
    public void loginByPassword(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.login(getContext(), params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<LoginResp>() {
                    @Override
                    public void onNext(LoginResp loginResp) {
                        getView().showLogin(loginResp);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * loginByQq and loginByWechat both deliver to showThirdPartyLogin, so the view handles their
     * results identically and cannot tell them apart.
     */
    public void loginByQq(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.loginWithQq(getContext(), params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<LoginResp>() {
                    @Override
                    public void onNext(LoginResp loginResp) {
                        getView().showThirdPartyLogin(loginResp);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The SMS code result goes to showSmsCodeResult, and params is passed on unchanged.
     */
    public void sendSmsCode(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.sendIdentifyingCode(getContext(), params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseResp>() {
                    @Override
                    public void onNext(BaseResp response) {
                        getView().showSmsCodeResult(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loginByWechat(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // getView() must return an attached view both here and when the callback fires, since each
        // callback calls it again.
        repository.loginWithWx(getContext(), params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<LoginResp>() {
                    @Override
                    public void onNext(LoginResp loginResp) {
                        getView().showThirdPartyLogin(loginResp);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
