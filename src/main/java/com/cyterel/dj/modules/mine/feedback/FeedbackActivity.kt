/*
 * Collects feedback text, a phone number and optional images picked from the gallery, and sends
 * them through FeedbackPresenter2, which answers in onPhotoUploaded and onFeedbackAdded. On submit
 * the two text fields are checked first. With no images the feedback is sent at once. Otherwise
 * each compressed image is uploaded on its own, and the returned server paths build up in
 * uploadedPaths until their count equals the picked list's size, which triggers submitFeedback.
 * The "from" and "media_id" extras set by Launcher.start decide the type code and the xxId field,
 * and a TextWatcher caps the content at 200 characters while showing a running count.
 */
package com.cyterel.dj.modules.mine.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.cyterel.dj.R
import com.cyterel.dj.adapter.GridImageAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.ImageUpload
import com.cyterel.dj.mvp.presenter.FeedbackPresenter2
import com.cyterel.dj.utils.FileUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.widget.ThumbnailView
import com.cyterel.dj.widget.recycler.FullyGridLayoutManager
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import app.glide2.UserManager
import app.mvp.PhotoUploadView
import kotlinx.android.synthetic.main.activity_feedback.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import permission.PermissionCallback
import permission.PermissionOptions
import picture.PictureSelectorHelper
import java.io.File

class FeedbackActivity : BaseMvpActivity<FeedbackPresenter2>(), PhotoUploadView {
    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null

    @JvmField
    @BindView(R.id.iv_header_right)
    var ivHeaderRight: TextView? = null

    @JvmField
    @BindView(R.id.btn_submit)
    var btnSubmit: Button? = null

    @JvmField
    @BindView(R.id.et_feed_content)
    var etContent: EditText? = null

    @JvmField
    @BindView(R.id.et_feed_phone)
    var etPhone: EditText? = null

    @JvmField
    @BindView(R.id.images_recyclerView)
    var mRecyclerView: RecyclerView? = null
    /**
     * Grid of picked images; its add-image callback starts the permission check and gallery, and
     * pickImages pushes each new selection into it.
     */
    private var adapter: GridImageAdapter? = null
    /**
     * Server paths from successful photo uploads, kept in the order the callbacks arrive;
     * submitFeedback joins them into the img field.
     */
    private val uploadedPaths = arrayListOf<String>()
    /**
     * content and phone are read from the inputs by submit and sent later by submitFeedback, which
     * may run only after all uploads have answered.
     */
    private var content: String? = null
    private var phone: String? = null
    private var imgPaths: String? = null
    private var type = 0
    /**
     * from and mediaId come from the Launcher.start extras via handleIntentExtras; from picks the
     * type code and mediaId the xxId field.
     */
    private var from: String? = null
    private var mediaId: String? = null
    /**
     * Current gallery selection, replaced whole by each non-null picker result; its size is the
     * number of upload responses onPhotoUploaded waits for.
     */
    private var mediaList: List<LocalMedia>? = ArrayList()

