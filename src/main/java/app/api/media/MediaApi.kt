/*
 * Wraps the media endpoints reached through ApiServiceHolder: boxes, likes, play URLs, lookups by
 * id, keyword search, listening history and download permission by mask code. Each public method
 * builds a HashMap of parameters, usually with the user id from AppUtils or data from UserManager,
 * and passes the service call to ApiServiceHolder.execute with a private callback adapter. Each
 * adapter checks isSuccess and unwraps data. It then forwards to the caller's ResultCallback, or
 * in several adapters shows only a toast on failure. The two mask-code flows can show a
 * PromptDialog that, on confirm, sends a second request or opens MemberActivity.
 */
package app.api.media

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import api.ApiServiceHolder
import app.dialog.PromptDialog
import app.glide2.UserManager
import frame.core.base.net.callback.ResultCallback
import org.greenrobot.eventbus.EventBus
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.cyterel.dj.R
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.box.BoxUpload
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.find.IsLike
import com.cyterel.dj.bean.music.BatchParamResp
import com.cyterel.dj.bean.music.BatchResp
import com.cyterel.dj.bean.music.BatchSuccessResp
import com.cyterel.dj.bean.music.DownParam
import com.cyterel.dj.bean.music.PlayUrl
import com.cyterel.dj.bean.nearby.ListenMusic
import com.cyterel.dj.bean.video.Video
import com.cyterel.dj.moduleupdate.user.MemberActivity
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ToastUtils
import event.EventMessage
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

object MediaApi {

    @JvmField
    val instance = this

    //创建盒子
    fun createBox(cover: String?, boxName: String?, requestCallBack: ResultCallback<Box>) {
        // uid is always sent. boxName and cover are added only when non-null, so a null leaves the
        // key out of the request rather than sending a null value. BoxCreateCallback gives the
        // caller only the Box inside the response.
        val map = HashMap<String, Any>()
        map["uid"] = AppUtils.getUserId()
        if (boxName != null)
            map["boxName"] = boxName
        if (cover != null)
            map["cover"] = cover
        ApiServiceHolder.execute(ApiServiceHolder.service().addBox(map), BoxCreateCallback(requestCallBack))

    }


    //收藏音乐到盒子
    fun addMusicToBox(mid: String, box: Box, requestCallBack: ResultCallback<BaseResponse<Box>>) {
        // The box is identified only by box.id, and the media id goes under mediaId.
        // BoxAddMusicCallback hands the whole BaseResponse to the caller on success and turns a
        // failed response into error with its message.
        val map = HashMap<String, Any>()
        map["uid"] = AppUtils.getUserId()
        map["boxId"] = box.id
        map["mediaId"] = mid
        Log.i("TAG", "addMap:$map")
        ApiServiceHolder.execute(ApiServiceHolder.service().addMusicToBox(map), BoxAddMusicCallback(requestCallBack))
    }

    //收藏视频到盒子
    fun addVideoToBox(videoId: String, requestCallBack: ResultCallback<BaseResponse<Box>>) {
        // Unlike addMusicToBox, no boxId is sent; the map holds only the user id and the video id
        // as mediaId.
        val map = HashMap<String, Any>()
        map["uid"] = AppUtils.getUserId()
        map["mediaId"] = videoId
        Log.i("TAG", "addMap:$map")
        ApiServiceHolder.execute(ApiServiceHolder.service().addVideoToBox(map), BoxAddVideoCallback(requestCallBack))
    }


    //收藏/取消收藏音乐
    fun removeMediaFromBox(isFavorite: Boolean, mid: String?, requestCallBack: ResultCallback<BaseResponse<*>>) {
        val map = HashMap<String, Any>()
        map["uid"] = AppUtils.getUserId()
        // mid!! throws NullPointerException for a null mid before any request is made. Through
        // FavoriteCallback, a failed response shows only a toast and the caller is not called.
        map["mediaId"] = mid!!
        ApiServiceHolder.execute(ApiServiceHolder.service().removeMediaFromBox(map), FavoriteCallback(requestCallBack))
    }


