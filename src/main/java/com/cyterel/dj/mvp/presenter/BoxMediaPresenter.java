/*
 * Connects a BoxMediaView to an ExtendedMapPresenter repository for two box media requests:
 * loading a page of media and removing a media item from a box. Each public method passes the
 * stored context, the caller's params and flags, and the view's bindToLife() result to one
 * repository call. It then routes the callback: the result goes to a view show method, and a
 * failure goes to refreshFailed with the exception's msg. Only the list load drives the audio
 * loading indicator.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.ExtendedMapPresenter;
import app.callback.RequestCallback;
import app.mvp.BoxMediaView;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.box.BoxMedia;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class BoxMediaPresenter extends BasePresenter<BoxMediaView> {

    /**
     * Created once in the constructor and used by both request methods.
     */
    private ExtendedMapPresenter repository;
    private Context context;

    public BoxMediaPresenter(Context context) {
        this.context = context;
        repository = new ExtendedMapPresenter();
    }

    /**
     * The audio loader is shown only when showDialog is true, with cancelable as the view's cancel
     * flag. Both flags also go to the repository unchanged.
     */
    public void loadMediaList(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        if (showDialog) {
            getView().showAudioLoading(cancelable);
        }
        repository.getBoxMediaPage(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<BoxMedia>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<BoxMedia>> t) {
                getView().showBoxMedia(t);
            }

            @Override
            public void onError(ApiException e) {
                // Hiding runs on error and on completion, including when showDialog was false
                // and no loader was shown.
                getView().refreshFailed(e.msg);
                getView().hideAudioLoading();
            }

            @Override
            public void onComplete() {
                getView().hideAudioLoading();
            }
        });
    }

    /**
     * The removal result comes back through showMediaRemoveResult, with no loading indicator.
     */
    public void removeMediaFromBox(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.removeMediaFromBox(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Box>>() {
            @Override
            public void onNext(BaseResponse<Box> t) {
                getView().showMediaRemoveResult(t);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
