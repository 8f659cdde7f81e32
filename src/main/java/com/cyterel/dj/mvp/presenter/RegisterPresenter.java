/*
 * Sends registration and SMS code requests through a RegisterRepository and reports the results to
 * a RegisterView.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.Register;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import repository.RegisterRepository;
import app.callback.RequestCallback;
import app.mvp.RegisterView;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    /**
     * Created at field initialization, so each presenter has its own repository even though the
     * constructor sets nothing.
     */
    private RegisterRepository repository = new RegisterRepository<>();

    /**
     * The context argument is ignored; both requests take their context from getContext() in
     * BasePresenter.
     */
    public RegisterPresenter(Context context) {
    }

    public void register(HashMap<String,Object> params, boolean showDialog, boolean cancelable) {
        repository.register(getContext(), params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Register>>() {
            @Override
            public void onNext(BaseResponse<Register> response) {
                // The whole BaseResponse<Register> goes to showRegister without a success check.
                getView().showRegister(response);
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

    public void sendSmsCode(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.sendIdentifyingCode(getContext(), params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onNext(BaseResp resp) {
                // onNext skips delivery when no view is attached by the time the code result
                // arrives.
                if (getView() != null) {
                    getView().showCodeResult(resp);
                }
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