    fun cancelLikeMedia(isMusic: Boolean, mid: String?, respRequestCallBack: ResultCallback<BaseResp>) {
        val map = HashMap<String, Any>()
        // isMusic picks the key: musicId for music, videoId otherwise. A null mid leaves both keys
        // out, and the request then carries only uid.
        if (isMusic) {
            if (null != mid) {
                map["musicId"] = mid
            }
        } else {
            if (null != mid) {
                map["videoId"] = mid
            }
        }
        map["uid"] = AppUtils.getUserId()
        ApiServiceHolder.execute(ApiServiceHolder.service().cancelZan(map), MediaActionCallback(respRequestCallBack))
    }


    fun completeDayTask(type: Int, requestCallBack: ResultCallback<in BaseResp>) {
        // The task type and the current UserManager token go straight to the service.
        // ForwardCallback passes the response through without looking at isSuccess, so the caller
        // has to check it.
        ApiServiceHolder.execute(ApiServiceHolder.service().completeDayTask(type, UserManager.getInstance().token), ForwardCallback(requestCallBack))
    }

    fun downloadCover(mContext: Activity, name: String, downloadUrl: String, requestCallBack: ResultCallback<Boolean>) {
        // The file comes back as a raw ResponseBody. DownloadCoverCallback decodes it to a Bitmap,
        // saves it to the gallery under name and reports the Boolean result of that save.
        ApiServiceHolder.execute(ApiServiceHolder.service().downloadFile(downloadUrl), DownloadCoverCallback(mContext, name, requestCallBack))
    }

    fun searchKeywords(keywords: String, requestCallBack: ResultCallback<List<String>>) {
        // SearchCallback forwards only the data list of a successful response.
        ApiServiceHolder.execute(ApiServiceHolder.service().findAllKeywords(keywords), SearchCallback(requestCallBack))
    }

    fun checkMusicMaskCodes(mContext: AppCompatActivity, maskCodes: String, requestCallBack: ResultCallback<List<String>>) {
        // MaskCheckCallback keeps this same map, so after a "-2" reply it can add one key and
        // repeat the batch request with musicMaskCodes still in place.
        val map = HashMap<String, Any>()
        map["musicMaskCodes"] = maskCodes
        ApiServiceHolder.execute(ApiServiceHolder.service().getBatchDownloadPower(map), MaskCheckCallback(mContext, map, requestCallBack))

    }

    fun getBoxList(requestCallBack: ResultCallback<in List<@JvmSuppressWildcards Box>>) {
        // Asks only for page 1 with a showCount of 20; the method takes no paging arguments.
        val map = HashMap<String, Any>()
        map["uid"] = AppUtils.getUserId()
        map["showCount"] = 20
        map["currentPage"] = 1
        ApiServiceHolder.execute(ApiServiceHolder.service().getBoxList(map), BoxListCallback(requestCallBack))
    }

    fun getMusicById(mid: String, requestCallBack: ResultCallback<Music>) {
        // Same endpoint as getMusicBeanById. Here MusicCallback converts the MusicBean into a
        // player Music with MusicUtils.getMusic.
        val map = HashMap<String, Any>()
        map["id"] = mid
        ApiServiceHolder.execute(ApiServiceHolder.service().findMusicById(map), MusicCallback(requestCallBack))
    }


    /**
     * An empty subclass of fastjson's TypeReference captures the target type, so JSON.parseObject
     * can build a BaseResp from the raw reply string.
     */
    private class MaskCodeRespTypeRef : TypeReference<BaseResp>()

