/*
 * Shows an equalizer screen for the player's audio session: onCreate binds EQHelper to the session
 * before calling super.onCreate, and initData then maps EQHelper's band levels, preset names and
 * bass boost strength onto five layout seek bars, a bass bar and a preset grid. User input flows
 * back the other way: band and bass listeners and preset clicks write levels to EQHelper and
 * record them in Settings and its equalizerModel. Settings is the state shared between visits, and
 * the band arrays, seekBars and the listeners' seekBar.id all use the same band index.
 */
package com.cyterel.dj.modules.home.equalizer

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.media.audiofx.AudioEffect
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import butterknife.BindView

import com.cyterel.dj.R
import com.cyterel.dj.adapter.EqualizerAdapter
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.bean.Equalizer
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.player.EQHelper
import com.cyterel.dj.player.MusicPlayerService
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.ToastUtils

class EqActivity : BaseFastActivity() {

    @BindView(R.id.eq_switch)
    @JvmField
    var eqSwitch: SwitchCompat? = null

    @BindView(R.id.eq_anchor)
    @JvmField
    var eqAnchor: LinearLayout? = null

    @BindView(R.id.equalizer_container)
    @JvmField
    var equalizerContainer: LinearLayout? = null

    @BindView(R.id.bass_seekbar)
    @JvmField
    var bassSeekbar: AppCompatSeekBar? = null

