/*
 * Shows one album's cover, name, description and paged track list, and lets the user play,
 * collect, share, download or add tracks to a box. initData reads the album id from the launching
 * intent and issues three presenter requests: album info, the first page of tracks and collection
 * status. The presenter answers through the BoxView callbacks showAlbum, showBoxMusic and
 * showCollectionStatus, which fill the fields and views. The manage buttons flip isManage, which
 * puts the adapter into select mode and opens a bottom popup whose actions read each track's
 * isChoosed flag through collectSelectedTracks. Sharing waits until the cover bitmap exists, and
 * onDestroy releases the share helper, that bitmap and the GIF controller.
 */
package com.cyterel.dj.modules.home.recommend

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.bilibili.magicasakura.widgets.TintTextView
import com.bilibili.magicasakura.widgets.TintToolbar
import com.cyterel.dj.R
import com.cyterel.dj.adapter.AlbumMusicsAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.AlbumInfo
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.music.IsCollection
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.mvp.presenter.BoxPresenter2
import com.cyterel.dj.player.GifController
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.ShareManager
import com.cyterel.dj.view.round.RoundedImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import app.api.media.MediaApi
import frame.core.base.net.callback.ResultCallback
import app.glide2.ImageLoader
import app.glide2.UserManager
import event.PlayMetaEvent
import event.PlayStatusEvent
import listener.BoxSelectListener
import listener.ShareActionListener
import app.mvp.BoxView
import popup.AddToBoxPopup
import popup.MusicPopups
import popup.CustomPopup
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import kotlinx.android.synthetic.main.activity_album_detail.*

