/*
 * Loads one page of music tracks for the params the caller gives and hands the reply to the
 * attached RankingMusicView. Errors are reduced to their message and sent to refreshFailed. A view
 * must be attached when loadMusicList is called, since bindToLife() is read before the request.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.BannerRequests;
import app.callback.RequestCallback;
import app.mvp.RankingMusicView;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

/**
 * Music lists come from a BannerRequests model through findMusicListById. The page wrapper is passed to the
 * view unchanged.
 */
public class MusicListPresenter extends BasePresenter<RankingMusicView> {
    private BannerRequests model;
    private Context context;

    public MusicListPresenter(Context context) {
        this.context = context;
        model = new BannerRequests<>();
    }

    /**
     * showDialog and cancelable are only forwarded; this method does not show or hide anything
     * itself.
     */
    public void loadMusicList(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.findMusicListById(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<MusicBean>>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<MusicBean>> resp) {
                // No success or emptiness check happens here; onMusicLoaded gets the response
                // exactly as received.
                getView().onMusicLoaded(resp);

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
