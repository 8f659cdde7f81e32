/*
 * Issues the box and album requests a BoxView needs through one SextupleMapPresenter: adding an
 * album or a track to a box, looking up album details, checking collection status, and paging
 * through a box's music or the box list. Each method passes the view's bindToLife() value and an
 * anonymous RequestCallback. In that callback, onNext forwards the response to a view method
 * chosen per request, and onError hands the exception message to refreshFailed. Only
 * checkCollection inspects the response itself, and only loadMusicList drives the audio loading
 * indicator.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.music.IsCollection;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import app.api.SextupleMapPresenter;
import app.callback.RequestCallback;
import app.mvp.BoxView;

import java.util.HashMap;

public class BoxPresenter2 extends BasePresenter<BoxView> {
    /**
     * Context from the constructor, used by every request except loadAlbumInfo.
     */
    private Context context;

    /**
     * Raw SextupleMapPresenter built in the constructor and shared by all six requests.
     */
    private SextupleMapPresenter repository;

    public BoxPresenter2(Context context) {
        this.context = context;

        this.repository = new SextupleMapPresenter<>();
    }

    /**
     * A view must be attached, since getView() is called before the request starts; the whole
     * BaseResponse<Box> goes to showBox without a success check.
     */
    public void addAlbumToBox(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.addAlbumToBox(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Box>>() {
            @Override
            public void onNext(BaseResponse<Box> response) {
                getView().showBox(response);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.getMsg());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void addToBox(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // The add result has the same BaseResponse<Box> type as the album's add result but goes to
        // refreshAddBoxSuccess instead of showBox.
        repository.addMusicToBox(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<Box>>() {
            @Override
            public void onNext(BaseResponse<Box> baseResp) {
                getView().refreshAddBoxSuccess(baseResp);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.getMsg());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadAlbumInfo(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // Uses getContext() from BasePresenter instead of the context field that the other five
        // requests pass.
        repository.findAlbumId(getContext(), params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<AlbumInfo>>() {
            @Override
            public void onNext(BaseResponse<AlbumInfo> baseResp) {
                getView().showAlbum(baseResp);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.getMsg());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void checkCollection(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.isCollection(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<IsCollection>>() {
            @Override
            public void onNext(BaseResponse<IsCollection> response) {
                // The response is unwrapped here: a successful one delivers only getData() to
                // showCollectionStatus, and any other delivers getMessage() to refreshFailed, so a
                // server-side failure and a transport error look the same to the view.
                if (response.isSuccess()) {
                    getView().showCollectionStatus(response.getData());
                } else {
                    getView().refreshFailed(response.getMessage());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Reads the msg field directly, where the other methods in this class call
                // getMsg().
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadMusicList(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // The loading indicator is shown only when showDialog is set, and cancelable is passed along
        // to the view.
        if (showDialog) {
            getView().showAudioLoading(cancelable);
        }
        repository.findAlbumByMusicList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<MusicBean>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<MusicBean>> baseResp) {
                getView().showBoxMusic(baseResp);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.getMsg());
                // hideAudioLoading runs on error and on completion even when showDialog was false
                // and the indicator was never shown here.
                getView().hideAudioLoading();
            }

            @Override
            public void onComplete() {
                getView().hideAudioLoading();
            }
        });
    }

    public void loadBoxPage(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // Box pages arrive as BaseResponse<BasePageResp<Box>> and go to showBoxes unopened.
        repository.getBoxList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Box>>>() {

            @Override
            public void onNext(BaseResponse<BasePageResp<Box>> basePageBaseResponse) {
                getView().showBoxes(basePageBaseResponse);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.getMsg());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
