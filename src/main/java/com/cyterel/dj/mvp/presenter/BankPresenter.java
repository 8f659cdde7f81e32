package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.api.HomeRequests;
import app.callback.RequestCallback;
import app.mvp.BankListView;

import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.user.Bank;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class BankPresenter extends BasePresenter<BankListView> {
    private HomeRequests model;
    private Context context;

    public BankPresenter(Context context) {
        this.context = context;
        model = new HomeRequests<>();
    }


    public void loadBankList(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // Banks come as a BaseDataListResp rather than a paged BaseResponse, and getBankList is
        // the model call that returns them. A view must be attached on entry.
        model.getBankList(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseDataListResp<Bank>>() {
            @Override
            public void onError(ApiException ex) {
                getView().refreshFailed(ex.getMsg());
            }

            @Override
            public void onNext(BaseDataListResp<Bank> resp) {
                getView().showBanks(resp);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