    /**
     * Only mediaType == 1 sends musicMaskCode. Any other value sends videoMaskCode. A null maskCode
     * sends an empty map.
     */
    fun submitMaskCode(mContext: AppCompatActivity, mediaType: Int, maskCode: String?, requestCallBack: ResultCallback<String>) {
        val map = HashMap<String, Any>()
        if (mediaType == 1) {
            if (null != maskCode) {
                map["musicMaskCode"] = maskCode

            }
        } else {
            if (null != maskCode) {
                map["videoMaskCode"] = maskCode
            }
        }
        /**
         * MaskCodeCallback receives the same map instance and reuses it for the follow-up request
         * after a -2 reply.
         */
        ApiServiceHolder.execute(ApiServiceHolder.service().getDownloadPower(map), MaskCodeCallback(requestCallBack, mContext, map))

    }


    fun getMusicBeanById(mid: String, requestCallBack: ResultCallback<MusicBean>) {
        val map = HashMap<String, Any>()
        map["id"] = mid
        ApiServiceHolder.execute(ApiServiceHolder.service().findMusicById(map), MusicBeanCallback(requestCallBack))
    }


    fun getListenMusicList(showCount: Int, currentPage: Int, requestCallBack: ResultCallback<List<Music>>) {
        // A new list is made for each call and handed to ListenMusicCallback, which clears and
        // fills it, so separate calls do not share results. type is fixed to "music".
        val musics = ArrayList<Music>()
        val map = HashMap<String, Any>()
        map["uid"] = AppUtils.getUserId()
        map["token"] = UserManager.getInstance().token
        map["type"] = "music"
        map["showCount"] = showCount
        map["currentPage"] = currentPage
        ApiServiceHolder.execute(ApiServiceHolder.service().getMyPlaysList(map), ListenMusicCallback(musics, requestCallBack))

    }


    fun getPlayUrl(tryPlayer: Boolean, music: Music, requestCallBack: ResultCallback<Music>) {
        // A non-null mid goes under musicId. Location, token and uid are read from UserManager at
        // call time.
        val map = HashMap<String, Any>()
        val mid = music.mid
        if (null != mid) {
            map["musicId"] = mid

        }
        // tryType = 1 is sent only when tryPlayer is false; when tryPlayer is true the key is
        // absent.
        if (!tryPlayer) {
            map["tryType"] = 1
        }

        map["lat"] = UserManager.getInstance().lat
        map["lng"] = UserManager.getInstance().lng
        map["token"] = UserManager.getInstance().token
        map["uid"] = UserManager.getInstance().uid
        // filterKeys builds a copy without the token key, so the token is not written to the log;
        // the map that is sent is unchanged.
        Log.i("TAG", "getPlayUrl map：${map.filterKeys { it != "token" }}")
        // "bytes=0-" uses HTTP Range syntax and means from the first byte to the end.
        // PlayUrlCallback writes the returned URL into this same Music instance and passes it
        // back.
        ApiServiceHolder.execute(ApiServiceHolder.service().getPlayUrlWithRange("bytes=0-", map), PlayUrlCallback(music, requestCallBack))
    }

    fun getVideoById(videoId: String, requestCallBack: ResultCallback<Video>) {
        val map = HashMap<String, Any>()
        map["id"] = videoId
        // VideoCallback forwards the Video only when the response succeeds and its data is
        // non-null.
        ApiServiceHolder.execute(ApiServiceHolder.service().findVideoId(map), VideoCallback(requestCallBack))
    }

    fun checkIsLike(isMusic: Boolean, mid: String, requestCallBack: ResultCallback<IsLike>) {
        // Same key choice as cancelLikeMedia, but mid is non-null here, so exactly one of musicId
        // or videoId is always present.
        val map = HashMap<String, Any>()
        if (isMusic) {
            map["musicId"] = mid
        } else {
            map["videoId"] = mid
        }
        map["uid"] = AppUtils.getUserId()
        ApiServiceHolder.execute(ApiServiceHolder.service().isZan(map), IsLikeCallback(requestCallBack))

    }

