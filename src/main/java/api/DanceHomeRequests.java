package api;

import android.content.Context;

import com.cyterel.dj.mvp.ObservableExecutor;

import app.callback.RequestCallback;
import io.reactivex.ObservableTransformer;

import java.util.HashMap;

/**
 * Requests of the home feed.
 */
public class DanceHomeRequests<T> extends ObservableExecutor {

    public void update(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findAlbumsByClassId(params), callback, transformer, showDialog, cancelable);
    }

    public void refresh(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findClassByParentId(params), callback, transformer, showDialog, cancelable);
    }

    public void search(Context context, HashMap<String, Object> params, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithoutLoading(context, ApiServiceHolder.getService().findConditionMusicList(params), callback, transformer);
    }

    public void load(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBanners(params), callback, transformer, showDialog, cancelable);
    }

    public void remove(Context context, HashMap<String, String> params, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithoutLoading(context, ApiServiceHolder.getService().getRankingRecommendList(params), callback, transformer);
    }

    public void delete(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findAlbumsByClassId(params), callback, transformer, showDialog, cancelable);
    }

    public void subscribe2(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findMusicListById(params), callback, transformer, showDialog, cancelable);
    }

    public void fetch(Context context, int id, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getRandomMusic(id), callback, transformer, showDialog, cancelable);
    }

    public void save(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getGoods(params), callback, transformer, showDialog, cancelable);
    }

    public void create(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findVideoIdByList(params), callback, transformer, showDialog, cancelable);
    }
}
