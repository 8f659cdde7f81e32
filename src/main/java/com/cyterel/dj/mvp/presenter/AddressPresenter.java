/*
 * Sends add, list, edit and delete address requests through a MapPresenter repository and routes
 * each result to the attached AddressView. Each method hands the repository a context, the
 * caller's params map and dialog flags, the view's bindToLife() value and an anonymous
 * RequestCallback. In that callback, onNext forwards the response to the view, onError forwards
 * the exception message to refreshFailed, and onComplete does nothing. Add, edit and delete all
 * report through showAddressResult, so the view cannot tell which of the three produced a given
 * BaseResp.
 */
package com.cyterel.dj.mvp.presenter;

import android.content.Context;

import com.cyterel.dj.bean.BaseResp;
import com.cyterel.dj.bean.user.AddresResp;
import com.cyterel.dj.mvp.BasePresenter;
import com.cyterel.dj.retrofit.exception.ApiException;

import app.api.MapPresenter;
import app.callback.RequestCallback;
import app.mvp.AddressView;

import java.util.HashMap;

public class AddressPresenter extends BasePresenter<AddressView> {
    /**
     * Context given to the constructor and passed to the add, edit and delete calls.
     */
    private Context context;

    /**
     * Raw MapPresenter created once per presenter; all four requests go through it.
     */
    private MapPresenter repository;

    public AddressPresenter(Context context) {
        this.context = context;

        this.repository = new MapPresenter<>();
    }

    /**
     * getView() is dereferenced before the request is sent, so a view must already be attached, or
     * this throws NullPointerException; the same holds for the other three methods.
     */
    public void addAddress(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.addAddress(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResponse) {
                        getView().showAddressResult(baseResponse);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.getMsg());
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    public void loadAddressList(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        // Unlike the other three calls, this passes getContext() from BasePresenter rather than
        // the stored context field.
        repository.getAddressList(getContext(), params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<AddresResp>() {

            @Override
            public void onNext(AddresResp address) {
                getView().showAddresses(address);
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

    public void updateAddress(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.editAddress(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResponse) {
                        getView().showAddressResult(baseResponse);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.getMsg());
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    public void deleteAddress(HashMap<String, Object> params, boolean showDialog, boolean cancelable) {
        repository.deleteAddress(context, params, showDialog, cancelable, getView().bindToLife(), new RequestCallback<BaseResp>() {
                    @Override
                    public void onNext(BaseResp baseResponse) {
                        getView().showAddressResult(baseResponse);
                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().refreshFailed(e.getMsg());
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }
}