    @BindView(R.id.equalizer_recyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null

    private var adapter: EqualizerAdapter? = null
    /**
     * Per-band offsets above the minimum level, stored as floats. It stays null until initData
     * allocates it, and BandLevelSeekBarListener dereferences it with !!, so that listener must
     * not fire earlier.
     */
    var levels: FloatArray? = null
        private set
    private var bandCount: Short = 0
    private var presetPos: Int = 0
    private var reverbLevel: Int = 0
    /**
     * Filled in initData with the five bars from the layout so that the switch and preset clicks
     * can reach them later. Its size of 5 matches the five hard-wired bar ids in the when below.
     */
    private val seekBars: Array<SeekBar?> = arrayOfNulls(5)
    private var presetNames: MutableList<String> = mutableListOf()
    private val equalizers: MutableList<Equalizer> = mutableListOf()

    private var themeColor: Int = R.color.theme_color_primary

    override fun getLayoutId(): Int {
        return R.layout.activity_equalizer
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) {
            finish()
        }
        setHeaderTitle("均衡器")
        // The switch can only be toggled once the built-in equalizer has been initialised. Its
        // starting position mirrors the current enable state.
        eqSwitch?.isEnabled = EQHelper.builtEqualizerInit
        eqSwitch?.isChecked = EQHelper.enable
        // Toggling enables or disables every band bar. The bass bar follows
        // EQHelper.isBassBoostEnabled rather than the switch's new state.
        eqSwitch?.setOnCheckedChangeListener { _, isChecked ->
            setEqEnabled(isChecked)
            for (bar in seekBars) bar?.isEnabled = isChecked
            bassSeekbar?.isEnabled = EQHelper.isBassBoostEnabled
        }
        themeColor = AppUtils.getThemeColorRes(activity)
        // A fresh model is made on each visit. Preset clicks and the listeners fill its
        // seekbarpos, presetPos and bassStrength.
        Settings.equalizerModel = EqualizerModel()
        //内部异常捕获
        if (!Settings.isEqualizerReloaded) {
            try {
                val seek = EQHelper.bassBoostStrength * 19 / 1000
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        } else {
            val seek = Settings.bassStrength * 19 / 1000
            // Integer scaling of the stored reverb preset onto a 0..19 range: preset 6 gives 19,
            // and preset 3 gives 57/6 = 9.
            reverbLevel = Settings.reverbPreset * 19 / 6
        }
        bandCount = 5.toShort()
        //初始化均衡器
        levels = FloatArray(bandCount.toInt())

        val minEQLevel = EQHelper.minLevel
        val maxEQLevel = EQHelper.maxLevel
        val bandNum = EQHelper.bandNumber
        Log.i(TAG, "bandNumber:$bandNum")
        val reloaded = Settings.isEqualizerReloaded
        // Each band index reported by EQHelper is matched to a layout bar and label by the when
        // below.
        for (i in 0 until bandNum) {
            val band = i.toShort()
            val freqTextView = TextView(activity)
            freqTextView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            freqTextView.gravity = Gravity.CENTER_HORIZONTAL
            //频率
            freqTextView.setTextColor(Color.parseColor("#FFFFFF"))
            // The centre frequency is divided by 1000 with integer division, so 60000 is shown as
            // "60Hz".
            freqTextView.text = (EQHelper.getCenterFreq(i) / 1000).toString() + "Hz"
            //垂直显示
            val parent = LinearLayout(activity)
            parent.orientation = LinearLayout.VERTICAL
            //-------------------------增益显示-----------------------//
            val minTextView = TextView(activity)
            // The level limits are divided by 100 for their dB labels, so a minimum of -1500 reads
            // "-15dB".
            minTextView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            minTextView.setTextColor(Color.parseColor("#FFFFFF"))
            //设置最小增益
            minTextView.text = (minEQLevel / 100).toString() + "dB"
            val maxTextView = TextView(activity)
            minTextView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            maxTextView.setTextColor(Color.parseColor("#FFFFFF"))
            //设置最大增益
            maxTextView.text = (maxEQLevel / 100).toString() + "dB"

            val parm = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
            parm.weight = 1f

            var seekBar = SeekBar(activity)

            var freq: TextView = TextView(activity)
            // The bar and label that are shown come from the layout. The views built above serve
            // only to produce the frequency text.
            when (i) {
                0 -> {
                    seekBar = findViewById(R.id.seekBar1)!!
                    freq = findViewById(R.id.tv_equalizer_Hz)!!
                }
                1 -> {
                    seekBar = findViewById(R.id.seekBar2)!!
                    freq = findViewById(R.id.tv_equalizer_Hz2)!!
                }
                2 -> {
                    seekBar = findViewById(R.id.seekBar3)!!
                    freq = findViewById(R.id.tv_equalizer_Hz3)!!
                }
                3 -> {
                    seekBar = findViewById(R.id.seekBar4)!!
                    freq = findViewById(R.id.tv_equalizer_Hz4)!!
                }
                4 -> {
                    seekBar = findViewById(R.id.seekBar5)!!
                    freq = findViewById(R.id.tv_equalizer_Hz5)!!
                }
            }
            freq.text = freqTextView.text
            freq.setTextColor(Color.parseColor("#FF262626"))
            freq.textAlignment = View.TEXT_ALIGNMENT_CENTER
            seekBars[i] = seekBar
            seekBar.progressDrawable.setColorFilter(PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN))
            seekBar.thumb.setColorFilter(PorterDuffColorFilter(Color.parseColor("#2EB82E"), PorterDuff.Mode.SRC_IN))
            // The band index is stored as the view id because BandLevelSeekBarListener uses
            // seekBar.id to index levels and Settings.seekbarpos.
            seekBar.id = i
            // Progress p stands for level minEQLevel + p. With limits -1500 and 1500, max is 3000
            // and a flat level of 0 sits at progress 1500.
            val max = maxEQLevel - minEQLevel
            Log.i(TAG, "max:$max")
            seekBar.max = max

            val progress = EQHelper.getBandLevel(i) - EQHelper.minLevel
            Log.i(TAG, "progress:$progress")
            seekBar.progress = progress
            seekBar.isEnabled = EQHelper.enable
            // This flag is read once before the loop and set by the bands that take the else
            // branch.
            if (reloaded) {
                // Settings.seekbarpos holds absolute levels, so the minimum is subtracted to get
                // the bar position.
                levels!![i] = (Settings.seekbarpos[i] - minEQLevel).toFloat()
                seekBar.progress = Settings.seekbarpos[i] - minEQLevel
            } else {
                // Reads the live level from EQHelper and records the absolute value so that a
                // later visit can restore it.
                levels!![band.toInt()] = (EQHelper.getBandLevel(band) - minEQLevel).toFloat()
                seekBar.progress = EQHelper.getBandLevel(band) - minEQLevel
                Settings.seekbarpos[i] = EQHelper.getBandLevel(band)
                Settings.isEqualizerReloaded = true
            }
            // The listener gets the band as both Int and Short, matching the two EQHelper
            // signatures it calls.
            seekBar.setOnSeekBarChangeListener(BandLevelSeekBarListener(i, minEQLevel, this, band))
        }
        //--------------------------重低音强度------------------------------//
        bassSeekbar?.setOnSeekBarChangeListener(BassSeekBarListener())

        //设置低音增强
        bassSeekbar?.isEnabled = EQHelper.isBassBoostEnabled
        // EQHelper.bassBoostStrength holds the raw bar progress that BassSeekBarListener stored,
        // so it goes straight back onto the bar.
        bassSeekbar?.progress = EQHelper.bassBoostStrength
        presetNames = EQHelper.presetNames
        Log.i("Tag", "presetNames：$presetNames")
        // Builds one Equalizer entry per preset name, in the same order.
        for (i in presetNames.indices) {
            val equalizer = AppUtils.getEqualizer(presetNames[i])
            equalizers.add(equalizer)
        }
        // Presets are laid out as a four-column vertical grid.
        mRecyclerView?.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        adapter = EqualizerAdapter(activity)
        mRecyclerView?.adapter = adapter
        adapter?.addDatas(equalizers)
        // A click clears every chosen flag, marks only the clicked entry and then redraws the
        // whole list.
        adapter?.setItemClickListener { _, presetPos, equalizer ->
            for (entry in equalizers) {
                entry.setChoosed(false)
            }
            equalizer.setChoosed(true)
            adapter?.notifyDataSetChanged()
            // Entries follow presetNames, so position p applies preset p.
            if (presetPos >= 0) {
                try {
                    EQHelper.usePreset(presetPos.toShort())
                    Settings.presetPos = presetPos
                    this.presetPos = presetPos
                    //获取最小波段值
                    val minLevelEQ = EQHelper.minLevel
                    // After a preset is applied, the five band levels are read back so that the
                    // bars, levels and Settings agree. Because the listener ignores fromUser,
                    // setting a new progress here also runs BandLevelSeekBarListener and writes
                    // that level to EQHelper again.
                    for (i in 0 until 5) {
                        seekBars[i]?.progress = EQHelper.getBandLevel(i) - minLevelEQ
                        //设置seekbar位置
                        levels!![i] = (EQHelper.getBandLevel(i) - minLevelEQ).toFloat()
                        Settings.seekbarpos[i] = EQHelper.getBandLevel(i)
                        Settings.equalizerModel.seekbarpos[i] = EQHelper.getBandLevel(i)
                    }
                } catch (e: Exception) {
                    // On failure only a toast appears, and whatever was already assigned before
                    // the exception is kept.
                    Toast.makeText(activity, "Error while updating Equalizer", Toast.LENGTH_SHORT).show()
                }

            }
            Settings.equalizerModel.presetPos = presetPos
        }
    }