    /**
     * mediaType == 1 means music. Every other value sends videoId.
     */
    fun likeMedia(mediaType: Int, mid: String?, requestCallBack: ResultCallback<BaseResp>) {
        // With mediaType 1 and mid "42", the map becomes musicId=42 plus uid. With mediaType 2 it
        // becomes videoId=42 plus uid. Through LikeActionCallback, a failed response reaches the
        // caller's error.
        val map = HashMap<String, Any>()
        if (mediaType == 1) {
            if (null != mid) {
                map["musicId"] = mid

            }
        } else {
            if (null != mid) {
                map["videoId"] = mid

            }
        }
        map["uid"] = AppUtils.getUserId()
        ApiServiceHolder.execute(ApiServiceHolder.service().giveZan(map), LikeActionCallback(requestCallBack))

    }


    fun uploadBoxFile(file: File, requestCallBack: ResultCallback<BoxUpload>) {
        // OkHttp's RequestBody.create streams the whole file as the body, labelled
        // multipart/form-data.
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val requestBodyMap = HashMap<String, RequestBody>()
        // The file is sent as form field "tp" under its own file name. requestBodyMap stays empty,
        // so no extra text fields go with it.
        val part = MultipartBody.Part.createFormData("tp", file.name, requestBody)
        // BoxUploadCallback hands the BoxUpload data to success, or the response message to error.
        ApiServiceHolder.execute(ApiServiceHolder.service().uploadBox(requestBodyMap, part), BoxUploadCallback(requestCallBack))
    }


    /**
     * Reduces BaseResponse<Box> to its Box for the caller. A failed response only shows its
     * message as a toast, and the caller's callback is not called.
     */
    private class BoxCreateCallback constructor(private val callback: ResultCallback<Box>) : ResultCallback<BaseResponse<Box>> {

        override fun success(response: BaseResponse<Box>?) {
            if (response?.isSuccess!!) {
                callback.success(response.data)
            } else {
                ToastUtils.showShortToast(response.message)
            }
        }

        override fun error(msg: String?) {
            callback.error(msg)
        }
    }

    /**
     * Passes the full response on success and turns failure into error(message), so the caller
     * hears about every outcome.
     */
    private class BoxAddMusicCallback constructor(private val callback: ResultCallback<BaseResponse<Box>>) : ResultCallback<BaseResponse<Box>>{
        override fun error(msg: String) {
            callback.error(msg)
        }
        override fun success(result: BaseResponse<Box>) {
            if (result.isSuccess) {
                callback.success(result)
            } else {
                callback.error(result.message)
            }
        }

    }

    /**
     * Same handling as BoxAddMusicCallback, used by addVideoToBox.
     */
    private class BoxAddVideoCallback constructor(private val callback: ResultCallback<BaseResponse<Box>>) : ResultCallback<BaseResponse<Box>> {
        override fun error(msg: String) {
            callback.error(msg)
        }
        override fun success(result: BaseResponse<Box>) {
            if (result.isSuccess) {
                callback.success(result)
            } else {
                callback.error(result.message)
            }
        }

    }

    /**
     * The caller expects BaseResponse<*>, so the Box response is passed on unchanged. A failed
     * response only shows a toast.
     */
    private class FavoriteCallback constructor(private val callback: ResultCallback<BaseResponse<*>>) : ResultCallback<BaseResponse<Box>>{
        override fun error(msg: String) {
            callback.error(msg)
        }
        override fun success(result: BaseResponse<Box>) {
            if (result.isSuccess) {
                callback.success(result)
            } else {
                ToastUtils.showShortToast(result.message)
            }
        }
    }

    /**
     * Used by cancelLikeMedia. On failure only a toast appears, and the caller receives neither
     * success nor error.
     */
    private class MediaActionCallback constructor(private val callback: ResultCallback<BaseResp>) : ResultCallback<BaseResp>{

        override fun error(msg: String) {
            callback.error(msg)
        }
        override fun success(result: BaseResp) {
            if (result.isSuccess) {
                callback.success(result)
            } else {
                ToastUtils.showShortToast(result.message)
            }
        }

    }

