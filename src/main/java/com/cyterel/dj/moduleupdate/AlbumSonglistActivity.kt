/*
 * Shows one album's songs in a pageable list under a collapsing header, and lets the user play,
 * share, collect or act on several songs at once. initData sets up the list and sends the
 * album-info, first song page and collection-status requests through the presenter. The BoxView
 * callbacks such as showAlbum, showBoxMusic, showBoxes and showCollectionStatus fill the header
 * and list from the replies. musicList is the shared song list: the adapter draws it, playback
 * reads it, and edit mode marks its entries through isChoosed. collectSelected copies the marked
 * entries into selectedMusic before a download, queueing or box action. The requests depend on
 * albumId, albumCover and from, which handleIntentExtras reads from the launch extras.
 */
package com.cyterel.dj.moduleupdate

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.api.media.MediaApi
import org.greenrobot.eventbus.EventBus
import frame.core.base.net.callback.ResultCallback
import app.mvp.BoxView
import app.glide2.ImageLoader
import app.glide2.UserManager

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.AlbumInfo
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.music.IsCollection
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.modules.nearby.OtherUserInfoActivity
import com.cyterel.dj.moduleupdate.adapter.SongListAdapter
import com.cyterel.dj.moduleupdate.fragment.dialog.SongMoreDialogFragment
import com.cyterel.dj.mvp.presenter.BoxPresenter2
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.PlayProgressUtils
import com.cyterel.dj.utils.ShareManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout

import popup.CustomPopup

import event.EventMessage
import event.PlayProgressEvent
import event.PlayStatusEvent

import image.loader.BitmapLoader

import kotlinx.android.synthetic.main.activity_songlist.*

import listener.BoxSelectListener
import listener.ShareActionListener

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import popup.AddToBoxPopup
import popup.MusicPopups

/**
 * Acts as the presenter's view, the adapter's item listener and the share callback at once, so
 * replies, row taps and share results all arrive in this one activity.
 */
class AlbumSonglistActivity : BaseMvpActivity<BoxPresenter2>(), BoxView, SongListAdapter.SongItemListener, ShareManager.ShareCallback {

    /*from 为了区分显示，歌手：musician*/
    private var from: String? = null
    private var albumId: String? = null
    private var albumCover: String? = null
    private var albumInfo: AlbumInfo? = null
    /**
     * True while rows show check boxes; toggleEditMode flips it, and onItemClick uses it to choose
     * between marking a row and playing it.
     */
    private var isEditMode = false
    /**
     * Snapshot of checked songs, rebuilt by collectSelected; addToBox reads whatever the last
     * rebuild left here.
     */
    private val selectedMusic = ArrayList<Music>()
    /**
     * Songs loaded so far across pages; it is cleared only when a reply for page 1 arrives.
     */
    private val musicList = mutableListOf<Music>()
    private var collection: IsCollection? = null
    /**
     * Scaled 150×150 copy of the cover, filled asynchronously; sharing does nothing until it is
     * set, and onDestroy recycles it.
     */
    private var coverBitmap: Bitmap?=null
    private var adapter: SongListAdapter? = null

    private var shareHelper:ShareManager?=null
    private var shareUrl:String?=null
    /**
     * Passed unchanged as the last two arguments of shareQQLink, together with shareFriendsType.
     */
    private var shareQqScene = 0
    private val shareFriendsType = 1

