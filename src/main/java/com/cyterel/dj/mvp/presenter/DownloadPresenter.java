/*
 * Loads pages of download records through one DownloadModel and hands them to the attached
 * DownloadView. The two public methods send an identical request through model.load, with the same
 * params and flags, and differ only in the view callback that receives the reply. A caller picks
 * the method by which view callback should receive the page.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.DownloadModel;
import app.callback.RequestCallback;
import app.mvp.DownloadView;

import com.cyterel.dj.bean.BaseDataPageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.user.MDownload;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class DownloadPresenter extends BasePresenter<DownloadView> {
    private DownloadModel model;
    private Context context;

    public DownloadPresenter(Context context) {
        this.context = context;
        model = new DownloadModel<>();
    }

    /**
     * The reply goes to onDownloadsPageLoaded; any difference from loadDownloadHistory has to come
     * from the params the caller passes.
     */
    public void loadDownloads(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.load(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BaseDataPageResp<MDownload>>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResponse<BaseDataPageResp<MDownload>> resp) {
                // Passes the whole BaseResponse on without checking success, so the view must look
                // at the wrapper itself.
                getView().onDownloadsPageLoaded(resp);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Same request as loadDownloads, but the reply goes to onDownloadsLoaded instead.
     */
    public void loadDownloadHistory(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.load(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BaseDataPageResp<MDownload>>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.msg);
            }

            @Override
            public void onNext(BaseResponse<BaseDataPageResp<MDownload>> resp) {
                getView().onDownloadsLoaded(resp);
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
