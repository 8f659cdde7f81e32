/*
 * Shows the music one user has listened to. The uid is stored by newInstance and read back in
 * onCreate. initView attaches a UserListenListAdapter, wires item clicks to fetch and play the
 * song, and requests up to 20 entries through NearbyPresenter2. onListenMusicLoaded converts each
 * ListenMusic to a Music and passes the rebuilt list to the adapter. A playback meta change
 * redraws the whole list, and the dance-music and box callbacks do nothing here.
 */
package com.cyterel.dj.fragment.nearby

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.media.MediaApi
import butterknife.BindView
import frame.core.base.net.callback.ResultCallback
import com.cyterel.dj.R
import com.cyterel.dj.adapter.UserListenListAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BaseDataPageResp
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.nearby.ListenMusic
import com.cyterel.dj.mvp.presenter.NearbyPresenter2
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import event.PlayMetaEvent
import app.mvp.BoxMusicView2

/**
 * 用户收听的歌曲列表
 */
class UserListenFragment : BaseMvpFragment<NearbyPresenter2>(), BoxMusicView2 {


    @JvmField @BindView(R.id.listen_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var adapter: UserListenListAdapter? = null
    /**
     * Set only from the arguments in onCreate. A fragment created without newInstance keeps null
     * and sends a null uid.
     */
    private var userId: String? = null
    /**
     * This list is cleared on each response, refilled, and the whole list is passed
     * to addDatas.
     */
    private val musicList = mutableListOf<Music>()

    private val pageSize: Int = 20
    /**
     * Always 1, and nothing here loads more, so only the first 20 entries are ever requested.
     */
    private val currentPage = 1

    override fun initInjector() {
        fragmentComponent.injectUserListenFragment(this)
    }

    override fun initView(bundle: Bundle?) {

        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = UserListenListAdapter(mContext)
        mRecyclerView?.adapter = adapter
        // Clicking an item fetches the full Music by mid before playing it. Null data is dropped,
        // and an error shows its message.
        adapter?.setOnItemClickListener(UserListenListAdapter.OnMusicClickListener { _, _, music ->
            MediaApi.getMusicById(music.mid.toString(), object : ResultCallback<Music> {
                override fun success(data: Music?) {
                    if (data != null) {
                        UIUtils.playOnline(activity as AppCompatActivity?, data, false)
                    }
                }

                override fun error(msg: String) {
                    showShortToast(msg)
                }
            })
        })
        // The click listener is set before this call, so rows from the first response are already
        // clickable.
        loadListenMusic()
    }

    private fun loadListenMusic() {
        val map = HashMap<String, Any?>()
        map["uid"] = userId
        map["type"] = "music"
        map["showCount"] = pageSize
        map["currentPage"] = currentPage
        mPresenter?.loadListenMusic(map, false, true)
    }

    override fun onListenMusicLoaded(response: BaseResponse<BasePageResp<ListenMusic>>?) {
        // A null response throws at the !!, and a failed one shows its message as a toast.
        if (response?.isSuccess!!) {
            val responseBean = response.data
            // A null list leaves the adapter untouched. An empty list clears musicList and passes
            // it to the adapter empty.
            responseBean?.list?.let { list ->
                musicList.clear()
                for (listBean in list) {
                    // Each ListenMusic is mapped in order: five items in give five Music out.
                    musicList.add(MusicUtils.getListenMusic(listBean))
                }
                adapter?.addDatas(musicList)
            }

        } else {
            showShortToast(response.message)
        }
    }

    override fun onDanceMusicLoaded(response: BaseResponse<BaseDataPageResp<MusicBean>>?) {
    }

    override fun onBoxLoaded(response: BaseResponse<BasePageResp<Box>>?) {
    }

    override fun onPlayMetaChanged(event: PlayMetaEvent?) {
        // Any PlayMetaEvent rebinds every row instead of only the affected one.
        adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            userId = arguments?.getString(ARG_USERID)
        }
    }

    override fun refreshFailed(message: String) {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_listen
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    companion object {
        private const val ARG_USERID = "ARG_USERID"

        /**
         * Stores uid under ARG_USERID so onCreate can read it back, including when Android
         * re-creates the fragment from its arguments.
         */
        fun newInstance(uid: String): UserListenFragment {
            val fragment = UserListenFragment()
            val args = Bundle()
            args.putString(ARG_USERID, uid)
            fragment.arguments = args
            return fragment
        }
    }
}
