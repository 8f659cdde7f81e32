/*
 * Lists the locally downloaded videos and offers per-item popups plus a batch manage mode for
 * adding to a box or deleting. loadLocalVideos rebuilds musicList from the download database and
 * hands it to the adapter; every selection flag lives on those Music objects. Taps and menus route
 * through the adapter listeners set in initView. The single popup field is shared by the three
 * popups, and each refuses to open while another is showing. setManageMode or the header buttons
 * flip isManageMode, and updateManageMode then syncs the adapter, the header views, the bottom
 * menu and the selection flags.
 */
package com.cyterel.dj.fragment.local

import android.annotation.SuppressLint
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
import com.cyterel.dj.base.BaseFastFragment
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.db.DownFileDao
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.modules.home.video.VideoPlayActivity
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.FileUtils
import com.cyterel.dj.utils.ToastUtils
import com.cyterel.dj.utils.ViewUtils

import app.glide2.UserManager
import app.video.VideoListAdapter
import app.api.media.MediaApi
import frame.core.base.net.callback.ResultCallback
import popup.CustomPopup

import me.yokeyword.indexablerv.IndexableLayout

/**
 * @Description: 本地视频界面
 */

class LocalVideoFragment : BaseFastFragment(), CustomPopup.BaseListView, VideoListAdapter.OnItemClickListener {

    /**
     * The views bound here are only usable after the layout is bound; every access except the one
     * in initView goes through a safe call.
     */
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
    @BindView(R.id.video_indexableLayout)
    var indexableLayout: IndexableLayout? = null

    @JvmField
    @BindView(R.id.all_checkBox)
    var allCheckBox: CheckBox? = null

    @JvmField
    @BindView(R.id.ll_all_play)
    var llAllPlay: LinearLayout? = null

    @JvmField
    @BindView(R.id.tv_play_all)
    var tvPlayAll: TintTextView? = null

    /**
     * Created in initView; until then every adapter call is a no-op.
     */
    private var adapter: VideoListAdapter? = null
    /**
     * Scratch list shared by single-item and batch actions; each action clears it before filling
     * it, so it never carries over between actions.
     */
    private val selectedMusics = ArrayList<Music>()
    /**
     * Holds whichever popup was built last; the show methods check it so only one is visible at a
     * time.
     */
    private var popup: CustomPopup? = null
    /**
     * Decides whether an item tap toggles selection or opens playback; change it only together
     * with updateManageMode so the UI stays in sync.
     */
    private var isManageMode = false
    /**
     * Backing list given to the adapter; it is cleared and refilled in place on every reload.
     */
    private var musicList: MutableList<Music> = ArrayList()

    override fun getLayoutId(): Int = R.layout.fragment_local_video

    companion object {
        /**
         * Stores the path under the "Path" argument key for the fragment.
         */
        fun newInstance(path: String) =
            LocalVideoFragment().apply {
                arguments = Bundle().apply {
                    putString("Path", path)
                }
            }
    }

    /**
     * The layout manager is set before the adapter, and the load runs last so setDatas reaches an
     * adapter that already exists.
     */
    override fun initView(savedInstanceState: Bundle?) {
        tvPlayAll?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_play_all, 0, 0, 0)
        // Non-null assertion: the binding must have found video_indexableLayout, or this throws.
        indexableLayout!!.setLayoutManager(LinearLayoutManager(mContext))
        adapter = VideoListAdapter(mContext)
        adapter?.setOnItemClickListener(this)
        indexableLayout?.setAdapter(adapter)
        indexableLayout?.setOverlayStyle_Center()

        // 设置点击事件
        adapter?.setOnItemContentClickListener { v, originalPos, currentPos, music ->
            if (originalPos >= 0) {
                // 如果处于管理模式
                if (isManageMode) {
                    // 歌曲选中操作
                    music.isChoosed = !music.isChoosed
                    // Recomputed after each toggle, so unticking one item clears the select-all
                    // box and ticking the last unticked item sets it.
                    allCheckBox?.isChecked = isAllChoosed()
                    adapter?.notifyDataSetChanged()
                } else {
                    // 进入详情界面
                    VideoPlayActivity.startLocal(
                        mContext,
                        "local_video",
                        music.title!!,
                        music.uri!!,
                        "" + music.mid
                    )
                }
            } else {
                // A negative original position marks a header or footer row rather than a list
                // item.
                ToastUtils.showToast("选中Header/Footer:" + music.title + "  当前位置:" + currentPos)
            }
        }