class AlbumDetailActivity : BaseMvpActivity<BoxPresenter2>(), BoxView,
    CustomPopup.BaseListView, AlbumMusicsAdapter.MusicActionListener, ShareManager.ShareCallback {

    // ButterKnife injects the views below by id, and @JvmField exposes each one as a plain field
    // it can assign; every one stays null until binding has run.
    @JvmField
    @BindView(R.id.album_scrollView)
    var albumScrollView: NestedScrollView? = null
    @JvmField
    @BindView(R.id.all_checkBox)
    var allCheckBox: CheckBox? = null
    @JvmField
    @BindView(R.id.appbar_layout)
    var appbarLayout: AppBarLayout? = null
    @JvmField
    @BindView(R.id.iv_album_bg)
    var ivAlbumBg: ImageView? = null
    @JvmField
    @BindView(R.id.iv_album_download)
    var ivAlbumDown: ImageView? = null
    @JvmField
    @BindView(R.id.iv_album_header)
    var ivAlbumHeader: RoundedImageView? = null
    @JvmField
    @BindView(R.id.iv_album_musics_share)
    var ivAlbumShare: ImageView? = null
    @JvmField
    @BindView(R.id.ll_music_play_all)
    var llPlayAll: LinearLayout? = null
    @JvmField
    @BindView(R.id.album_music_recyclerView)
    var mRecyclerView: RecyclerView? = null
    @JvmField
    @BindView(R.id.rl_album_collection)
    var rlAlbumCollection: RelativeLayout? = null
    @JvmField
    @BindView(R.id.rl_album_manage)
    var rlAlbumManage: RelativeLayout? = null
    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: TintToolbar? = null
    @JvmField
    @BindView(R.id.toolbar_layout)
    var toolbarLayout: CollapsingToolbarLayout? = null
    @JvmField
    @BindView(R.id.tv_album_des)
    var tvAlbumDes: TextView? = null
    @JvmField
    @BindView(R.id.tv_album_music_size)
    var tvAlbumMusicSize: TextView? = null
    @JvmField
    @BindView(R.id.tv_album_name)
    var tvAlbumName: TextView? = null
    @JvmField
    @BindView(R.id.tv_download_finish)
    var tvDownloadFinish: TextView? = null
    @JvmField
    @BindView(R.id.tv_download_manage)
    var tvDownloadManage: TextView? = null
    @JvmField
    @BindView(R.id.tv_tint_collection)
    var tvTintCollection: TintTextView? = null
    // View
    private var musicsAdapter: AlbumMusicsAdapter? = null
    // Kept as a field because the scroll listener asks it for the first fully visible position.
    private var layoutManager: LinearLayoutManager? = null
    // The bottom edit popup; showEditPopup creates it on demand, and manageDownload dismisses it
    // when select mode ends.
    private var popupWindow: CustomPopup? = null
    // Data
    private var isManage = false
    // All tracks loaded so far across pages, in server order; adapter positions index into this
    // list.
    private val musics = mutableListOf<Music>()
    // Page size, sent as showCount.
    private val count = 15
    // 1-based page number; load-more increments it before each further request, and a response for
    // page 1 replaces musics instead of appending to it.
    private var page = 1
    private var albumId: String? = null
    // Snapshot of the chosen tracks, rebuilt by collectSelectedTracks before each batch action.
    private val selectedTracks = ArrayList<Music>()
    private val listBox = ArrayList<Box>()
    private var shareUrl: String? = null
    private var albumInfo: AlbumInfo? = null
    private var isCollection: IsCollection? = null
    private var fromWhere: String? = null
    // Set by onDownloadMoreClick to the last track whose more button was tapped.
    private var playingMusic: Music? = null
    // The cover scaled to 150 by 150 for share thumbnails; it stays null until the cover loads,
    // and showSharePopup uses that as its readiness check.
    private var shareBitmap: Bitmap? = null
    // Both values are passed unchanged to the QQ share call.
    private var shareType = 0
    private val shareResult = 1
    // Others
    private var shareUtils: ShareManager? = null
    private var gifController: GifController? = null

    override fun getLayoutId(): Int = R.layout.activity_album_detail

    // Turns on event bus registration, so onMetaChanged and onPlayStatusChanged receive playback
    // events.
    override fun useEventBus(): Boolean = true

    override fun initActivityInjector() {
        // Injects dependencies, including the presenter that every request method calls.
        activityComponent.injectAlbumDetailActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Keeps the status bar transparent and pads the toolbar below it, so the cover shows
        // behind both.
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.toolbar)
            .init()
    }

    override fun initData(bundle: Bundle?) {
        shareUtils = ShareManager.getInstance(this, this)

        iv_header_left.setImageResource(R.drawable.icon_back)
        iv_header_left.setOnClickListener { finish() }
        tv_header_title.text = ""

        tint_play_all.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_play_all, 0, 0, 0)
        initGifView()
        // The toolbar turns opaque gradually while the app bar collapses
        appbarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            if (verticalOffset == 0) {
                // An offset of 0 means the app bar is fully expanded, so the toolbar stays
                // see-through over the cover.
                toolbar?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
            } else {
                // Otherwise alpha follows the collapse fraction: with totalScrollRange 400 and
                // offset -200 the fraction is 0.5, so an opaque primary color gets alpha 127.
                toolbar?.setBackgroundTintList(R.color.theme_color_primary)
                toolbar?.setBackgroundColor(
                    changeAlpha(
                        ContextCompat.getColor(mContext, R.color.theme_color_primary),
                        Math.abs(verticalOffset * 1.0f / layout!!.totalScrollRange)
                    )
                )
            }
        })

        // Both extras come from AlbumLauncher.start; album_id has to be present because the share
        // URL below dereferences it with !!, while a null from only changes the box type in
        // doCollectionOpt.
        albumId = intent.getStringExtra("album_id")
        fromWhere = intent.getStringExtra("from")
        shareUrl = "https://app.example/static/share/albumShare.html?id=${albumId!!}"

        // The adapter is created before requestMusicList, so showBoxMusic has somewhere to hand
        // the tracks.
        initRecyclerView()
        requestAlbumInfo()
        requestMusicList()
        requestCollectionStatus()
        // Load-more is wired last, after page 1 has already been requested.
        initRefresh()
    }

    private fun initGifView() {
        // The GIF view reflects play state through onPlayStatusChanged and opens the playing
        // screen when tapped.
        gifController = GifController(gifImageView)
        gifImageView.setOnClickListener {
            NavigationHelper.navigateToPlaying(this@AlbumDetailActivity)
        }
    }

    private fun initRecyclerView() {
        layoutManager = LinearLayoutManager(mContext)
        // Auto-measure lets the list wrap its content height inside the scroll view.
        layoutManager!!.isAutoMeasureEnabled = true
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.setHasFixedSize(true)
        // With its own nested scrolling off, the list lays out at full height and the surrounding
        // NestedScrollView does the scrolling.
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.isFocusableInTouchMode = false
        mRecyclerView?.requestFocus()
        musicsAdapter = AlbumMusicsAdapter(mContext)
        musicsAdapter!!.setListener(this)
        mRecyclerView?.adapter = musicsAdapter
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops with the first row fully visible, the app bar expands
                    // again so the header reappears at the top.
                    if (layoutManager!!.findFirstCompletelyVisibleItemPosition() == 0) {
                        appbarLayout?.setExpanded(true, true)
                    }
                }
            }
        })
    }

    @OnClick(
        R.id.all_checkBox,
        R.id.tv_tint_collection,
        R.id.tv_download_manage,
        R.id.tv_download_finish,
        R.id.ll_music_play_all
    )
    // One handler for the bound buttons. Collecting needs a login: without one, the login screen
    // opens and nothing else happens.
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.all_checkBox -> chooseAll()
            R.id.tv_tint_collection -> if (!UserManager.getInstance().isLogin) {
                LoginNewActivity.start(mContext, "login_app")
            } else {
                doCollectionOpt()
            }
            R.id.tv_download_manage -> {
                // The flag is set before manageDownload, which reads it to choose the layout.
                isManage = true
                manageDownload()
            }
            R.id.tv_download_finish -> {
                isManage = false
                manageDownload()
            }
            // Play-all starts at index 0 with the whole list as the queue, and does nothing while
            // no tracks are loaded.
            R.id.ll_music_play_all -> if (musics.size > 0) {
                val music = musics[0]
                UIUtils.play(this@AlbumDetailActivity, 0, musics, music.mid)
                musicsAdapter?.notifyDataSetChanged()
            }
            else -> {
            }
        }
    }

    @OnClick(R.id.iv_album_musics_share)
    fun share() {
        showSharePopup()
    }

    // Copies the select-all checkbox state onto every loaded track, then redraws the list.
    private fun chooseAll() {
        for (i in musics.indices) {
            musics[i].isChoosed = allCheckBox?.isChecked!!
        }
        musicsAdapter?.notifyDataSetChanged()
    }

    // Unchecks every track, then syncs the select-all box: with tracks loaded, checkAllSelect now
    // returns false, but with an empty list it returns true.
    private fun clearChoose() {
        for (music in musics) {
            if (music.isChoosed) {
                music.isChoosed = false
            }
        }
        allCheckBox?.isChecked = checkAllSelect()
        musicsAdapter?.notifyDataSetChanged()
    }

    // Adds the whole album to a box as a collection. boxType is 3 when the screen was opened with
    // from equal to cycle and 2 otherwise, and showBox handles the reply.
    private fun doCollectionOpt() {
        val map = HashMap<String, Any>()
        val userId = AppUtils.getUserId()
        map["uid"] = userId
        val token = UserManager.getInstance().token
        map["token"] = token
        albumId?.let { map["mediaId"] = it }
        if (fromWhere == "cycle") {
            map["boxType"] = 3
        } else {
            map["boxType"] = 2
        }
        presenter?.addAlbumToBox(map, true, true)
    }

    // Switches the screen between normal and select mode according to isManage. Select mode hides
    // manage and play-all, shows finish and select-all, and opens the edit popup; leaving it
    // restores the buttons, clears every choice and dismisses the popup.
    private fun manageDownload() {
        musicsAdapter?.setSelectMode(isManage)
        musicsAdapter?.notifyDataSetChanged()
        if (isManage) {
            tvDownloadManage?.visibility = View.GONE
            llPlayAll?.visibility = View.GONE
            tvDownloadFinish?.visibility = View.VISIBLE
            allCheckBox?.visibility = View.VISIBLE
            showEditPopup()
        } else {
            tvDownloadManage?.visibility = View.VISIBLE
            llPlayAll?.visibility = View.VISIBLE
            tvDownloadFinish?.visibility = View.GONE
            allCheckBox?.visibility = View.GONE
            clearChoose()
            if (popupWindow != null) {
                popupWindow!!.dismiss()
            }
        }
    }

    private fun initRefresh() {
        // Pull-to-refresh is off; only load-more at the bottom fetches further pages.
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            mRefreshLayout.postDelayed({
                // After a 500 ms delay the page number is bumped and requested. finishLoadMore is
                // called right away, not when the response arrives, so the spinner stops before
                // the new rows appear.
                page++
                requestMusicList()
                refreshLayout.finishLoadMore()
            }, 500)
        }
    }

    // Requests page number page, with count tracks per page, for the album; a null albumId sends
    // the request without an albumId key.
    private fun requestMusicList() {
        val map = HashMap<String, Any>()
        albumId?.let { map["albumId"] = it }
        map["showCount"] = count
        map["currentPage"] = page
        presenter?.loadMusicList(map, true, true)
    }

    private fun requestAlbumInfo() {
        val map = HashMap<String, Any>()
        albumId?.let { map["id"] = it }
        presenter?.loadAlbumInfo(map, false, true)
    }

    // Asks whether the current user has collected this album; the answer drives the collection
    // icon in showCollectionStatus.
    private fun requestCollectionStatus() {
        val map = HashMap<String, Any>()
        map["uid"] = UserManager.getInstance().uid
        map["mediaType"] = "album"
        albumId?.let { map["mediaId"] = it }
        presenter?.checkCollection(map, false, false)
    }

    // Fills the header from the album info. A null response throws at the !! on isSuccess, and a
    // failed one shows its message as a toast.
    override fun showAlbum(response: BaseResponse<AlbumInfo>?) {
        if (response?.isSuccess!!) {
            albumInfo = response.data
            if (albumInfo != null) {
                tvAlbumName?.text = "${albumInfo?.name}"
                tvAlbumDes?.text = albumInfo!!.describle
                // The cover is loaded twice: once into the round header image and once as a
                // bitmap, which becomes the full background and, scaled to 150 by 150, the share
                // thumbnail.
                ImageLoader.with(mContext).load(albumInfo!!.cover)
                    .apply(RequestOptions().error(R.drawable.default_cover))
                    .into(ivAlbumHeader!!)
                ImageLoader.with(mContext).asBitmap()
                    .load(albumInfo?.cover)
                    .error(R.drawable.default_cover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Setting shareBitmap here is what enables sharing.
                            shareBitmap = BitmapUtils.scaleBitmap(resource, 150, 150)
                            ivAlbumBg?.setImageBitmap(resource)
                        }
                    })
            }
        } else {
            showToast(response.message)
        }
    }

    // Converts a page of beans to Music and appends them; page 1 clears musics first, so reloading
    // page 1 replaces the list instead of duplicating it. The adapter receives the whole
    // accumulated list each time. An empty page leaves the list untouched but still updates the
    // count label from totalResult.
    override fun showBoxMusic(response: BaseResponse<BasePageResp<MusicBean>>?) {
        if (response?.isSuccess!!) {
            val data = response.data
            if (data != null) {
                val list = data.list
                if (list.size != 0) {
                    if (page == 1) {
                        musics.clear()
                    }
                    for (bean in list) {
                        val music = MusicUtils.getMusic(bean)
                        musics.add(music)
                    }
                    if (musicsAdapter != null) {
                        musicsAdapter!!.addDatas(musics)
                    }
                }
                tvAlbumMusicSize?.text =
                    getString(R.string.album_music_size, data.totalResult.toString())
            }
        } else {
            showToast(response.message)
        }
    }

    private fun addSelectedToBox(box: Box) {
        // selectedTracks was filled by collectSelectedTracks in requestMyBoxes before the box list
        // was requested, so this uses that copy, not the current checkboxes.
        if (selectedTracks.size == 0) {
            showToast("请选择音乐")
            return
        }
        // Builds a comma-separated id list and drops the trailing comma: ids a and b give a,b, and
        // then a,b.
        val mids = StringBuilder()
        for (i in selectedTracks.indices) {
            mids.append(selectedTracks[i].mid)
            mids.append(",")
        }
        if (mids.lastIndexOf(",") != -1) {
            mids.deleteCharAt(mids.lastIndexOf(","))
        }
        val map = HashMap<String, Any>()
        map["uid"] = AppUtils.getUserId()
        map["boxId"] = box.id
        map["mediaId"] = mids.toString()
        Log.i("TAG", "addMap:$map")
        presenter?.addToBox(map, true, true)
    }

    override fun showCollectionStatus(collection: IsCollection?) {
        isCollection = collection
        // A collection value of 1 shows the selected icon; null or any other value shows the plain
        // one.
        if (isCollection != null && isCollection!!.isCollection == 1) {
            tvTintCollection?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.selector_album_collection,
                0,
                0,
                0
            )
        } else {
            tvTintCollection?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_album_collection,
                0,
                0,
                0
            )
        }
    }

    // Each successful box list replaces listBox and opens the add-to-box dialog. Creating a new
    // box opens AddBoxDialogFragment, and picking one calls addSelectedToBox with the tracks
    // captured in requestMyBoxes.
    override fun showBoxes(response: BaseResponse<BasePageResp<Box>>?) {
        if (response?.isSuccess!!) {
            val data = response.data
            if (data != null) {
                val list = data.list
                if (list != null) {
                    listBox.clear()
                    listBox.addAll(list)
                    AddToBoxPopup.showAddToBoxDialog(mContext, listBox, object : BoxSelectListener {
                        override fun addBox(v: View?) {
                            AddBoxDialogFragment.newInstance().showIt(this@AlbumDetailActivity)
                        }

                        override fun addMusicToBox(box: Box?) {
                            addSelectedToBox(box!!)
                        }
                    })
                }
            }
        } else {
            showToast(response.message)
        }
    }

    override fun refreshFailed(str: String?) {}

    // Shows the server message whether or not the add succeeded.
    override fun refreshAddBoxSuccess(response: BaseResponse<Box>?) {
        if (response?.isSuccess!!) {
            showToast(response.message)
        } else {
            showToast(response.message)
        }
    }

    // After the album is added to a box, the collection status is fetched again so the icon
    // updates.
    override fun showBox(response: BaseResponse<Box>?) {
        if (response?.isSuccess!!) {
            showToast(response.message)
            requestCollectionStatus()
        } else {
            showToast(response.message)
        }
    }

    private fun showSharePopup() {
        // shareBitmap is set only once the cover has loaded, and only when albumInfo is non-null.
        // Until then the share button does nothing, and the albumInfo!! calls below rely on this.
        if (shareBitmap == null) {
            return
        }
        // The two WeChat actions differ only in the last argument they pass to shareWebToWeChat;
        // the QQ action passes the cover URL instead of the bitmap, together with shareResult and
        // shareType.
        MusicPopups.showSharePopup(this, object : ShareActionListener {
            override fun onShareFriends(v: View?) {
                shareUtils?.shareWebToWeChat(
                    shareUrl,
                    albumInfo!!.name,
                    shareBitmap,
                    albumInfo!!.describle,
                    1
                )
            }

            override fun onShareQQ(v: View?) {
                shareUtils?.shareQQLink(
                    this@AlbumDetailActivity,
                    albumInfo?.name,
                    shareUrl,
                    albumInfo?.describle,
                    albumInfo?.cover,
                    shareResult,
                    shareType
                )
            }

            override fun onShareWx(v: View?) {
                shareUtils?.shareWebToWeChat(
                    shareUrl,
                    albumInfo!!.name,
                    shareBitmap,
                    albumInfo!!.describle,
                    0
                )
            }

            override fun onShareWeibo(v: View?) {
            }
        })
    }

    // Reports a completed share as a daily task; the server message is shown only on success, and
    // errors are ignored.
    private fun reportShare() {
        MediaApi.instance.completeDayTask(2, object : ResultCallback<BaseResp> {
            override fun success(resp: BaseResp?) {
                if (resp?.isSuccess == true) {
                    showToast(resp.message)
                }
            }

            override fun error(s: String?) {}
        })
    }

    // Share success shows a toast and then calls reportShare; failure and cancel only show toasts.
    override fun onComplete(result: Any?) {
        showToast("分享成功")
        reportShare()
    }

    override fun onError(message: String?) {
        showToast("分享失败")
    }

    override fun onCancel() {
        showToast("分享取消")
    }

    // Remembers the tapped track, even when it is null, then opens its more-actions menu at that
    // position.
    override fun onDownloadMoreClick(view: View?, position: Int, music: Music?) {
        playingMusic = music
        if (music == null) {
            return
        }
        MusicUtils.showMore(this@AlbumDetailActivity, music, position)
    }

    // Queues the chosen tracks to play next; with none chosen, only a toast is shown.
    private fun addToPlayQueue() {
        if (!collectSelectedTracks()) {
            showToast("请选择音乐")
        } else {
            MusicUtils.addPlayQueue(selectedTracks)
        }
    }

    // Redraws the rows when the playing track changes, so they can reflect the new track.
    override fun onMetaChanged(event: PlayMetaEvent?) {
        musicsAdapter?.notifyDataSetChanged()
    }

    // Starts or stops the GIF animation to match the play state.
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        if (event != null) {
            val playing = event.isPlaying
            gifController?.toggleGif(playing)
        }
    }

    // Releases the share helper, recycles the share bitmap and frees the GIF controller.
    override fun onDestroy() {
        super.onDestroy()
        if (shareUtils != null) {
            shareUtils!!.release()
        }
        recycleShareBitmap()
        releaseGif()
    }

    private fun releaseGif() {
        if (gifController != null) {
            gifController!!.recycle()
        }
        gifController = null
    }

    // Recycles and clears shareBitmap; a bitmap that is already recycled is left in the field as
    // it is.
    private fun recycleShareBitmap() {
        if (shareBitmap != null) {
            if (!shareBitmap!!.isRecycled()) {
                shareBitmap!!.recycle()
                shareBitmap = null
            }
        }
    }

    // The first back press leaves select mode; a back press outside select mode finishes the
    // activity. Both paths consume the key.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isManage) {
                isManage = false
                manageDownload()
                return true
            } else {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    // Shows the bottom edit popup only once; a second call while it is showing does nothing. The
    // popup is non-focusable, so key presses, back included, still reach onKeyDown.
    fun showEditPopup() {
        if (popupWindow != null && popupWindow!!.isShowing) return

        popupWindow = CustomPopup.Builder(this@AlbumDetailActivity)
            .setView(R.layout.popup_music_eidt_up)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusable(false)
            .setAnimationStyle(R.style.AnimUp)
            .setListener(this)
            .create()
        if (popupWindow != null)
            popupWindow!!.showAtLocation(
                findViewById<View>(android.R.id.content),
                Gravity.BOTTOM,
                0,
                0
            )
    }

    // CustomPopup calls this with the inflated popup view to wire its three actions. Next-play and
    // download act on the current selection and then leave select mode.
    override fun getChildView(menuView: View?, layoutId: Int) {
        when (layoutId) {
            R.layout.popup_music_eidt_up -> {

                val llPlayNext =
                    menuView?.findViewById<LinearLayout>(R.id.ll_music_next_play)
                val llAddBox =
                    menuView?.findViewById<LinearLayout>(R.id.ll_music_add_box)
                val llDownload =
                    menuView?.findViewById<LinearLayout>(R.id.ll_music_download)

                llPlayNext?.apply {
                    setOnClickListener {
                        addToPlayQueue()
                        isManage = false
                        manageDownload()
                    }
                }

                llAddBox?.apply {
                    setOnClickListener {
                        // Unlike the other two actions, this one stays in manage mode; the
                        // selection is copied into selectedTracks now and is used later, when a
                        // box is picked.
                        requestMyBoxes()
                    }
                }

                llDownload?.apply {
                    setOnClickListener {
                        downloadSelectMusic()
                        isManage = false
                        manageDownload()
                    }
                }
            }
        }
    }

    // Batch-downloads the chosen tracks; with none chosen, only a toast is shown.
    private fun downloadSelectMusic() {
        if (!collectSelectedTracks()) {
            showToast("请选择音乐")
        } else {
            MusicUtils.batchDownload(this@AlbumDetailActivity, selectedTracks)
        }
    }

    // Every activity result is passed on to ShareManager after the base class has handled it.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (shareUtils != null) {
            shareUtils!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    // True when every loaded track is chosen, and also true for an empty list.
    private fun checkAllSelect(): Boolean {
        for (i in musics.indices) {
            if (!musics[i].isChoosed) {
                return false
            }
        }
        return true
    }

    // Rebuilds selectedTracks from the isChoosed flags; returns true only when at least one track
    // is chosen.
    private fun collectSelectedTracks(): Boolean {
        selectedTracks.clear()
        for (i in musics.indices) {
            if (musics[i].isChoosed) {
                selectedTracks.add(musics[i])
            }
        }
        return if (selectedTracks.size == 0) {
            false
        } else {
            true
        }
    }

    // In select mode a tap toggles that track and keeps select-all in step; otherwise it starts
    // playback at the tapped position, with the full list as the queue and the track's albumId as
    // the last argument.
    override fun onItemClick(view: View?, position: Int, music: Music?) {
        val current = musics[position]
        if (isManage) {
            current.isChoosed = !current.isChoosed
            allCheckBox?.isChecked = checkAllSelect()
            musicsAdapter?.notifyDataSetChanged()
        } else {
            UIUtils.play(this@AlbumDetailActivity, position, musics, music?.albumId)
            musicsAdapter?.notifyDataSetChanged()
        }
    }

    // Scales the alpha channel of the color by the given fraction
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Only alpha changes: alpha 255 with fraction 0.25 gives 63, truncated toward zero.
        return Color.argb((Color.alpha(color) * fraction).toInt(), red, green, blue)
    }

    // Takes a snapshot of the selection first, then requests the first 20 boxes for a logged-in
    // user, and showBoxes opens the picker. Without a selection nothing is requested; without a
    // login the login screen opens.
    private fun requestMyBoxes() {
        if (!collectSelectedTracks()) {
            showToast("请选择音乐")
            return
        }
        if (UserManager.getInstance().isLogin) {
            val map = HashMap<String, Any>()
            map["uid"] = AppUtils.getUserId()
            map["showCount"] = 20
            map["currentPage"] = 1
            presenter?.loadBoxPage(map, true, true)
        } else {
            LoginNewActivity.start(mContext, "login_app")
        }
    }


    // Launches this screen with the two extras that initData reads.
    companion object AlbumLauncher {

        fun start(context: Context, albumId: String, fromWhere: String) {
            val intent = Intent(context, AlbumDetailActivity::class.java)
            intent.putExtra("album_id", albumId)
            intent.putExtra("from", fromWhere)
            context.startActivity(intent)
        }
    }
}