    /**
     * Popup shown in edit mode; it is kept so that leaving edit mode or onDestroy can dismiss it.
     */
    private var editPopup: CustomPopup? = null
    /**
     * Page of songs to request next; refresh resets it to 1 and load-more increments it before
     * loadSongs runs.
     */
    private var currentPage = 1
    /**
     * Page size for song requests, also reused as showCount for the box request.
     */
    private val pageSize = 15
    /**
     * Boxes from the last box-page reply, handed to the add-to-box dialog.
     */
    private val boxList = arrayListOf<Box>()
    companion object Launcher {
        // Stores albumId, albumCover and from under the same keys that handleIntentExtras reads
        // back; any of them may be null.
        fun launch(context: Context, albumId: String?,albumCover: String?,from:String?) {
            val intent = Intent(context, AlbumSonglistActivity::class.java)
            intent.putExtra("album_id", albumId)
            intent.putExtra("album_cover", albumCover)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
    override fun initImmersionBar() {
        super.initImmersionBar()
        setTitleBar(R.id.toolbar)
    }
    override fun refreshFailed(msg: String?) {
    }

    /**
     * With a null albumId the request goes out with an empty map.
     */
    private fun requestAlbumInfo(){
        val map = HashMap<String, Any>()
        albumId?.let {
            map["id"] = it
        }
        presenter?.loadAlbumInfo(map, false, true)
    }

    private fun dismissEditPopup(){
        editPopup?.dismiss()
    }
    override fun getLayoutId(): Int = R.layout.activity_songlist

    override fun initActivityInjector() {
        activityComponent.injectAlbumSonglistActivity(this)
    }

    /**
     * Of the three share callbacks, only completion calls reportShareSuccess, which can show a
     * second toast when the server accepts the report.
     */
    override fun onError(msg: String?) {
        showToast("分享失败")
    }

    override fun onComplete(response: Any?) {
        showToast("分享成功")
        reportShareSuccess()
    }

    override fun onCancel() {
        showToast("分享取消")
    }

    override fun initViews() {
        tintAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val holdColor = ContextCompat.getColor(mContext, R.color.finish_txt_color)
            // verticalOffset runs from 0 when expanded down to minus totalScrollRange when
            // collapsed, so fraction goes from 0 to -1 and its absolute value sets the toolbar
            // alpha. With totalScrollRange 400 and offset -200, fraction is -0.5 and the color is
            // drawn at half alpha.
            val fraction = verticalOffset * 1.0f / appBarLayout.totalScrollRange
            toolbar.setBackgroundColor(blendColor(holdColor, Math.abs(fraction)))
            // The panel under the header gets square top corners only once the bar is fully
            // collapsed; the expanded and partly collapsed states both use the rounded background.
            when {
                Math.abs(verticalOffset)==0->{
                    rl_album_manage.setBackgroundResource(R.drawable.rl_top_round_bg)
                }
                Math.abs(verticalOffset)>=appBarLayout.totalScrollRange->{
                    rl_album_manage.setBackgroundResource(R.drawable.rl_top_rectangle_bg)
                }
                else->{

                    rl_album_manage.setBackgroundResource(R.drawable.rl_top_round_bg)
                }
            }

        })
        tvAlbumComments.setOnClickListener {
        }
        tvAlbumShare.setOnClickListener {
           showShareDialog()
        }
        tvAlbumDownload.setOnClickListener {

        }
        tvAlbumEdit.setOnClickListener {
            toggleEditMode()
        }
        tv_check_finish.setOnClickListener {
            toggleEditMode()
        }
        all_checkBox.setOnClickListener {
            selectAllMusic()
        }
        ll_music_play_all.setOnClickListener {
            // Starts playback at the first song with the whole loaded list, then redraws the rows
            // so the playing state shows.
            if (musicList.size>0){
                UIUtils.play(this, 0, musicList, musicList[0]?.mid)
                adapter?.notifyDataSetChanged()
            }
        }
        ll_author_info.setOnClickListener {
            // Opening the author's page needs a login; without one, the login screen opens
            // instead.
            if (!UserManager.getInstance().isLogin()) {
                LoginNewActivity.start(mContext, "login_app")
                return@setOnClickListener
            }
            albumInfo?.uid?.let {
                OtherUserInfoActivity.start(mContext,it)
            }
        }
        identityCoverView.setOnClickListener {
            NavigationHelper.navigateToPlaying(this)
        }
        tv_song_collection.setOnClickListener {
            requestBoxList()
        }
        // Both handlers wait 500 ms, request a page, and finish the refresh or load-more indicator
        // at once, before the reply arrives. Page 1 makes showBoxMusic replace the list instead of
        // appending to it.
        mSmartRefreshLayout.setOnRefreshListener { refreshLayout ->
            mSmartRefreshLayout.postDelayed({
                currentPage = 1
                loadSongs(false)
                refreshLayout.finishRefresh()
            }, 500)
        }
        mSmartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            mSmartRefreshLayout.postDelayed({
                currentPage++
                loadSongs(false)
                refreshLayout.finishLoadMore()
            }, 500)
        }
    }

    /**
     * Keeps the RGB of color and scales only its alpha by ratio. For example, alpha 255 with
     * ratio 0.5 becomes 127, because toInt truncates.
     */
    private fun blendColor(color: Int, ratio: Float): Int {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        val a = Color.alpha(color) * ratio
        return Color.argb(a.toInt(), r, g, b)
    }
    private fun reportShareSuccess(){
        // The result shows only as a toast with the server's message, and errors are ignored.
        MediaApi.instance.completeDayTask(2,object : ResultCallback<BaseResp> {
            override fun success(response: BaseResp?) {
                if (response?.isSuccess == true) {
                    showToast(response.message)
                }
            }

            override fun error(msg: String?) {

            }

        })
    }
    private fun selectAllMusic() {
        // all_checkBox has already switched its checked state when this click listener runs, so
        // every song copies the new state.
        for (music in musicList) {
            music.isChoosed = all_checkBox.isChecked
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 批量下载
     */
    private fun batchDownloadSelected() {
        if (!collectSelected()) {
            showToast("请选择音乐")
            return
        }
        MusicUtils.batchDownload(this,selectedMusic)
    }

    /**
     * Returns true for an empty list, since no song is unchecked.
     */
    private fun isAllChosen():Boolean{
        for (music in musicList) {
            if (!music.isChoosed) {
                return false
            }
        }
        return true
    }

    /**
     * Rebuilds selectedMusic from the isChoosed flags and reports whether anything was checked;
     * each batch action calls it first, so it works on the current marks.
     */
    private fun collectSelected():Boolean{
        selectedMusic.clear()
        for (music in musicList) {
            if (music.isChoosed) {
                selectedMusic.add(music)
            }
        }
        return selectedMusic.size!=0
    }

    /**
     * Each call flips between the two modes and swaps which header controls are visible. It ends
     * by telling the adapter the new mode and redrawing all rows.
     */
    private fun toggleEditMode() {
        if (!isEditMode) {
            isEditMode = true
            tv_song_collection.visibility= View.GONE
            tv_check_finish.visibility = View.VISIBLE
            all_checkBox.visibility = View.VISIBLE
            ll_music_play_all.visibility = View.INVISIBLE

            // The edit popup is kept in editPopup, so leaving edit mode closes it through
            // dismissEditPopup.
            editPopup = MusicPopups.showSongEditPopup(this,object : MusicPopups.SongEditListener{
                // Needs at least one checked song and a login, then fetches the user's boxes;
                // showBoxes opens the picker, and addToBox posts selectedMusic to the chosen box.
                override fun onCollect(view: View?) {
                    if (!collectSelected()) {
                        showToast("请选择音乐")
                        return
                    }
                    if (!UserManager.getInstance().isLogin()) {
                        LoginNewActivity.start(mContext, "login_app")
                        return
                    }
                    loadUserBoxes()
                }

                // Download and play-next act on the selection, then call toggleEditMode, which
                // leaves edit mode and dismisses this popup.
                override fun onDownload(view: View?) {
                    batchDownloadSelected()
                    toggleEditMode()
                }

                override fun onPlayNext(view: View?) {
                    addToPlayQueue()
                    toggleEditMode()
                }

                override fun onDelete(view: View?) {
                }

            })


        } else {
            isEditMode = false
            tv_song_collection.visibility= View.VISIBLE
            tv_check_finish.visibility = View.INVISIBLE
            all_checkBox.visibility = View.INVISIBLE
            ll_music_play_all.visibility = View.VISIBLE
            dismissEditPopup()
        }
        adapter?.setEditMode(isEditMode)
        adapter?.notifyDataSetChanged()
    }

    /**
     * 加载歌曲列表
     */
    private fun loadSongs(isLoad: Boolean) {
        // isLoad is true only for the first load from initData; refresh and load-more pass false.
        val paramMap = HashMap<String, Any>()
        albumId?.let {
            paramMap.put("albumId", it)
        }
        paramMap.put("showCount", pageSize)
        paramMap.put("currentPage", currentPage)
        presenter?.loadMusicList(paramMap,isLoad,true)
    }

    private fun loadUserBoxes(){
        // Boxes are always requested from page 1; currentPage stays with song paging.
        val boxPage = 1
        val paramMap = HashMap<String, Any>()
        paramMap["uid"] = AppUtils.getUserId()
        paramMap["showCount"] = pageSize
        paramMap["currentPage"] = boxPage
        presenter?.loadBoxPage(paramMap,true,true)
    }

    /** 获取专辑的收藏状态
     *
     */
    private fun requestAlbumMediaStatus() {
        // Asks whether the current user has collected this album; showCollectionStatus, which
        // takes an IsCollection, relabels the collect button from the answer.
        val paramMap = HashMap<String, Any>()
        paramMap["uid"] = UserManager.getInstance().uid
        paramMap["mediaType"] = "album"
        albumId?.let {
            paramMap["mediaId"] = it
        }
        presenter?.checkCollection(paramMap, false,false)
    }
    /**
     * Runs only when a cover URL came with the launch; otherwise showAlbum loads the cover from
     * the album info.
     */
    private fun loadAlbumCover(){
        albumCover?.let {
            BitmapLoader.loadBitmap(mContext, it) { bitmap ->
                doAsync {
                    coverBitmap = BitmapUtils.scaleBitmap(bitmap, 150, 150)
                    val blurDrawable = BitmapUtils.blurBitmapToDrawable(bitmap, 8)
                    uiThread {
                        tintAppBarLayout.background = blurDrawable
                    }
                }

            }

            ImageLoader.with(mContext).load(albumCover).apply(RequestOptions().error(R.drawable.default_image)).into(iv_cover)


        }
    }
    @SuppressLint("SetTextI18n")
    override fun showAlbum(response: BaseResponse<AlbumInfo>?) {
        if (response?.isSuccess!!) {
            albumInfo = response.data
            if (albumInfo!=null){
                shareUrl = "https://app.example/static/share/albumShare.html?id=${albumId}"
                // Falls back to the album info's cover only when none was passed at launch. This
                // path puts the blur into ivAlbumBg, while loadAlbumCover sets it as the app bar
                // background.
                if (albumCover == null) {
                    BitmapLoader.loadBitmap(mContext, albumInfo?.cover) { bitmap ->
                        doAsync {
                            coverBitmap = BitmapUtils.scaleBitmap(bitmap, 150, 150)
                            val blurDrawable = BitmapUtils.blurBitmapToDrawable(bitmap, 8)
                            uiThread {
                               ivAlbumBg.setImageDrawable(blurDrawable)
                            }
                        }

                    }

                    ImageLoader.with(mContext).load(albumInfo?.cover).apply(RequestOptions().error(R.drawable.default_image)).into(iv_cover)
                }
                tvAlbumTitle.text = albumInfo?.name
                tvAlbumDesc.text = albumInfo?.describle
                // Albums whose username equals "admin" hide the author row; any other username,
                // including null, fills the row in.
                if (albumInfo?.username != null && albumInfo?.username.equals("admin")) {
                    ll_author_info.visibility = View.GONE
                } else {
                    ImageLoader.with(mContext).load(albumInfo?.headUrl).apply(RequestOptions().error(R.drawable.default_image)).into(civAlbumUserHead)
                    tvAlbumUserName.text = albumInfo?.nickname
                    tvGoToUser.text = ">"
                }
                tvCategory.text = albumInfo?.class_name
                tvAlbumComments.text = albumInfo?.collectionsCount.toString()
                tv_song_collection.text = "+收藏（"+albumInfo?.collectionsCount+"）"


            }


        } else {
            showToast(response.message)
        }

    }

    /**
     * On success the collection status is requested again, so the collect label reflects the
     * change.
     */
    override fun showBox(response: BaseResponse<Box>?) {
        if (response?.isSuccess!!) {
            showToast(response.message)
            requestAlbumMediaStatus()
        }else{
            showToast(response.message)
        }
    }


    override fun showBoxMusic(response: BaseResponse<BasePageResp<MusicBean>>?) {
        if (response?.isSuccess!!) {
            val data = response.data
            if (data!=null){
                val list = data.getList()
                // An empty page leaves musicList and the adapter as they are, but the total count
                // below is still updated.
                if (list.size!=0){
                    // Page 1 replaces the list, and later pages append their converted songs.
                    if (currentPage == 1) {
                        musicList.clear()
                    }
                    for (musicBean in list) {
                        val music = MusicUtils.getMusic(musicBean)
                        musicList.add(music)
                    }
                    // The adapter receives the whole accumulated musicList, not just this page.
                    adapter?.addDatas(musicList)
                }
                tv_total_size.text=getString(R.string.album_music_size,data.totalResult.toString())
            }

        }else{
            showToast(response.message)
        }
    }

    override fun showBoxes(response: BaseResponse<BasePageResp<Box>>?) {
        if (response?.isSuccess!!) {
            val data = response.data
            if (data!=null){
                // Replaces boxList entirely and opens the picker; a null list shows nothing.
                val list = data.getList()
                if (list!=null){
                    boxList.clear()
                    boxList.addAll(list)
                    showBoxDialog()
                }

            }

        }else{
            showToast(response.message)
        }
    }

    /**
     * After songs are added to a box, toggleEditMode leaves edit mode and closes the edit popup.
     */
    override fun refreshAddBoxSuccess(response: BaseResponse<Box>?) {
        if (response?.isSuccess!!) {
            showToast(response.message)
            toggleEditMode()
        } else {
            showToast(response.message)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun showCollectionStatus(collection: IsCollection?) {
        this.collection = collection
        // Only isCollection equal to 1 counts as collected; a null status or any other value shows
        // the add label.
        if (collection != null && collection.isCollection ==1) {
            tv_song_collection.text = "已收藏（"+albumInfo?.collectionsCount+"）"
        } else {
            tv_song_collection.text = "+ 收藏（"+albumInfo?.collectionsCount+"）"
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        shareHelper = ShareManager.getInstance(this,this)
        iv_header_left.setOnClickListener {
            finish()
        }
        tv_category_all.visibility = View.GONE

        rv_songList.layoutManager = LinearLayoutManager(mContext)
        adapter = SongListAdapter(mContext)
        rv_songList.adapter = adapter
        adapter?.setShowPlayNum(false)
        adapter?.setListener(this)
        adapter?.setShowDate(true)
        // With from null the header keeps its layout defaults. "musician" shows the author block
        // and description; any other value shows the category instead.
        if (from!=null){
            if (from =="musician"){
                ll_author_info.visibility = View.VISIBLE
                civAlbumUserHead.visibility = View.VISIBLE
                tvAlbumDesc.visibility = View.VISIBLE
                tvCategory.visibility = View.GONE
            }else{
                ll_author_info.visibility = View.GONE
                civAlbumUserHead.visibility = View.GONE
                tvAlbumDesc.visibility = View.GONE
                tvCategory.visibility = View.VISIBLE
            }
        }

        // Start-up order: player state first, then the cover, album info, the first page of songs
        // and the collection status.
        updatePlayState(PlayManager.isPlaying())
        loadAlbumCover()
        requestAlbumInfo()
        loadSongs(true)
        requestAlbumMediaStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareHelper?.onActivityResult(requestCode, resultCode, data)
    }
    override fun handleIntentExtras(bundle: Bundle?) {
        albumId = bundle?.getString("album_id")
        albumCover = bundle?.getString("album_cover")
        from = bundle?.getString("from")
    }

    override fun onDestroy() {
        super.onDestroy()
        shareHelper?.release()
        // dismissEditPopup does nothing when edit mode was never entered, since editPopup is still
        // null then.
        dismissEditPopup()
        recycleCoverBitmap()

    }
    private fun recycleCoverBitmap(){
        coverBitmap?.let {
            // coverBitmap is cleared only when this call recycles it; a bitmap that was already
            // recycled stays referenced.
            if (!it.isRecycled) {
                it.recycle()  //回收图片所占的内存
                coverBitmap = null
            }
        }
    }
    override fun onItemClick(view: View?, position: Int, music: Music?) {
        // Reads the row from musicList by position rather than using the music argument, so the
        // adapter's positions must match musicList.
        val currentItemMusic = musicList[position]
        //显示选中状态
        if (isEditMode) {
            // In edit mode a tap flips the row's mark and syncs the select-all box; nothing plays.
            currentItemMusic.isChoosed = !currentItemMusic.isChoosed
            all_checkBox.isChecked = isAllChosen()
            adapter?.notifyDataSetChanged()
            return
        }

        // Outside edit mode, taps are dropped when UIUtils.isFastClick reports true; otherwise
        // playback starts from the tapped position.
        if (UIUtils.isFastClick()) return
        UIUtils.play(this, position, musicList, currentItemMusic.albumId)
        adapter?.notifyDataSetChanged()
    }

    override fun onMoreClick(view: View?, index: Int, music: Music?) {
        // selected is the tapped row's song; downloadMusic uses it rather than the song the dialog
        // passes back.
        val selected = music
        SongMoreDialogFragment.newInstance(selected, index)
                .setListener(object : SongMoreDialogFragment.OnSongMoreListener {
                    override fun onMusicLike(fragment: SongMoreDialogFragment?, music: Music?) {
                        fragment?.dismiss()
                    }

                    override fun onMusicShare(fragment: SongMoreDialogFragment?, music: Music?) {
                        fragment?.dismiss()
                        ShareDialogFragment.newInstance(music).showIt(this@AlbumSonglistActivity)
                    }

                    override fun onMusicComment(fragment: SongMoreDialogFragment?, music: Music?) {
                        fragment?.dismiss()
                    }

                    override fun downloadMusic(fragment: SongMoreDialogFragment?, music: Music?, position: Int) {
                        fragment?.dismiss()
                        selected?.let {
                            MusicUtils.showDownload(this@AlbumSonglistActivity,it)
                        }
                    }

                    override fun onPlayNext(fragment: SongMoreDialogFragment?, music: Music?, position: Int) {
                        fragment?.dismiss()
                    }

                    override fun onDelete(fragment: SongMoreDialogFragment?, music: Music?) {
                        fragment?.dismiss()
                    }

                    override fun onFeedback(fragment: SongMoreDialogFragment?, music: Music?) {
                        fragment?.dismiss()
                    }

                    override fun addMusicBox(fragment: SongMoreDialogFragment?, music: Music?) {
                        // Adding to a box from this menu only posts an event on EventBus; no box
                        // dialog is opened here.
                        EventBus.getDefault().post(EventMessage<Any>(2023))
                        fragment?.dismiss()
                    }

                    override fun onSetupRing(fragment: SongMoreDialogFragment?, music: Music?) {
                        fragment?.dismiss()
                    }
                }).showIt(this)
    }
    /**
     * 显示分享目标选择列表
     */
    private fun showShareDialog() {
        // The scaled cover serves as the share thumbnail, so the popup does not open until one of
        // the cover loads has finished.
        if (coverBitmap==null)return
        MusicPopups.showSharePopup(this,object :ShareActionListener{
            // This target and onShareWx differ only in the last argument: 1 here and 0 there.
            override fun onShareFriends(view: View?) {
                shareHelper?.shareWebToWeChat(shareUrl,
                        albumInfo?.name,coverBitmap,albumInfo?.describle, 1)
            }

            override fun onShareWeibo(view: View?) {
                
            }

            override fun onShareWx(view: View?) {
                shareHelper?.shareWebToWeChat(shareUrl,
                        albumInfo?.name,coverBitmap,albumInfo?.describle, 0)
            }

            override fun onShareQQ(view: View?) {
                // This link share passes the album's cover URL rather than the bitmap.
                shareHelper?.shareQQLink(this@AlbumSonglistActivity,
                        albumInfo?.name, shareUrl, albumInfo?.describle, albumInfo?.cover, shareFriendsType,shareQqScene)
            }
        })
    }
    private fun showBoxDialog(){
        // The add-new entry opens AddBoxDialogFragment; choosing an existing box posts the current
        // selection to it.
        AddToBoxPopup.showAddToBoxDialog(mContext,boxList,object :BoxSelectListener{
            override fun addBox(view: View?) {
                AddBoxDialogFragment.newInstance()
                        .showIt(this@AlbumSonglistActivity)
            }

            override fun addMusicToBox(box: Box?) {
                box?.let { addToBox(it) }
            }

        })
    }
    /**
     * Unlike loadUserBoxes, this sends the album itself as mediaId, with the token, to
     * addAlbumToBox. A from of "cycle" sets boxType 3, and any other value sets 2.
     */
    private fun requestBoxList(){
        val paramMap = HashMap<String, Any>()
        paramMap["uid"] = AppUtils.getUserId()
        paramMap["token"] = UserManager.getInstance().token
        albumId?.let {
            paramMap["mediaId"] = it
        }
        if (from=="cycle"){
            paramMap["boxType"] = 3
        }else{
            paramMap["boxType"] = 2
        }
        presenter?.addAlbumToBox(paramMap, true,true)

    }
    private fun addToBox(box: Box) {
        // Joins the mids with commas and drops the last comma, so mids a, b and c give "a,b,c".
        // With no selected songs nothing is appended and nothing is removed.
        val mediaIdSb = StringBuilder()
        for (music in selectedMusic) {
            mediaIdSb.append(music.mid).append(",")
        }
        if (mediaIdSb.lastIndexOf(",") != -1) {
            mediaIdSb.deleteCharAt(mediaIdSb.lastIndexOf(","))
        }
        val addMap = HashMap<String, Any>()
        addMap["uid"] = AppUtils.getUserId()
        addMap["boxId"] = box.id
        addMap["mediaId"] = mediaIdSb.toString()

        Log.i("TAG", "addMap:$addMap")
        presenter?.addToBox(addMap, true, true)
    }
    private fun addToPlayQueue() {
        if (!collectSelected()) {
            showToast("请选择音乐")
            return
        }
        MusicUtils.addPlayQueue(selectedMusic)
    }
    /**
     * 播放进度变化
     */
    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        // Progress is drawn only while playing: position 30000 of duration 120000 gives 360 × 0.25
        // = 90 degrees. If either value is null, the ring is left unchanged.
        if (PlayManager.isPlaying()) {
            var progressAngle: Float? = null
            val progressPosition = event?.position
            val duration = event?.duration
            Log.i("TAG", "onPlayProgressChangedEvent：$progressPosition  duration：$duration")
            if (duration != null && progressPosition != null) {
                progressAngle = 360f * progressPosition / duration.toLong()
            }
            if (progressAngle != null) {
                identityCoverView.setProgress(progressAngle)
            }
        }
    }

    /**
     * 播放状态变化
     */
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        super.onPlayStatusChanged(event)
        // A null event changes nothing here once the superclass has handled it.
        if (event != null) {
            updatePlayState(event.isPlaying)
        }
    }


    /**
     * 播放状态
     */

    private fun updatePlayState(isPlaying: Boolean) {
        // Reads the last known position and duration from PlayProgressUtils rather than from an
        // event, so the ring can be set before any progress event arrives.
        val progressPosition = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:$progressPosition" + "duration：" + duration)
        // Same degree mapping as onPlayProgressChanged, applied whether or not the track is
        // playing.
        if (duration > 0) {
            // Reached only with a positive duration, so the division is never by zero.
            identityCoverView.setProgress(360f * progressPosition / duration)
        }

        // The center image shows the playing song's cover; with nothing playing, it keeps its
        // previous image.
        val music = PlayManager.getPlayingMusic()
        if (music != null) {
            ImageLoader.with(mContext).load(music.coverUri).into(identityCoverView.getBigCircleImageView())
        }
        if (isPlaying) {
            identityCoverView.play()
        } else {
            identityCoverView.pause()
        }
    }
}
