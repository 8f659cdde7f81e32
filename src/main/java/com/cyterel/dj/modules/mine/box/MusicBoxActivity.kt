/*
 * Shows the signed-in user's music boxes in a list and lets them open a box or edit its name and
 * cover. Taps on a row open a screen chosen by the box's sort value, and the row's more button
 * opens a bottom popup whose edit action builds a dialog. In that dialog the cover area asks for
 * storage permission, opens a picker, converts each picked image to PNG and uploads it. The upload
 * response stores coverUrl, which the confirm button sends with the new name. Presenter callbacks
 * report each result, and a successful update or delete reloads the list.
 */
package com.cyterel.dj.modules.mine.box

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.bilibili.magicasakura.widgets.TintTextView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyBoxAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.box.BoxUpload
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.modules.mine.collection.BoxVideoActivity
import com.cyterel.dj.mvp.presenter.BoxUploadPresenter
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.FileUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ViewUtils
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.glide2.ImageLoader
import app.glide2.UserManager
import app.mvp.BoxUploadView
import permission.PermissionCallback
import permission.PermissionOptions
import picture.PictureSelectorHelper
import popup.CustomPopup
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class MusicBoxActivity : BaseMvpActivity<BoxUploadPresenter>(), BoxUploadView,
    MyBoxAdapter.OnBoxClickListener, CustomPopup.BaseListView {

    @BindView(R.id.music_box_reycyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null
    /**
     * Kept so a second tap while the popup is showing is ignored, and so the popup's actions can
     * dismiss it.
     */
    private var popupWindow: CustomPopup? = null
    private var adapter: MyBoxAdapter? = null

    // Dialog控件
    private var boxNameInput: EditText? = null
    /**
     * These views are looked up again each time showEditDialog runs, so they always point at the
     * most recently built dialog.
     */
    private var foregroundLayout: LinearLayout? = null
    private var thumbnailView: ImageView? = null
    private var confirmView: TextView? = null
    private var cancelView: TextView? = null

    /**
     * Every list request asks for page 1 with 10 items; neither value changes anywhere in this
     * class.
     */
    private val pageSize = 10
    private val pageNumber = 1
    /**
     * Reset to null when each edit dialog opens, so a cover uploaded for one box is not sent with
     * another.
     */
    private var coverUrl: String? = null
    /**
     * Replaced by each picker result and handed back to the picker on its next opening.
     */
    private var selectedMedia: List<LocalMedia> = mutableListOf()

    /**
     * Each picked item is drawn into the dialog thumbnail, so with several items the last one
     * stays visible. Each item whose file exists is converted and uploaded separately, and every
     * upload response overwrites coverUrl.
     */
    private fun onMediaPicked(result: ArrayList<LocalMedia>) {
        selectedMedia = result
        for (item in selectedMedia) {
            Log.i("图片-----》", item.path)
            thumbnailView?.let { ImageLoader.with(activity).load(item.path).into(it) }
            val image = File(item.path)
            if (image.exists()) {
                val pngFile = FileUtils.convertJpegToPng(image)
                uploadFile(pngFile)
            }
        }
    }

    override fun initActivityInjector() {
        activityComponent.injectMusicBoxActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_music_box
    }

    /**
     * The adapter's listener is set before the first load, so rows are clickable as soon as they
     * arrive.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false){ finish() }
        setHeaderTitle("我的音乐盒")

        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        adapter = MyBoxAdapter(activity).apply {
            setListener(this@MusicBoxActivity)
        }
        mRecyclerView?.adapter = adapter
        loadBoxes()
    }


    override fun refreshFailed(message: String?) {
    }

    override fun onItemClick(view: View?, position: Int, box: Box?) {
        box?.let {
            // Only sorts 2 to 4 pass the box id on; sort 1 opens its screen without one, and any
            // other value does nothing.
            when (it.sort) {
                // 自定义盒子
                1 -> openActivity(CustomBoxActivity::class.java)
                // 视频盒子
                2 -> BoxVideoActivity.start(activity,it.id)
                // 专辑盒子
                3 -> {
                    AlbumBoxActivity.start(activity,it.id)
                }
                // 循环盒子
                4 -> { CycleBoxActivity.start(activity,it.id) }
            }

        }
    }

    override fun onMoreClick(view: View?, position: Int, box: Box?) {
        box?.let {
            showEditPopup(it)
        }
    }

    /**
     * The content view is measured before the popup is built. Then the actions are bound to this
     * box, and the popup is shown at the bottom of the window's content view.
     */
    fun showEditPopup(box: Box) {
        if (popupWindow?.isShowing == true) {
            return
        }
        val contentView = LayoutInflater.from(this).inflate(R.layout.popup_edit_music_box, null)
        ViewUtils.measureView(contentView)
        popupWindow = CustomPopup.Builder(this)
            .setView(contentView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackgroundAlpha(0.9f)
            .setAnimationStyle(R.style.AnimUp)
            .create()
        bindPopupActions(box, contentView)
        popupWindow?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
    }

    /**
     * The three views are force-unwrapped, so the popup layout must contain all of them. Delete is
     * hidden, and play-all has an empty handler.
     */
    private fun bindPopupActions(box: Box, view: View) {
        val playAll = view.findViewById<TintTextView>(R.id.tv_box_play_all)!!
        val edit = view.findViewById<TintTextView>(R.id.tv_box_edit)!!
        val delete = view.findViewById<TintTextView>(R.id.tv_box_delete)!!
        playAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_play_all, 0, 0, 0)
        edit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_box_edit, 0, 0, 0)
        delete.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_delete_tint, 0, 0, 0)
        delete.visibility = View.GONE
        playAll.setOnClickListener {
        }
        // The dialog is built before the popup is dismissed. Both use the same box captured when
        // the popup opened.
        edit.setOnClickListener {
            showEditDialog(box)
            popupWindow?.dismiss()
        }
        // The request sends the user id from UserManager and the box id. Its result arrives in
        // showBoxDeleteResult.
        delete.setOnClickListener {
            val params = HashMap<String, Any>()
            params["uid"] = UserManager.getInstance().uid
            params["id"] = box.id
            presenter?.deleteBox(params, true, true)
            popupWindow?.dismiss()
        }
    }

    /**
     * Both storage permissions are requested together. The picker opens only when the callback
     * reports granted as true, and otherwise nothing happens.
     */
    private fun requestStoragePermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .interceptor(PermissionOptions())
            .request(object : PermissionCallback {
                override fun onGranted(permissions: MutableList<String>, granted: Boolean) {
                    if (!granted) {
                        return
                    }
                    openMediaPicker()
                }
            })
    }

    /**
     * A cancel or a null result leaves selectedMedia, the thumbnail and coverUrl unchanged.
     */
    fun openMediaPicker() {
        PictureSelectorHelper.openGallery(
            this,
            selectedMedia,
            callback = object : PictureSelectorHelper.PictureSelectCallback {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let { onMediaPicked(it) }
                }
            }
        )
    }

    override fun getChildView(view: View, position: Int) {
    }


    /**
     * Uses a new Dialog for each edit and rebinds the shared view fields to it. If the box's cover
     * can't be loaded, the thumbnail shows the add-photo drawable.
     */
    private fun showEditDialog(box: Box) {
        val dialog = Dialog(this, R.style.dialog)
        dialog.setContentView(R.layout.dialog_add_music_box)
        coverUrl = null
        dialog.setCanceledOnTouchOutside(false)
        boxNameInput = dialog.findViewById(R.id.et_box_name)
        foregroundLayout = dialog.findViewById(R.id.ll_box_foreground)

        thumbnailView = dialog.findViewById(R.id.iv_box_thumbnail)

        confirmView = dialog.findViewById(R.id.tv_box_confirm)
        cancelView = dialog.findViewById(R.id.tv_box_cancel)

        val placeholder = RequestOptions().error(R.drawable.icon_add_photo).dontAnimate()
        ImageLoader.with(activity)
            .load(box.cover)
            .apply(placeholder)
            .into(thumbnailView!!)

        boxNameInput?.setText(box.boxName)
        cancelView?.setOnClickListener { dialog.dismiss() }
        // An empty or null name shows a toast and keeps the dialog open. Otherwise the update is
        // sent and the dialog closes without waiting for the response.
        confirmView?.setOnClickListener {
            val name = boxNameInput!!.text.toString()
            if (StringUtils.isEmptyOrNull(name)) {
                showToast("请输入名称")
                return@setOnClickListener
            }
            updateBoxName(box, name)
            dialog.dismiss()
        }
        foregroundLayout?.setOnClickListener {
            requestStoragePermission()
        }
        dialog.show()
    }

    /**
     * The file is sent as a multipart part named "tp", with the file's own name and an empty map
     * of extra fields. The result arrives in showBoxUpload.
     */
    private fun uploadFile(file: File) {
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val params = HashMap<String, RequestBody>()
        val bodyPart = MultipartBody.Part.createFormData("tp", file.name, requestFile)
        presenter?.uploadBox(params, bodyPart, true, true)
    }

    /**
     * The update result arrives in showBoxUpdateResult, which reloads the list on success.
     */
    private fun updateBoxName(box: Box, boxName: String) {
        val params = HashMap<String, Any>()
        params["id"] = box.id
        params["boxName"] = boxName
        // The cover is sent only after an upload has set coverUrl. It holds the most recent upload
        // result from the current dialog.
        coverUrl?.let {
            params["cover"] = it
        }
        presenter?.updateBox(params, true, true)
    }

    /**
     * The user id comes from AppUtils here, while delete takes it from UserManager.
     */
    private fun loadBoxes() {
        val params = HashMap<String, Any>()
        params["uid"] = AppUtils.getUserId()
        params["showCount"] = pageSize
        params["currentPage"] = pageNumber
        presenter?.loadBoxPageData(params, true, true)
    }

    /**
     * On success the received list is passed to adapter.addDatas; on failure the server message is
     * shown as a toast.
     */
    override fun showBoxes(response: BaseResponse<BasePageResp<Box>>?) {
        if (response?.isSuccess!!) {
            response.data?.list?.let { adapter!!.addDatas(it) }
        } else {
            showToast(response.message)
        }
    }

    override fun showBoxUpdateResult(response: BaseResponse<Box>?) {
        if (response?.isSuccess!!) {
            loadBoxes()
        } else {
            showToast(response.message)
        }
    }

    override fun refreshAddBoxSuccess(response: BaseResponse<Box>?) {
    }

    /**
     * coverUrl takes src even when it is blank, so a later confirm sends that value. The success
     * toast appears only for a non-empty src.
     */
    override fun showBoxUpload(response: BaseResponse<BoxUpload>?) {
        if (response?.isSuccess!!) {
            response.data?.let {
                coverUrl = it.src
                if (!StringUtils.isEmptyOrNull(coverUrl)) {
                    showToast("上传成功")
                }
            }
        } else {
            showToast(response.message)
        }
    }

    /**
     * A successful delete reloads the list with the same page 1 request used at startup.
     */
    override fun showBoxDeleteResult(response: BaseResponse<Box>?) {
        if (response?.isSuccess!!) {
            loadBoxes()
        } else {
            showToast(response.message)
        }
    }

    companion object
}