    private fun setEqEnabled(enable: Boolean) {
        EQHelper.updateEnable(enable)
    }

    /**
     * Android requires super.onCreate even on the failure paths, so each early return calls it
     * after finish. With no service instance, EQHelper is not initialised here and the screen
     * opens as usual.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (MusicPlayerService.getInstance() != null) {
            val audioSessionId = MusicPlayerService.getInstance()!!.getAudioSessionId()
            if (audioSessionId == AudioEffect.ERROR_BAD_VALUE) {
                Toast.makeText(this, getString(R.string.no_audio_ID), Toast.LENGTH_LONG).show()
                finish()
                super.onCreate(savedInstanceState)
                return
            }
            // The third argument to EQHelper.init is passed as true. A false result means no
            // equalizer is bound, so the screen closes.
            if (!EQHelper.init(this, audioSessionId, true)) {
                ToastUtils.showShortToast(getString(R.string.eq_initial_failed))
                finish()
                super.onCreate(savedInstanceState)
                return
            }
        }


        super.onCreate(savedInstanceState)
    }

    /**
     * This is a nested class rather than an inner one, so the activity is passed in explicitly in
     * order to update its levels array.
     */
    class BandLevelSeekBarListener(private val band: Int, private val minLevel: Short, private val eqActivity: EqActivity, private val bandShort: Short) : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // The target level is the minimum plus the progress: a minimum of -1500 and a progress
            // of 1800 set level 300.
            EQHelper.setBandLevel(band, (minLevel + progress))
            // The stored offset is read back from EQHelper rather than taken from progress, so it
            // reflects whatever level the effect accepted.
            eqActivity.levels!![seekBar!!.id] = (EQHelper.getBandLevel(bandShort) - minLevel).toFloat()
            Settings.seekbarpos[seekBar.id] = (minLevel + progress)
            Settings.equalizerModel.seekbarpos[seekBar.id] = progress + minLevel
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // Dragging a band by hand resets the recorded preset position to 0 in both Settings
            // and the model.
            Settings.presetPos = 0
            Settings.equalizerModel.presetPos = 0
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }

    class BassSeekBarListener : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // The factor is about 1000/19, so progress 19 gives 1000 and progress 10 gives 526.
            // This is the inverse of the *19/1000 scaling in initData.
            Settings.bassStrength = (progress * 52.63158f).toInt().toShort()
            // Stores the raw progress, which initData later puts back on the bass bar.
            EQHelper.bassBoostStrength = progress
            // Exceptions are only printed, so the model's bass strength stays unchanged when
            // setting the strength fails.
            try {
                EQHelper.setBassBoostStrength(Settings.bassStrength)
                Settings.equalizerModel.bassStrength = Settings.bassStrength
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }
    }

    companion object {
        private const val TAG = "EqActivity"

    }
}
