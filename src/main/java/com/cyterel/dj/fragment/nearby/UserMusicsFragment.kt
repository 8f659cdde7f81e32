/*
 * Shows a user's boxes in a single list and opens a different screen depending on which box is
 * tapped. onCreate reads the user id and head image from the arguments that newInstance writes.
 * initView then attaches the adapter and sends two presenter requests at once: one for the box
 * list and one for the user's uploaded music. The box callback adds a synthetic box of type "5" to
 * the end of the fetched list before passing the list to the adapter. The music callback builds
 * another type "5" box that carries the upload count and hands it to the adapter's updateBox. Both
 * requests use userId, so the arguments must be set before onCreate runs.
 */
package com.cyterel.dj.fragment.nearby

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.cyterel.dj.R
import com.cyterel.dj.adapter.UserBoxListAdapter
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BaseDataPageResp
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.nearby.ListenMusic
import com.cyterel.dj.modules.nearby.UserCustomMusicActivity
import com.cyterel.dj.modules.nearby.UserCycleActivity
import com.cyterel.dj.modules.nearby.UserMusicianActivity
import com.cyterel.dj.modules.nearby.UserUploadActivity
import com.cyterel.dj.modules.nearby.UserVideoActivity
import com.cyterel.dj.mvp.presenter.NearbyPresenter2

import app.mvp.BoxMusicView2

class UserMusicsFragment : BaseMvpFragment<NearbyPresenter2>(), BoxMusicView2, BaseRecyclerAdapter.OnItemClickListener<Box> {

    private var userId: String? = null
    private var headUrl: String? = null
    private var adapter: UserBoxListAdapter? = null
    /**
     * Both requests ask for one fixed page of up to 100 items, and because currentPage is a val no
     * further pages are ever requested.
     */
    private val showCount = 100
    private val currentPage = 1

    @JvmField
    @BindView(R.id.musics_recyclerView)
    var mRecyclerView: RecyclerView? = null

    override fun initInjector() {
        fragmentComponent.injectUserMusicsFragment(this)
    }

    override fun refreshFailed(msg: String?) { }

    override fun onListenMusicLoaded(response: BaseResponse<BasePageResp<ListenMusic>>?) { }

    override fun getBundleExtras(extras: Bundle?) { }

    override fun initView(savedState: Bundle?) {
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = UserBoxListAdapter(mContext)
        adapter?.setOnItemClickListener(this)
        mRecyclerView?.adapter = adapter

        // Both loads are sent here without waiting on each other, so their two callbacks may
        // arrive in either order.
        loadUserBoxes()
        loadUserMusics()
    }

    private fun loadUserBoxes() {
        val map = HashMap<String, Any?>()
        map["uid"] = userId
        map["showCount"] = showCount
        map["currentPage"] = currentPage
        mPresenter?.loadBoxes(map, false, true)
    }

    private fun loadUserMusics() {
        val map = HashMap<String, Any?>()
        map["uid"] = userId
        map["type"] = "music"
        map["showCount"] = showCount
        map["currentPage"] = currentPage
        mPresenter?.loadDanceMusic(map, false, true)
    }

    /**
     * The numeric boxType picks the screen: for example "2" and "4" both open the musician screen
     * with the box id, while types 0 and 5 pass the user id instead. A null box or an unlisted
     * number matches no branch, so the tap does nothing.
     */
    override fun onItemClick(view: View, position: Int, data: Box?) {
        when (data?.boxType?.toInt()) {
            0 -> UserCustomMusicActivity.start(mContext, userId)
            1 -> UserVideoActivity.start(mContext, data.id)
            2, 4 -> UserMusicianActivity.start(mContext, data.id)
            3 -> UserCycleActivity.start(mContext, data.id)
            5 -> UserUploadActivity.start(mContext, userId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The user id travels under the "ARG_TITLE" key, which is the key newInstance writes
            // it to.
            userId = arguments?.getString("ARG_TITLE")
            headUrl = arguments?.getString("ARG_HEADURL")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_musics
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDanceMusicLoaded(response: BaseResponse<BaseDataPageResp<MusicBean>>?) {
        if (response?.isSuccess!!) {
            val data = response.data
            if (data != null) {
                val list = data.list
                // The count and timestamps come from the fetched page: with 7 tracks mediaCount
                // becomes "7" and both dates are taken from the first track, while an empty list
                // gives "0" and null dates.
                val box = Box("TA的上传音乐", headUrl)
                box.boxLevel = "default"
                box.boxType = "5"
                box.createTime = list.firstOrNull()?.created
                box.updateTime = list.firstOrNull()?.updateTime
                box.mediaType = "music"
                box.mediaCount = list.size.toString()
                adapter?.updateBox(box)
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun onBoxLoaded(response: BaseResponse<BasePageResp<Box>>?) {
        if (response?.isSuccess!!) {
            val data = response.data
            data?.run {
                val list = this.list
                // This placeholder gets an empty image argument and uses headUrl as its cover
                // instead; it is appended after the server's boxes, so it sits last in the list.
                val box = Box("TA的上传音乐", "")
                box.boxLevel = "default"
                box.boxType = "5"
                box.mediaType = "music"
                box.cover = headUrl
                list.add(box)
                adapter?.addDatas(list)
            }
        } else {
            showShortToast(response.message)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param userId 用户ID.
         * @return A new instance of fragment UserMusicsFragment.
         */
        fun newInstance(userId: String?, headUrl: String?): UserMusicsFragment {
            val fragment = UserMusicsFragment()
            val args = Bundle()
            args.putString("ARG_TITLE", userId)
            args.putString("ARG_HEADURL", headUrl)
            fragment.arguments = args
            return fragment
        }
    }

}
