/*
 * Lists the songs recorded in the local download database, and lets the user play them, select
 * several, queue them, add them to a box, delete them, or set one as a ringtone. loadLocalMusic
 * rebuilds musicList from DownFileDao and pushes it to the adapter. Selection is not kept in a
 * separate set: it lives in each Music's isChoosed flag. collectSelected, onDeleteClicked or the
 * per-song menu copy the chosen songs into selectedMusics, and the queue, box and delete actions
 * read that copy. Manage mode swaps the header controls and opens a bottom action bar whose
 * buttons are wired in getChildView. Adding to a box takes two steps: requestBoxList collects the
 * selection and asks the presenter for boxes, and the later showBoxList callback adds that same
 * selection.
 */
package com.cyterel.dj.fragment.local

import android.annotation.SuppressLint
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import com.cyterel.dj.R
import com.cyterel.dj.adapter.LocalSongsAdapter
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.db.DownFileDao
import com.cyterel.dj.down.FileInfo
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.moduleupdate.fragment.dialog.SongMoreDialogFragment
import com.cyterel.dj.mvp.presenter.BoxListPresenter
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.player.loader.SongLoader
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.FileUtils
import com.cyterel.dj.utils.RingtoneUtils
import com.cyterel.dj.utils.ViewUtils
import app.glide2.UserManager
import app.mvp.BoxView2
import popup.AddToBoxPopup
import event.EventMessage
import kotlinx.android.synthetic.main.fragment_local_music.*
import listener.BoxSelectListener
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import popup.CustomPopup
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements BoxView2 to receive presenter results (showBoxList, refreshAddBoxSuccess),
 * CustomPopup.BaseListView so popups built with setListener(this) reach getChildView, and the
 * adapter's more-listener for the per-row menu.
 */
