/*
 * Connects the music player and a set of network requests to a PlayView. While a view is attached,
 * the presenter is registered with MusicPlayerService as a progress listener, so position updates
 * flow straight to the view. When now-playing changes, it passes the track to the view, then loads
 * the cover and blurs a copy off the main thread before setting both images. Each load or check
 * method sends one LyricRequests call with the caller's map and dialog flags, and routes the reply
 * or its error message to a matching view method.
 */
package com.cyterel.dj.mvp.presenter

import android.content.Context
import app.api.LyricRequests
import app.callback.RequestCallback
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.ConfigureBean
import com.cyterel.dj.bean.UserResp
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.find.Information
import com.cyterel.dj.bean.find.IsLike
import com.cyterel.dj.bean.music.IsCollection
import com.cyterel.dj.mvp.BasePresenter
import com.cyterel.dj.player.MusicPlayerService
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.playback.PlayProgressListener
import com.cyterel.dj.retrofit.exception.ApiException
import com.cyterel.dj.utils.BitmapUtils
import contract.IPlayPresenter
import contract.PlayView
import image.loader.BitmapLoader
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.HashMap

class PlayPresenter(mContext: Context) : BasePresenter<PlayView>(), IPlayPresenter, PlayProgressListener {

    /**
     * Used both for the requests and for loading the cover bitmap.
     */
    private val context: Context = mContext
    /**
     * One instance serves every request method below.
     */
    private var requests = LyricRequests<Any>()


    /**
     * Delivered only between attachView and detachView; if view is null, the update is dropped.
     */
    override fun onProgressUpdate(position: Long, duration: Long) {
        view?.updateProgress(position, duration)
    }

    override fun updateNowPlaying(mediaInfo: Music?, isInit: Boolean?) {
        // With no view attached, neither the track nor the cover is handled.
        if (isViewAttached) {
            view?.showNowPlaying(mediaInfo)

            // The blur runs inside doAsync, away from the main thread, and uiThread hands both
            // images back to the view. If the blur yields null, only the plain bitmap is set and
            // the background is left as it was.
            BitmapLoader.loadBitmap(context, mediaInfo?.coverUri) { bitmap ->
                doAsync {
                    val blur = BitmapUtils.blurBitmapToDrawable(bitmap, 8)
                    uiThread {
                        blur?.let { view?.setPlayingBg(it, isInit) }
                        view?.setPlayingBitmap(bitmap)
                    }
                }
            }
        }
    }

    /**
     * 请求歌曲信息
     */
    fun loadSongInfo(map: HashMap<String, Any>, showDialog: Boolean, cancelable: Boolean) {
        // Only this request checks isViewAttached first. The others are sent even without a view,
        // in which case they pass null from bindToLife() and their replies go nowhere.
        if (isViewAttached) {
            requests.findMusicById(context, map, showDialog, cancelable,
                    view?.bindToLife(),
                    object : RequestCallback<BaseResponse<MusicBean>> {
                        override fun onError(e: ApiException?) {
                            // An error with a null message is dropped without telling the view;
                            // every request below follows the same rule.
                            e?.msg?.let { view?.refreshFailed(it) }
                        }

                        // A null response is forwarded as is, so refreshSongInfoSuccess has to
                        // accept null.
                        override fun onNext(response: BaseResponse<MusicBean>?) {
                            view?.refreshSongInfoSuccess(response)
                        }

                        override fun onComplete() {}
                    })
        }
    }

    /**
     * Registration here must be paired with the removal in detachView; otherwise the service keeps
     * calling this presenter after its view is gone.
     */
    override fun attachView(view: PlayView?) {
        super.attachView(view)
        MusicPlayerService.addProgressListener(this)
    }

    override fun detachView() {
        super.detachView()
        MusicPlayerService.removeProgressListener(this)
    }

    fun checkIsCollection(map: HashMap<String, Any>, showDialog: Boolean, cancelable: Boolean) {
        // Unlike loadSongInfo, this and the later requests are sent without checking
        // isViewAttached.
        requests.isCollection(context, map, showDialog, cancelable,
                view?.bindToLife(),
                object : RequestCallback<Any> {
                    override fun onError(e: ApiException?) {
                        e?.msg?.let { view?.refreshFailed(it) }
                    }

                    override fun onNext(any: Any?) {
                        // The callback is typed Any, so the reply is cast here; generic types are
                        // erased, so at runtime only the BaseResponse type is checked.
                        view?.refreshIsCollectionSuccess((any) as BaseResponse<IsCollection>)
                    }

                    override fun onComplete() {}
                })
    }

