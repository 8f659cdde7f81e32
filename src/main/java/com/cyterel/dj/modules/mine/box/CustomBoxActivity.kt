/*
 * Shows the user's custom music boxes in a list and lets them add, rename, re-cover and delete
 * boxes through a dialog and a bottom popup. Every server call goes through the injected
 * presenter, and its results come back through the BoxUploadView callbacks, which show a toast
 * and, on success, request the list again. Picking a cover runs in a fixed order: the dialog
 * clears coverUrl, tapping the cover area asks for storage permission, the picker returns images,
 * and each image is converted and uploaded. The upload callback then stores the returned address
 * in coverUrl, which the dialog's confirm button reads. The add and edit dialogs share the same
 * view fields and coverUrl, and each new dialog overwrites them.
 */
package com.cyterel.dj.modules.mine.box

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
import butterknife.OnClick

import com.bilibili.magicasakura.widgets.TintTextView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MusicBoxAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.box.BoxUpload
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.BoxUploadPresenter
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.FileUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ViewUtils
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import app.glide2.ImageLoader
import app.glide2.UserManager
import app.mvp.BoxUploadView
import event.PlayMetaEvent
import popup.CustomPopup
import picture.PictureSelectorHelper

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import permission.PermissionCallback
import permission.PermissionOptions

/**
 * Acts as the MVP view for box requests, as the popup's list view and as the adapter's click
 * listener, so the row taps, popup actions and network results all meet in this one object.
 */
class CustomBoxActivity : BaseMvpActivity<BoxUploadPresenter>(), BoxUploadView, CustomPopup.BaseListView, MusicBoxAdapter.OnBoxClickListener {

    /**
     * Holds the last non-null picker result and hands it back to the picker the next time it
     * opens.
     */
    private var selectedMedia: List<LocalMedia> = ArrayList()

    @JvmField
    @BindView(R.id.music_box_recyclerView)
    var mRecyclerView: RecyclerView? = null
    @JvmField
    @BindView(R.id.tv_add_music_box)
    var tvAddBox: TintTextView? = null
    @JvmField
    @BindView(R.id.tv_total_size)
    var tvTotalSize: TextView? = null

    private var adapter: MusicBoxAdapter? = null

    private var popupWindow: CustomPopup? = null

    /**
     * These five dialog views are assigned again each time either dialog opens, so they always
     * refer to the most recently opened dialog, which is the one the picker preview draws into.
     */
    private var boxNameEdit: EditText? = null
    private var foregroundLayout: LinearLayout? = null
    private var thumbnailView: ImageView? = null
    private var confirmView: TextView? = null
    private var cancelView: TextView? = null

    /**
     * Set from the add dialog's text field when confirm is pressed, then read by submitNewBox; the
     * edit path passes its name as an argument.
     */
    private var boxName: String? = null
    /**
     * Only the cover upload response sets this, and opening the add or edit dialog clears it, so
     * a cover is sent only with the dialog it was uploaded in.
     */
    private var coverUrl: String? = null

    /**
     * Both values are fixed, so every list request asks for the first page of 10 boxes.
     */
    private val pageSize = 10
    private val pageIndex = 1

    companion object {}

    override fun getLayoutId(): Int = R.layout.activity_custom_box

    override fun initActivityInjector() {
        activityComponent.injectCustomBoxActivity(this)
    }

    /**
     * Sets up the header, the list and the adapter before the first load, so the showBoxes
     * callback always finds an adapter to fill.
     */
    override fun initData(bundle: Bundle?) {
        tvAddBox?.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.selector_add_box,
            0,
            0,
            0
        )
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("自定义")

        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = MusicBoxAdapter(mContext)
        adapter?.setOnBoxClickListener(this)
        mRecyclerView?.adapter = adapter

