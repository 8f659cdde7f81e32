/*
 * Fetches a page of ListenMusic records through SingleQueryPresenter.getMyPlaysList and passes the
 * response to a NearbyListenMusicView.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.nearby.ListenMusic;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import app.api.SingleQueryPresenter;
import app.callback.RequestCallback;
import app.mvp.NearbyListenMusicView;

import java.util.HashMap;

public class ListenMusicPresenter2 extends BasePresenter<NearbyListenMusicView> {
    /**
     * Context from the constructor, passed to the one request.
     */
    private Context context;

    /**
     * Raw SingleQueryPresenter created once in the constructor.
     */
    private SingleQueryPresenter repository;

    public ListenMusicPresenter2(Context context) {
        this.context = context;

        this.repository = new SingleQueryPresenter<>();
    }

    public void loadListenMusic(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // The caller's params, the dialog flags and the view's bindToLife() value go straight to
        // the repository. The whole response goes to showNearbyListenMusic, errors send e.msg to
        // refreshFailed, and completion does nothing.
        repository.getMyPlaysList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<ListenMusic>>>() {
                    @Override
                    public void onNext(BaseResponse<BasePageResp<ListenMusic>> listenMusicBaseDataResp) {
                        getView().showNearbyListenMusic(listenMusicBaseDataResp);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }
}
