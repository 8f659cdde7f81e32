/*
 * Looks up shipment tracking for a tracking number through LogisticsRepository and shows the
 * result on a LogisticsView.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.bean.LogisticsResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import repository.LogisticsRepository;
import app.callback.RequestCallback;
import app.mvp.LogisticsView;

public class LogisticsPresenter extends BasePresenter<LogisticsView> {
    /**
     * Context from the constructor, passed to the lookup.
     */
    private Context context;

    private LogisticsRepository repository;

    public LogisticsPresenter(Context context) {
        this.context = context;

        this.repository = new LogisticsRepository<>();
    }

    /**
     * Tracking lookups never show a dialog and are not cancelable; both flags are fixed to false
     * and logisticsNo is passed as is.
     */
    public void queryLogistics(String logisticsNo) {
        // A view must be attached when this is called, because getView().bindToLife() is evaluated
        // before the request.
        repository.load(context, logisticsNo, false, false,
                getView().bindToLife(), new RequestCallback<BaseResponse<LogisticsResp>>() {
                    @Override
                    public void onNext(BaseResponse<LogisticsResp> response) {
                        // The response is unwrapped here: success sends only getData() to
                        // showLogistics, and anything else sends getMessage() to refreshFailed,
                        // the same method that transport errors reach through onError.
                        if (response.isSuccess()) {
                            getView().showLogistics(response.getData());
                        }else {
                            getView().refreshFailed(response.getMessage());
                        }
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
