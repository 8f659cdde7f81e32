/*
 * Loads an album ranking page through a BatchMapPresenter and shows it on an AlbumRankingView,
 * wrapping the request in the view's audio loading indicator.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.rankinglist.AlbumRanking;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import app.api.BatchMapPresenter;
import app.callback.RequestCallback;
import app.mvp.AlbumRankingView;

import java.util.HashMap;

public class AlbumRankingPresenter extends BasePresenter<AlbumRankingView> {
    private Context context;

    private BatchMapPresenter repository;

    public AlbumRankingPresenter(Context context) {
        this.context = context;

        this.repository = new BatchMapPresenter<>();
    }

    public void loadAlbumRanking(HashMap<String,Object> params, boolean showDialog, boolean cancelable) {
        // The indicator is shown with true on every call, whatever showDialog is; it is hidden in
        // onError and again in onComplete, so it stays up only while the request runs.
        getView().showAudioLoading(true);
        repository.getAlbumRankingList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<AlbumRanking>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<AlbumRanking>> basePageBaseResponse) {
                getView().showAlbumRanking(basePageBaseResponse);
            }

            @Override
            public void onError(ApiException e) {
                // On failure the message is shown first and then the indicator is hidden.
                getView().refreshFailed(e.getMsg());
                getView().hideAudioLoading();
            }

            @Override
            public void onComplete() {
                getView().hideAudioLoading();
            }
        });
    }
}