    /**
     * The in-projection accepts a ResultCallback of BaseResp or of any supertype. Both outcomes
     * pass through unchanged, including a null response.
     */
    private class ForwardCallback internal constructor(private val callback: ResultCallback<in BaseResp>) : ResultCallback<BaseResp> {

        override fun success(resp: BaseResp?) {
            callback.success(resp)
        }

        override fun error(s: String?) {
            callback.error(s)
        }
    }

    /**
     * The activity is kept for the gallery save and for posting the result back to the UI thread.
     */
    private class DownloadCoverCallback internal constructor(private val activity: Activity, private val name: String,
                                                             private val callback: ResultCallback<Boolean>) : ResultCallback<ResponseBody> {

        /**
         * Runs on the worker thread started in success. The save result is posted to the UI
         * thread, so the caller's success runs there.
         */
        private fun saveBitmapAndNotify(mContext: Activity, bitmap: Bitmap?, name: String, requestCallBack: ResultCallback<Boolean>) {
            val saved = BitmapUtils.saveBitmapToGallery(mContext, bitmap, name)
            mContext.runOnUiThread({ notifyResult(requestCallBack, saved) })
        }

        private fun notifyResult(requestCallBack: ResultCallback<Boolean>, saved: Boolean) {
            requestCallBack.success(saved)
        }

        /**
         * Reading the body and decoding the Bitmap happen on the thread that delivers this
         * callback; only the gallery save moves to a new Thread. A null body calls neither success
         * nor error.
         */
        override fun success(responseBody: ResponseBody?) {
            if (responseBody != null) {
                try {
                    val bytes = responseBody.bytes()
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    Thread(Runnable { saveBitmapAndNotify(activity, bitmap, name, callback) }).start()
                } catch (e: IOException) {
                    // If bytes() throws IOException, the stack trace is printed, the message goes
                    // to error and no thread is started.
                    e.printStackTrace()
                    callback.error(e.message)
                }
            }

        }

        override fun error(msg: String) {
            callback.error(msg)
        }
    }

    /**
     * Unwraps the keyword list from BaseDataListResp. A response without isSuccess produces no
     * call to the caller.
     */
    private class SearchCallback internal constructor(private val callback: ResultCallback<List<String>>) : ResultCallback<BaseDataListResp<String>> {

        override fun success(resp: BaseDataListResp<String>?) {
            if (resp?.isSuccess!!) {
                callback.success(resp.data)
            }
        }

        override fun error(s: String?) {
            callback.error(s)
        }
    }