    private fun initHeader() {
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener { onBackClicked(it) }
        tvHeaderTitle?.text = "意见反馈"
        ivHeaderRight?.text = "历史反馈"
        ivHeaderRight?.setOnClickListener { onHistoryClicked(it) }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onHistoryClicked(v: View) {
        openActivity(HistoryFeedbackActivity::class.java)
    }

    private fun onAddImageClicked() {
        checkPermissionsAndPick()
    }


    /**
     * Asks for both storage permissions; the gallery opens only when all of them are granted, so a
     * partial grant does nothing.
     */
    private fun checkPermissionsAndPick() {
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .interceptor(PermissionOptions())
            .request(object : PermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        pickImages()
                    }
                }
            })
    }

    fun pickImages() {
        // The current selection is handed to openGallery; a non-null result replaces it and
        // redraws the grid, while a cancel keeps the old selection.
        PictureSelectorHelper.openGallery(this, mediaList, callback = object : PictureSelectorHelper.PictureSelectCallback{
            override fun onResult(results: ArrayList<LocalMedia>?) {
                if (results!=null){
                    mediaList=results
                    adapter?.setData(mediaList)
                    adapter?.notifyDataSetChanged()
                }
            }
            override fun onCancel() {
            }
        })
    }

    private fun uploadImages() {
        // Paths left over from an earlier attempt would keep the count from matching
        uploadedPaths.clear()
        mediaList!!.forEach { localMedia ->
            Log.i("图片-----》", localMedia.path)

            // Only images marked as compressed are sent; each call starts a separate upload whose
            // response arrives in onPhotoUploaded.
            if (localMedia.isCompressed) {
                uploadFile(File(localMedia.path))
            }
        }
    }

    private fun uploadFile(file: File) {
        // The upload uses the file returned by FileUtils.convertJpegToPng, and that file's name
        // becomes the filename of the "file" form-data part.
        val pngFile = FileUtils.convertJpegToPng(file)

        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val fileBody = RequestBody.create(mediaType, pngFile)

        val parameter: MutableMap<String, RequestBody> = HashMap()
        val part =
            MultipartBody.Part.createFormData("file", pngFile.name, fileBody)

        mPresenter?.uploadPhoto(parameter, part, true, true)
    }

    /**
     * Builds the request from state set earlier: token, phone, content, xxId, the optional
     * comma-joined img list and a type code.
     */
    private fun submitFeedback() {
        val params = HashMap<String, Any>()
        params["token"] = UserManager.getInstance().token
        phone?.let { params["phone"] = it }
        content?.let { params["content"] = it }
        // When mediaId is non-null, let returns Unit, so the elvis branch is skipped; only a null
        // mediaId stores the Int -1 instead.
        mediaId?.let { params["xxId"] = it } ?: let { params["xxId"] = -1 }
        if (uploadedPaths.size != 0) {
            // Example: paths ["a.png","b.png"] build "a.png,b.png,", and the trailing comma is
            // removed to give "a.png,b.png"; with no uploads the img key is absent.
            val sb = StringBuilder()
            for (uploadedPath in uploadedPaths) {
                sb.append(uploadedPath).append(",")
            }
            if (sb.lastIndexOf(",") != -1) {
                sb.deleteCharAt(sb.lastIndexOf(","))
            }
            imgPaths = sb.toString()
            imgPaths?.let { params["img"] = it }
        }
        // feed_system and feed_music both map to 2 and feed_video to 3, while any other value,
        // including a null from, maps to 1.
        type = when (from) {
            "feed_system" -> 2
            "feed_music" -> 2
            "feed_video" -> 3
            else -> 1
        }
        params["type"] = type

        mPresenter?.addFeedback(params, true, true)
    }

    override fun initActivityInjector() {
        activityComponent.injectFeedbackActivity(this)
    }

    /**
     * On success the server message is shown and the screen closes; on failure only the message is
     * shown, so the form stays filled for another try.
     */
    override fun onFeedbackAdded(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            showToast(resp.message)
            finish()
        } else showToast(resp.message)
    }

    override fun refreshFailed(msg: String?) {

    }

    /**
     * Either extra may be missing; a null from then gives type 1 and a null mediaId gives xxId -1.
     */
    override fun handleIntentExtras(extras: Bundle?) {
        from = extras?.getString("from")
        mediaId = extras?.getString("media_id")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.tint_appbarLayout)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initHeader()
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mRecyclerView?.layoutManager = manager
        // The adapter's callback is the add-image tile click, which leads to the permission
        // request and then the gallery.
        adapter = GridImageAdapter(mContext) { onAddImageClicked() }
        mRecyclerView?.adapter = adapter

        et_feed_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Records the length before the edit, so afterTextChanged can tell how many
                // characters this edit inserted.
                lengthBefore = s?.length!!
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // start is where the edit begins; the trim below cuts from inside the range
                // inserted at this position.
                changeStart = start
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Example: 195 characters, then 10 pasted at position 50: length 205, overNum 5,
                // allChangeNum 10, startPos 55, endPos 60, so the last 5 pasted characters are
                // dropped and the cursor sits at 55.
                val length = s?.length
                tv_text_length.text = "$length/200"
                if (length!! > maxLength) {
                    val overNum = length - maxLength
                    val allChangeNum = length - lengthBefore
                    val startPos = changeStart + (allChangeNum - overNum)
                    val endPos = changeStart + allChangeNum
                    // s是控件中的全部字符，删除超出部分
                    val deleteText = s!!.delete(startPos, endPos)
                    // 将删除超出部分后剩余部分设置到控件中
                    et_feed_content.setText(deleteText.toString())
                    // 将光标移到正确位置
                    et_feed_content.setSelection(startPos)

                    // The setText above fires this watcher again with 200 characters, which
                    // rewrites the counter to 200/200 without trimming; the toast then reports the
                    // cut.
                    Toast.makeText(
                        this@FeedbackActivity,
                        "已超出最大字数限制",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    /**
     * 字数最大长度
     */
    private val maxLength = 200
    /**
     * changeStart and lengthBefore carry values from the earlier watcher callbacks of the same
     * edit into afterTextChanged.
     */
    var changeStart = 0
    var lengthBefore = 0

    /**
     * Checks content first, then phone, stopping at the first empty one with a toast; with a
     * selection it uploads first, otherwise it sends the feedback directly.
     */
    @OnClick(R.id.btn_submit)
    fun submit() {
        content = etContent?.text.toString()
        phone = etPhone?.text.toString()
        if (StringUtils.isEmptyOrNull(content)) {
            showToast("请输入评论内容")
            return
        }
        if (StringUtils.isEmptyOrNull(phone)) {
            showToast("请输入手机号码")
            return
        }
        if (!mediaList.isNullOrEmpty()) uploadImages()
        else submitFeedback()
    }

    /**
     * Each successful upload with a non-empty path adds that path, and the feedback is sent once
     * the path count equals the selection size; a failed upload shows the server message.
     */
    override fun onPhotoUploaded(resp: ImageUpload?) {
        if (resp?.isSuccess!!) {
            if (!StringUtils.isEmptyOrNull(resp.path)) {
                uploadedPaths.add(resp.path)
                if (uploadedPaths.size == mediaList?.size) {
                    submitFeedback()
                }
            }
        } else showToast(resp.message)
    }

    companion object Launcher {

        /**
         * mediaId may be null; handleIntentExtras then reads a null media_id, and submitFeedback
         * sends xxId -1.
         */
        fun start(context: Context, from: String, mediaId: String?) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("media_id", mediaId)
            context.startActivity(intent)
        }

    }

}
