/*
 * Issues box, media, user and upload requests through one PagedRequests instance and hands each
 * result to a matching BoxManageView method. The constructor stores only the context. The model
 * arrives afterwards through BoxPresenterInjector.injectModel, so that call has to happen before
 * any request method, or the first model call dereferences null. Every method reads
 * getView().bindToLife() before its request starts, maps onError to refreshFailed with the
 * exception's msg, and leaves onComplete empty. The flags differ by method: some are fixed to true
 * or false here, some are passed through from the caller, and some model calls take none.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.callback.RequestCallback;
import app.api.PagedRequests;
import app.mvp.BoxManageView;
import com.cyterel.dj.bean.AppBasicConfig;
import com.cyterel.dj.bean.BasePageResp;
import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.ImageUpload;
import com.cyterel.dj.bean.MediaMusic;
import com.cyterel.dj.bean.UserResp;
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.box.BoxUpload;
import com.cyterel.dj.bean.user.UpdateUser;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class BoxPresenter3 extends BasePresenter<BoxManageView> {
    // set by BoxPresenterInjector
    PagedRequests model;
    private Context context;

    /**
     * Leaves model null. BoxPresenterFactory.create builds presenters through this constructor
     * too, so a presenter from the factory still needs injectModel before its first request.
     */
    public BoxPresenter3(Context context) {
        this.context = context;
    }

    /**
     * Passes true for both flags, so callers cannot choose them for this request. The created box
     * goes to refreshAddBoxSuccess.
     */
    public void addBox(HashMap<String, Object> params) {
        model.addBox(context, params, true, true,
                getView().bindToLife(), new RequestCallback<BaseResponse<Box>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Every request in this presenter ends in this same refreshFailed, so the
                        // view gets only the message text and not which request failed.
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<Box> box) {
                        // refreshAddBoxSuccess receives the BaseResponse as delivered. Nothing
                        // here checks whether it reports success, unlike
                        // ShopPresenter2.loadBanners.
                        getView().refreshAddBoxSuccess(box);
                    }
                });
    }

    /**
     * id is handed to getWebBasicConfig as is; nothing here checks its range.
     */
    public void fetchAppConfig(int id, boolean showDialog, boolean cancelable) {
        model.getWebBasicConfig(context, id, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseResponse<AppBasicConfig>>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<AppBasicConfig> response) {
                        // showAppConfig gets the whole response, so reading the AppBasicConfig out
                        // of it is left to the view.
                        getView().showAppConfig(response);
                    }
                });
    }

    /**
     * updateBox takes no flag arguments, so this request's behaviour is set by the model
     * alone.
     */
    public void updateBox(HashMap<String, Object> params) {
        model.updateBox(context, params,
                getView().bindToLife(), new RequestCallback<BaseResponse<Box>>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<Box> box) {
                        getView().showBoxUpdateResult(box);
                    }
                });
    }

    /**
     * Asks getUserDefineBoxList for one page of boxes. The whole wrapped page, not just its list,
     * goes to refreshBoxListSuccess, so the view unwraps it.
     */
    public void fetchBoxPage(HashMap<String, Object> params) {
        model.getUserDefineBoxList(context, params, false, false,
                getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Box>>>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<BasePageResp<Box>> listBaseResponse) {
                        getView().refreshBoxListSuccess(listBaseResponse);
                    }
                });
    }

    /**
     * Returns the same BaseResponse<Box> type as updateBox, but goes through deleteBox.
     * It reports to showBoxDeleteResult rather than showBoxUpdateResult, so the two methods are not
     * interchangeable.
     */
    public void deleteBox(HashMap<String, Object> params) {
        // Passes no flags, like updateBox, so whether any loading indicator appears is decided by
        // the model.
        model.deleteBox(context, params, getView().bindToLife(), new RequestCallback<BaseResponse<Box>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(BaseResponse<Box> response) {
                getView().showBoxDeleteResult(response);
            }
        });
    }

    /**
     * getBoxMediaMusicList takes only context, params, the lifecycle binding and the callback. The
     * paged MediaMusic result goes to showMediaMusic still wrapped in its BaseResponse.
     */
    public void fetchMediaMusicPage(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.getBoxMediaMusicList(context, params,
                getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<MediaMusic>>>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<BasePageResp<MediaMusic>> response) {
                        getView().showMediaMusic(response);
                    }
                });
    }

    /**
     * The callback takes a single UserResp.
     */
    public void fetchUserInfo(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.getUserInfo(context, params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<UserResp>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(UserResp userResp) {
                        // The UserResp arrives without a BaseResponse wrapper, so showUserInfo
                        // receives it in the form the model delivers.
                        getView().showUserInfo(userResp);
                    }
                });
    }

    /**
     * Multipart upload where files supplies RequestBody parts keyed by string and part is the
     * single part object. Both flags are fixed to true, as in addBox, and the BoxUpload result
     * goes to showBoxUpload.
     */
    public void uploadBoxFile(Map<String, okhttp3.RequestBody> files, okhttp3.MultipartBody.Part part) {
        model.uploadBox(context, files, part, true, true,
                getView().bindToLife(), new RequestCallback<BaseResponse<BoxUpload>>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<BoxUpload> response) {
                        getView().showBoxUpload(response);
                    }
                });
    }

    /**
     * Uses the same paged Box type and the same false, false flags as fetchBoxPage. It goes
     * through getBoxList instead and reports to showBoxPage rather than
     * refreshBoxListSuccess.
     */
    public void loadMyBoxPage(HashMap<String, Object> params) {
        model.getBoxList(context, params, false, false,
                getView().bindToLife(), new RequestCallback<BaseResponse<BasePageResp<Box>>>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<BasePageResp<Box>> response) {
                        getView().showBoxPage(response);
                    }
                });
    }

    /**
     * Shares the model method name updateAppUser and the result type with
     * UserInfoPresenter.updateUserInfo, but reports through showUserUpdate on BoxManageView.
     */
    public void updateUser(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.updateAppUser(context, params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseResponse<UpdateUser>>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<UpdateUser> updateUserBaseResp) {
                        // The response is handed over wrapped, so the view reads the UpdateUser
                        // out of it.
                        getView().showUserUpdate(updateUserBaseResp);
                    }
                });
    }

    /**
     * Unlike uploadBoxFile, the caller chooses both flags here, and the callback takes an
     * ImageUpload with no BaseResponse wrapper.
     */
    public void uploadImage(Map<String, okhttp3.RequestBody> files, okhttp3.MultipartBody.Part part, boolean showDialog, boolean cancelable) {
        model.uploadImage(context, files, part, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<ImageUpload>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ImageUpload response) {
                        getView().showImageUpload(response);
                    }
                });
    }

}
