/*
 * Drives a five-band equalizer screen for the music player's audio session, with a bass-boost
 * slider, an enable switch and a grid of preset cards. onCreate checks the player service's audio
 * session and starts EQHelper, finishing the screen when either fails. initData then reads the
 * level range, centre frequencies and current band levels from EQHelper, mirrors them into
 * Settings and attaches the listeners. Each band slider holds its level as an offset from
 * minLevel. Tapping a preset applies it through EQHelper and copies the resulting levels into the
 * sliders, pointLevels, Settings and the tapped Equalizer row, which is then saved through
 * EqModelDao.
 */
package com.cyterel.dj.modules.home.equalizer;

import android.media.audiofx.AudioEffect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.EqualizerAdapter;
import com.cyterel.dj.base.BaseFastActivity;
import com.cyterel.dj.bean.Equalizer;
import com.cyterel.dj.constants.Constants;
import com.cyterel.dj.db.EqModelDao;
import com.cyterel.dj.player.EQHelper;
import com.cyterel.dj.player.MusicPlayerService;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.ToastUtils;
import com.cyterel.dj.widget.verticalseekbar.VerticalSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public class EqualizerNualActivity extends BaseFastActivity {


    /**
     * Band-level range read from EQHelper in initData. Every slider conversion adds or subtracts
     * minLevel, so the band listeners are attached only after these two are filled.
     */
    short minLevel = 0;
    short maxLevel = 0;
    /**
     * Set to 5 in initData and used only to size pointLevels. The five slider fields and the
     * preset loop bound are fixed at five on their own.
     */
    short bandCount;
    int reverbLevel = 0;
    /**
     * Per-band slider progress (level minus minLevel). It is serialised with Arrays.toString into
     * the chosen Equalizer's points string when a preset is tapped.
     */
    float[] pointLevels;

    private EqualizerAdapter adapter;

    /**
     * Preset rows loaded from EqModelDao, seeded from EQHelper's preset names when the table is
     * empty.
     */
    private List<Equalizer> eqModelList;

    /**
     * 控件
     */
    LinearLayout anchorLayout;
    SwitchCompat enableSwitch;
    TextView maxLabel;
    TextView meanLabel;
    TextView minLabel;
    TextView unitLabel;
    LinearLayout equalizerContainer;

    VerticalSeekBar bandSeekBar1;
    TextView bandFreqLabel1;
    VerticalSeekBar bandSeekBar2;
    TextView bandFreqLabel2;
    VerticalSeekBar bandSeekBar3;
    TextView bandFreqLabel3;
    VerticalSeekBar bandSeekBar4;
    TextView bandFreqLabel4;
    VerticalSeekBar bandSeekBar5;
    TextView bandFreqLabel5;
    /**
     * Cached progress for each band slider. syncBandProgress is the only place these are pushed
     * onto the bars.
     */
    int bandProgress1 = 0;
    int bandProgress2 = 0;
    int bandProgress3 = 0;
    int bandProgress4 = 0;
    int bandProgress5 = 0;

    AppCompatSeekBar bassSeekBar;

    RecyclerView equalizerRecyclerView;
    LinearLayout rootLayout;

    /**
     * Must run before any other setup touches the view fields, which is why initData calls it
     * first.
     */
    private void findViews() {
        anchorLayout = findViewById(R.id.eq_anchor);
        enableSwitch = findViewById(R.id.eq_switch);
        maxLabel = findViewById(R.id.tv_eq_max);
        meanLabel = findViewById(R.id.tv_eq_mean);
        minLabel = findViewById(R.id.tv_eq_min);
        unitLabel = findViewById(R.id.tv_eq_unit);
        equalizerContainer = findViewById(R.id.equalizer_container);
        bandSeekBar1 = findViewById(R.id.mvs_seekBar1);
        bandFreqLabel1 = findViewById(R.id.tv_Hz);
        bandSeekBar2 = findViewById(R.id.mvs_seekBar2);
        bandFreqLabel2 = findViewById(R.id.tv_Hz2);
        bandSeekBar3 = findViewById(R.id.mvs_seekBar3);
        bandFreqLabel3 = findViewById(R.id.tv_Hz3);
        bandSeekBar4 = findViewById(R.id.mvs_seekBar4);
        bandFreqLabel4 = findViewById(R.id.tv_Hz4);
        bandSeekBar5 = findViewById(R.id.mvs_seekBar5);
        bandFreqLabel5 = findViewById(R.id.tv_Hz5);

        bassSeekBar = findViewById(R.id.bass_seekBar);
        equalizerRecyclerView = findViewById(R.id.equalizer_recyclerView);
        rootLayout = findViewById(R.id.equalizer_RootLayout);
    }

    /**
     * The listener is attached before the bar is set from the helper, so that setProgress can fire
     * onProgressChanged and write the same strength back into Settings and EQHelper. Any exception
     * from the helper is printed and swallowed.
     */
    private void initBassListener() {
        bassSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Settings keeps the progress scaled by 52 while the helper gets the raw
                    // progress, e.g. progress 10 stores 520 and sends 10. The short cast wraps
                    // once progress passes 630, since 631 * 52 exceeds 32767.
                    Settings.bassStrength = (short) (progress * 52);
                    EQHelper.INSTANCE.setBassBoostStrength(progress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        bassSeekBar.setEnabled(EQHelper.INSTANCE.isBassBoostEnabled());
        bassSeekBar.setProgress(EQHelper.INSTANCE.getBassBoostStrength());
    }

    /**
     * Bars one to five map to band indices 0 to 4, and each sends progress + minLevel, e.g.
     * minLevel -1500 with progress 1500 sends level 0. The listeners ignore fromUser, so
     * programmatic setProgress calls also reach EQHelper.
     */
    private void initBandListeners() {

        bandSeekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EQHelper.INSTANCE.setBandLevel((short) 0,
                        (short) (progress + minLevel));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        bandSeekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EQHelper.INSTANCE.setBandLevel((short) 1,
                        (short) (progress + minLevel));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        bandSeekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EQHelper.INSTANCE.setBandLevel((short) 2,
                        (short) (progress + minLevel));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        bandSeekBar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EQHelper.INSTANCE.setBandLevel((short) 3,
                        (short) (progress + minLevel));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        bandSeekBar5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EQHelper.INSTANCE.setBandLevel((short) 4,
                        (short) (progress + minLevel));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Toggles the helper's enable flag together with the band and bass sliders. It is called from
     * the switch and from every preset tap, which forces it to true without re-checking the
     * switch.
     */
    private void setBandsEnabled(boolean enabled) {
        EQHelper.INSTANCE.updateEnable(enabled);
        bandSeekBar1.setEnabled(enabled);
        bandSeekBar2.setEnabled(enabled);
        bandSeekBar3.setEnabled(enabled);
        bandSeekBar3.setEnabled(enabled);
        bandSeekBar4.setEnabled(enabled);
        bandSeekBar5.setEnabled(enabled);
        bassSeekBar.setEnabled(enabled);
    }

    /**
     * Inside initData this runs before the band listeners exist, so it only moves the bars. After
     * a preset tap it runs with the listeners attached, so each changed bar re-sends its level to
     * EQHelper.
     */
    private void syncBandProgress() {
        bandSeekBar1.setProgress(bandProgress1);
        bandSeekBar2.setProgress(bandProgress2);
        bandSeekBar3.setProgress(bandProgress3);
        bandSeekBar4.setProgress(bandProgress4);
        bandSeekBar5.setProgress(bandProgress5);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init();
    }


    @Override
    protected void initData(Bundle bundle) {
        findViews();
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setHeaderTitle("均衡器");
        eqModelList = new ArrayList<>();

        // The switch is usable only when the helper reports its built-in equalizer as initialised.
        // Its checked state is set before the listener is attached, so opening the screen does not
        // call setBandsEnabled.
        enableSwitch.setEnabled(EQHelper.INSTANCE.getBuiltEqualizerInit());

        enableSwitch.setChecked(EQHelper.INSTANCE.getEnable());
        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                setBandsEnabled(isChecked);
            }
        });


        // A fresh model is made on every opening. A preset tap writes into its seekbarpos array
        // and presetPos.
        Settings.equalizerModel = new EqualizerModel();
        if (!Settings.isEqualizerReloaded) {
            try {
                int BassStrength = EQHelper.INSTANCE.getBassBoostStrength() * 19 / 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            int seekbarprog = Settings.bassStrength * 19 / 1000;
            // Integer arithmetic, e.g. a reverb preset of 3 gives 57 / 6 = 9.
            reverbLevel = Settings.reverbPreset * 19 / 6;
        }

        bandCount = 5;
        pointLevels = new float[bandCount];

        // Each slider spans the whole range with progress 0 at minLevel, e.g. min -1500 and max
        // 1500 give a slider max of 3000.
        minLevel = EQHelper.INSTANCE.getMinLevel();
        maxLevel = EQHelper.INSTANCE.getMaxLevel();

        // Seek bar progress is the band level offset by the minimum level
        bandSeekBar1.setMax(maxLevel - minLevel);
        bandSeekBar2.setMax(maxLevel - minLevel);
        bandSeekBar3.setMax(maxLevel - minLevel);
        bandSeekBar4.setMax(maxLevel - minLevel);
        bandSeekBar5.setMax(maxLevel - minLevel);


        // Integer division by 1000 drops any remainder, e.g. 60000 is shown as "60Hz".
        bandFreqLabel1.setText((EQHelper.INSTANCE.getCenterFreq((short) 0) / 1000) + "Hz");
        bandFreqLabel2.setText((EQHelper.INSTANCE.getCenterFreq((short) 1) / 1000) + "Hz");
        bandFreqLabel3.setText((EQHelper.INSTANCE.getCenterFreq((short) 2) / 1000) + "Hz");
        bandFreqLabel4.setText((EQHelper.INSTANCE.getCenterFreq((short) 3) / 1000) + "Hz");
        bandFreqLabel5.setText((EQHelper.INSTANCE.getCenterFreq((short) 4) / 1000) + "Hz");

        // On a reopening, the absolute levels saved in Settings.seekbarpos are turned back into
        // progress. Because no listener is attached yet, EQHelper is not told about them.
        if (Settings.isEqualizerReloaded) {
            bandProgress1 = Settings.seekbarpos[0] - minLevel;
            bandProgress2 = Settings.seekbarpos[1] - minLevel;
            bandProgress3 = Settings.seekbarpos[2] - minLevel;
            bandProgress4 = Settings.seekbarpos[3] - minLevel;
            bandProgress5 = Settings.seekbarpos[4] - minLevel;
            pointLevels[0] = bandProgress1;
            pointLevels[1] = bandProgress2;
            pointLevels[2] = bandProgress3;
            pointLevels[3] = bandProgress4;
            pointLevels[4] = bandProgress5;
            syncBandProgress();
        } else {
            // On the first opening, progress comes from the helper's live levels. The absolute
            // levels are saved into Settings, and the flag makes later openings take the branch
            // above.
            bandProgress1 = EQHelper.INSTANCE.getBandLevel((short) 0) - minLevel;
            bandProgress2 = EQHelper.INSTANCE.getBandLevel((short) 1) - minLevel;
            bandProgress3 = EQHelper.INSTANCE.getBandLevel((short) 2) - minLevel;
            bandProgress4 = EQHelper.INSTANCE.getBandLevel((short) 3) - minLevel;
            bandProgress5 = EQHelper.INSTANCE.getBandLevel((short) 4) - minLevel;
            pointLevels[0] = bandProgress1;
            pointLevels[1] = bandProgress2;
            pointLevels[2] = bandProgress3;
            pointLevels[3] = bandProgress4;
            pointLevels[4] = bandProgress5;
            syncBandProgress();
            Settings.seekbarpos[0] = EQHelper.INSTANCE.getBandLevel((short) 0);
            Settings.seekbarpos[1] = EQHelper.INSTANCE.getBandLevel((short) 1);
            Settings.seekbarpos[2] = EQHelper.INSTANCE.getBandLevel((short) 2);
            Settings.seekbarpos[3] = EQHelper.INSTANCE.getBandLevel((short) 3);
            Settings.seekbarpos[4] = EQHelper.INSTANCE.getBandLevel((short) 4);
            Settings.isEqualizerReloaded = true;
        }
        // Attached only after the initial sync so that setting up the bars does not write levels
        // back.
        initBandListeners();
        initBassListener();

        List<String> presetNames = EQHelper.INSTANCE.getPresetNames();
        Log.i("Tag", "presetNames:" + presetNames);

        // Seeding adds one Equalizer per helper preset name in the helper's order. The tapped
        // position is later passed straight to usePreset, so the stored row order must match the
        // helper's preset indices.
        eqModelList = EqModelDao.queryAll();

        if (eqModelList.size() == 0) {
            for (int i = 0; i < presetNames.size(); i++) {
                Equalizer equalizer = AppUtils.getEqualizer(presetNames.get(i));
                eqModelList.add(equalizer);
            }
            EqModelDao.insertOrReplaceInTx(eqModelList);
        }
        Log.i("TAG", "eqModelList:" + eqModelList.toString());

        // Four-column vertical staggered grid of preset cards.
        equalizerRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        adapter = new EqualizerAdapter(activity);
        equalizerRecyclerView.setAdapter(adapter);
        adapter.addDatas(eqModelList);
        adapter.setItemClickListener(new EqualizerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Equalizer equalizer) {
                // Single selection: every row's choosed flag is cleared, the tapped row is set,
                // and the whole grid is redrawn.
                for (Equalizer model : eqModelList) {
                    model.setChoosed(false);
                }
                equalizer.setChoosed(true);
                adapter.notifyDataSetChanged();
                setBandsEnabled(true);
                //当前预设
                if (position >= 0) {
                    try {
                        EQHelper.INSTANCE.usePreset((short) position);
                        //设置预设
                        Settings.presetPos = position;
                        // The helper's minimum is read again so that progress matches what the
                        // band listeners add back.
                        short min = EQHelper.INSTANCE.getMinLevel();
                        int progress;
                        // For each band, progress is the live level minus min and goes to the
                        // cache field, the Equalizer row and pointLevels. Settings keeps the
                        // absolute level instead, e.g. level 300 with min -1500 gives progress
                        // 1800 but stores 300.
                        for (short i = 0; i < 5; i++) {
                            progress = EQHelper.INSTANCE.getBandLevel(i) - min;
                            switch (i) {
                                case 0:
                                    bandProgress1 = progress;
                                    equalizer.setProgress1(progress);
                                    break;
                                case 1:
                                    bandProgress2 = progress;
                                    equalizer.setProgress2(progress);
                                    break;
                                case 2:
                                    bandProgress3 = progress;
                                    equalizer.setProgress3(progress);
                                    break;
                                case 3:
                                    bandProgress4 = progress;
                                    equalizer.setProgress4(progress);
                                    break;
                                case 4:
                                    bandProgress5 = progress;
                                    equalizer.setProgress5(progress);
                                    break;
                            }
                            pointLevels[i] = progress;
                            Settings.seekbarpos[i] = EQHelper.INSTANCE.getBandLevel(i);
                            Settings.equalizerModel.getSeekbarpos()[i] = EQHelper.INSTANCE.getBandLevel(i);
                        }
                        // The listeners are attached by now, so each bar that changes re-sends
                        // progress + minLevel, which gives back the level the preset just set.
                        syncBandProgress();
                        equalizer.setPosition(position);
                        // Float formatting gives strings such as "[1800.0, 1500.0, 1200.0, 1500.0,
                        // 1800.0]".
                        equalizer.setPointsString(Arrays.toString(pointLevels));
                        // Persists the tapped row with its new progress values, position and
                        // points string.
                        EqModelDao.updateEqualizer(equalizer);
                        Log.i("TAG", "points:0000" + Arrays.toString(pointLevels));
                        Log.i("TAG", "progress:" + bandProgress1 + "pro1:" + bandProgress2 +
                                "pro2:" + bandProgress3 + "pro3:" + bandProgress4
                                + "pro4:" + bandProgress5);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // This is recorded for every tap, as Settings.presetPos is when the preset applies.
                Settings.equalizerModel.setPresetPos(position);
            }
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // These checks run before super.onCreate, and the screen finishes when there is no audio
        // session or the helper fails to start. With no running service,
        // the helper is not initialised here.
        if (MusicPlayerService.getInstance() != null) {
            // ERROR_BAD_VALUE means the player has no usable audio session to attach effects to.
            int audioSessionId = MusicPlayerService.getInstance().getAudioSessionId();
            if (audioSessionId == AudioEffect.ERROR_BAD_VALUE) {
                Toast.makeText(this, getString(R.string.no_audio_ID), Toast.LENGTH_LONG).show();
                finish();
                // super.onCreate is still called after finish, because Android throws
                // SuperNotCalledException when an activity's onCreate returns without calling it.
                super.onCreate(savedInstanceState);
                return;
            }

            // A false return means the helper could not create its effects on this session.
            if (!EQHelper.INSTANCE.init(this, audioSessionId, true)) {
                ToastUtils.showShortToast(getString(R.string.eq_initial_failed));
                finish();
                super.onCreate(savedInstanceState);
                return;
            }
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view looked up in findViews.
        return R.layout.activity_equalizer_nual;
    }
}
