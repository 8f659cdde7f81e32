/*
 * Fetches a paged list of the tracks a user is listening to, through
 * SingleQueryPresenter.getMyPlaysList, and passes it to the attached ListenMusicView. The request
 * needs an attached view because it reads bindToLife() before going out; errors reach the view
 * only as a message.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.SingleQueryPresenter;
import app.callback.RequestCallback;
import app.mvp.ListenMusicView;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.nearby.ListenMusic;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

/**
 * 当前正在听的音乐
 */
public class ListenMusicPresenter extends BasePresenter<ListenMusicView> {
    private SingleQueryPresenter model;
    private Context context;

    public ListenMusicPresenter(Context context) {
        this.context = context;
        model = new SingleQueryPresenter<>();
    }

    /**
     * showDialog and cancelable go straight to the model, so any dialog is handled there, not in
     * this presenter.
     */
    public void loadListenMusic(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.getMyPlaysList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<ListenMusic>>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<ListenMusic>> resp) {
                // The paged wrapper goes to showListenMusic unchecked, so the view must handle a
                // failed or empty page.
                getView().showListenMusic(resp);
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