    /**
     * Handles the batch download check. fastjson parses the same reply string three ways: as
     * BatchResp for isSuccess, code and message; as BatchSuccessResp for the list of codes; and as
     * BatchParamResp for the parameter that a "-2" reply asks for. Code "-2" leads to a confirm
     * dialog and a second request. Code "-1" leads to a dialog that can open MemberActivity. Any
     * other code shows a toast.
     */
    private class MaskCheckCallback constructor(private val activity: AppCompatActivity, private val map: HashMap<String, Any>,
                                                private val callback: ResultCallback<List<String>>) : ResultCallback<String> {

        private class BatchParamTypeRef : TypeReference<BatchParamResp>()

        private class BatchSuccessTypeRef : TypeReference<BatchSuccessResp>()

        private class BatchRespTypeRef : TypeReference<BatchResp>()

        /**
         * Handles the second batch request after a confirmed "-2". On success the list in the new
         * reply goes to the caller. On failure the toast shows the message held in resp from the
         * first reply. Neither failure path calls the caller, not even through error.
         */
        private class BatchCallback(private val callback: ResultCallback<List<String>>, private val resp: BatchResp) : ResultCallback<String> {

            override fun success(result: String) {
                val successResp = JSON.parseObject(result, BatchSuccessTypeRef())
                if (successResp.isSuccess) {
                    callback.success(successResp.data)
                } else {
                    ToastUtils.showShortToast(resp.message)
                }
            }

            override fun error(msg: String) {
                ToastUtils.showShortToast(msg)
            }
        }

        /**
         * On confirm, the key named by param.parameter is set to the literal "needParams" in the
         * shared map, which still holds musicMaskCodes, and the batch request goes out again. The
         * dialog is dismissed whether or not the user confirmed.
         */
        private fun retryBatchDownload(map: HashMap<String, Any>, param: DownParam,
                                       requestCallBack: ResultCallback<List<String>>, resp: BatchResp, dialog: Dialog, confirm: Boolean) {
            if (confirm) {
                map[param.parameter] = "needParams"
                ApiServiceHolder.execute(ApiServiceHolder.service().getBatchDownloadPower(map), BatchCallback(requestCallBack, resp))
            }
            dialog.dismiss()
        }

        /**
         * Opens MemberActivity only on confirm. The dialog, if present, is dismissed either way.
         */
        private fun openMemberPage(mContext: AppCompatActivity, dialog: Dialog?, isConfirm: Boolean) {
            if (isConfirm) {
                mContext.startActivity(Intent(mContext, MemberActivity::class.java))
            }
            dialog?.dismiss()
        }

        override fun error(msg: String) {
            callback.error(msg)
        }

        override fun success(result: String) {
            Log.i("TAG", "result:" + result)
            // Here code is compared as the strings "-2" and "-1", while MaskCodeCallback compares
            // BaseResp.code with integers.
            val resp = JSON.parseObject(result, BatchRespTypeRef())
            if (resp.isSuccess) {
                // A success on the first check shows the message and passes the code list to the
                // caller. The "-2" retry path passes it on in BatchCallback.
                ToastUtils.showShortToast(resp.message)
                callback.success(JSON.parseObject(result, BatchSuccessTypeRef()).data)
            } else {
                //-2：确认后带上参数重新请求；-1：确认后跳转会员页
                if (resp.code == "-2") {
                    // The same raw string is parsed again so that data becomes a DownParam, which
                    // carries the dialog text and the parameter name. If parsing yields null, the
                    // first reply's message is shown instead.
                    val paramResp = JSON.parseObject(result, BatchParamTypeRef())
                    if (paramResp != null) {
                        val data = paramResp.data
                        // The dialog's lambda receives the dialog and whether the user confirmed,
                        // and retryBatchDownload decides what to do from that.
                        PromptDialog(activity, R.style.dialog) { dialog, confirm -> retryBatchDownload(map, data, callback, resp, dialog, confirm) }
                                .setContentText(data.msg).show()
                    }
                    else
                    {
                        ToastUtils.showShortToast(resp.message)
                    }
                } else if (resp.code == "-1") {
                    PromptDialog(activity, R.style.dialog) { dialog, confirm -> openMemberPage(activity, dialog, confirm) }
                            .setContentText(resp.message).show()
                } else {
                    ToastUtils.showShortToast(resp.message)
                }
            }
        }
    }

    /**
     * Takes the list out of the first page. Null data produces no call; a failed response goes to
     * error with its message.
     */
    private class BoxListCallback constructor(private val callback: ResultCallback<in List<Box>>) : ResultCallback<BaseResponse<BasePageResp<Box>>> {

        override fun error(msg: String) {
            callback.error(msg)
        }
        override fun success(result: BaseResponse<BasePageResp<Box>>) {
            if (result.isSuccess) {
                val data = result.data
                if (data != null) {
                    callback.success(data.list)
                }
            } else {
                callback.error(result.message)
            }
        }

    }

    /**
     * Converts to Music only when data is non-null. Failure shows a toast only.
     */
    private class MusicCallback constructor(private val callback: ResultCallback<Music>) : ResultCallback<BaseResponse<MusicBean>>{

