/*
 * Connects MineFragment's inflated layout to the fragment. The constructor looks views up by ID in
 * source, writes the display views straight into the fragment's fields, and gives each clickable
 * row a listener that calls target.onViewClicked. unbind reverses this: it nulls the fragment's
 * fields, detaches every listener and drops the stored views, and it may run only once per
 * binding. Until unbind runs, the views keep the fragment reachable through their listeners, so
 * unbind has to come before the fragment's views are discarded.
 */
package com.cyterel.dj.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.cyterel.dj.R;
import com.cyterel.dj.widget.CircleImageView;

/**
 * Binds MineFragment's views and routes every click to target.onViewClicked. Each view field below
 * is kept only so unbind can detach its listener; all are non-null once the constructor returns.
 */
public final class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats a null value as proof of an earlier
     * call and fails.
     */
    private MineFragment target;
    /**
     * Same view object as target.civUserHeader, kept separately because unbind nulls the fragment
     * field before it detaches this listener.
     */
    private View viewUserInfoHead;
    private View viewUserInfo;
    private View viewLocalMusics;
    private View viewAttention;
    private View viewWallet;
    private View viewIntegral;
    private View viewMemberPay;
    private View viewTaskCenter;
    private View viewOrderCenter;
    private View viewDownloadCenter;
    private View viewMusicBox;
    private View viewRecentlyPlay;
    private View viewUploadMusic;
    private View viewSettingsMore;
    private View viewEqualizer;
    private View viewTimesClose;
    private View viewClearCache;
    private View viewAwards;
    private View viewAboutUs;
    private View viewFeedBack;
    private View viewMessageCenter;
    private View viewLoginOut;
    private View viewFeedBackOpinion;
    private View viewLocalVideo;
    private View viewGoShopping;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        // Stored only for unbind. The click listeners below capture the constructor parameter
        // instead, so clearing this field does not by itself stop them reaching the fragment.
        this.target = target;

        View view;
        // Optional lookup: if the layout has no ll_mine_header, llHeader is left null instead of
        // failing, so the fragment must null-check it before use.
        target.llHeader = Utils.findOptionalViewAsType(source, R.id.ll_mine_header, "field 'llHeader'", LinearLayout.class);
        // Required lookup: if a layout lacks this ID, binding fails with an exception whose
        // message carries the description string, so every clickable ID below must exist in each
        // layout this binding is used with.
        view = Utils.findRequiredView(source, R.id.rl_mine_userinfo_head, "method 'onViewClicked'");
        // The header is both clickable and exposed as a field. castView throws if the view found
        // is not a CircleImageView, so changing its type in the layout breaks binding.
        target.civUserHeader = Utils.castView(view, R.id.rl_mine_userinfo_head, "field 'civUserHeader'", CircleImageView.class);
        // Assigned only after the cast succeeded, so a type mismatch fails before any listener is
        // attached.
        viewUserInfoHead = view;
        // Every clickable view shares the single handler onViewClicked, which has to tell them apart
        // by v.getId(). The debouncing listener collapses a burst of taps into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Here target is the constructor parameter, which stays set even after unbind
                // clears this.target; only detaching the listener stops these calls.
                target.onViewClicked(v);
            }
        });
        // These display fields are optional, so any missing one stays null on the fragment rather
        // than aborting binding, and any code that writes to them has to check for null.
        target.backgroundImg = Utils.findOptionalViewAsType(source, R.id.background_img, "field 'backgroundImg'", TintImageView.class);
        target.tvLocaMusics = Utils.findOptionalViewAsType(source, R.id.tv_local_music_size, "field 'tvLocaMusics'", TextView.class);
        target.tvFoucsNum = Utils.findOptionalViewAsType(source, R.id.tv_foucs_num, "field 'tvFoucsNum'", TextView.class);
        target.tvWallet = Utils.findOptionalViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
        target.tvIntegral = Utils.findOptionalViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvCacheSize = Utils.findOptionalViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        // From here on each clickable view follows one pattern: a required lookup, a field kept
        // for unbind, then a debouncing listener that forwards to onViewClicked. Adding a row
        // means repeating all three steps and adding the matching detach in unbind.
        view = Utils.findRequiredView(source, R.id.rl_mine_userinfo, "method 'onViewClicked'");
        viewUserInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Click rows are only needed as View, so the layout can change a row's container type
        // without touching this binding.
        view = Utils.findRequiredView(source, R.id.ll_local_musics, "method 'onViewClicked'");
        viewLocalMusics = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_attention, "method 'onViewClicked'");
        viewAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_wallet, "method 'onViewClicked'");
        viewWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_integral, "method 'onViewClicked'");
        viewIntegral = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_member_pay, "method 'onViewClicked'");
        viewMemberPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_task_center, "method 'onViewClicked'");
        viewTaskCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_order_center, "method 'onViewClicked'");
        viewOrderCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_download_center, "method 'onViewClicked'");
        viewDownloadCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_music_box, "method 'onViewClicked'");
        viewMusicBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_recently__play, "method 'onViewClicked'");
        viewRecentlyPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_upload_music, "method 'onViewClicked'");
        viewUploadMusic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_settings_more, "method 'onViewClicked'");
        viewSettingsMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_equalizer, "method 'onViewClicked'");
        viewEqualizer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_times_close, "method 'onViewClicked'");
        viewTimesClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
        viewClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_awards, "method 'onViewClicked'");
        viewAwards = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClicked'");
        viewAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feed_back, "method 'onViewClicked'");
        viewFeedBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_message_center, "method 'onViewClicked'");
        viewMessageCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Logout goes through the same onViewClicked handler, with the same debouncing, as the
        // navigation rows.
        view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onViewClicked'");
        viewLoginOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_feed_back_opinion is a separate view from rl_feed_back above, so onViewClicked sees a
        // different v.getId() for each.
        view = Utils.findRequiredView(source, R.id.rl_feed_back_opinion, "method 'onViewClicked'");
        viewFeedBackOpinion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_local_video, "method 'onViewClicked'");
        viewLocalVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last binding. Any failed lookup throws out of the constructor, so a partly wired binding
        // is never returned.
        view = Utils.findRequiredView(source, R.id.rl_go_shopping, "method 'onViewClicked'");
        viewGoShopping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases everything the constructor set up. A second call throws IllegalStateException
     * because the first call already nulled target.
     */
    @Override
    public void unbind() {
        // Copying to a local before clearing the field lets the rest of the method use the
        // fragment, while any later call already sees null.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields stops it holding the old view tree, so fragment code
        // running after unbind finds null here instead of stale views.
        target.llHeader = null;
        target.civUserHeader = null;
        target.backgroundImg = null;
        target.tvLocaMusics = null;
        target.tvFoucsNum = null;
        target.tvWallet = null;
        target.tvIntegral = null;
        target.tvCacheSize = null;
        // Detaching each listener is what releases the fragment from the views, because every
        // anonymous listener captured it. The field is then cleared so this binding drops its view
        // too. Each field is used without a null check, which relies on the constructor having set
        // all of them.
        viewUserInfoHead.setOnClickListener(null);
        viewUserInfoHead = null;
        viewUserInfo.setOnClickListener(null);
        viewUserInfo = null;
        viewLocalMusics.setOnClickListener(null);
        viewLocalMusics = null;
        viewAttention.setOnClickListener(null);
        viewAttention = null;
        viewWallet.setOnClickListener(null);
        viewWallet = null;
        viewIntegral.setOnClickListener(null);
        viewIntegral = null;
        viewMemberPay.setOnClickListener(null);
        viewMemberPay = null;
        viewTaskCenter.setOnClickListener(null);
        viewTaskCenter = null;
        viewOrderCenter.setOnClickListener(null);
        viewOrderCenter = null;
        viewDownloadCenter.setOnClickListener(null);
        viewDownloadCenter = null;
        viewMusicBox.setOnClickListener(null);
        viewMusicBox = null;
        viewRecentlyPlay.setOnClickListener(null);
        viewRecentlyPlay = null;
        viewUploadMusic.setOnClickListener(null);
        viewUploadMusic = null;
        viewSettingsMore.setOnClickListener(null);
        viewSettingsMore = null;
        viewEqualizer.setOnClickListener(null);
        viewEqualizer = null;
        viewTimesClose.setOnClickListener(null);
        viewTimesClose = null;
        viewClearCache.setOnClickListener(null);
        viewClearCache = null;
        viewAwards.setOnClickListener(null);
        viewAwards = null;
        viewAboutUs.setOnClickListener(null);
        viewAboutUs = null;
        viewFeedBack.setOnClickListener(null);
        viewFeedBack = null;
        viewMessageCenter.setOnClickListener(null);
        viewMessageCenter = null;
        // Once the logout listener is detached, a tap on that button no longer reaches the
        // fragment.
        viewLoginOut.setOnClickListener(null);
        viewLoginOut = null;
        viewFeedBackOpinion.setOnClickListener(null);
        viewFeedBackOpinion = null;
        viewLocalVideo.setOnClickListener(null);
        viewLocalVideo = null;
        viewGoShopping.setOnClickListener(null);
        viewGoShopping = null;
    }
}