        // 长按点击事件
        adapter?.setOnItemContentLongClickListener { v, originalPos, currentPos, music ->
            showDeletePopup(music)
            true
        }

        // Header点击
        adapter?.setOnItemTitleClickListener { v, currentPos, indexTitle ->
            ToastUtils.showToast(
                "选中:" + indexTitle + "  当前位置:" + currentPos
            )
        }

        // Initial fill; the list is only refreshed again after a delete.
        loadLocalVideos()
    }

    /**
     * 处理全选
     */
    private fun selectAllMusic() {
        // 处理全选
        for (music in musicList) {
            // Reads the checkbox after the click has toggled it and copies that state onto every
            // item.
            music.isChoosed = allCheckBox?.isChecked!!
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 是否全选
     */
    private fun isAllChoosed(): Boolean {
        // An empty list yields true, because no item fails the check.
        for (music in musicList) {
            if (!music.isChoosed) return false
        }
        return true
    }

    /**
     * 收集所有被点击的歌曲
     *
     * @return true 选中的数量不为0 false 选中的数量为0
     */
    private fun collectChoosed(): Boolean {
        // Rebuilt from the flags on each call. For example, with three items of which the second
        // is ticked, it leaves one entry and returns true.
        selectedMusics.clear()
        for (music in musicList) {
            if (music.isChoosed) {
                selectedMusics.add(music)
            }
        }
        return selectedMusics.size != 0
    }

    /**
     * 处理加载本地视频
     */
    private fun loadLocalVideos() {
        // 清空操作
        musicList.clear()
        // Only records whose type equals 2 are kept, which is the video filter in this file.
        val downFileInfos = DownFileDao.queryAll()
        for (downFileInfo in downFileInfos) {
            // 只取视频类型
            if (downFileInfo.type == 2) {
                musicList.add(MusicUtils.fileInfoToMusic(downFileInfo))
            }
        }
        adapter?.setDatas(musicList)
        // Shows the count in the header; with three videos the label reads "（共3首）".
        tvTotalMusic?.text = "（共" + musicList.size + "首）"
    }

    /**
     * 处理显示管理模式
     */
    private fun updateManageMode() {
        // The adapter is told the mode before the redraw, so rows show or hide their selection
        // state.
        adapter?.setSelectable(isManageMode)
        adapter?.notifyDataSetChanged()
        if (isManageMode) {
            tvMusicManage?.visibility = View.GONE
            llAllPlay?.visibility = View.GONE
            tvCheckFinish?.visibility = View.VISIBLE
            allCheckBox?.visibility = View.VISIBLE
            // Entering manage mode opens the batch bottom menu; it is skipped if another popup is
            // already visible.
            showBottomMenu()
        } else {
            tvMusicManage?.visibility = View.VISIBLE
            llAllPlay?.visibility = View.VISIBLE
            tvCheckFinish?.visibility = View.GONE
            allCheckBox?.visibility = View.GONE
            // Leaving manage mode resets every flag, so a later session starts with nothing
            // selected.
            clearChoosed()
            if (popup != null) {
                popup!!.dismiss()
            }
        }
    }

    /**
     * 清空选中状态
     */
    private fun clearChoosed() {
        // After this loop isAllChoosed is false for a non-empty list, and true only when the list
        // is empty.
        for (music in musicList) {
            if (music.isChoosed) {
                music.isChoosed = false
            }
        }
        allCheckBox?.isChecked = isAllChoosed()
        adapter?.notifyDataSetChanged()
    }

    /**
     * 删除视频
     */
    private fun deleteMusics(musics: List<Music>) {
        // An empty selection shows a hint and returns; callers still run their own code after this
        // call.
        if (musics.isEmpty()) {
            showShortToast("请选择需要删除的视频")
            return
        }

        // 删文件和数据库
        for (music in musics) {
            // mid is parsed with toLong, so it must be numeric or this throws; an item with a null
            // mid keeps its database row.
            music.mid?.let {
                DownFileDao.deleteFileInfo(it.toLong())
            }
            // The file is removed only if it exists at the item's uri; the database entry is
            // removed regardless.
            if (FileUtils.fileExists(music.uri)) {
                FileUtils.deleteFile(music.uri)
            }
        }

        showShortToast("删除成功")
        // 刷新数据
        loadLocalVideos()
    }

    private fun showDeletePopup(music: Music) {
        // Guard shared with the other popups: an open popup blocks a new one.
        if (popup != null && popup!!.isShowing) {
            return
        }
        //Bottom Show
        val contentShow = LayoutInflater.from(mContext)
            .inflate(R.layout.popup_local_delete_up, null)
        // The content is measured before the popup is built around it with full width and wrapped
        // height.
        ViewUtils.measureView(contentShow)
        popup = CustomPopup.Builder(mContext)
            .setView(contentShow)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(false)
            .setAnimationStyle(R.style.AnimUp)
            .setListener(this)
            .create()

        val llNextPlay = contentShow.findViewById<LinearLayout>(R.id.ll_play_next)!!
        val llAddMusicBox = contentShow.findViewById<LinearLayout>(R.id.ll_add_music_box)!!
        val llMusicDelete = contentShow.findViewById<LinearLayout>(R.id.ll_music_delete)!!

        //UI
        llNextPlay.alpha = 0.5f
        llNextPlay.isEnabled = false

        // 添加到歌盒
        llAddMusicBox.setOnClickListener { v ->
            selectedMusics.clear()
            selectedMusics.add(music)
            addSelectedToBox()

            popup?.dismiss()
        }

        // 删除
        llMusicDelete.setOnClickListener { v ->
            selectedMusics.clear()
            selectedMusics.add(music)
            deleteMusics(selectedMusics)

            popup?.dismiss()
        }

        // Anchored to the activity's content view at the bottom; activity is asserted, so the
        // fragment must be attached.
        popup?.showAtLocation(
            activity!!.findViewById<View>(android.R.id.content),
            Gravity.BOTTOM, 0, 0
        )
    }

    /**
     * Builds the full action menu for one item, shown when the adapter reports an item click.
     */
    @SuppressLint("SetTextI18n")
    private fun showMoreMenu(music: Music) {
        if (popup != null && popup!!.isShowing) {
            return
        }
        //Bottom Show
        val contentShow = LayoutInflater.from(mContext)
            .inflate(R.layout.popup_download_music, null)
        ViewUtils.measureView(contentShow)
        popup = CustomPopup.Builder(mContext)
            .setView(contentShow)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackgroundAlpha(0.9f)
            .setAnimationStyle(R.style.AnimUp)
            .setListener(this)
            .create()

        val tvSongEq = contentShow.findViewById<TextView>(R.id.tvSongEq)!!
        val tvSongClassify = contentShow.findViewById<TextView>(R.id.tvSongClassify)!!
        val tvSongKbps = contentShow.findViewById<TextView>(R.id.tvSongKbps)!!
        val tvSongBpm = contentShow.findViewById<TextView>(R.id.tvSongBpm)!!
        val tvNextPlay = contentShow.findViewById<TintTextView>(R.id.tv_next_play)!!
        val tvCollMusic = contentShow.findViewById<TintTextView>(R.id.tv_coll_music)!!
        val tvDownMusic = contentShow.findViewById<TintTextView>(R.id.tv_down_music)!!
        val tvCommentMusic = contentShow.findViewById<TintTextView>(R.id.tv_comment_music)!!
        val tvZanMusic = contentShow.findViewById<TintTextView>(R.id.tv_zan_music)!!
        val tvShareMusic = contentShow.findViewById<TintTextView>(R.id.tv_share_music)!!
        val tvFeedBackMusic = contentShow.findViewById<TintTextView>(R.id.tv_feedback_music)!!
        val llMusicDelete = contentShow.findViewById<LinearLayout>(R.id.ll_music_delete)!!

        //UI
        tvSongEq.visibility = View.GONE
        tvSongClassify.visibility = View.GONE
        tvSongKbps.visibility = View.GONE
        tvSongBpm.visibility = View.GONE

        tvNextPlay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.all_play, 0, 0, 0)
        // Each icon is tinted with the theme's primary color in the start position only.
        tvNextPlay.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0)
        tvCollMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_collection, 0, 0, 0)
        tvCollMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0)
        tvDownMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_download, 0, 0, 0)
        tvDownMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0)
        tvCommentMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_comment, 0, 0, 0)
        tvCommentMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0)
        tvZanMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_zan, 0, 0, 0)
        tvZanMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0)
        tvShareMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_share, 0, 0, 0)
        tvShareMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0)
        tvFeedBackMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_feed, 0, 0, 0)
        tvFeedBackMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0)

        // The next-play row is hidden, so its click handler below has no visible effect.
        tvNextPlay.visibility = View.GONE

        // UI
        tvDownMusic.text = "下载（比特率1080p，" + AppUtils.formatCacheSize(mContext, music.fileSize) + "）"
        tvCommentMusic.text = "评论（" + music.comments + "条）"

        // 下一首播放
        tvNextPlay.setOnClickListener { v -> popup?.dismiss() }
        // 添加到歌盒
        tvCollMusic.setOnClickListener { v ->
            selectedMusics.clear()
            selectedMusics.add(music)
            addSelectedToBox()
            popup?.dismiss()
        }
        // 下载
        tvDownMusic.setOnClickListener { v ->
            showShortToast("本地视频，无需下载")
            popup?.dismiss()
        }
        // 评论
        tvCommentMusic.setOnClickListener { v ->
            val mid: String? = music.mid
            // Comment and feedback navigation need a mid; with a null mid the popup simply closes.
            if (mid != null) {
                VideoPlayActivity.start(mContext, "local_video", mid)
            }
            popup?.dismiss()
        }
        // 点赞
        tvZanMusic.setOnClickListener { v ->
            if (!UserManager.getInstance().isLogin()) {
                LoginNewActivity.start(mContext, "login_app")
            } else {
                like(music)
                popup?.dismiss()
            }
        }
        // 分享
        tvShareMusic.setOnClickListener { v ->
            ShareDialogFragment.newInstance(music).setShareMode(2)
                .showIt(activity as AppCompatActivity?)
            popup?.dismiss()
        }
        // 反馈
        tvFeedBackMusic.setOnClickListener { v ->
            val mid: String? = music.mid
            if (mid != null) {
                FeedbackActivity.start(mContext, "feed_video", mid)
            }
            popup?.dismiss()
        }
        // 删除
        llMusicDelete.setOnClickListener { v ->
            selectedMusics.clear()
            selectedMusics.add(music)
            deleteMusics(selectedMusics)
            popup?.dismiss()
        }

        popup?.showAtLocation(
            activity!!.findViewById<View>(android.R.id.content),
            Gravity.BOTTOM, 0, 0
        )
    }

    /**
     * 点赞
     *
     * @param music 歌曲信息
     */
    private fun like(music: Music) {
        // Sends the like with media type 2 and the item's mid; the result only produces a toast.
        MediaApi.instance
            .likeMedia(2, music.mid, MessageCallback())
    }

    /**
     * Nested rather than inner, so it holds no reference to the fragment and only shows the server
     * or error message.
     */
    private class MessageCallback : ResultCallback<BaseResp> {
        override fun success(resp: BaseResp?) {
            ToastUtils.showShortToast(resp?.message)
        }

        override fun error(msg: String) {
            ToastUtils.showShortToast(msg)
        }
    }

    /**
     * Null items are ignored; any other item opens the more menu.
     */
    override fun onItemClick(v: View, music: Music?) {
        if (music != null) {
            showMoreMenu(music)
        }
    }

    /**
     * 设置管理模式
     */
    fun setManageMode(manageMode: Boolean) {
        // Public entry point for switching modes from outside; it always resyncs the UI, even if
        // the value is unchanged.
        isManageMode = manageMode
        updateManageMode()
    }

    fun showBottomMenu() {
        if (popup != null && popup!!.isShowing) {
            return
        }

        //Bottom Show
        popup = CustomPopup.Builder(mContext)
            .setView(R.layout.popup_download_bottom_up)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(false)
            .setAnimationStyle(R.style.AnimUp)
            .setListener(this)
            .create()

        popup?.showAtLocation(
            activity?.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0
        )
    }

    /**
     * Receives a popup's content view with its layout id; only the batch bottom menu is wired, and
     * other layouts are left untouched.
     */
    override fun getChildView(contentView: View, layoutResId: Int) {
        // 底部弹出菜单
        if (layoutResId == R.layout.popup_download_bottom_up) {
            // 下一首播放按钮：仅退出管理模式
            val tvNextPlay = contentView.findViewById<LinearLayout>(R.id.ll_play_next)!!
            // 批量添加到歌盒
            val tvAddBox = contentView.findViewById<LinearLayout>(R.id.ll_add_music_box)!!
            // 批量删除
            val tvDelete = contentView.findViewById<LinearLayout>(R.id.ll_delete_record)!!

            // Despite its name, this button only leaves manage mode.
            tvNextPlay.setOnClickListener { v ->
                isManageMode = false
                updateManageMode()
            }

            // Nothing is selected: it shows a hint and stays in manage mode. Otherwise it adds the
            // items to the box and exits.
            tvAddBox.setOnClickListener { v ->
                if (!collectChoosed()) {
                    showShortToast("请选择视频")
                    return@setOnClickListener
                }
                // 批量添加到歌盒
                addSelectedToBox()
                isManageMode = false
                updateManageMode()
            }

            // The return value of collectChoosed is ignored; with an empty selection deleteMusics
            // shows its hint and manage mode still ends.
            tvDelete.setOnClickListener { v ->
                // 批量删除
                collectChoosed()
                deleteMusics(selectedMusics)
                isManageMode = false
                updateManageMode()
            }
        }
    }

    /**
     * 添加到歌盒
     */
    private fun addSelectedToBox() {
        // Joins the selected mids with commas and removes the trailing one. For example, mids 3
        // and 7 build "3,7," and are sent as "3,7".
        val builder = StringBuilder()
        for (music in selectedMusics) {
            builder.append(music.mid).append(",")
        }
        if (builder.lastIndexOf(",") != -1) {
            builder.deleteCharAt(builder.lastIndexOf(","))
        }
        MediaApi.instance
            .addVideoToBox(builder.toString(), object : ResultCallback<BaseResponse<Box>> {
                override fun success(response: BaseResponse<Box>?) {
                    // isSuccess is asserted, so a null response throws; otherwise the server
                    // message is shown whether or not the request succeeded.
                    val success = response?.isSuccess!!
                    if (success) {
                        showShortToast(response?.message)
                    } else {
                        showShortToast(response?.message)
                    }
                }

                override fun error(msg: String?) {
                    showShortToast(msg)
                }
            })
    }

    /**
     * 点击事件处理
     */
    @OnClick(
        R.id.tv_check_finish,
        R.id.tv_music_manage,
        R.id.tv_play_all,
        R.id.all_checkBox
    )
    /**
     * Handles finish, manage and select-all. The play-all view is bound here but has no branch, so
     * tapping it does nothing.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            //完成
            R.id.tv_check_finish -> {
                isManageMode = false
                updateManageMode()
            }
            //管理
            R.id.tv_music_manage -> {
                isManageMode = true
                updateManageMode()
            }
            //全选
            R.id.all_checkBox -> {
                // Applies the checkbox's new state to every item.
                selectAllMusic()
            }
        }
    }
}