        override fun success(result: BaseResponse<MusicBean>) {
            if (result.isSuccess) {
                val data = result.data
                if (data != null) {
                    callback.success(MusicUtils.getMusic(data))
                }
            } else {
                ToastUtils.showShortToast(result.message)
            }
        }

        override fun error(msg: String) {
            callback.error(msg)
        }
    }

    /**
     * Handles the repeated download-power request after a confirmed -2. It parses the reply only
     * to read its message. It posts an EventMessage on the default EventBus, then forwards that
     * message to success whether or not the reply has isSuccess set.
     */
    private class MaskCodeInnerCallback internal constructor(private val callback: ResultCallback<String>) : ResultCallback<String> {

        override fun error(msg: String) {
            callback.error(msg)
        }
        override fun success(result: String) {

            val baseResp = JSON.parseObject(result, MaskCodeRespTypeRef())
            val message = baseResp.message
            EventBus.getDefault().post(EventMessage<Any>(2014))
            callback.success(message)

        }

    }

    private class BaseRespTypeRef : TypeReference<BaseResp>()

    /**
     * Keeps the generic argument, so fastjson builds data as a DownParam rather than as an untyped
     * JSON object.
     */
    private class DownParamTypeRef : TypeReference<BaseResponse<DownParam>>()

    /**
     * Handles submitMaskCode. On success the caller gets the reply's message. Code -2 parses the
     * reply again as BaseResponse<DownParam> and shows its msg in a PromptDialog, whose confirm
     * repeats the request. Code -1 shows a dialog that can open MemberActivity, and any other code
     * shows only a toast.
     */
    private class MaskCodeCallback constructor(private val callback: ResultCallback<String>, private val activity: AppCompatActivity, private val map: HashMap<String, Any>) : ResultCallback<String> {

        private fun retryDownParam(response: BaseResponse<DownParam>, map: HashMap<String, Any>, requestCallBack: ResultCallback<String>, dialog: Dialog, confirm: Boolean) {
            if (confirm) {
                val param = response.data
                // The repeat is sent only when the reply carries a non-empty parameter name. For
                // parameter "x", the map gains x=x next to the mask code already in it, and
                // getDownloadPower is called again.
                if (param != null && !StringUtils.isEmptyOrNull(param.parameter)) {
                    val parameter = param.parameter
                    map[parameter] = parameter
                    ApiServiceHolder.execute(ApiServiceHolder.service().getDownloadPower(map), MaskCodeInnerCallback(requestCallBack))
                }
            }
            dialog.dismiss()
        }

        private fun openMemberPage(mContext: AppCompatActivity, dialog: Dialog?, isConfirm: Boolean) {
            if (isConfirm) {
                mContext.startActivity(Intent(mContext, MemberActivity::class.java))
            }
            dialog?.dismiss()
        }

        override fun error(msg: String) {
            callback.error(msg)
        }

        override fun success(result: String) {
            // Parsing as BaseResp reads only success, code and message; the typed data is parsed
            // separately when code is -2.
            val resp = JSON.parseObject(result, BaseRespTypeRef())
            //-2：确认后带上参数重新提交；-1：确认后跳转会员页
            if (resp.isSuccess) {
                callback.success(resp.message)
            } else if (resp.code == -2) {
                val response = JSON.parseObject(result, DownParamTypeRef())
                val param = response.data
                PromptDialog(activity, R.style.dialog) { dialog, confirm -> retryDownParam(response, map, callback, dialog, confirm) }
                        .setContentText(param.msg).show()
            } else if (resp.code == -1) {
                PromptDialog(activity, R.style.dialog) { dialog, confirm -> openMemberPage(activity, dialog, confirm) }
                        .setContentText(resp.message).show()
            } else {
                ToastUtils.showShortToast(resp.message)
            }
        }
    }

    /**
     * Same checks as MusicCallback, but it returns the MusicBean without converting it.
     */
    private class MusicBeanCallback constructor(private val callback: ResultCallback<MusicBean>) : ResultCallback<BaseResponse<MusicBean>>{

