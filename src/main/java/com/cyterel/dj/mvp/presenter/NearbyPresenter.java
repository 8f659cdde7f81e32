package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.nearby.Nearby;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import app.api.MapQueryPresenter;
import app.callback.RequestCallback;
import app.mvp.NearbyView;

import java.util.HashMap;

/**
 * Presenter for the nearby list and for liking and unliking a track. Both report
 * through showNearbyResult, so the callback does not show which one ran.
 */
public class NearbyPresenter extends BasePresenter<NearbyView> {
    private MapQueryPresenter requestModel;
    private Context context;

    public NearbyPresenter(Context context) {
        this.context = context;
        requestModel = new MapQueryPresenter<>();
    }

    public void cancelLikeMusic(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        requestModel.cancelZan(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp resp) {
                getView().showNearbyResult(resp);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void likeMusic(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        requestModel.giveZan(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResp resp) {
                getView().showNearbyResult(resp);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadNearby(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // The loading indicator appears only when showDialog is true. cancelable is passed on to
        // showAudioLoading.
        if (showDialog) {
            getView().showAudioLoading(cancelable);
        }
        requestModel.findNearbyMusic(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Nearby>>>() {
            @Override
            public void onError(ApiException e) {
                // The indicator is hidden here and again in onComplete, so either ending clears
                // it. hideAudioLoading also runs when showDialog was false and no indicator was shown.
                getView().refreshFailed(e.msg);
                getView().hideAudioLoading();
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<Nearby>> response) {
                getView().showNearby(response);
            }

            @Override
            public void onComplete() {
                getView().hideAudioLoading();
            }
        });
    }
}
