/*
 * Loads three paged lists for BoxMusicView2 through one OctupleMapPresenter: user-defined boxes,
 * the play list and the upload list. Each method forwards its map and flags, passes the view's
 * bindToLife() result with the request, and sends success to a view method for that list and any
 * failure to refreshFailed. No method shows or hides an indicator and each onComplete is empty, so
 * progress feedback depends only on what the model does with showDialog.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.OctupleMapPresenter;
import app.callback.RequestCallback;
import app.mvp.BoxMusicView2;
import com.cyterel.dj.bean.BaseDataPageResp;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.nearby.ListenMusic;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class NearbyPresenter2 extends BasePresenter<BoxMusicView2> {

    private Context context;
    private OctupleMapPresenter model;

    public NearbyPresenter2(Context context) {
        this.context = context;
        model = new OctupleMapPresenter<>();
    }

    /**
     * Box pages come from getUserDefineBoxList and go to onBoxLoaded.
     */
    public void loadBoxes(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        model.getUserDefineBoxList(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Box>>>() {

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<Box>> source) {
                getView().onBoxLoaded(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Play history from getMyPlaysList, typed as ListenMusic pages, goes to onListenMusicLoaded.
     */
    public void loadListenMusic(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        model.getMyPlaysList(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<ListenMusic>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<ListenMusic>> source) {
                getView().onListenMusicLoaded(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike the other two, this response is a BaseDataPageResp, not a BasePageResp, so the view
     * reads the MusicBean page from a different wrapper.
     */
    public void loadDanceMusic(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        model.getMyUploadList(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BaseDataPageResp<MusicBean>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<BaseDataPageResp<MusicBean>> source) {
                getView().onDanceMusicLoaded(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
