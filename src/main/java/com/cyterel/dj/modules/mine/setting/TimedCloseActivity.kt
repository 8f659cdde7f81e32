/*
 * Timer-close settings screen where the user either taps a preset duration in a list or types a
 * number of minutes, then confirms. Presets are stored through TimeCloseDao, and an empty table is
 * seeded with four defaults on load. A typed value is kept as a separate custom record. On
 * confirm, applyTimedClose writes the on/off flag and the duration in milliseconds to shared
 * preferences, posts an EventMessage on the default EventBus, and closes the screen. Tapping a row
 * clears the typed value, and typing clears every row's chosen flag, so only one of the two is in
 * effect.
 */
package com.cyterel.dj.modules.mine.setting

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.TimedCloseAdapter
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.bean.TimeModel
import com.cyterel.dj.db.TimeCloseDao
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.widget.ThumbnailView
import org.greenrobot.eventbus.EventBus
import event.EventMessage

class TimedCloseActivity : BaseFastActivity(), TimedCloseAdapter.OnTimeItemClickListener {

    @JvmField
    @BindView(R.id.et_input_time)
    var etInputTime: EditText? = null

    @JvmField
    @BindView(R.id.times_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var adapter: TimedCloseAdapter? = null
    /**
     * These are the rows shown in the list, and each change to their chosen flags is written back
     * through insertOrReplaceInTx.
     */
    private var timeModels: MutableList<TimeModel> = mutableListOf()

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .titleBar(R.id.tint_appbarLayout)
                .init()
    }

    private fun initHeader() {
        findViewById<ThumbnailView>(R.id.iv_header_left)!!.setImageResource(R.drawable.icon_back)

        findViewById<ThumbnailView>(R.id.iv_header_left)!!.setOnClickListener {
            onBackClicked(it)
        }
        findViewById<TextView>(R.id.tv_header_title)!!.setText("定时关闭")
        findViewById<TextView>(R.id.iv_header_right)!!.setText("确定")
        findViewById<TextView>(R.id.iv_header_right)!!.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun onBackClicked(view: View?) {
        finish()
    }

    private fun onConfirmClicked(view: View?) {
        applyTimedClose()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_timed_close
    }

    override fun initData(bundle: Bundle?) {
        initHeader()

        // An empty result, as on first launch, seeds the default rows before the adapter receives
        // the list.
        timeModels = TimeCloseDao.queryCustomList(false)
        if (timeModels.size == 0) {
            insertDefaultTimes()
        }

        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        adapter = TimedCloseAdapter(activity).also { it.setOnItemClickListener(this) }
        mRecyclerView?.adapter = adapter

        // If a custom record exists, the typed value takes over: every preset's chosen flag is
        // cleared and saved, and the stored minutes go back into the input field.
        val customModel = TimeCloseDao.queryCustomModel(true)
        if (null != customModel) {
            for (model in timeModels) {
                model.setIsChoosed(false)
            }
            TimeCloseDao.insertOrReplaceInTx(timeModels)
            etInputTime?.setText(customModel.name)
        }

        adapter?.addDatas(timeModels)
    }

    /**
     * Makes the tapped row the only chosen one, clears any typed minutes, saves all rows, and
     * redraws the list.
     */
    override fun onItemClick(view: View, position: Int, model: TimeModel) {
        for (timeModel in timeModels) {
            timeModel.setIsChoosed(false)
        }
        model.setIsChoosed(true)
        etInputTime?.setText("")
        TimeCloseDao.insertOrReplaceInTx(timeModels)
        TimeCloseDao.updateModel(model)
        adapter?.notifyDataSetChanged()

        // A chosen row whose open flag is false, such as the seeded first row, also deletes the
        // stored custom record, so reopening the screen does not bring back an old typed value.
        for (timeModel in timeModels) {
            if (timeModel.isChoosed() && !timeModel.getIsOpen()) {
                etInputTime?.setText("")
                val customModel = TimeCloseDao.queryCustomModel(true)
                if (null != customModel) {
                    TimeCloseDao.deleteModel(customModel)
                }
            }
        }
    }

    private fun insertDefaultTimes() {
        // The first row has zero duration and its open flag is false. The others hold
        // milliseconds, for example 5 * 60 * 1000 = 300000 for five minutes.
        timeModels.add(TimeModel(1, "关闭", 0, false))
        timeModels.add(TimeModel(2, "5分钟", 5 * 60 * 1000L, true))
        timeModels.add(TimeModel(3, "10分钟", 10 * 60 * 1000L, true))
        timeModels.add(TimeModel(4, "15分钟", 15 * 60 * 1000L, true))

        //本地数据库插入
        TimeCloseDao.insertOrReplaceInTx(timeModels)
    }

    private fun applyTimedClose() {
        val inputText = etInputTime?.text.toString()

        if (StringUtils.isEmptyOrNull(inputText)) {  //选择预定义时间
            var timeModel: TimeModel? = null
            // Each chosen model replaces the previous one, so the last chosen model wins. If no
            // model is chosen, the timer is switched off below.
            for (model in timeModels) {
                if (model.isChoosed()) {
                    timeModel = model
                }
            }

            if (timeModel != null && timeModel.getIsOpen()) {//开启时间
                BaseApplication.getSharedPreferences().putBoolean("timed_close", true) //记录开关状态
                BaseApplication.getSharedPreferences().putLong("timed_close_timestamp", timeModel.getTimeStamp()) //设置定时关闭时间戳

                // Posts code 1010 with the duration in milliseconds, while the branch below posts
                // 1011 with no value.
                EventBus.getDefault().post(EventMessage<Long>(1010, timeModel.getTimeStamp()))
            } else {  //关闭定时关闭功能
                etInputTime?.setText("")

                // Deleting the custom record keeps initData from restoring a typed value the next
                // time the screen opens.
                val customTime = TimeCloseDao.queryCustomModel(true)
                if (null != customTime) {
                    TimeCloseDao.deleteModel(customTime)
                }
                BaseApplication.getSharedPreferences().putBoolean("timed_close", false)

                EventBus.getDefault().post(EventMessage<Long>(1011))
            }
        } else { //自定义输入
            // A typed value overrides the presets, so every chosen flag is cleared and saved and
            // no row shows as chosen.
            for (model in timeModels) {
                model.setIsChoosed(false)
            }

            //本地数据库更新缓存
            TimeCloseDao.insertOrReplaceInTx(timeModels)
            adapter?.addDatas(timeModels)

            // The input counts whole minutes, so "20" becomes 20 * 60 * 1000 = 1200000 ms.
            val timeStamp = inputText.toLong() * 60 * 1000L

            // The custom record uses id 5, after the seeded ids 1 to 4. The typed text is kept as
            // its name, which initData puts back into the input field.
            val customModel = TimeModel(5, inputText, timeStamp, true)
            customModel.setIsCustom(true)
            TimeCloseDao.insertModel(customModel)

            BaseApplication.getSharedPreferences().putBoolean("timed_close", true)
            BaseApplication.getSharedPreferences().putLong("timed_close_timestamp", timeStamp)

            EventBus.getDefault().post(EventMessage<Long>(1010, timeStamp))
        }
        finish()
    }

}
