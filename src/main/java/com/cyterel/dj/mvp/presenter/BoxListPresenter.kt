/*
 * Sends box requests through LyricRequests and hands each result to the attached BoxView2: one
 * call adds music to a box, the other loads a page of boxes. Both calls tie the request to the
 * view's lifecycle through bindToLife. An error that carries a message is passed to refreshFailed.
 * The view must be attached before either method is called, because both use it directly.
 */
package com.cyterel.dj.mvp.presenter

import android.content.Context
import app.api.LyricRequests
import app.callback.RequestCallback
import app.mvp.BoxView2
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.mvp.BasePresenter
import com.cyterel.dj.retrofit.exception.ApiException

class BoxListPresenter(mContext: Context) : BasePresenter<BoxView2>() {
    private val context: Context = mContext
    private val model = LyricRequests<Any>()


    fun requestAddBox(map: HashMap<String, Any>, showDialog: Boolean, cancelable: Boolean) {
        // The whole response goes to refreshAddBoxSuccess without checking isSuccess, so the view
        // must judge the result itself.
        model.addMusicToBox(context, map, showDialog, cancelable, view.bindToLife(), object : RequestCallback<BaseResponse<Box>> {
            override fun onError(ex: ApiException?) {
                // An error with no message is dropped, so the view hears nothing for it.
                ex?.msg?.let { view.refreshFailed(it) }
            }

            override fun onNext(response: BaseResponse<Box>?) {
               response?.let {
                   view.refreshAddBoxSuccess(it)
               }
            }

            override fun onComplete() {}
        })
    }

    fun requestBoxPage(map: HashMap<String, Any>, showDialog: Boolean, cancelable: Boolean) {
        model.getBoxList(context, map, showDialog, cancelable, view.bindToLife(), object : RequestCallback<BaseResponse<BasePageResp<Box>>> {
            override fun onError(ex: ApiException?) {
                ex?.msg?.let { view.refreshFailed(it) }
            }

            override fun onNext(t: BaseResponse<BasePageResp<Box>>?) {
                // Only a response marked successful reaches showBoxList, and then only the page's
                // list. Any other response reports its message as a failure.
                if (t?.isSuccess == true) {
                    view.showBoxList(t.data.list)
                } else {
                    view.refreshFailed(t!!.message)
                }
            }

            override fun onComplete() {}
        })
    }

}
