/*
 * Sends bank card list and add requests through a DualMapPresenter that the constructor creates,
 * and routes each outcome to the attached BankCardView. Both methods pass context, the params map,
 * the two flags and the view's bindToLife() value to the model. onNext then goes to a
 * method-specific view call, onError goes to refreshFailed with the exception's msg field, and
 * onComplete does nothing.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import app.callback.RequestCallback;
import app.api.DualMapPresenter;
import app.mvp.BankCardView;
import com.cyterel.dj.bean.BaseDataListResp;
import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.user.Bank;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import java.util.HashMap;

public class BankPresenter2 extends BasePresenter<BankCardView> {

    /**
     * Created once per presenter in the constructor, so both requests share this one instance and
     * no setup call is needed before using them.
     */
    private DualMapPresenter model;
    private Context context;

    public BankPresenter2(Context context) {
        this.context = context;
        model = new DualMapPresenter<>();
    }

    /**
     * The list uses getBankList and submitBankAction uses addBankInfo. Swapping them would send each
     * request to the other model method.
     */
    public void loadBankList(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.getBankList(context, params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseDataListResp<Bank>>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseDataListResp<Bank> banks) {
                        getView().showBankList(banks);
                    }
                });
    }

    /**
     * Reports through showBankResult with a plain BaseResp rather than a list. Errors share
     * refreshFailed with loadBankList, so that call alone does not tell the view which request
     * failed.
     */
    public void submitBankAction(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        model.addBankInfo(context, params, showDialog, cancelable,
                getView().bindToLife(), new RequestCallback<BaseResp>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.msg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResp baseResp) {
                        getView().showBankResult(baseResp);
                    }
                });
    }
}
