package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import app.api.SingleMapPresenter;
import app.callback.RequestCallback;
import app.mvp.MusicListView;

import java.util.HashMap;

/**
 * Presenter for paged dance music lists through SingleMapPresenter.findMusicListById.
 */
public class DancePresenter extends BasePresenter<MusicListView> {
    private SingleMapPresenter requestModel;
    private Context context;

    public DancePresenter(Context context) {
        this.context = context;
        requestModel = new SingleMapPresenter<>();
    }

    /**
     * showDialog and cancelable go to the model unchanged and no loading indicator is shown. showMusicPage
     * gets the wrapped page and must check success itself.
     */
    public void loadDanceMusic(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        requestModel.findMusicListById(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<MusicBean>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<MusicBean>> response) {
                getView().showMusicPage(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
