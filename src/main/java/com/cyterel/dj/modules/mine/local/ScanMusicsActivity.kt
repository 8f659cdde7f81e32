/*
 * Lets the user pick songs from a scanned list and returns their IDs to the caller. The presenter,
 * injected in initActivityInjector, loads the songs and calls showSongs, which fills musics and
 * the adapter. Item taps and the select-all box change the isChoosed flag of each Music and keep
 * the box in step. The Done button collects the chosen IDs into the result intent and closes the
 * screen.
 */
package com.cyterel.dj.modules.mine.local

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MusicsAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.mvp.presenter.ScanMusicsPresenter
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.widget.ThumbnailView
import app.mvp.ScanMusicsView

class ScanMusicsActivity : BaseMvpActivity<ScanMusicsPresenter>(),
    ScanMusicsView, MusicsAdapter.OnMusicItemClickListener {

    @JvmField
    @BindView(R.id.musics_recyclerView)
    var mRecyclerView: RecyclerView? = null
    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null
    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null
    @JvmField
    @BindView(R.id.iv_header_right)
    var tvHeaderRight: TextView? = null
    @JvmField
    @BindView(R.id.all_checkBox)
    var allCheckBox: CheckBox? = null
    @JvmField
    @BindView(R.id.tv_total_music)
    var tvTotalMusic: TextView? = null

    private var adapter: MusicsAdapter? = null
    /**
     * Taps, select-all and Done all read or change the isChoosed flags of these same objects.
     */
    private val musics: ArrayList<Music> = ArrayList()

    override fun initActivityInjector() {
        activityComponent.injectScanMusicsActivity(this)
    }

    protected override fun getLayoutId(): Int {
        return R.layout.activity_scan_musics
    }

    protected override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    protected override fun initData(savedInstanceState: Bundle?) {
        initHeader()
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)

        adapter = MusicsAdapter(mContext)
        adapter?.setListener(this)
        mRecyclerView?.adapter = adapter

        // Loading starts after the adapter is attached, so showSongs finds it already set.
        presenter?.loadSongs(false)
    }

    private fun initHeader() {
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener { onBackClick(it) }
        tvHeaderTitle?.text = "扫描音乐"
        tvHeaderRight?.text = "完成"
        tvHeaderRight?.setOnClickListener { onDoneClick(it) }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * Chosen songs with a null mid are skipped. The launching intent is reused as the result, and
     * if nothing is chosen, "musics_ids" holds an empty list.
     */
    private fun onDoneClick(v: View) {
        val ids = ArrayList<String>()
        for (music in musics) {
            if (music.isChoosed) {
                music.mid?.let { ids.add(it) }
            }
        }
        val intent = intent
        intent.putStringArrayListExtra("musics_ids", ids)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Replaces the list contents on each call, then updates the count text and passes this same
     * list to the adapter.
     */
    override fun showSongs(songList: List<Music>) {
        musics.clear()
        musics.addAll(songList)
        tvTotalMusic?.text = getString(R.string.total_music_size, musics.size.toString())
        adapter?.addDatas(musics)
    }

    override fun onDataEmpty() {

    }

    @OnClick(R.id.all_checkBox)
    fun onViewClicked() {
        selectAll()
    }

    /**
     * Copies the box's new checked state to every song, so one click either selects all songs or
     * clears all of them.
     */
    private fun selectAll() {
        for (music in musics) {
            music.isChoosed = allCheckBox?.isChecked!!
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * After one item is toggled, the box is checked only if every song is now chosen. For example,
     * unchecking one of ten songs clears it.
     */
    override fun onItemClick(v: View?, position: Int, data: Music?) {
        if (data == null) return
        data.isChoosed = !data.isChoosed
        allCheckBox?.isChecked = isAllChoosed() // 使用isAllChoosed方法检查所有项
        adapter?.notifyDataSetChanged() // 通知数据集已更改
    }

    /**
     * An empty list returns true.
     */
    private fun isAllChoosed(): Boolean {
        for (music in musics) {
            if (!music.isChoosed) return false
        }
        return true
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()
}
