/*
 * Task center screen that shows the user's points summary, a task list loaded through
 * TaskPresenter, and the playing track's cover with a progress ring. The summary comes from a
 * TaskInfo parcelable read in handleIntentExtras, and initData fills the summary views only when
 * that value is set. initData also attaches the list adapter and asks the presenter to load tasks,
 * and the results come back through showTasks. Playback status and progress events keep the cover
 * playing or paused and move the ring.
 */
package com.cyterel.dj.modules.mine.task

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyTaskAdapter
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.user.ITask
import com.cyterel.dj.bean.user.TaskInfo
import com.cyterel.dj.mvp.presenter.TaskPresenter
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.utils.PlayProgressUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.widget.CircleImageView
import com.cyterel.dj.widget.ThumbnailView
import com.cyterel.dj.widget.circleprogressbar.IdentityImageView
import app.glide2.ImageLoader
import app.mvp.TaskView
import com.bumptech.glide.request.RequestOptions
import event.PlayProgressEvent
import event.PlayStatusEvent
import java.util.HashMap

class TaskCenterActivity : BaseMvpActivity<TaskPresenter>(), TaskView {

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null
    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null
    @JvmField
    @BindView(R.id.civ_user_header)
    var civHeader: CircleImageView? = null
    @JvmField
    @BindView(R.id.tv_already_today)
    var tvAlreadyToday: TextView? = null
    @JvmField
    @BindView(R.id.tv_task_num)
    var tvTaskNum: TextView? = null
    @JvmField
    @BindView(R.id.tv_total_gold)
    var tvTotalSum: TextView? = null
    @JvmField
    @BindView(R.id.tv_all_ranking)
    var tvAllRanking: TextView? = null
    @JvmField
    @BindView(R.id.tasks_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var adapter: MyTaskAdapter? = null

    /**
     * Set from the intent bundle. It stays null when the TaskInfo extra is missing, and the
     * summary views then keep their layout text.
     */
    private var taskInfo: TaskInfo? = null

    override fun initActivityInjector() {
        activityComponent.injectTaskCenterActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_task_center
    }

    private fun initHeader() {
        // This color matches the status bar color set in initImmersionBar, so the header and
        // status bar blend.
        findViewById<View>(R.id.headerGifView)!!.setBackgroundColor(ContextCompat.getColor(activity, R.color.task_bg_color))
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener { onBackClicked(it) }
        tvHeaderTitle?.text = "任务中心"

        // The ring and cover are drawn from the last saved progress when the screen opens, so they
        // show the current state before the first progress event arrives.
        updateCoverProgress()

    }

    private fun onBackClicked(view: View?) {
        finish()
    }

    private fun updateCoverProgress() {
        val progress = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:$progress" + "duration：" + duration)
        val identityImageView = findViewById<IdentityImageView>(R.id.identityCoverView)!!
        // The angle is progress as a share of 360 degrees. For example, 30000 of 120000 gives 90.
        // A zero duration, before any track has played, shows an empty ring.
        identityImageView.setProgress(if (duration > 0) progress * 360f / duration else 0f)

        // The cover image is loaded only when PlayManager reports a playing track, and otherwise
        // the view keeps its layout image.
        val music = PlayManager.getPlayingMusic()
        if (music != null) {
            ImageLoader.with(activity).load(music.coverUri).into(identityImageView.getBigCircleImageView())
        }
    }

    override fun refreshFailed(msg: String) {

    }

    override fun handleIntentExtras(bundle: Bundle?) {
        taskInfo = bundle?.getParcelable<TaskInfo>("TaskInfo")
    }

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        initHeader()

        // The avatar URL comes from shared preferences, and with no stored URL the view keeps its
        // default image.
        val url = BaseApplication.getSharedPreferences().getString("header_url", "")
        if (!StringUtils.isEmptyOrNull(url)) {
            civHeader?.let { ImageLoader.with(activity).load(url).apply(RequestOptions()).into(it) }
        }

        if (taskInfo != null) {
            tvAlreadyToday?.text = "今天已赚取" + taskInfo?.getPoints() + "积分"
            tvTaskNum?.text = "${taskInfo?.getUnfinished_task()}个任务待完成"
            tvTotalSum?.text = taskInfo?.getSUM()
            tvAllRanking?.text = taskInfo?.getRank()
        }


        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        adapter = MyTaskAdapter(activity)
        mRecyclerView?.adapter = adapter

        // The adapter is attached before loading starts, so a response reaching showTasks has an
        // adapter to add rows to.
        val params = HashMap<String, Any>()
        presenter?.loadTasks(params, true, true)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
                .statusBarColor(R.color.task_bg_color)
                .titleBar(R.id.headerGifView)
                .init()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * On success, non-null data rows are added to the adapter. A failed response shows its message
     * as a toast and leaves the list as it was.
     */
    override fun showTasks(resp: BaseDataListResp<ITask>) {
        if (resp.isSuccess) {
            val tasks = resp.data
            if (null != tasks) {
                adapter?.addDatas(tasks)
            }

        } else {
            showToast(resp.message)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Starts or pauses the cover animation to match the playback state carried by the event.
     */
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        val isPlay = event?.isPlaying()
        if (isPlay!!) {
            findViewById<IdentityImageView>(R.id.identityCoverView)!!.play()
        } else {
            findViewById<IdentityImageView>(R.id.identityCoverView)!!.pause()
        }
    }

    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        super.onPlayProgressChanged(event)

        // Progress events are ignored while nothing is playing, so the ring stays where playback
        // stopped.
        if (!PlayManager.isPlaying()) {
            return
        }

        val progress = event?.getPosition()
        val duration = event?.getDuration()
        Log.i("TAG", "onPlayProgressChangedEvent：" + progress + "  duration：" + duration)
        if (duration != null && progress != null) {
            // Uses the same angle formula as updateCoverProgress, so position 60000 of 240000
            // gives 90 degrees.
            val degrees = progress * 360f / duration
            findViewById<IdentityImageView>(R.id.identityCoverView)!!.setProgress(degrees)
        }
    }
}
