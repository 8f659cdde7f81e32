/*
 * Bottom-anchored dialog that shows two columns of details for one music item, plus a download
 * button. The item arrives as a Parcelable argument. onCreateView binds the views through
 * ButterKnife and requests the full MusicBean by the item's mid. The response fills both columns,
 * replaces the stored Music with one built from the bean and wires up the download button. A click
 * then hands the dialog and the replaced Music to the listener set with setClickListener. Views
 * are unbound in onDestroyView and the host activity is dropped in onDetach; the response callback
 * checks both before writing.
 */
package com.cyterel.dj.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bilibili.magicasakura.widgets.TintButton;
import com.cyterel.dj.R;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.player.MusicUtils;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.ToastUtils;

import app.api.media.MediaApi;
import frame.core.base.net.callback.ResultCallback;

import java.util.Objects;

public class DownloadFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Filled by ButterKnife in onCreateView and set back to null by unbind in onDestroyView.
     */
    @BindView(R.id.ck_normal_tone)
    CheckBox ckNormalTone;
    @BindView(R.id.tv_media_format)
    TextView tvFormat;
    @BindView(R.id.tv_media_size)
    TextView tvSize;
    @BindView(R.id.tv_media_kbps)
    TextView tvKbps;
    @BindView(R.id.tv_media_duration)
    TextView tvDuration;
    @BindView(R.id.ll_normal_tone_layout)
    LinearLayout llNormalToneLayout;
    @BindView(R.id.ll_tone_pk_layout)
    LinearLayout llTonePkLayout;
    @BindView(R.id.ck_vip_tone)
    CheckBox ckVipTone;
    @BindView(R.id.tv_vip_format)
    TextView tvVipFormat;
    @BindView(R.id.tv_vip_size)
    TextView tvVipSize;
    @BindView(R.id.tv_vip_kbps)
    TextView tvVipKbps;
    @BindView(R.id.tv_vip_duration)
    TextView tvVipDuration;
    @BindView(R.id.ll_vip_tone_layout)
    LinearLayout llVipToneLayout;
    @BindView(R.id.tv_media_download)
    TintButton btnDownload;

    /**
     * Starts as the argument item. After the detail response it holds the Music built from the
     * bean, with the original integral copied over.
     */
    private Music music;

    private Activity hostActivity;

    private Unbinder unbinder;

    /**
     * Optional; with no listener a download click does nothing.
     */
    private OnDownloadClickListener clickListener;

    private void loadMusicDetail(View root) {
        if (getArguments() != null) {
            // If the argument is absent, music stays null, no request is made and the detail
            // fields are never filled.
            music = getArguments().getParcelable("music");
        }
        if (music != null) {
            // The success callback writes to the bound views, so it returns early when the view has
            // been unbound or the fragment detached before the response arrives.
            MediaApi.INSTANCE.getMusicBeanById(Objects.requireNonNull(music.getMid()), new ResultCallback<MusicBean>() {
                @Override
                public void success(MusicBean musicBean) {
                    if (tvFormat == null || hostActivity == null) {
                        return;
                    }
                    showMusicDetail(musicBean);
                }

                @Override
                public void error(String msg) {
                    ToastUtils.showShortToast(msg);
                }
            });
        }
    }

    /**
     * setClickListener returns this, so calls chain:
     * newInstance(m).setClickListener(l).showIt(activity).
     */
    public static DownloadFragment newInstance(Music music) {
        Bundle args = new Bundle();
        DownloadFragment fragment = new DownloadFragment();
        args.putParcelable("music", music);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    private void showMusicDetail(MusicBean musicBean) {
        // integral is read from the argument item before music is replaced, then copied onto the
        // new instance.
        String integral = music.getIntegral();
        music = MusicUtils.INSTANCE.getMusic(musicBean);
        music.setIntegral(integral);
        // The trans values fill the normal-tone column and the plain values fill the VIP column.
        // Each label is separated from its value by two tabs.
        tvFormat.setText("格式\t\t" + musicBean.getTransFormats());
        tvVipFormat.setText("格式\t\t" + musicBean.getFormats());

        tvSize.setText("大小\t\t" + musicBean.getTransSizeDes());
        tvKbps.setText("比特率\t\t" + musicBean.getTransBitrate() + "kps");
        tvVipSize.setText("大小\t\t" + musicBean.getSizeDes());
        tvDuration.setText("时长\t\t" + musicBean.getTransTimes());
        tvVipDuration.setText("时长\t\t" + musicBean.getTimes());
        tvVipKbps.setText("比特率\t\t" + musicBean.getBitrate() + "kps");
        // The click listener is attached only here, so a click can reach onClick only after the
        // detail response, when music already holds the bean-built item.
        btnDownload.setText(String.format(hostActivity.getString(R.string.download_gold_des), musicBean.getGold()));
        btnDownload.setOnClickListener(this);
    }

    public DownloadFragment setClickListener(OnDownloadClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Besides supplying resources, a null hostActivity tells the detail callback that the
        // fragment has detached.
        this.hostActivity = (Activity) context;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_media_download) {
            if (clickListener != null) {
                clickListener.onDownloadClick(this, music);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomProgressDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Features are requested before inflation. The window sits at the bottom, centered
        // horizontally, with dimAmount 0 so the screen behind it is not darkened.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.dimAmount = 0.f;
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setAttributes(lp);
        View v = inflater.inflate(R.layout.popup_music_download_up, container);
        unbinder = ButterKnife.bind(this, v);
        loadMusicDetail(v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view, so a response that arrives later sees tvFormat as null and
        // returns.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.hostActivity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        // 底部显示
        Window window = getDialog().getWindow();
        DisplayMetrics dm = hostActivity.getResources().getDisplayMetrics();
        int h = dm.heightPixels;
        if (window != null) {
            // Spans the full width and wraps the content height, using the BottomAnimation window
            // animation style.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimation);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Shows the dialog through the activity's support FragmentManager under the tag
     * "showDownload".
     */
    public void showIt(AppCompatActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        this.show(manager, "showDownload");
    }

    /**
     * Receives the dialog itself and the Music held at the moment of the click.
     */
    public interface OnDownloadClickListener {
        void onDownloadClick(DownloadFragment dialog, Music music);
    }
}
