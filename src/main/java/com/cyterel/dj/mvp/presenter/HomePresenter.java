/*
 * Connects a CountryView to a SessionRequests repository for three loads: the country list, a page
 * of banners and a page of albums for a class. Each method forwards the stored context and the
 * view's bindToLife() to one repository call. The result goes to a matching view show method, and
 * any failure goes to refreshFailed with the exception's msg. loadCountries takes no params or
 * flags at all, and only loadAlbums drives the audio loader.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.SessionRequests;
import app.callback.RequestCallback;
import app.mvp.CountryView;

import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.CountryData;
import com.cyterel.dj.bean.dance.AlbumInfo;
import com.cyterel.dj.bean.dance.Banner;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class HomePresenter extends BasePresenter<CountryView> {

    private SessionRequests repository;
    private Context context;

    public HomePresenter(Context context) {
        this.context = context;
        repository = new SessionRequests();
    }

    /**
     * The repository call takes only the context and the lifecycle binding, so no request params
     * or dialog flags are sent.
     */
    public void loadCountries() {
        repository.getCountryList(context, getView().bindToLife(), new RequestCallback<BaseResponse<CountryData>>() {
            @Override
            public void onNext(BaseResponse<CountryData> t) {
                getView().showCountries(t);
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

    public void loadBanners(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // Neither flag is used here beyond being forwarded, so the banner load shows no loader of
        // its own.
        repository.getBanners(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Banner>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<Banner>> t) {
                getView().showBanners(t);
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

    public void loadAlbums(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // The audio loader is shown only when showDialog is true, and cancelable is passed on to
        // the view.
        if (showDialog) {
            getView().showAudioLoading(cancelable);
        }
        repository.findAlbumsByClassId(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<AlbumInfo>>>() {
            @Override
            public void onNext(BaseResponse<BasePageResp<AlbumInfo>> t) {
                getView().showAlbumPage(t);
            }

            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
                // Clears the loader after the failure is reported. With showDialog false this hide
                // still runs, though no loader was shown.
                getView().hideAudioLoading();
            }

            @Override
            public void onComplete() {
                // Hiding on completion as well as on error means the loader is cleared however the
                // request ends.
                getView().hideAudioLoading();
            }
        });
    }
}
