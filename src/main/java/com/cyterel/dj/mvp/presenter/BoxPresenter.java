/*
 * Sends box and ranking-music requests through one BatchMapPresenter and passes each typed reply
 * to its own RankingBoxView callback. Each public method reads getView().bindToLife() before the
 * request goes out, so a view must be attached when it is called. Failures in all three are
 * reported through refreshFailed with the exception's message. Only loadRankingMusic drives the
 * audio loading indicator.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.BatchMapPresenter;
import app.callback.RequestCallback;
import app.mvp.RankingBoxView;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.rankinglist.RankingMusic;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

/**
 * One model serves three requests, chosen by addMusicToBox, getBoxList and findRankingMusicVideoList. Swapping those
 * calls sends the params to a different request than the view callback expects.
 */
public class BoxPresenter extends BasePresenter<RankingBoxView> {
    /**
     * Created in the constructor and shared by all three requests, so one instance carries them
     * all.
     */
    private BatchMapPresenter model;
    private Context context;

    public BoxPresenter(Context context) {
        this.context = context;
        model = new BatchMapPresenter<>();
    }

    public void addMusicToBox(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // Adding a track to a box returns the single Box wrapped in BaseResponse, which goes to
        // refreshAddBoxSuccess.
        model.addMusicToBox(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Box>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResponse<Box> response) {
                getView().refreshAddBoxSuccess(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Box lists come back paged, as BasePageResp inside BaseResponse, and are handed whole to
     * onRankingBoxLoaded.
     */
    public void loadBoxes(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.getBoxList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Box>>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<Box>> response) {
                getView().onRankingBoxLoaded(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadRankingMusic(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // The indicator is shown only when showDialog is true, but hideAudioLoading below runs
        // either way. The view must accept a hide without an earlier show.
        if (showDialog)
            getView().showAudioLoading(true);
        model.findRankingMusicVideoList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<RankingMusic>>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
                // Hides the indicator on failure as well as in onComplete, so hiding does not
                // depend on onComplete being reached after an error.
                getView().hideAudioLoading();
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<RankingMusic>> response) {
                // The page is passed on as it arrives; the indicator is hidden in onComplete
                // rather than here.
                getView().onRankingMusicLoaded(response);
            }

            @Override
            public void onComplete() {
                getView().hideAudioLoading();
            }
        });
    }
}
