/*
 * Lets the user pick local songs, choose a category, set a gold price and a play mode, and then
 * upload each song as a multipart request. Tapping the chooser opens ScanMusicsActivity with
 * request code 1008. The song IDs it returns are resolved into selectedMusics and shown in the
 * UploadingAdapter. Categories come from the presenter through showClassify and fill a dropdown
 * popup. The upload click sends one request per existing file, with progress pushed to the
 * adapter. Responses arrive in showUpResult, which counts successes against uploadTotal and prunes
 * finished songs once the whole batch has succeeded.
 */
package com.cyterel.dj.modules.mine.upload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.cyterel.dj.R
import com.cyterel.dj.adapter.PopupClassifyAdapter
import com.cyterel.dj.adapter.UploadingAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.UpResp
import com.cyterel.dj.bean.dance.Classify
import com.cyterel.dj.bean.dance.ClassifyResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.modules.mine.local.ScanMusicsActivity
import com.cyterel.dj.mvp.presenter.ClassifyUploadPresenter
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.loader.SongLoader
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ViewUtils
import com.cyterel.dj.widget.ThumbnailView
import app.mvp.UpClassifyView
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import popup.CustomPopup
import upload.ProgressRequestBody

/**
 * Implements UpClassifyView so the presenter can report back through showClassify, showUpResult
 * and refreshFailed.
 */
class UploadMusicActivity : BaseMvpActivity<ClassifyUploadPresenter>(), UpClassifyView {

    @JvmField
    @BindView(R.id.rg_is_singlePlay)
    var rgSinglePlay: RadioGroup? = null
    @JvmField
    @BindView(R.id.rb_yes_play)
    var rbYes: RadioButton? = null
    @JvmField
    @BindView(R.id.rb_no_play)
    var rbNo: RadioButton? = null
    @JvmField
    @BindView(R.id.tv_classify_choose)
    var tvClassifyChoose: TextView? = null
    @JvmField
    @BindView(R.id.uploading_recyclerView)
    var mRecyclerView: RecyclerView? = null
    @JvmField
    @BindView(R.id.et_inpout_gold)
    var etGold: EditText? = null
    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null
    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null
    @JvmField
    @BindView(R.id.iv_header_right)
    var ivHeaderRight: ThumbnailView? = null
    @JvmField
    @BindView(R.id.tv_chooser_musics)
    var tvChooserMusics: TextView? = null
    private var uploadingAdapter: UploadingAdapter? = null
    private var classifyPopup: CustomPopup? = null
    private var classifies: List<Classify>? = null
    /**
     * Replaced as a whole on each pick result and shared with the adapter. Entries are nullable
     * because whatever SongLoader.getMusicInfo returns is stored unchecked.
     */
    private val selectedMusics = mutableListOf<Music?>()
    /**
     * Set only in onClassifySelected. Uploads need it to be non-null, and the progress listener
     * reads its className through getClassify with !!.
     */
    private var selectedClassify: Classify? = null
    /**
     * 1 when the yes radio button is checked, 0 for no; it starts at 1 to match the default. It is
     * sent as the "eb" form field.
     */
    private var playMode: Int = 1
    /**
     * Captured from the input once per upload click and reused by every uploadFile call in that
     * batch.
     */
    private var gold: String? = null
    private val bitrates = mutableListOf<String>()
    /**
     * Counts successful upload responses; the completion toast fires only when it equals the
     * number of songs sent in the current batch.
     */
    private var uploadedCount = 0
    /**
     * Counts only the files actually sent. For example, with 3 songs selected and one file
     * missing, this is 2, and the completion branch needs 2 successes.
     */
    private var uploadTotal = 0

    companion object {

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) {
            finish()
        }
        setHeaderTitle("上传歌曲")
        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        uploadingAdapter = UploadingAdapter(activity)
        mRecyclerView?.adapter = uploadingAdapter
        // Until the response reaches showClassify, classifies stays null, so the popup opens with
        // no data.
        loadClassifies()

