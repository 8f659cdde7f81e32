/*
 * Loads paged media-music and box lists through a MediaBoxModel and unwraps each response before
 * it reaches the MediaBoxListView. A successful BaseResponse has its page's list handed to the
 * view. A response whose isSuccess() is false and a thrown ApiException both end in refreshFailed
 * with a message, so the view sees the two kinds of failure the same way.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.MediaMusic;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import api.MediaBoxModel;
import app.callback.RequestCallback;
import app.mvp.MediaBoxListView;

import java.util.HashMap;

public class MediaBoxPresenter extends BasePresenter<MediaBoxListView> {
    private MediaBoxModel requestModel;
    private Context context;

    public MediaBoxPresenter(Context context) {
        this.context = context;
        requestModel = new MediaBoxModel<>();
    }

    public void loadMediaMusic(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        requestModel.getBoxMediaMusicList(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<MediaMusic>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<MediaMusic>> response) {
                // The success test is done here, so showMediaList only receives items from a
                // successful response.
                if (response.isSuccess()) {
                    BasePageResp<MediaMusic> resp = response.getData();
                    // Only getList() of the page is forwarded; nothing else from the page reaches
                    // the view.
                    getView().showMediaList(resp.getList());
                } else {
                    // For example, a response with isSuccess() false and a server message reaches
                    // refreshFailed with that message, exactly as an ApiException's msg would.
                    getView().refreshFailed(response.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same success handling as loadMediaMusic, but through model.getBoxList and showBoxList.
     */
    public void loadBoxes(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        requestModel.getBoxList(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Box>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<Box>> response) {
                if (response.isSuccess()) {
                    BasePageResp<Box> resp = response.getData();
                    getView().showBoxList(resp.getList());
                } else {
                    getView().refreshFailed(response.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
