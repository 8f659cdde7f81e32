/*
 * Sends phone binding, daily task completion and SMS code requests through one MixedQueryPresenter
 * built in the constructor. Each method forwards context, its own arguments, the two flags and the
 * view's bindToLife() value. It then sends a successful BaseResp to its own SimpleResultView
 * method and any ApiException's msg to refreshFailed. All three share the BaseResp result type, so
 * the view method chosen in onNext is the only thing that tells the outcomes apart.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.callback.RequestCallback;
import app.api.MixedQueryPresenter;
import app.mvp.SimpleResultView;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class CommonActionPresenter extends BasePresenter<SimpleResultView> {

    /**
     * One instance serves all three requests. The constructor creates it, so no injection step is
     * needed before calling them.
     */
    private MixedQueryPresenter model;
    private Context context;

    public CommonActionPresenter(Context context) {
        this.context = context;
        model = new MixedQueryPresenter<>();
    }

    /**
     * The bindPhone result goes to showBindPhoneResult.
     */
    public void bindPhone(HashMap<String, Object> params,boolean showDialog, boolean cancelable) {
        // params is handed over as is, so the keys the request needs are decided by bindPhone in
        // the model and not here.
        model.bindPhone(context, params,showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseResp>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        getView().showBindPhoneResult(baseResp);
                    }
                });
    }

    /**
     * type and token go to completeDayTask in that order, and
     * neither value is checked here. The result goes to showSignResult.
     */
    public void completeDayTask( int type, String token,boolean showDialog, boolean cancelable) {
        model.completeDayTask(context, type, token,showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseResp>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        getView().showSignResult(baseResp);
                    }
                });
    }

    /**
     * The sendIdentifyingCode result goes to showSmsCodeResult; keep this mapping in step with the view.
     */
    public void sendSmsCode(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // Kept separate from bindPhone even though both take a params map and return BaseResp. The
        // view tells the two results apart only by which show method runs.
        model.sendIdentifyingCode(context, params,showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseResp>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        getView().showSmsCodeResult(baseResp);
                    }
                });
    }


}
