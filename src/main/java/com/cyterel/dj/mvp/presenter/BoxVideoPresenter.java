/*
 * Fetches a page of BoxMedia for BoxMediaView2 through OctupleMapPresenter.getBoxMediaPage. The
 * response goes to onBoxMediaLoaded, or the error message to refreshFailed.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.OctupleMapPresenter;
import app.callback.RequestCallback;
import app.mvp.BoxMediaView2;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.BoxMedia;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class BoxVideoPresenter extends BasePresenter<BoxMediaView2> {

    private Context context;
    private OctupleMapPresenter model;

    public BoxVideoPresenter(Context context) {
        this.context = context;
        model = new OctupleMapPresenter<>();
    }

    /**
     * Shows no indicator itself: showDialog and cancelable reach the model unchanged, and
     * completion does nothing.
     */
    public void loadBoxMedia(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        model.getBoxMediaPage(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<BoxMedia>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<BoxMedia>> source) {
                // The response is passed on as received; no page data is pulled out here.
                getView().onBoxMediaLoaded(source);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
