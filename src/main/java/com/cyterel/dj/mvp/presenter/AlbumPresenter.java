package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.SimpleMapPresenter;
import app.callback.RequestCallback;
import app.mvp.AlbumDetailView;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class AlbumPresenter extends BasePresenter<AlbumDetailView> {
    private SimpleMapPresenter model;
    private Context context;

    public AlbumPresenter(Context context) {
        this.context = context;
        model = new SimpleMapPresenter<>();
    }

    /**
     * There are no showDialog or cancelable flags here; the model call takes only params. A view must be
     * attached on entry because bindToLife() is read first.
     */
    public void loadAlbumInfo(HashMap<String, Object> params) {
        model.findRankingDetails(context, params, getView().bindToLife(), new RequestCallback<BaseResponse<AlbumInfo>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResponse<AlbumInfo> response) {
                getView().onAlbumDetailLoaded(response);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
