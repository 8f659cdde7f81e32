/*
 * Connects a ThemeView to a ThemeRequests repository for one theme list load. loadThemes hands the
 * stored context and the view's bindToLife(), along with its flags, to the repository's load. The
 * BaseDataListResp of MTheme items goes to showThemes, and failures go to refreshFailed with the
 * exception's msg.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.ThemeRequests;
import app.callback.RequestCallback;
import app.mvp.ThemeView;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.MTheme;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

public class ThemePresenter extends BasePresenter<ThemeView> {

    private ThemeRequests repository;
    private Context context;

    public ThemePresenter(Context context) {
        this.context = context;
        repository = new ThemeRequests();
    }

    /**
     * Takes no request parameters and passes only the showDialog and cancelable flags. getView() must
     * be non-null when this is called.
     */
    public void loadThemes(boolean showDialog, boolean cancelable) {
        repository.load(context, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseDataListResp<MTheme>>() {
            @Override
            public void onNext(BaseDataListResp<MTheme> t) {
                getView().showThemes(t);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            // Nothing to clear on completion, since no loader is shown here.
            @Override
            public void onComplete() {

            }
        });
    }
}