class SongsFragment : BaseMvpFragment<BoxListPresenter>(), BoxView2, CustomPopup.BaseListView,
    LocalSongsAdapter.OnSongMoreListener {

    /**
     * Created in initView; the fragment's own calls on it go through ?., so any call made before
     * initView does nothing.
     */
    private var adapter: LocalSongsAdapter? = null
    /**
     * The manage-mode action bar and the ringtone menu share this one slot. Each show method
     * returns early while the held popup is showing, so only one is open at a time.
     * updateManageMode's dismiss closes whichever popup is held.
     */
    private var popup: CustomPopup? = null

    /**
     * The same instance is handed to the adapter and to PlayManager, and loadLocalMusic clears and
     * refills it in place rather than replacing it.
     */
    private val musicList: MutableList<Music> = ArrayList()
    /**
     * When true, tapping a row toggles its selection instead of starting playback; every place
     * that changes it then calls updateManageMode.
     */
    private var manageMode: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_local_music
    }

    override fun initInjector() {
        fragmentComponent.injectSongsFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {

        tv_play_all.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_play_all, 0, 0, 0)

        indexableLayout.setLayoutManager(LinearLayoutManager(context))
        adapter = LocalSongsAdapter(context)
        adapter?.setMoreListener(this)
        //设置适配器
        indexableLayout.setAdapter(adapter)
        //设置覆盖视图
        indexableLayout.setOverlayStyle_Center()
        //设置比较类型
        indexableLayout.setCompareMode(1)

        //设置点击事件
        adapter?.setOnItemContentClickListener { v, originalPosition, currentPosition, entity ->
            onItemClicked(v, originalPosition, currentPosition, entity)
        }
        // Runs after the adapter is created so that setDatas inside loadLocalMusic actually
        // reaches it.
        loadLocalMusic()
        tv_music_manage.setOnClickListener { view ->
            onManageClicked(view)
        }
        tv_check_finish.setOnClickListener { view ->
            onFinishManageClicked(view)
        }
        ll_all_play.setOnClickListener { view ->
            onPlayAllClicked(view)
        }
        all_checkBox.setOnClickListener { view ->
            onAllCheckClicked(view)
        }

    }

    /**
     * originalPosition indexes musicList, and negative values are ignored. Example in manage mode:
     * three songs, two already chosen; tapping the third sets its isChoosed, isAllChoosed then
     * returns true, and the select-all box becomes ticked.
     */
    private fun onItemClicked(view: View, originalPosition: Int, currentPosition: Int, music: Music) {
        Log.i("TAG", "originalPosition：" + originalPosition + "currentPosition:" + currentPosition)
        if (originalPosition >= 0) {
            if (manageMode) {
                music.isChoosed = !music.isChoosed
                all_checkBox.isChecked = isAllChoosed()
                adapter?.notifyDataSetChanged()
            } else {
                Log.i("TAG", "originalMusic:$music")
                // Playback starts at originalPosition in the full musicList; currentPosition, the
                // row's place in the indexed view, is only logged.
                PlayManager.play(originalPosition, musicList, "local")
                adapter?.notifyDataSetChanged()
                activity?.let { NavigationHelper.navigateToPlaying(it) }
            }
        }
    }

    private fun onManageClicked(view: View) {
        manageMode = true
        updateManageMode()
    }

    private fun onFinishManageClicked(view: View) {
        manageMode = false
        updateManageMode()
    }

    private fun onPlayAllClicked(view: View) {
        // Starts from the first song only when the list is non-empty; the refresh and the
        // navigation below run in either case.
        if (musicList.size > 0) {
            PlayManager.play(0, musicList, "local")
        }
        adapter?.notifyDataSetChanged()
        activity?.let { NavigationHelper.navigateToPlaying(it) }
    }

    private fun onAllCheckClicked(view: View) {
        toggleAllChoosed()
    }

    /**
     * Holds a snapshot of the songs to act on. It is filled by collectSelected, by
     * onDeleteClicked, or with a single song by the row menu's delete. It must survive from
     * requestBoxList until the asynchronous showBoxList callback, where addSelectedToBox reads it.
     */
    private val selectedMusics: MutableList<Music> = ArrayList()
    /**
     * 是否全选
     */
    private fun isAllChoosed(): Boolean {
        // An empty musicList makes this return true, because the loop never runs.
        for (music in musicList) {
            if (!music.isChoosed) {
                return false
            }
        }
        return true
    }

    /**
     * 收集选中选中的音乐
     */
    private fun collectSelected(): Boolean {
        // Cleared first so that repeated calls never leave duplicates. The return value tells
        // whether anything is chosen.
        selectedMusics.clear()
        for (music in musicList) {
            if (music.isChoosed) {
                selectedMusics.add(music)
            }
        }
        return !(selectedMusics.size == 0)
    }

    @SuppressLint("SetTextI18n")
    private fun loadLocalMusic() {
        musicList.clear()
        var list: List<FileInfo>? = DownFileDao.queryAll()
        // The adapter, stored count and total text are always refreshed. When the DAO returns
        // null or nothing, or no rows qualify, the list is set empty and the count becomes 0.
        if (list != null) {
            for (fileInfo in list) {
                if (fileInfo.type == 1 && fileInfo.status == 3) {
                    musicList.add(MusicUtils.fileInfoToMusic(fileInfo))
                }
            }
        }
        adapter?.setDatas(musicList)
        // Written on every load, including the reload after a deletion, so the stored count and
        // the posted event follow the current list size.
        BaseApplication.getInstance().putInt("local_music_size", musicList.size)
        EventBus.getDefault().post(EventMessage<Any>(1009))
        // With three qualifying songs the label reads "（共3首）".
        tv_total_music.text = "（共" + musicList.size + "首）"
    }

    private fun updateManageMode() {
        adapter?.setEditMode(manageMode)
        adapter?.notifyDataSetChanged()
        // Entering manage mode hides the play-all and manage controls and shows the bar. Leaving
        // it also resets every isChoosed flag, so callers must read the selection before switching
        // the mode off.
        if (manageMode) {
            tv_music_manage.visibility = View.GONE
            ll_all_play.visibility = View.GONE
            tv_check_finish.visibility = View.VISIBLE
            all_checkBox.visibility = View.VISIBLE
            showDeletePopup()
        } else {
            tv_music_manage.visibility = View.VISIBLE
            ll_all_play.visibility = View.VISIBLE
            tv_check_finish.visibility = View.GONE
            all_checkBox.visibility = View.GONE
            clearSelection()
            popup?.dismiss()
        }
    }

    private fun clearSelection() {
        for (music in musicList) {
            if (music.isChoosed) {
                music.isChoosed = false
            }
        }
        // After all flags are cleared this is true only for an empty list, so the box is normally
        // unticked.
        all_checkBox.isChecked = isAllChoosed()
        adapter?.notifyDataSetChanged()
    }

    private fun toggleAllChoosed() {
        for (music in musicList) {
            // The checkbox has already flipped its own state before its click listener runs, so
            // every song copies the new checked value.
            music.isChoosed = all_checkBox.isChecked
        }
        adapter?.notifyDataSetChanged()
    }

    private fun showDeletePopup() {
        if (popup != null && popup!!.isShowing) {
            return
        }
        // The fragment is passed as listener, and getChildView attaches click handlers for the
        // layout popup_local_delete_up.
        popup = CustomPopup.Builder(mContext)
                .setView(R.layout.popup_local_delete_up)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(false)
                .setAnimationStyle(R.style.AnimUp)
                .setListener(this)
                .create()
        popup?.showAtLocation(activity?.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    private fun requestBoxList() {

        // The selection is collected before anything else because showBoxList later adds exactly
        // these songs. With nothing chosen, a toast is shown and no request is sent.
        if (!collectSelected()) {
            showShortToast("请选择音乐")
            return
        }
        // A user who is not logged in is sent to login, and the box request is skipped.
        if (!UserManager.getInstance().isLoggedIn) {
            LoginNewActivity.start(mContext, "login_app")
            return
        }

        val map = HashMap<String, Any>()
        map["uid"] = AppUtils.getUserId()
        // Requests only the first page of 20 boxes.
        map["showCount"] = 20
        map["currentPage"] = 1
        mPresenter?.requestBoxPage(map, true, true)
    }

    /**
     * Picking an existing box adds the selectedMusics gathered in requestBoxList; the add-box
     * entry opens the create dialog instead.
     */
    override fun showBoxList(resp: MutableList<Box>) {

        AddToBoxPopup.showAddToBoxDialog(mContext, resp, object : BoxSelectListener {
            override fun addBox(view: View?) {
                AddBoxDialogFragment.newInstance().showIt(activity as AppCompatActivity?)
            }

            override fun addMusicToBox(box: Box?) {
                addSelectedToBox(box)
            }

        })

    }

    /**
     * 加入到歌单
     */
    private fun addSelectedToBox(box: Box?) {
        if (selectedMusics.size == 0) {
            showShortToast("请选择音乐")
        } else {
            // Joins the mids with commas and drops the trailing comma. Example: mids "12" and "34"
            // build "12,34," and then "12,34".
            val selectIds = StringBuilder()
            for (music in selectedMusics) {
                selectIds.append(music.mid)
                selectIds.append(",")
            }
            if (selectIds.lastIndexOf(",") != -1) {
                selectIds.deleteCharAt(selectIds.lastIndexOf(","))
            }
            val midIds = selectIds.toString()

            val map = HashMap<String, Any>()
            map["uid"] = AppUtils.getUserId()

            // boxId is sent only when the chosen box has an id; otherwise the request goes out
            // without that key.
            if (box?.id != null) {
                map["boxId"] = box.id!!
            }
            map["mediaId"] = midIds
            mPresenter?.requestAddBox(map, true, true)

        }
    }

    override fun refreshAddBoxSuccess(resp: BaseResponse<Box>) {
        // The server message is shown whether or not isSuccess is true.
        if (resp.isSuccess) {
            showShortToast(resp.message)
        } else {
            showShortToast(resp.message)
        }
    }

    override fun refreshFailed(msg: String) {

    }

    override fun showLoading(isContentEmpty: Boolean) {
        super.showLoading(isContentEmpty)
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun getChildView(view: View?, layoutId: Int) {

        // Only the manage bar's layout is handled here; the ringtone menu wires its own views in
        // showRingPopup.
        if (layoutId == R.layout.popup_local_delete_up) {
            val playNextView = view?.findViewById<LinearLayout>(R.id.ll_play_next)
            val addToBoxView = view?.findViewById<LinearLayout>(R.id.ll_add_music_box)
            val deleteView = view?.findViewById<LinearLayout>(R.id.ll_music_delete)

            playNextView?.setOnClickListener { v -> onPlayNextClicked(v) }
            addToBoxView?.setOnClickListener { v -> onAddToBoxClicked(v) }
            deleteView?.setOnClickListener { v -> onDeleteClicked(v) }
        }
    }

    private fun onPlayNextClicked(view: View) {
        // The queue is filled before manage mode is switched off, because leaving the mode clears
        // the isChoosed flags that collectSelected reads.
        addSelectedToQueue()
        manageMode = false
        updateManageMode()
    }

    private fun onAddToBoxClicked(view: View) {
        requestBoxList()
    }

    private fun addSelectedToQueue() {
        if (!collectSelected()) {
            showShortToast("请选择音乐")
        } else {
            MusicUtils.addPlayQueue(selectedMusics)
        }
    }

    private fun onDeleteClicked(view: View) {
        // Collects the chosen songs inline, in the same way as collectSelected, before
        // updateManageMode clears their flags.
        selectedMusics.clear()
        for (music in musicList) {
            if (music.isChoosed) {
                selectedMusics.add(music)
            }
        }
        deleteSelected()
        manageMode = false
        updateManageMode()
    }

    private fun deleteSelected() {
        if (selectedMusics.size == 0) {
            showShortToast("请选择音乐")
        } else {
            // Works on a copy, because selectedMusics is a shared field that later actions clear
            // and refill while the background work may still be running.
            val toDelete: MutableList<Music> = ArrayList(selectedMusics)
            doAsync {
                for (selectedMusic in toDelete) {
                    // A song whose mid is null is skipped. Other mids are converted to Long to
                    // find the database row.
                    selectedMusic.mid?.let { DownFileDao.deleteFileInfo(it.toLong()) }
                }
                SongLoader.removeMusicList(toDelete)
                // Back on the main thread, the rescan runs only if the fragment still has an
                // activity. The reload then rebuilds musicList from the database, so deleted rows
                // drop out and the count and event update.
                uiThread {
                    activity?.let { NavigationHelper.scanFileAsync(it, FileUtils.getMusicDir()) }
                    this@SongsFragment.showShortToast("删除成功")
                    this@SongsFragment.loadLocalMusic()
                }
            }
        }
    }

    override fun onSongMoreClick(view: View?, song: Music?, position: Int) {
        // Delete and ringtone entries are switched on for local songs. Only share, delete,
        // ringtone, add-to-box and download do more than dismiss the dialog, and delete, ringtone
        // and download act on the row's captured song rather than the callback's music.
        SongMoreDialogFragment.newInstance(song, position)
                .setDeleteEnabled(true)
                .setRingEnabled(true)
                .setListener(object : SongMoreDialogFragment.OnSongMoreListener {
                    override fun onMusicLike(fragment: SongMoreDialogFragment?, music: Music?) {
                        fragment?.dismiss()
                    }

                    override fun onPlayNext(fragment: SongMoreDialogFragment?, music: Music?, position: Int) {
                        fragment?.dismiss()
                    }

                    override fun onMusicComment(fragment: SongMoreDialogFragment?, music: Music?) {
                        fragment?.dismiss()
                    }

                    override fun onMusicShare(fragment: SongMoreDialogFragment?, music: Music?) {
                        fragment?.dismiss()
                        ShareDialogFragment.newInstance(music).showIt(activity as AppCompatActivity?)
                    }

                    override fun onDelete(fragment: SongMoreDialogFragment?, music: Music?) {
                        // Replaces any earlier selection with just this row's song. If song is
                        // null, nothing is deleted.
                        selectedMusics.clear()
                        if (song != null) {
                            selectedMusics.add(song)
                            deleteSelected()
                        }
                        fragment?.dismiss()
                    }

                    override fun onSetupRing(fragment: SongMoreDialogFragment?, music: Music?) {
                        fragment?.dismiss()
                        showRingPopup(song)
                    }

                    override fun onFeedback(fragment: SongMoreDialogFragment?, music: Music?) {
                        fragment?.dismiss()
                    }

                    override fun addMusicBox(fragment: SongMoreDialogFragment?, music: Music?) {
                        EventBus.getDefault().post(EventMessage<Any>(2023))
                        fragment?.dismiss()
                    }

                    override fun downloadMusic(fragment: SongMoreDialogFragment?, music: Music?, position: Int) {
                        fragment?.dismiss()
                        if (song != null) {
                            MusicUtils.showDownload(activity as AppCompatActivity, song)
                        }
                    }

                }).showIt(activity as AppCompatActivity?)
    }

    private fun showRingPopup(music: Music?) {
        if (popup != null && popup!!.isShowing) {
            return
        }
        // Inflated without a parent and measured before being handed to the popup. Unlike the
        // manage bar, this popup is focusable and dims the background to 0.9 alpha.
        var menuView = LayoutInflater.from(mContext).inflate(R.layout.popup_setting_phone_ring, null)
        ViewUtils.measureView(menuView)
        popup = CustomPopup.Builder(mContext)
                .setView(menuView)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(0.9f)
                .setFocusable(true)
                .setAnimationStyle(R.style.AnimUp)
                .setListener(this)
                .create()

        val tv_incoming = menuView.findViewById<TextView>(R.id.tv_incoming)!!
        val tv_alarm = menuView.findViewById<TextView>(R.id.tv_alarm)!!
        val tv_cancel = menuView.findViewById<TextView>(R.id.tv_cancel)!!
        tv_incoming.setOnClickListener { _ ->
            if (music != null) {
                Log.i("TAG", "music:$music")
                // Type 1 means incoming-call ringtone and type 2 means alarm; setRingtone maps
                // these values to RingtoneManager types.
                checkWriteSettingsAndSetRing(1, music)
            }
            // The menu closes after the choice even when music is null.
            popup?.dismiss()
        }
        tv_alarm.setOnClickListener { _ ->
            if (music != null) {
                checkWriteSettingsAndSetRing(2, music)
            }
            popup?.dismiss()
        }
        tv_cancel.setOnClickListener { _ ->
            popup?.dismiss()
        }
        popup?.showAtLocation(activity?.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    private fun checkWriteSettingsAndSetRing(type: Int, music: Music?) {
        // From Android 6.0 (API 23) writing system settings needs a separate user grant. Without
        // it, the app's page in the system write-settings screen is opened with request code 1324,
        // and no ringtone is set in this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val canWrite = Settings.System.canWrite(activity?.applicationContext)
            if (!canWrite) {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.parse("package:" + mContext.packageName)
                startActivityForResult(intent, 1324)
            } else {
                setRingtone(type, music)
            }
        } else {
            setRingtone(type, music)
        }
    }

    private fun setRingtone(type: Int, music: Music?) {
        // Any type other than 1 falls through to the alarm branch.
        if (type == 1) {
            RingtoneUtils.set(activity, RingtoneManager.TYPE_RINGTONE, music?.uri, music?.title)
        } else {
            RingtoneUtils.set(activity, RingtoneManager.TYPE_ALARM, music?.uri, music?.title)
        }
    }

    companion object {

        /**
         * The arguments bundle is empty; the fragment reads all of its data from the local
         * database at initView.
         */
        fun newInstance(): SongsFragment {
            val args = Bundle()
            val fragment = SongsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