        // Maps the radio IDs to playMode; any other ID leaves the current value unchanged.
        rgSinglePlay?.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.rb_yes_play -> playMode = 1
                R.id.rb_no_play -> playMode = 0
            }
        }
    }

    private fun loadClassifies() {
        val params = HashMap<String, Any>()
        params["parentId"] = 0
        params["sub"] = 1
        params["type"] = "m"
        mPresenter?.loadClassify(params, true, true)
    }

    override fun getLayoutId(): Int = R.layout.activity_upload_music

    override fun initActivityInjector() {
        activityComponent.injectUploadMusicActivity(this)
    }

    @OnClick(R.id.ll_chooser_musics)
    fun onClick(view: View) {
        val intent = Intent(activity, ScanMusicsActivity::class.java)
        // The request code must match the 1008 checked in onActivityResult.
        startActivityForResult(intent, 1008)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && requestCode == 1008 -> {
                data?.let {
                    val ids = it.getStringArrayListExtra("musics_ids")
                    ids?.let {
                        // A new pick replaces earlier picks. The `it!!` below throws if the
                        // returned list holds a null ID.
                        selectedMusics.clear()
                        ids.forEach {
                            val musicInfo = SongLoader.getMusicInfo(it!!)
                            selectedMusics.add(musicInfo)
                        }
                        uploadingAdapter?.addDatas(selectedMusics)
                    }
                }
            }
        }
    }

    @OnClick(R.id.tv_upload_music)
    fun onUploadClick() {
        // With nothing selected it returns silently, before the login, gold and category checks.
        if (selectedMusics.size == 0) {
            return
        }

        gold = etGold?.text.toString()
        if (StringUtils.isEmptyOrNull(AppUtils.getUserId())) {
            showToast("请先登录")
            return
        }
        if (StringUtils.isEmptyOrNull(gold)) {
            showToast("请输入下载所需金币")
            return
        }
        if (selectedClassify == null) {
            showToast("请选择音乐分类")
            return
        }

        // Both counters are reset per batch. uploadTotal goes up just before each dispatch, so it
        // ends equal to the number of uploadFile calls.
        uploadedCount = 0
        uploadTotal = 0
        selectedMusics.forEach { music ->
            if (!StringUtils.isEmptyOrNull(music?.uri)) {
                Log.i(TAG, "upload musicUri:${music?.uri}")
                val upFile = File(music?.uri.toString())
                // Songs with an empty uri or a missing file are skipped without any message.
                if (upFile.exists()) {
                    uploadTotal++
                    uploadFile(music, upFile)
                }
            }
        }
    }

    /**
     * Builds the four text parts and the file part for one song. The progress listener is bound to
     * this song so the adapter can update its row.
     */
    private fun uploadFile(music: Music?, file: File) {
        Log.i(TAG, "upload upFile:${file.name}==${file.path}")
        val uid = AppUtils.getUserId()
        val fileRequestBody = ProgressRequestBody(file, "multipart/form-data"
                , UploadProgressListener(music, this))
        val ruid = RequestBody.create("text/plain".toMediaTypeOrNull(), uid)
        val rgold = RequestBody.create("text/plain".toMediaTypeOrNull(), gold.toString())
        // The !! relies on the selectedClassify null check in onUploadClick, which runs before any
        // call here.
        val rclassId = RequestBody.create("text/plain".toMediaTypeOrNull(), selectedClassify!!.id)
        val reb = RequestBody.create("text/plain".toMediaTypeOrNull(), "$playMode")
        val upMap = HashMap<String, RequestBody>()
        upMap["uid"] = ruid
        upMap["gold"] = rgold
        upMap["classId"] = rclassId
        // These map keys become the multipart field names the server reads.
        upMap["eb"] = reb
        try {
            // The file name is URL-encoded in UTF-8, so "my song.mp3" is sent as "my+song.mp3".
            val part = MultipartBody.Part.createFormData("files", URLEncoder.encode(file.name, "UTF-8")
                    , fileRequestBody)
            Log.i(TAG, "upload upMap:$upMap")
            mPresenter!!.uploadFile(upMap, part, true, true)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    @OnClick(R.id.tv_classify_choose)
    fun chooseClassify(view: View) {
        showClassifyPopup()
    }

    /**
     * A new popup and adapter are built on each tap. If tvClassifyChoose is null, classifyPopup
     * becomes null and nothing is shown.
     */
    private fun showClassifyPopup() {
        val layoutInflater = LayoutInflater.from(activity)
        val popupView = layoutInflater.inflate(R.layout.popup_classify_dropdown, null)
        ViewUtils.measureView(popupView)
        classifyPopup = tvClassifyChoose?.let {
            CustomPopup.Builder(this)
                    .setView(popupView)
                    .setSize(it.width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackgroundAlpha(0.9f)
                    .setAnimationStyle(R.style.AnimDown)
                    .create()
        }

        //处理popup的点击事件
        val classifiesRecyclerView = popupView.findViewById<RecyclerView>(R.id.classifys_recyclerView)!!
        classifiesRecyclerView.layoutManager = LinearLayoutManager(activity)
        val popupClassifyAdapter = PopupClassifyAdapter(this)
        classifiesRecyclerView.adapter = popupClassifyAdapter
        popupClassifyAdapter.addDatas(classifies)
        // The position from the click indexes classifies directly, which works because the adapter
        // was filled from that same list.
        popupClassifyAdapter.setOnItemClickListener { view, adapterPosition ->
            onClassifySelected(view, adapterPosition)
        }

        classifyPopup?.showAsDropDown(tvClassifyChoose)
    }

    private fun onClassifySelected(view: View, position: Int) {
        // classifies?.get throws IndexOutOfBounds for a position outside the list. It yields null
        // only when the list is unset, and then the popup stays open.
        selectedClassify = classifies?.get(position)
        if (selectedClassify == null) return
        tvClassifyChoose?.text = selectedClassify?.className
        classifyPopup?.dismiss()
    }

    /**
     * Called from UploadProgressListener, which cannot reach the private field directly.
     */
    fun getClassify(): Classify? {
        return selectedClassify
    }

    override fun showUpResult(upResp: UpResp?) {
        Log.i("TAG", "refreshSuccess UpResp:$upResp")
        // A failed response only shows its message and does not count. If any song in the batch
        // fails, uploadedCount never reaches uploadTotal and the completion branch does not run.
        if (upResp?.isSuccess!!) {
            uploadedCount ++
            bitrates.add(upResp.bitrate)
            // All songs are counted as done only when every song sent has reported success.
            if (uploadedCount == uploadTotal) {
                Log.i("TAG", "refreshSuccess kbpsList:$bitrates")
                showToast("上传成功")
                // Uses the iterator's remove so entries can be dropped while looping. Removed
                // entries have their finished flag at 1, which this class never sets.
                selectedMusics.iterator().apply {
                    while (hasNext()) {
                        val music = next()
                        if (music?.finished == 1) {
                            remove()
                        }
                    }
                }
                // Passes the pruned list back so the adapter shows only the songs that are left.
                uploadingAdapter?.addDatas(selectedMusics)
            }
        } else {
            showToast(upResp.msg)
        }
    }

    /**
     * Failure messages from the presenter are ignored here.
     */
    override fun refreshFailed(msg: String?) {

    }

    override fun showClassify(classifyResp: ClassifyResp?) {
        // Stores the category list that showClassifyPopup later hands to its adapter and
        // onClassifySelected indexes into.
        if (classifyResp?.isSuccess!!) {
            classifies = classifyResp.data
        } else {
            showToast(classifyResp.message)
        }
    }

    /**
     * One instance per uploaded song, holding the activity so each progress tick can update that
     * song's row.
     */
    private class UploadProgressListener constructor(private val music: Music?
                                                     , private val activity: UploadMusicActivity) : ProgressRequestBody.ProgressListener {
        override fun onProgressUpdate(percent: Int) {
            Log.e(TAG, "onProgressUpdate: $percent")
            music!!.let { music ->
                music.speed = percent
                music.classifyName = activity.getClassify()!!.className
                activity.uploadingAdapter!!.updateSpeed(music, percent)
            }
        }

    }
}