        requestMusicBoxList()
    }

    override fun refreshFailed(message: String?) {}

    /**
     * After a box is created, the whole list is requested again so that the new box appears, and
     * the server's message is shown in either case.
     */
    override fun refreshAddBoxSuccess(response: BaseResponse<Box>?) {
        if (response?.isSuccess!!) {
            showToast(response.message)
            requestMusicBoxList()
        } else {
            showToast(response.message)
        }
    }

    override fun showBoxes(response: BaseResponse<BasePageResp<Box>>?) {
        if (response?.isSuccess!!) {
            response.data?.list?.let { list ->
                adapter?.addDatas(list)
                // The count comes from the adapter holding only this page, not from the server.
                tvTotalSize?.text = getString(R.string.box_size, adapter?.itemCount.toString())
            }
        } else {
            showToast(response.message)
        }
    }

    /**
     * Stores the uploaded cover's address for the dialog that is open. The success toast appears
     * only when the address is non-empty, and a success response with no data leaves coverUrl
     * unchanged.
     */
    override fun showBoxUpload(response: BaseResponse<BoxUpload>?) {
        if (response?.isSuccess!!) {
            response.data?.let { data ->
                coverUrl = data.src
                if (!StringUtils.isEmptyOrNull(coverUrl)) {
                    showToast("上传成功")
                }
            }
        } else {
            showToast(response.message)
        }
    }

    /**
     * A successful edit reloads the list without a toast, unlike add and delete.
     */
    override fun showBoxUpdateResult(response: BaseResponse<Box>?) {
        if (response?.isSuccess!!) {
            requestMusicBoxList()
        } else {
            showToast(response.message)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    @OnClick(R.id.tv_add_music_box)
    fun onViewClick(view: View) {
        if (view.id == R.id.tv_add_music_box) {
            showInputDialog()
        }
    }

    /**
     * Rebinds every row when the playback metadata changes.
     */
    override fun onMetaChanged(event: PlayMetaEvent?) {
        adapter?.notifyDataSetChanged()
    }

    override fun getChildView(view: View?, position: Int) {}

    override fun onBoxMoreClick(view: View?, position: Int, box: Box?) {
        if (box != null) {
            showMoreDialog(box)
        }
    }

    /**
     * Opens the box's track list, keyed by the tapped box's id and name.
     */
    override fun onBoxItemClick(view: View?, position: Int, box: Box?) {
        BoxChildMusicsActivity.start(mContext, box?.id!!, box.boxName!!)
    }

    /**
     * Called only once both storage permissions have been granted; a cancelled pick changes
     * nothing.
     */
    fun openMediaPicker() {
        PictureSelectorHelper.selectPicture(this, this.selectedMedia, callback = object : PictureSelectorHelper.PictureSelectCallback {
            override fun onCancel() {}

            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result != null) {
                    handleSelectedMedia(result)
                }
            }
        })
    }

    /**
     * Every selected image is previewed in the same thumbnail, so the last image stays visible.
     * Each file that exists on disk is converted and uploaded, and each upload response overwrites
     * coverUrl, so the response that arrives last decides the cover.
     */
    private fun handleSelectedMedia(result: ArrayList<LocalMedia>) {
        this.selectedMedia = result
        for (media in result) {
            Log.i("图片-----》", media.path)

            // 预览选中图片
            val previewView = this.thumbnailView
            if (previewView != null) {
                val requestBuilder = ImageLoader.with(mContext).load(media.path)
                requestBuilder.into(previewView)
            }

            // 上传封面文件
            val originalFile = File(media.path)
            if (originalFile.exists()) {
                val pngFile = FileUtils.convertJpegToPng(originalFile)
                uploadCover(pngFile)
            }
        }
    }

    /**
     * Lists are always requested for the user id from AppUtils, while delete sends the uid from
     * UserManager.
     */
    private fun requestMusicBoxList() {
        val params = HashMap<String, Any>()
        params["uid"] = AppUtils.getUserId()
        params["showCount"] = pageSize
        params["currentPage"] = pageIndex
        presenter?.loadBoxPageWithLoading(params, true, true)
    }

    /**
     * Clears any cover left over from an earlier dialog before building a new one. Touching
     * outside does not dismiss the dialog, so only cancel or a valid confirm closes it.
     */
    private fun showInputDialog() {
        coverUrl = null
        val dialog = Dialog(this, R.style.dialog)
        dialog.setContentView(R.layout.dialog_add_music_box)
        dialog.setCanceledOnTouchOutside(false)

        boxNameEdit = dialog.findViewById(R.id.et_box_name)
        foregroundLayout = dialog.findViewById(R.id.ll_box_foreground)
        thumbnailView = dialog.findViewById(R.id.iv_box_thumbnail)
        confirmView = dialog.findViewById(R.id.tv_box_confirm)
        cancelView = dialog.findViewById(R.id.tv_box_cancel)

        cancelView?.setOnClickListener {
            dialog.dismiss()
        }

        // An empty name keeps the dialog open with a prompt. Otherwise the box is submitted and
        // the dialog closes without waiting for the server's reply.
        confirmView?.setOnClickListener {
            boxName = boxNameEdit!!.text.toString()
            if (StringUtils.isEmptyOrNull(boxName)) {
                showToast("请输入名称")
                return@setOnClickListener
            }
            submitNewBox()
            dialog.dismiss()
        }

        foregroundLayout?.setOnClickListener {
            requestStoragePermission()
        }

        dialog.show()
    }

    /**
     * The cover is sent only when an upload finished with a non-empty address after this dialog
     * opened; otherwise the box is created with just uid and name.
     */
    private fun submitNewBox() {
        val params = HashMap<String, Any>()
        params["uid"] = AppUtils.getUserId()
        boxName?.let { params["boxName"] = it }
        if (coverUrl != null && !StringUtils.isEmptyOrNull(coverUrl)) {
            coverUrl?.let { params["cover"] = it }
        }
        presenter?.addBox(params, true, true)
    }

    /**
     * Returns early while a popup is still showing, so repeated taps cannot stack popups. Each
     * call builds a new popup bound to the tapped box.
     */
    private fun showMoreDialog(box: Box) {
        if (popupWindow?.isShowing == true) return

        val view = LayoutInflater.from(this).inflate(R.layout.popup_edit_music_box, null)
        // The view is measured before it is given to the builder, which sizes the popup to full
        // width and content height.
        ViewUtils.measureView(view)

        popupWindow = CustomPopup.Builder(this)
            .setView(view)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackgroundAlpha(0.9f)
            .setAnimationStyle(R.style.AnimUp)
            .create()

        bindPopupActions(view, box)
        popupWindow?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Each action closes the popup after starting its work.
     */
    private fun bindPopupActions(view: View, box: Box) {
        val playAll = view.findViewById<TintTextView>(R.id.tv_box_play_all)!!
        val edit = view.findViewById<TintTextView>(R.id.tv_box_edit)!!
        val delete = view.findViewById<TintTextView>(R.id.tv_box_delete)!!

        playAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_play_all, 0, 0, 0)
        edit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_box_edit, 0, 0, 0)
        delete.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_delete_tint, 0, 0, 0)

        playAll.setOnClickListener {}

        edit.setOnClickListener {
            showEditDialog(box)
            popupWindow?.dismiss()
        }

        // Deletes at once, without asking for confirmation; the list is reloaded in
        // showBoxDeleteResult once the server agrees.
        delete.setOnClickListener {
            val params = HashMap<String, Any>()
            params["id"] = box.id
            params["uid"] = UserManager.getInstance().uid
            presenter?.deleteBox(params, true, true)
            popupWindow?.dismiss()
        }
    }

    /**
     * Reuses the add dialog's layout, but fills in the current name and cover. If the cover fails
     * to load, the add-photo icon is shown instead.
     */
    private fun showEditDialog(box: Box) {
        coverUrl = null
        val dialog = Dialog(this, R.style.dialog)
        dialog.setContentView(R.layout.dialog_add_music_box)
        dialog.setCanceledOnTouchOutside(false)

        boxNameEdit = dialog.findViewById(R.id.et_box_name)
        foregroundLayout = dialog.findViewById(R.id.ll_box_foreground)
        thumbnailView = dialog.findViewById(R.id.iv_box_thumbnail)
        confirmView = dialog.findViewById(R.id.tv_box_confirm)
        cancelView = dialog.findViewById(R.id.tv_box_cancel)

        val options = RequestOptions().error(R.drawable.icon_add_photo).dontAnimate()
        val requestBuilder = ImageLoader.with(mContext).load(box.cover).apply(options)
        requestBuilder.into(thumbnailView!!)

        boxNameEdit?.setText(box.boxName)

        cancelView?.setOnClickListener {
            dialog.dismiss()
        }

        // Submits a rename, and possibly a new cover, for this box only when the edited name is
        // non-empty.
        confirmView?.setOnClickListener {
            val editedName = boxNameEdit!!.text.toString()
            if (StringUtils.isEmptyOrNull(editedName)) {
                showToast("请输入名称")
                return@setOnClickListener
            }
            submitBoxEdit(box, editedName)
            dialog.dismiss()
        }

        foregroundLayout?.setOnClickListener {
            requestStoragePermission()
        }

        dialog.show()
    }

    /**
     * The cover is included whenever coverUrl is non-null, so the request carries a new cover only
     * if an upload response arrived while this dialog was open.
     */
    private fun submitBoxEdit(box: Box, boxName: String) {
        val params = HashMap<String, Any>()
        params["id"] = box.id
        params["boxName"] = boxName
        if (coverUrl != null) {
            coverUrl?.let { params["cover"] = it }
        }
        presenter?.updateBox(params, true, true)
    }

    override fun showBoxDeleteResult(response: BaseResponse<Box>?) {
        if (response?.isSuccess!!) {
            showToast("删除成功")
            requestMusicBoxList()
        } else {
            showToast(response.message)
        }
    }

    /**
     * The picker opens only when every requested permission is granted; a partial grant returns
     * without doing anything.
     */
    private fun requestStoragePermission() {
        XXPermissions.with(this)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .permission("android.permission.READ_EXTERNAL_STORAGE")
            .interceptor(PermissionOptions())
            .request(object : PermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) return
                    openMediaPicker()
                }
            })
    }

    /**
     * Sends the converted file as a multipart part named "tp" under its own file name, alongside
     * an empty map of form fields; the resulting address arrives in showBoxUpload.
     */
    private fun uploadCover(file: File) {
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val params = HashMap<String, RequestBody>()
        val filePart = MultipartBody.Part.createFormData("tp", file.name, requestBody)
        presenter?.uploadBox(params, filePart, true, true)
    }
}
