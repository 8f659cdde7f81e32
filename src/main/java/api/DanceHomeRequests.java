/*
 * Wraps the home feed's server calls: banners, class lists, albums of a class, music lists, random
 * music, goods, video ids and ranking recommendations. Most methods go through the inherited
 * subscribeWithOptions with the caller's dialog flags. The ranking and condition music-list calls
 * use subscribeWithoutLoading, which takes no flags.
 */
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

    /**
     * The params map is forwarded to findAlbumsByClassId as given.
     */
    public void findAlbumsByClassId(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findAlbumsByClassId(params), callback, transformer, showDialog, cancelable);
    }

    public void findClassByParentId(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findClassByParentId(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Takes no showDialog or cancelable; the call goes to subscribeWithoutLoading with only
     * context, call, callback and transformer.
     */
    public void findConditionMusicList(Context context, HashMap<String, Object> params, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithoutLoading(context, ApiServiceHolder.getService().findConditionMusicList(params), callback, transformer);
    }

    public void getBanners(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getBanners(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * Unlike the other methods, params here is a HashMap of String to String, matching what
     * getRankingRecommendList accepts.
     */
    public void getRankingRecommendList(Context context, HashMap<String, String> params, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithoutLoading(context, ApiServiceHolder.getService().getRankingRecommendList(params), callback, transformer);
    }

    /**
     * Calls the same findAlbumsByClassId service method as findAlbumsByClassId above, so any
     * difference in results comes only from the params the caller passes.
     */
    public void findHotAlbumsByClassId(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findAlbumsByClassId(params), callback, transformer, showDialog, cancelable);
    }

    public void findMusicListById(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findMusicListById(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * The id is an int passed straight to getRandomMusic, not wrapped in a map.
     */
    public void getRandomMusic(Context context, int id, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getRandomMusic(id), callback, transformer, showDialog, cancelable);
    }

    public void getGoods(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().getGoods(params), callback, transformer, showDialog, cancelable);
    }

    /**
     * The list to look up is carried only inside params.
     */
    public void findVideoIdByList(Context context, HashMap<String, Object> params, boolean showDialog, boolean cancelable, ObservableTransformer<T, T> transformer, RequestCallback callback) {
        subscribeWithOptions(context, ApiServiceHolder.getService().findVideoIdByList(params), callback, transformer, showDialog, cancelable);
    }
}
