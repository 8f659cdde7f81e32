/*
 * Loads the about-us content for a numeric key and passes the reply to the attached AboutUsView.
 * The constructor never creates the model; AboutUsPresenterInjector.injectModel assigns it, so
 * that call must come before loadAboutUs. A failure reaches the view only as the exception's
 * message, and the callback does nothing on completion.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.IdRequestPresenter;
import app.callback.RequestCallback;
import app.mvp.AboutUsView;

import com.cyterel.dj.bean.AboutUs;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

public class AboutUsPresenter extends BasePresenter<AboutUsView> {
    /**
     * Package-private so that AboutUsPresenterInjector can assign it; it stays null until that
     * happens.
     */
    IdRequestPresenter model;
    private Context context;

    public AboutUsPresenter(Context context) {
        this.context = context;
    }

    /**
     * Takes its Context from getContext() rather than from a parameter, and reads
     * getView().bindToLife() before sending, so a view must be attached on entry.
     */
    public void loadAboutUs(int key, boolean showDialog, boolean cancelable) {
        model.getAboutUs(
                getContext(), key, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<AboutUs>>() {
                    @Override
                    public void onError(ApiException ex) {
                        getView().refreshFailed(ex.getMsg());
                    }

                    @Override
                    public void onNext(BaseResponse<AboutUs> aboutUsBaseResponse) {
                        getView().showAboutUs(aboutUsBaseResponse);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
