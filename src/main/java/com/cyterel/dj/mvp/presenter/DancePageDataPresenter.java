/*
 * Requests one page of MusicBean items through a MusicPageModel using a caller-built query map,
 * and hands the wrapped page to a MusicPageView. The stored Context and the showDialog and
 * cancelable flags pass straight to the model, and no loading indicator is shown here.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BaseDataPageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import api.MusicPageModel;
import app.callback.RequestCallback;
import app.mvp.MusicPageView;

import java.util.HashMap;

public class DancePageDataPresenter extends BasePresenter<MusicPageView> {
    private MusicPageModel requestModel;
    private Context context;

    public DancePageDataPresenter(Context context) {
        this.context = context;
        requestModel = new MusicPageModel<>();
    }

    public void loadDancePage(HashMap<String, Object> map, boolean showDialog, boolean cancelable) {
        // The response, a BaseResponse around BaseDataPageResp, reaches onMusicPageLoaded without
        // a success check; an ApiException goes to refreshFailed instead.
        requestModel.load(context, map, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BaseDataPageResp<MusicBean>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<BaseDataPageResp<MusicBean>> response) {
                getView().onMusicPageLoaded(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
