/*
 * Feeds the dance home screen through one DanceHomeRequests object, with a dedicated DanceHomeView
 * callback for each kind of result. These cover album lists, banners, category trees, ranking song
 * lists, music pages, shop goods and videos. Several methods share a request method and differ
 * only in which callback receives the reply, so the caller's params decide what comes back. Errors
 * from every request go to refreshFailed with the ApiException message. The class also implements
 * PlayProgressListener and relays playback position to the view, and that is the only callback
 * here that checks getView() for null first.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import api.DanceHomeRequests;
import app.callback.RequestCallback;
import app.mvp.DanceHomeView;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.bean.dance.Banner;
import com.cyterel.dj.bean.dance.ClassifyResp;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.shop.ShopResp;
import com.cyterel.dj.bean.video.Video;
import com.cyterel.dj.moduleupdate.bean.RecSonglist;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.player.playback.PlayProgressListener;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class MusicListPresenter2 extends BasePresenter<DanceHomeView> implements PlayProgressListener {
    /**
     * Handed to each request call and not used elsewhere in this class.
     */
    private Context context;
    private DanceHomeRequests listRequest;

    public MusicListPresenter2(Context context) {
        this.context = context;
        listRequest = new DanceHomeRequests<>();
    }

    /**
     * Adds nothing to BasePresenter's attach. A view must be attached before any load method runs,
     * since each one reads getView() immediately.
     */
    @Override
    public void attachView(DanceHomeView baseView) {
        super.attachView(baseView);
    }

    /**
     * Uses the same findAlbumsByClassId request as loadRecommendAlbums. The params decide which albums come
     * back, and only the receiving view callback differs.
     */
    public void loadRecentAlbums(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        listRequest.findAlbumsByClassId(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<AlbumInfo>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            // Every onComplete in this class is empty except loadMusicList's, and completion
            // carries no data to the view.
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<BasePageResp<AlbumInfo>> basePageRespBaseResponse) {
                getView().onAlbumListLoaded(basePageRespBaseResponse);
            }
        });
    }

    /**
     * Banner pages come from getBanners and go to onBannerLoaded, with no loading indicator
     * involved.
     */
    public void loadBannerList(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        listRequest.getBanners(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Banner>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<BasePageResp<Banner>> basePageRespBaseResponse) {
                getView().onBannerLoaded(basePageRespBaseResponse);
            }
        });
    }

    /**
     * loadClassify and loadClassifyList both call findClassByParentId. The params the caller
     * passes decide which categories return, and the reply goes to onClassifyLoaded here and to
     * onSubClassifyLoaded there.
     */
    public void loadClassify(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        listRequest.findClassByParentId(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<ClassifyResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ClassifyResp classifyResp) {
                getView().onClassifyLoaded(classifyResp);
            }
        });
    }

    /**
     * Same request as loadClassify. Both replies carry a ClassifyResp, so a view that issues both
     * tells them apart by which callback fires, not by the payload type.
     */
    public void loadClassifyList(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        listRequest.findClassByParentId(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<ClassifyResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ClassifyResp classifyResp) {
                getView().onSubClassifyLoaded(classifyResp);
            }
        });
    }

    /**
     * Replies reach onFeaturedAlbumsLoaded. If this and loadRecentAlbums are both in flight, each
     * reply is routed by its own callback object.
     */
    public void loadRecommendAlbums(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        listRequest.findAlbumsByClassId(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<AlbumInfo>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<BasePageResp<AlbumInfo>> albumInfoBaseResponse) {
                getView().onFeaturedAlbumsLoaded(albumInfoBaseResponse);
            }
        });
    }

    /**
     * Takes String-valued params and no showDialog or cancelable flags, unlike the other loaders here.
     */
    public void loadRecSonglist(HashMap<String, String> params) {
        listRequest.getRankingRecommendList(context, params, getView().bindToLife(), new RequestCallback<BaseDataListResp<RecSonglist>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseDataListResp<RecSonglist> recSonglist) {
                getView().onRecSonglistLoaded(recSonglist);
            }
        });
    }

    /**
     * Fetches via findHotAlbumsByClassId and reports through onNewAlbumsLoaded, so the view must
     * listen on that callback for these results.
     */
    public void loadHotAlbums(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        listRequest.findHotAlbumsByClassId(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<AlbumInfo>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<BasePageResp<AlbumInfo>> basePageRespBaseResponse) {
                getView().onNewAlbumsLoaded(basePageRespBaseResponse);
            }
        });
    }

    /**
     * Unlike the other loaders, this shows the view's loading indicator before the request
     * whatever showDialog says, and showDialog is still forwarded. The indicator is closed in both
     * onError and onComplete.
     */
    public void loadMusicList(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        getView().showLoading(cancelable);
        listRequest.findMusicListById(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<MusicBean>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
                getView().hideLoading();
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
            }

            @Override
            public void onNext(BaseResponse<BasePageResp<MusicBean>> musicBeanBasePageResp) {
                getView().onRecommendMusicLoaded(musicBeanBasePageResp);
            }
        });
    }

    /**
     * Same findConditionMusicList request as loadMusicBanner. Results go to onMusicListLoaded instead of
     * onHotMusicLoaded.
     */
    public void loadMusicPage(HashMap<String, Object> params) {
        // This path has no showDialog or cancelable flags. findConditionMusicList is called with
        // only the params and the lifecycle binding.
        listRequest.findConditionMusicList(context, params, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<MusicBean>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<BasePageResp<MusicBean>> response) {
                getView().onMusicListLoaded(response);
            }
        });
    }

    /**
     * Takes a bare int id instead of a params map and calls getRandomMusic. The list reply reaches
     * onMusicRankLoaded as a BaseDataListResp, not a paged response.
     */
    public void loadSonglistTracks(int id, boolean showDialog, boolean cancelable) {
        listRequest.getRandomMusic(context, id, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseDataListResp<MusicBean>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseDataListResp<MusicBean> response) {
                getView().onMusicRankLoaded(response);
            }
        });
    }

    /**
     * Shop goods come back as a ShopResp, which reaches onShopLoaded without unwrapping.
     */
    public void loadShopItems(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        listRequest.getGoods(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<ShopResp>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ShopResp shopResp) {
                getView().onShopLoaded(shopResp);
            }
        });
    }

    /**
     * Shares the findConditionMusicList request with loadMusicPage. Only the receiving view callback differs.
     */
    public void loadMusicBanner(HashMap<String, Object> params) {
        listRequest.findConditionMusicList(context, params, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<MusicBean>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<BasePageResp<MusicBean>> basePageRespBaseResponse) {
                getView().onHotMusicLoaded(basePageRespBaseResponse);
            }
        });
    }

    /**
     * Paged Video results from findVideoIdByList go to onVideoListLoaded.
     */
    public void loadVideoList(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        listRequest.findVideoIdByList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Video>>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseResponse<BasePageResp<Video>> videoBaseResponse) {
                getView().onVideoListLoaded(videoBaseResponse);
            }
        });
    }

    /**
     * Adds nothing to BasePresenter's detach. If getView() then returns null, onProgressUpdate
     * drops updates instead of forwarding them.
     */
    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Both values pass through unchanged. For example, (30000, 180000) reaches the view as the
     * same pair, with no scaling or clamping here.
     */
    @Override
    public void onProgressUpdate(long currentPosition, long duration) {
        // When getView() is null the update is dropped, not queued, so a view only sees progress
        // that arrives while it is attached.
        if (getView() != null) {
            getView().onProgressUpdate(currentPosition, duration);
        }
    }
}
