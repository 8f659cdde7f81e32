/*
 * Issues task requests. Each of the eight methods builds a service call from the caller's map and
 * forwards it, with the callback, transformer and both flags, to the inherited
 * subscribeWithOptions. The class declares no fields, so the methods share no state and can be
 * called in any order.
 */
package model;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import api.ApiServiceHolder;
import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class TaskRequestGroup<T> extends ObservableExecutor {
    public void create(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // createTask receives the map exactly as the caller built it. Nothing here adds or checks
        // keys, and the same holds for update, submit and delete.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().createTask(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void update(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().updateTask(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void search(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // search and fetch below use distinct calls, searchTasks and fetchTasks, both keyed by a
        // map.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().searchTasks(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void fetch(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(mContext, ApiServiceHolder.getService().fetchTasks(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void load(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // load builds loadPosts, the same call PostRequestGroup.load makes. Every other method in
        // this class uses a task-named service call.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().loadPosts(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void submit(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // submitTask is separate from updateTask, though both send the caller's map unchanged.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().submitTask(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void refresh(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // refreshTasks is the task-named call. It differs from the loadPosts call that load
        // builds.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().refreshTasks(hashMap), callback, transformer, showLoading, hideLoading);
    }

    public void delete(Context mContext, HashMap<String, Object> hashMap, boolean showLoading, boolean hideLoading, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        // deleteTask takes a map here, while LikeRequestGroup.delete takes an id and a String.
        subscribeWithOptions(mContext, ApiServiceHolder.getService().deleteTask(hashMap), callback, transformer, showLoading, hideLoading);
    }
}
