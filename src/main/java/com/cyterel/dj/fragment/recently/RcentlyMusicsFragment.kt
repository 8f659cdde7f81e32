/*
 * Shows the current user's recently listened songs in an indexable list and lets the user play
 * them, or switch to a manage mode and pick songs for batch actions. initView sets up the adapter
 * and its click handlers, then asks the presenter for one page of records. showNearbyListenMusic
 * converts the response into musicList, which playback, selection and the batch helpers all read.
 * Selection is stored in each Music's isChoosed flag. Manage-mode changes go through
 * refreshManageMode, which swaps the header controls and shows or dismisses a bottom popup whose
 * actions first copy the chosen songs into selectedList.
 */
package com.cyterel.dj.fragment.recently

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import butterknife.OnClick
import com.bilibili.magicasakura.widgets.TintTextView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.RecentlyMusicsAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.nearby.ListenMusic
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.moduleupdate.fragment.dialog.SongMoreDialogFragment
import com.cyterel.dj.mvp.presenter.ListenMusicPresenter2
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.ToastUtils
import com.cyterel.dj.utils.ViewUtils
import org.greenrobot.eventbus.EventBus
import popup.AddToBoxPopup
import listener.BoxSelectListener
import frame.core.base.net.callback.ResultCallback
import app.api.media.MediaApi
import popup.CustomPopup
import event.EventMessage
import event.PlayMetaEvent
import app.mvp.NearbyListenMusicView
import me.yokeyword.indexablerv.IndexableLayout
import java.util.ArrayList
import java.util.HashMap

