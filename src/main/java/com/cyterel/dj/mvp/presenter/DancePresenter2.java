/*
 * Loads album pages, banners and the album type list for an AlbumView through one AlbumRequests
 * object. Each method forwards the caller's params and dialog flags along with the view's
 * bindToLife() result. It then maps a reply to its own view callback and sends every ApiException
 * message to refreshFailed. Only loadAlbums drives the audio loading indicator, and only
 * loadAlbumClassify checks a response's success flag before handing data on.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.AlbumRequests;
import app.callback.RequestCallback;
import app.mvp.AlbumView;

import com.cyterel.dj.bean.AlbumClassifyResp;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.bean.dance.Banner;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class DancePresenter2 extends BasePresenter<AlbumView> {
    private Context context;

    private AlbumRequests danceModel;

    public DancePresenter2(Context context) {
        this.context=context;
        danceModel = new AlbumRequests<>();
    }

    /**
     * Params go to findAlbumsByClassId untouched, and this presenter adds no keys of its own.
     */
    public void loadAlbums(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // The audio indicator is shown only when showDialog is true but is hidden on every
        // outcome. hideAudioLoading must therefore cope with an indicator that was never shown.
        if (showDialog) {
            getView().showAudioLoading(cancelable);
        }
        danceModel.findAlbumsByClassId(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<AlbumInfo>>>(){
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
                getView().hideAudioLoading();
            }

            @Override
            public void onComplete() {
                getView().hideAudioLoading();
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<AlbumInfo>> basePageRespBaseResponse) {
                getView().onAlbumsLoaded(basePageRespBaseResponse);
            }
        });
    }

    /**
     * Unlike loadAlbums, this shows no audio indicator. showDialog is only passed on to the
     * request.
     */
    public void loadBanners(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        danceModel.getBanners(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Banner>>>(){
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            // Nothing to release on completion, since this method showed no indicator.
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<BasePageResp<Banner>> basePageRespBaseResponse) {
                getView().onBannersLoaded(basePageRespBaseResponse);
            }
        });
    }

    public void loadAlbumClassify(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        danceModel.getAlbumTypeList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<AlbumClassifyResp>>(){
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<AlbumClassifyResp> albumClassifyResp) {
                // A reply can reach onNext and still report failure. When isSuccess() is false,
                // its message goes to refreshFailed, the same callback used for a transport error.
                // onAlbumClassifyLoaded receives only the unwrapped data of a successful reply.
                if(albumClassifyResp.isSuccess()){
                    getView().onAlbumClassifyLoaded(albumClassifyResp.getData());
                }else {
                    getView().refreshFailed(albumClassifyResp.getMessage());
                }
            }
        });
    }

}
