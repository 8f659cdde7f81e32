/*
 * Loads one configuration entry by integer id through an IdOnlyPresenter model and passes the
 * wrapped BaseResponse to the ConfigView. The constructor is package-private, so code outside the
 * package gets an instance from ConfigurePresenterFactory.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.ConfigureBean;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import app.api.IdOnlyPresenter;
import app.callback.RequestCallback;
import app.mvp.ConfigView;

public class ConfigurePresenter extends BasePresenter<ConfigView> {
    private IdOnlyPresenter requestModel;
    private Context context;

    ConfigurePresenter(Context context) {
        this.context = context;
        requestModel = new IdOnlyPresenter<>();
    }

    public void loadConfigure(int id, boolean showDialog, boolean cancelable) {
        // The request's context comes from the inherited getContext(). Response success is not
        // checked here, so onConfigLoaded must test it.
        requestModel.getConfigure(getContext(), id, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResponse<ConfigureBean>>() {
            @Override
            public void onError(ApiException e) {
                getView().refreshFailed(e.msg);
            }

            @Override
            public void onNext(BaseResponse<ConfigureBean> response) {
                getView().onConfigLoaded(response);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