        override fun error(msg: String) {
            callback.error(msg)
        }
        override fun success(result: BaseResponse<MusicBean>) {
            if (result.isSuccess) {
                val data = result.data
                if (data != null) {
                    callback.success(data)
                }
            } else {
                ToastUtils.showShortToast(result.message)
            }
        }

    }

    private class ListenMusicCallback constructor(private val musics: ArrayList<Music>, private val callback: ResultCallback<List<Music>>) : ResultCallback<BaseResponse<BasePageResp<ListenMusic>>> {

        override fun error(s: String?) {
            callback.error(s)
        }

        override fun success(response: BaseResponse<BasePageResp<ListenMusic>>?) {
            if (response?.isSuccess!!) {
                // musics is the list built in getListenMusicList. It is cleared first, so only
                // this page's entries are returned.
                musics.clear()
                val list = response.data?.list
                // Each ListenMusic becomes a Music through MusicUtils.getListenMusic, in server
                // order. A null list calls neither success nor error.
                if (list != null) {
                    for (music in list) {
                        musics.add(MusicUtils.getListenMusic(music))
                    }
                    callback.success(musics)
                }

            } else {
                callback.error(response.message)
            }
        }
    }

    /**
     * Changes the Music passed to getPlayUrl: uri and playUrl both receive the returned URL, and
     * the same object is handed back.
     */
    private class PlayUrlCallback(private val music: Music, private val callback: ResultCallback<Music>) : ResultCallback<BaseResponse<PlayUrl>> {

        override fun error(msg: String) {
            callback.error(msg)
        }
        override fun success(result: BaseResponse<PlayUrl>) {
            if (result.isSuccess) {
                val data = result.data
                if (data != null) {
                    music.uri = data.playUrl
                    music.playUrl = data.playUrl
                    callback.success(music)
                }

            } else {
                ToastUtils.showShortToast(result.message)
            }
        }

    }

    /**
     * A null data on success produces no call. Failure only shows a toast.
     */
    private class VideoCallback(private val callback: ResultCallback<Video>) : ResultCallback<BaseResponse<Video>> {

        override fun error(msg: String) {
            callback.error(msg)
        }
        override fun success(result: BaseResponse<Video>) {
            if (result.isSuccess) {
                val data = result.data
                if (data != null) {
                    callback.success(data)
                }

            } else {
                ToastUtils.showShortToast(result.message)
            }
        }

    }

    /**
     * Forwards the IsLike data only when it is non-null. Failure only shows a toast.
     */
    private class IsLikeCallback(private val callback: ResultCallback<IsLike>) : ResultCallback<BaseResponse<IsLike>> {

        override fun error(msg: String) {
            callback.error(msg)
        }
        override fun success(result: BaseResponse<IsLike>) {
            if (result.isSuccess) {
                val data = result.data
                if (data != null) {
                    callback.success(data)
                }

            } else {
                ToastUtils.showShortToast(result.message)
            }
        }

    }

    /**
     * Turns a failed response into error(message), whereas MediaActionCallback shows only a toast.
     */
    private class LikeActionCallback(private val callback: ResultCallback<BaseResp>) : ResultCallback<BaseResp>{

        override fun error(msg: String) {
            callback.error(msg)
        }
        override fun success(result: BaseResp) {
            if (result.isSuccess) {
                callback.success(result)
            } else {
                callback.error(result.message)
            }
        }

    }

    /**
     * Passes response.data through as it is, so a successful reply with null data reaches success
     * as null.
     */
    private class BoxUploadCallback(private val callback: ResultCallback<BoxUpload>) : ResultCallback<BaseResponse<BoxUpload>>{

        override fun error(s: String?) {
            callback.error(s)
        }

        override fun success(response: BaseResponse<BoxUpload>?) {
            if (response?.isSuccess!!) {
                callback.success(response.data)
            } else {
                callback.error(response.message)
            }
        }
    }
}
