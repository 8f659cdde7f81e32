/*
 * Issues category requests against the service from ApiServiceHolder, one method per service call.
 * Each method builds its call from its arguments and passes it straight to a subscribe helper
 * inherited from ObservableExecutor. Most methods forward the caller's showLoading and hideLoading
 * flags through subscribeWithOptions. search and remove take no flags and use
 * subscribeWithoutLoading instead. No fields are kept, so each call is independent of the others.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class CategoryRequestGroup<T> extends ObservableExecutor {
    /**
     * Unlike most methods here, search accepts no showLoading or hideLoading flags.
     * subscribeWithoutLoading receives only the context, the searchCategories call, the callback
     * and the transformer.
     */
    public void search(Context mContext, HashMap<String, Object> hashMap, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithoutLoading(mContext, ApiServiceHolder.getService().searchCategories(hashMap), callback, transformer);
    }

    public void save(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // The callback is passed before the transformer, the reverse of this method's own
        // parameter order. Every subscribe call in these groups uses that order, so keep it when
        // adding a method.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().saveCategory(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void fetch(Context mContext, int catId, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // The category is picked by an int catId that goes straight into fetchCategory, not by a
        // map. No range check is made here, so zero or negative ids are sent as given.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().fetchCategory(catId), callback, transformer, showLoading, hideLoading);
    }

    public void submit(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().submitCategory(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void create(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().createCategory(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void update(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // The caller builds the whole map. No keys are added, removed or checked before
        // updateCategory receives it, and the same holds for create, submit and delete.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().updateCategory(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void delete(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().deleteCategory(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void load(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadCategories(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void remove(Context mContext, HashMap<String, String> hashMap, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // This is the only method in the class whose map is typed HashMap<String, String> rather
        // than String to Object, so the Object-valued maps built for the other calls cannot be
        // passed here. Like search, it forwards no flags and goes through subscribeWithoutLoading.
        subscribeWithoutLoading(mContext, ApiServiceHolder.getService().removeCategory(hashMap), callback, transformer);
    }

    public void refresh(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // refreshCategories is a different service call from loadCategories, which load uses, even
        // though both accept the same map type.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().refreshCategories(hashMap), callback, transformer, showLoading, hideLoading);
    }
}