class RcentlyMusicsFragment : BaseMvpFragment<ListenMusicPresenter2>(), NearbyListenMusicView,
    CustomPopup.BaseListView, RecentlyMusicsAdapter.OnSongMoreClickListener {

    @JvmField
    @BindView(R.id.indexableLayout)
    var indexableLayout: IndexableLayout? = null

    @JvmField
    @BindView(R.id.tv_total_music)
    var tvTotalMusic: TextView? = null

    @JvmField
    @BindView(R.id.tv_music_manage)
    var tvMusicManage: TextView? = null

    @JvmField
    @BindView(R.id.tv_check_finish)
    var tvCheckFinish: TextView? = null

    @JvmField
    @BindView(R.id.all_checkBox)
    var allCheckBox: CheckBox? = null

    @JvmField
    @BindView(R.id.tv_play_all)
    var tvPlayAll: TextView? = null

    @JvmField
    @BindView(R.id.ll_all_play)
    var llAllPlay: LinearLayout? = null

    private var adapter: RecentlyMusicsAdapter? = null
    /**
     * The one backing list handed to the adapter and to UIUtils.play, so its order has to match
     * the adapter's original positions.
     */
    private val musicList = arrayListOf<Music>()
    /**
     * These values feed loadRecentMusics. Because pageNum is a fixed val of 1 and the load runs
     * only from initView, only the first page of up to 100 records is requested.
     */
    private val TYPE_MUSIC = "music"
    private val pageSize = 100
    private val pageNum = 1
    private var manageMode: Boolean = false//是否是管理模式
    /**
     * collectChoosed rebuilds this list on every batch action, so its contents only reflect the
     * selection right after that call.
     */
    private val selectedList: MutableList<Music> = ArrayList()
    /**
     * Kept between shows so that refreshManageMode and onDestroyView can dismiss the popup.
     */
    private var popupWindow: CustomPopup? = null

    override fun getLayoutId(): Int = R.layout.fragment_rcently_musics

    override fun initView(savedInstanceState: Bundle?) {
        // Looks up tv_play_all again as a TintTextView to set its left drawable; this local hides
        // the bound field of the same name.
        val tvPlayAll = requireView().findViewById<TintTextView>(R.id.tv_play_all)!!
        tvPlayAll.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.selector_play_all, 0, 0, 0
        )
        indexableLayout?.setLayoutManager(LinearLayoutManager(mContext))
        adapter = RecentlyMusicsAdapter(mContext)
        adapter!!.setShowPlayNum(true)
        adapter?.setOnSongMoreClickListener(this)
        indexableLayout?.setAdapter(adapter)
        // 设置快速选择条样式
        indexableLayout?.setOverlayStyle_Center()
        // In manage mode a tap flips the row's isChoosed and syncs the select-all box; otherwise
        // playback starts in musicList at originalPosition. A negative originalPosition marks a
        // header or footer row, which only shows a toast.
        adapter?.setOnItemContentClickListener { v, originalPosition, currentPosition, data ->
            if (originalPosition >= 0) {
                if (manageMode) {
                    data.isChoosed = !data.isChoosed
                    allCheckBox?.isChecked = isAllChoosed()
                    adapter?.notifyDataSetChanged()
                } else {
                    UIUtils.play(activity as AppCompatActivity?, originalPosition, musicList, data.albumId)
                    adapter?.notifyDataSetChanged()
                }
            } else {
                ToastUtils.show("选中Header/Footer:" + data.title + "  当前位置:" + currentPosition)
            }
        }
        adapter?.setOnItemTitleClickListener { v, currentPosition, indexTitle ->
            ToastUtils.show("选中:$indexTitle  当前位置:$currentPosition")
        }
        // The load runs after the adapter is attached, so the response has an adapter to fill.
        loadRecentMusics()
    }

    override fun initInjector() {
        fragmentComponent.injectRcentlyMusicsFragment(this)
    }

    override fun onDestroyView() {
        // Dismissing here stops the popup from outliving the view it was shown over. Clearing the
        // field lets showManagePopup build a new one later.
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroyView()
    }

    override fun showNearbyListenMusic(response: BaseResponse<BasePageResp<ListenMusic>>?) {
        // musicList is replaced only when the response succeeds and both data and its list are
        // non-null; otherwise the old list stays. A failed response shows its message.
        if (response?.isSuccess!!) {
            val resData = response?.data
            if (resData != null) {
                val records = resData.list
                if (records != null) {
                    // The list is cleared before refilling so that a repeated load replaces the
                    // records instead of appending to them.
                    musicList.clear()
                    for (listenMusic in records) {
                        musicList.add(MusicUtils.getListenMusic(listenMusic))
                    }
                    adapter?.setDatas(musicList)
                    // The total label is formatted from musicList.size; for example, 37 records
                    // put "37" into total_music_size.
                    tvTotalMusic?.text =
                        resources.getString(R.string.total_music_size, musicList.size.toString())
                }
            }
        } else {
            showShortToast(response?.message)
        }
    }

    override fun refreshFailed(msg: String) {

    }

    fun showManagePopup() {
        // Returns early while the popup is already showing, so entering manage mode again doesn't
        // stack a second popup.
        if (popupWindow?.isShowing == true) return
        val popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_download_bottom_up, null)
        ViewUtils.measureView(popupView)
        popupWindow = CustomPopup.Builder(mContext)
            .setView(popupView)
            //设置宽高，ConstraintLayout或其他
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            //透明度
            .setBackgroundAlpha(1f)
            //动画
            .setAnimationStyle(R.style.AnimUp)
            .create()

        val llPlayNext = popupView.findViewById<LinearLayout>(R.id.ll_play_next)!!
        val llAddMusicBox = popupView.findViewById<LinearLayout>(R.id.ll_add_music_box)!!
        val llBatchDownload = popupView.findViewById<LinearLayout>(R.id.ll_batch_download)!!
        val tvBatchDownload = popupView.findViewById<TextView>(R.id.tv_batch_download)!!
        val llDeleteRecord = popupView.findViewById<LinearLayout>(R.id.ll_delete_record)!!
        // In this screen the delete row is hidden and the batch-download row is shown with its own
        // label.
        llDeleteRecord.visibility = View.GONE//需要隐藏
        llBatchDownload.visibility = View.VISIBLE
        tvBatchDownload.text = "下载"

        // Each action works on the current selection before leaving manage mode.
        // refreshManageMode(false) clears every isChoosed flag, so running it first would leave
        // the action an empty selection.
        llPlayNext.setOnClickListener {
            addSelectedToPlayQueue()
            manageMode = false
            refreshManageMode()
        }
        //收藏歌曲到歌单
        llAddMusicBox.setOnClickListener {
            addSelectedToBox()
            manageMode = false
            refreshManageMode()
        }
        //批量下载
        llBatchDownload.setOnClickListener {
            downloadSelected()
            manageMode = false
            refreshManageMode()
        }
        llDeleteRecord.setOnClickListener {
            manageMode = false
            refreshManageMode()
        }
        // Anchored to the bottom of the activity's content view.
        popupWindow?.showAtLocation(
            activity?.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0
        )
    }

    override fun onMoreClick(v: View, pos: Int, music: Music?) {

        // Most menu callbacks only dismiss the dialog. Add-to-box posts EventMessage 2023 on the
        // default EventBus, share opens ShareDialogFragment, and download acts on this method's
        // music argument.
        SongMoreDialogFragment.newInstance(music, pos).setListener(object : SongMoreDialogFragment.OnSongMoreListener {
            override fun onPlayNext(dialog: SongMoreDialogFragment?, song: Music?, position: Int) {
                dialog?.dismiss()
            }

            override fun onMusicLike(dialog: SongMoreDialogFragment?, song: Music?) {
                dialog?.dismiss()
            }

            override fun onMusicComment(dialog: SongMoreDialogFragment?, song: Music?) {
                dialog?.dismiss()
            }

            override fun onSetupRing(dialog: SongMoreDialogFragment?, song: Music?) {
                dialog?.dismiss()
            }

            override fun addMusicBox(dialog: SongMoreDialogFragment?, song: Music?) {
                EventBus.getDefault().post(EventMessage<Any>(2023))
                dialog?.dismiss()
            }

            override fun onMusicShare(dialog: SongMoreDialogFragment?, song: Music?) {
                dialog?.dismiss()
                ShareDialogFragment.newInstance(song).showIt(activity as AppCompatActivity?)
            }

            override fun onFeedback(dialog: SongMoreDialogFragment?, song: Music?) {
                dialog?.dismiss()
            }

            override fun onDelete(dialog: SongMoreDialogFragment?, song: Music?) {
                dialog?.dismiss()
            }

            override fun downloadMusic(dialog: SongMoreDialogFragment?, song: Music?, position: Int) {
                dialog?.dismiss()
                // music is the nullable argument of onMoreClick, not the callback's song, so it is
                // checked before the download.
                if (music != null) {
                    MusicUtils.showDownload(activity as AppCompatActivity, music)
                }
            }

        }).showIt(activity as AppCompatActivity?)
    }

    override fun getChildView(v: View, pos: Int) {

    }

    /**
     * 更新播放状态
     */
    override fun onPlayMetaChanged(event: PlayMetaEvent?) {
        // Redraws every row when the playing track changes, so the rows can show the current play
        // state.
        adapter?.notifyDataSetChanged()
    }

    /**
     * The manage and finish buttons switch the mode, the checkbox pushes its new checked state to
     * every song, and play-all starts from the top.
     */
    @OnClick(R.id.tv_music_manage, R.id.tv_check_finish, R.id.all_checkBox, R.id.ll_all_play)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_music_manage -> {
                manageMode = true
                refreshManageMode()
            }
            R.id.tv_check_finish -> {
                manageMode = false
                refreshManageMode()
            }
            R.id.all_checkBox -> {
                toggleAllChoosed()
            }
            R.id.ll_all_play ->
                if (musicList.size > 0) {
                    // Playback starts at index 0 of musicList and passes the first song's mid. The
                    // size check keeps an empty list from reaching musicList[0].
                    UIUtils.play(activity as AppCompatActivity?, 0, musicList, musicList[0].mid)
                    adapter?.notifyDataSetChanged()
                }
        }
    }

    /**
     * 是否全部选中
     */
    private fun isAllChoosed(): Boolean {
        // On an empty list the loop never runs and true is returned, so the select-all box ends up
        // checked when there are no songs.
        var allChoosed = true
        for (music in musicList) {
            if (!music.isChoosed) {
                allChoosed = false
                break
            }
        }
        return allChoosed
    }

    /**
     * 收集所有选中的歌曲
     *
     * @return 是否有选中的歌曲
     */
    private fun collectChoosed(): Boolean {
        // The list is cleared first, so songs picked for an earlier batch action don't carry over.
        selectedList.clear()
        for (music in musicList) {
            if (music.isChoosed) {
                selectedList.add(music)
            }
        }
        return selectedList.isNotEmpty()
    }

    /**
     * 切换管理模式
     */
    private fun refreshManageMode() {
        // The adapter is switched to edit mode before the redraw, so rows show or hide their
        // selection state to match manageMode.
        adapter?.setEditMode(manageMode)
        adapter?.notifyDataSetChanged()
        if (manageMode) {
            tvMusicManage?.visibility = View.GONE
            llAllPlay?.visibility = View.GONE
            tvCheckFinish?.visibility = View.VISIBLE
            allCheckBox?.visibility = View.VISIBLE
            showManagePopup()
        } else {
            tvMusicManage?.visibility = View.VISIBLE
            llAllPlay?.visibility = View.VISIBLE
            tvCheckFinish?.visibility = View.GONE
            allCheckBox?.visibility = View.GONE
            // The selection is cleared before the popup is dismissed, so leaving manage mode by
            // any route starts the next session with nothing chosen.
            clearChoosed()
            popupWindow?.dismiss()
        }
    }

    /**
     * 清除选择
     */
    private fun clearChoosed() {
        for (music in musicList) {
            if (music.isChoosed) {
                music.isChoosed = false
            }
        }
        // After clearing, a non-empty list gives false here, so the select-all box is unchecked.
        allCheckBox?.isChecked = isAllChoosed()
        adapter?.notifyDataSetChanged()
    }

    /**
     * 选中所有
     *
     */
    private fun toggleAllChoosed() {
        for (music in musicList) {
            // Reads the checkbox after the click has already changed it, so checking marks every
            // song and unchecking clears every song. The !! throws if the view isn't bound.
            music.isChoosed = allCheckBox!!.isChecked
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 添加选中到播放队列
     */
    private fun addSelectedToPlayQueue() {
        if (!collectChoosed()) {
            showShortToast("请选择音乐")
            return
        }
        MusicUtils.addPlayQueue(selectedList)
    }

    /**
     * 下载选中的歌曲
     *
     */
    private fun downloadSelected() {
        if (!collectChoosed()) {
            showShortToast("请选择音乐")
            return
        }
        MusicUtils.batchDownload(activity as AppCompatActivity, selectedList)
    }

    /**
     * 收藏歌曲到歌单
     *
     */
    private fun addSelectedToBox() {
        if (!collectChoosed()) {
            showShortToast("请选择音乐")
            return
        }
        // Joins the selected mids with commas. For mids a, b and c the builder holds "a,b,c," and
        // the trailing comma is then removed, giving "a,b,c".
        val muids: MutableList<String?> = ArrayList()
        for (music in selectedList) {
            muids.add(music.mid)
        }
        val builder = StringBuilder()
        for (i in muids.indices) {
            builder.append(muids[i]).append(",")
        }
        if (builder.lastIndexOf(",") != -1) {
            builder.deleteCharAt(builder.lastIndexOf(","))
        }
        showBoxDialog(builder.toString())
    }

    /**
     * 加载最近音乐
     */
    private fun loadRecentMusics() {
        // Request parameters for the first page of music-type listen records for the current user
        // id.
        val params: HashMap<String, Any> = HashMap()
        val uid: String = AppUtils.getUserId()
        params["uid"] = uid
        params["type"] = TYPE_MUSIC
        params["showCount"] = pageSize
        params["currentPage"] = pageNum
        mPresenter?.loadListenMusic(params, true, true)
    }

    /**
     * 选择歌单并收藏歌曲
     *
     * @param musicIds 逗号分隔的歌曲id
     */
    private fun showBoxDialog(musicIds: String) {
        // The user's box list is fetched first. On success a popup lets the user pick a box, which
        // adds the ids, or open AddBoxDialogFragment; on error the message is shown as a toast.
        MediaApi.getBoxList(object : ResultCallback<List<Box?>> {
            override fun success(result: List<Box?>?) {
                AddToBoxPopup.showAddToBoxDialog(mActivity, result, object : BoxSelectListener {
                    override fun addBox(anchor: View) {
                        AddBoxDialogFragment.newInstance().showIt(activity as AppCompatActivity?)
                    }

                    override fun addMusicToBox(box: Box) {
                        // The qualified this is needed because inside the anonymous
                        // BoxSelectListener a bare addMusicToBox would resolve to the listener's
                        // own method.
                        this@RcentlyMusicsFragment.addMusicToBox(musicIds, box)
                    }
                })
            }

            override fun error(errorMsg: String) {
                showShortToast(errorMsg)
            }
        })
    }

    private fun addMusicToBox(musicIds: String, box: Box?) {
        // box!! throws on a null box. On success EventMessage 2023 is posted on the default
        // EventBus and the server's message is shown.
        MediaApi.addMusicToBox(musicIds, box!!, object : ResultCallback<BaseResponse<Box>> {
            override fun success(result: BaseResponse<Box>?) {
                EventBus.getDefault().post(EventMessage<Any>(2023))
                showShortToast(result?.message)
            }

            override fun error(errorMsg: String) {
                showShortToast(errorMsg)
            }
        })
    }
}