    fun checkIsLike(map: HashMap<String, Any>, showDialog: Boolean, cancelable: Boolean) {
        requests.isZan(context, map, showDialog, cancelable,
                view?.bindToLife(),
                object : RequestCallback<BaseResponse<IsLike>> {
                    override fun onError(e: ApiException?) {
                        e?.msg?.let { view?.refreshFailed(it) }
                    }

                    override fun onNext(response: BaseResponse<IsLike>?) {
                        // A null reply is skipped here, whereas loadUserInfo forwards null to the
                        // view.
                        response?.let { view?.refreshIsLikeSuccess(it) }
                    }

                    override fun onComplete() {}
                })
    }

    fun loadUserInfo(map: HashMap<String, Any>, showDialog: Boolean, cancelable: Boolean) {
        requests.getUserInfo(context, map, showDialog, cancelable,
                view?.bindToLife(),
                object : RequestCallback<UserResp> {
                    override fun onError(e: ApiException?) {
                        e?.msg?.let { view?.refreshFailed(it) }
                    }

                    override fun onNext(resp: UserResp?) {
                        // A null response is passed through, so refreshUserInfoSuccess must handle
                        // it.
                        view?.refreshUserInfoSuccess(resp)
                    }

                    override fun onComplete() {}
                })
    }

    fun loadBoxList(map: HashMap<String, Any>, showDialog: Boolean, cancelable: Boolean) {
        requests.getBoxList(context, map, showDialog, cancelable,
                view?.bindToLife(),
                object : RequestCallback<BaseResponse<BasePageResp<Box>>> {
                    override fun onError(e: ApiException?) {
                        e?.msg?.let { view?.refreshFailed(it) }
                    }

                    override fun onNext(resp: BaseResponse<BasePageResp<Box>>?) {
                        // Null replies never reach refreshBoxListSuccess.
                        resp?.let {
                            view?.refreshBoxListSuccess(it)
                        }
                    }

                    override fun onComplete() {}
                })
    }

    fun loadInfoList(map: HashMap<String, Any>, showDialog: Boolean, cancelable: Boolean) {
        requests.listInformation(context, map, showDialog, cancelable,
                view?.bindToLife(),
                object : RequestCallback<BaseResponse<BasePageResp<Information>>> {
                    override fun onError(e: ApiException?) {
                        e?.msg?.let { view?.refreshFailed(it) }
                    }

                    override fun onNext(resp: BaseResponse<BasePageResp<Information>>?) {
                        // Because this is let without ?., the block also runs for null, so
                        // refreshInfoListSuccess can receive null.
                        resp.let {
                            view?.refreshInfoListSuccess(it)
                        }
                    }

                    override fun onComplete() {}
                })
    }

    fun addBox(map: HashMap<String, Any>, showDialog: Boolean, cancelable: Boolean) {
        requests.addMusicToBox(context, map, showDialog, cancelable,
                view?.bindToLife(),
                object : RequestCallback<BaseResponse<Box>> {
                    override fun onError(e: ApiException?) {
                        e?.msg?.let { view?.refreshFailed(it) }
                    }

                    override fun onNext(resp: BaseResponse<Box>?) {
                        // As with the box list, a null reply is ignored.
                        resp?.let {
                            view?.refreshAddBoxSuccess(it)
                        }
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * 获取版本号信息
     */
    fun loadVersionInfo(showDialog: Boolean, cancelable: Boolean) {
        // Unlike the other requests, this one takes no parameter map.
        requests.fetchVersion(context, showDialog, cancelable,
                view?.bindToLife(),
                object : RequestCallback<BaseResponse<ConfigureBean>> {
                    override fun onError(e: ApiException?) {
                        e?.msg?.let { view?.refreshFailed(it) }
                    }

                    override fun onNext(response: BaseResponse<ConfigureBean>?) {
                        // Because this is let without ?., the block also runs for null, so
                        // refreshVersionSuccess can receive null.
                        response.let { view?.refreshVersionSuccess(it) }
                    }

                    override fun onComplete() {}
                })
    }
}
