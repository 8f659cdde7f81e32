/*
 * Looks up ids in a root view, stores the found views in a fragment's fields, and gives a set of
 * click targets listeners that call back into the fragment. The constructor does all of this in
 * one pass, and unbind undoes it. Sixteen ids are optional and may leave their field null. Sixteen
 * click targets are required and make construction throw if the id is absent. Each click target is
 * also kept in a field of this class so that unbind can detach its listener later. unbind may run
 * only once after the constructor, because a second call throws.
 */
package com.cyterel.dj.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;
import com.cyterel.dj.widget.ThumbnailView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds DanceFragment's view fields to the inflated layout and routes its clicks to onViewClicked
 * or onDanceEntryClicked. Each instance is single use: after unbind() the fragment's view fields are null
 * and the stored views have no click listeners.
 */
public final class DanceFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: it is non-null from the constructor until unbind, which checks it
     * to reject a second call. The click listeners capture the constructor's parameter, not this
     * field, so clearing this field alone does not stop their callbacks.
     */
    private DanceFragment fragment;
    /**
     * Each of the sixteen fields from here down holds one click target so unbind can remove its
     * listener. The fragment's own fields cannot serve for that because unbind nulls them first,
     * and rl_shop_recommend has no fragment field at all.
     */
    private View classifyView;
    private View videoView;
    private View newestView;
    private View rankingView;
    private View randomListenView;
    private View newestDanceView;
    private View albumRecommendView;
    private View cycleRecommendView;
    private View videoRecommendView;
    private View danceDjsView;
    private View danceFreeView;
    private View danceRandomListenView;
    private View danceOwnerView;
    private View danceCycleView;
    private View danceBluetoothView;
    private View shopRecommendView;

    /**
     * Must run on the main thread, since it reads views and sets listeners. view is the root that
     * every id is searched under. The fragment's fields are assigned directly, so they must be
     * accessible from this class in the same package.
     */
    @UiThread
    public DanceFragment_ViewBinding(final DanceFragment fragment, View view) {
        this.fragment = fragment;
        // findOptionalViewAsType leaves the field null when the id is not in the layout, so
        // fragment code using any of the sixteen optional fields has to allow for null. The quoted
        // string only names the member in the error raised when a found view has the wrong class.
        fragment.ivHeaderLeft = Utils.findOptionalViewAsType(view, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
        fragment.tvHeaderTitle = Utils.findOptionalViewAsType(view, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        fragment.mRefreshLayout = Utils.findOptionalViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        fragment.bgaBanner = Utils.findOptionalViewAsType(view, R.id.home_bgaBanner, "field 'bgaBanner'", BGABanner.class);
        fragment.llDanceHeader = Utils.findOptionalViewAsType(view, R.id.ll_dance_header, "field 'llDanceHeader'", LinearLayout.class);
        fragment.danceRoot = Utils.findOptionalViewAsType(view, R.id.dance_root, "field 'danceRoot'", LinearLayout.class);
        fragment.rlDanceSearch = Utils.findOptionalViewAsType(view, R.id.rl_dance_search, "field 'rlDanceSearch'", RelativeLayout.class);
        fragment.mRecyclerView = Utils.findOptionalViewAsType(view, R.id.newest_music_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        fragment.cycleRecyclerView = Utils.findOptionalViewAsType(view, R.id.dance_cycle_recycler, "field 'cycleRecyclerView'", RecyclerView.class);
        // findRequiredView throws IllegalStateException when the id is missing, and the 'method'
        // text names the handler in that message. castView then checks that the view really is a
        // LinearLayout before the fragment field is set.
        View llDanceClassify = Utils.findRequiredView(view, R.id.ll_dance_classify, "method 'onViewClicked'");
        fragment.llDanceClassify = Utils.castView(llDanceClassify, R.id.ll_dance_classify, "field 'llDanceClassify'", LinearLayout.class);
        // Kept separately because unbind nulls fragment.llDanceClassify before it clears
        // listeners, so this copy is the one unbind detaches.
        classifyView = llDanceClassify;
        // DebouncingOnClickListener drops a repeated click that arrives before the current one has
        // been handled. A fast double tap therefore calls onViewClicked only once.
        llDanceClassify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every ll_ and rl_ view shares this one handler. onViewClicked must tell the
                // views apart by v.getId().
                fragment.onViewClicked(v);
            }
        });
        // Same pattern as ll_dance_classify: the id is required, the view is cast and stored
        // twice, and clicks go to onViewClicked.
        View llDanceVideo = Utils.findRequiredView(view, R.id.ll_dance_video, "method 'onViewClicked'");
        fragment.llDanceVideo = Utils.castView(llDanceVideo, R.id.ll_dance_video, "field 'llDanceVideo'", LinearLayout.class);
        videoView = llDanceVideo;
        llDanceVideo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View llDanceNewest = Utils.findRequiredView(view, R.id.ll_dance_newest, "method 'onViewClicked'");
        fragment.llDanceNewest = Utils.castView(llDanceNewest, R.id.ll_dance_newest, "field 'llDanceNewest'", LinearLayout.class);
        newestView = llDanceNewest;
        llDanceNewest.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View llDanceRanking = Utils.findRequiredView(view, R.id.ll_dance_ranking, "method 'onViewClicked'");
        fragment.llDanceRanking = Utils.castView(llDanceRanking, R.id.ll_dance_ranking, "field 'llDanceRanking'", LinearLayout.class);
        rankingView = llDanceRanking;
        llDanceRanking.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // These three views are optional. Only their container ll_random_listen below is required
        // and clickable, so a tap anywhere inside it reaches onViewClicked with the container as
        // v.
        fragment.ivRandomFace = Utils.findOptionalViewAsType(view, R.id.iv_random_face, "field 'ivRandomFace'", RoundedImageView.class);
        fragment.tvRandomMusic = Utils.findOptionalViewAsType(view, R.id.tv_random_music, "field 'tvRandomMusic'", TextView.class);
        fragment.tvRandomSonger = Utils.findOptionalViewAsType(view, R.id.tv_random_songer, "field 'tvRandomSonger'", TextView.class);
        View llRandomListen = Utils.findRequiredView(view, R.id.ll_random_listen, "method 'onViewClicked'");
        fragment.llRandomListen = Utils.castView(llRandomListen, R.id.ll_random_listen, "field 'llRandomListen'", LinearLayout.class);
        randomListenView = llRandomListen;
        llRandomListen.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The rl_ views are RelativeLayouts, so castView checks against that class here, but they
        // still share onViewClicked with the ll_ group.
        View rlNewestDance = Utils.findRequiredView(view, R.id.rl_newest_dance, "method 'onViewClicked'");
        fragment.rlNewestDance = Utils.castView(rlNewestDance, R.id.rl_newest_dance, "field 'rlNewestDance'", RelativeLayout.class);
        newestDanceView = rlNewestDance;
        rlNewestDance.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View rlAlbumRecommend = Utils.findRequiredView(view, R.id.rl_album_recommend, "method 'onViewClicked'");
        fragment.rlAlbumRecommend = Utils.castView(rlAlbumRecommend, R.id.rl_album_recommend, "field 'rlAlbumRecommend'", RelativeLayout.class);
        albumRecommendView = rlAlbumRecommend;
        rlAlbumRecommend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View rlCycleRecommend = Utils.findRequiredView(view, R.id.rl_cycle_recommend, "method 'onViewClicked'");
        fragment.rlCycleRecommend = Utils.castView(rlCycleRecommend, R.id.rl_cycle_recommend, "field 'rlCycleRecommend'", RelativeLayout.class);
        cycleRecommendView = rlCycleRecommend;
        rlCycleRecommend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View rlVideoRecommend = Utils.findRequiredView(view, R.id.rl_video_recommend, "method 'onViewClicked'");
        fragment.rlVideoRecommend = Utils.castView(rlVideoRecommend, R.id.rl_video_recommend, "field 'rlVideoRecommend'", RelativeLayout.class);
        videoRecommendView = rlVideoRecommend;
        rlVideoRecommend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The fl_dance_ views go to onDanceEntryClicked instead of onViewClicked. Moving a view between
        // the two groups means changing which handler switches on its id.
        View flDanceDjs = Utils.findRequiredView(view, R.id.fl_dance_djs, "method 'onDanceEntryClicked'");
        // Each fl_ entry must be a FrameLayout, or castView throws before the listener is
        // attached.
        fragment.flDanceDjs = Utils.castView(flDanceDjs, R.id.fl_dance_djs, "field 'flDanceDjs'", FrameLayout.class);
        danceDjsView = flDanceDjs;
        flDanceDjs.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the FrameLayout that was tapped, so onDanceEntryClicked can switch on
                // v.getId() across the six fl_dance_ ids.
                fragment.onDanceEntryClicked(v);
            }
        });
        View flDanceFree = Utils.findRequiredView(view, R.id.fl_dance_free, "method 'onDanceEntryClicked'");
        fragment.flDanceFree = Utils.castView(flDanceFree, R.id.fl_dance_free, "field 'flDanceFree'", FrameLayout.class);
        danceFreeView = flDanceFree;
        flDanceFree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onDanceEntryClicked(v);
            }
        });
        View flDanceRandomListen = Utils.findRequiredView(view, R.id.fl_dance_random_listen, "method 'onDanceEntryClicked'");
        fragment.flDanceRandomListen = Utils.castView(flDanceRandomListen, R.id.fl_dance_random_listen, "field 'flDanceRandomListen'", FrameLayout.class);
        danceRandomListenView = flDanceRandomListen;
        flDanceRandomListen.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onDanceEntryClicked(v);
            }
        });
        View flDanceOwner = Utils.findRequiredView(view, R.id.fl_dance_owner, "method 'onDanceEntryClicked'");
        fragment.flDanceOwner = Utils.castView(flDanceOwner, R.id.fl_dance_owner, "field 'flDanceOwner'", FrameLayout.class);
        danceOwnerView = flDanceOwner;
        flDanceOwner.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onDanceEntryClicked(v);
            }
        });
        View flDanceCycle = Utils.findRequiredView(view, R.id.fl_dance_cycle, "method 'onDanceEntryClicked'");
        fragment.flDanceCycle = Utils.castView(flDanceCycle, R.id.fl_dance_cycle, "field 'flDanceCycle'", FrameLayout.class);
        danceCycleView = flDanceCycle;
        flDanceCycle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onDanceEntryClicked(v);
            }
        });
        View flDanceBluetooth = Utils.findRequiredView(view, R.id.fl_dance_bluetooth, "method 'onDanceEntryClicked'");
        fragment.flDanceBluetooth = Utils.castView(flDanceBluetooth, R.id.fl_dance_bluetooth, "field 'flDanceBluetooth'", FrameLayout.class);
        danceBluetoothView = flDanceBluetooth;
        flDanceBluetooth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onDanceEntryClicked(v);
            }
        });
        // The remaining lists and the Bluetooth label are optional like those at the top. They get
        // no listeners, so unbind only nulls them.
        fragment.djsRecyclerView = Utils.findOptionalViewAsType(view, R.id.dance_djs_recyclerView, "field 'djsRecyclerView'", RecyclerView.class);
        fragment.videoRecyclerView = Utils.findOptionalViewAsType(view, R.id.dance_video_recyclerView, "field 'videoRecyclerView'", RecyclerView.class);
        fragment.shopRecyclerView = Utils.findOptionalViewAsType(view, R.id.dance_shop_recycler, "field 'shopRecyclerView'", RecyclerView.class);
        fragment.tvBlueTooth = Utils.findOptionalViewAsType(view, R.id.tv_bluetooth, "field 'tvBlueTooth'", TextView.class);
        // Unlike the other click targets, rl_shop_recommend is neither cast nor assigned to a
        // fragment field. The id must still exist, and this class alone keeps the view for its
        // listener and for unbind.
        View rlShopRecommend = Utils.findRequiredView(view, R.id.rl_shop_recommend, "method 'onViewClicked'");
        shopRecommendView = rlShopRecommend;
        rlShopRecommend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    /**
     * Order matters. The guard runs first, then the fragment fields are nulled, then each stored
     * view loses its listener. Every stored view was set by the constructor, so none is null here
     * on the first call.
     */
    @Override
    public void unbind() {
        DanceFragment fragment = this.fragment;
        // A second unbind finds the field already null and throws here, before touching any view,
        // so nothing is cleared twice.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest so that any later call trips the guard above.
        this.fragment = null;
        // Nulling the fragment's fields lets the fragment stop referencing views once its layout
        // is gone. Optional fields that were never found are already null and are simply set null
        // again.
        fragment.ivHeaderLeft = null;
        fragment.tvHeaderTitle = null;
        fragment.mRefreshLayout = null;
        fragment.bgaBanner = null;
        fragment.llDanceHeader = null;
        fragment.danceRoot = null;
        fragment.rlDanceSearch = null;
        fragment.mRecyclerView = null;
        fragment.cycleRecyclerView = null;
        fragment.llDanceClassify = null;
        fragment.llDanceVideo = null;
        fragment.llDanceNewest = null;
        fragment.llDanceRanking = null;
        fragment.ivRandomFace = null;
        fragment.tvRandomMusic = null;
        fragment.tvRandomSonger = null;
        fragment.llRandomListen = null;
        fragment.rlNewestDance = null;
        fragment.rlAlbumRecommend = null;
        fragment.rlCycleRecommend = null;
        fragment.rlVideoRecommend = null;
        fragment.flDanceDjs = null;
        fragment.flDanceFree = null;
        fragment.flDanceRandomListen = null;
        fragment.flDanceOwner = null;
        fragment.flDanceCycle = null;
        fragment.flDanceBluetooth = null;
        fragment.djsRecyclerView = null;
        fragment.videoRecyclerView = null;
        fragment.shopRecyclerView = null;
        fragment.tvBlueTooth = null;
        // Each listener holds the fragment through the constructor's captured parameter. Removing
        // it means a click on a view that is still alive can no longer reach onViewClicked or
        // onDanceEntryClicked, and the view no longer keeps the fragment reachable.
        classifyView.setOnClickListener(null);
        classifyView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        newestView.setOnClickListener(null);
        newestView = null;
        rankingView.setOnClickListener(null);
        rankingView = null;
        randomListenView.setOnClickListener(null);
        randomListenView = null;
        newestDanceView.setOnClickListener(null);
        newestDanceView = null;
        albumRecommendView.setOnClickListener(null);
        albumRecommendView = null;
        cycleRecommendView.setOnClickListener(null);
        cycleRecommendView = null;
        videoRecommendView.setOnClickListener(null);
        videoRecommendView = null;
        // The six fl_dance_ targets are detached the same way, although their clicks went to
        // onDanceEntryClicked.
        danceDjsView.setOnClickListener(null);
        danceDjsView = null;
        danceFreeView.setOnClickListener(null);
        danceFreeView = null;
        danceRandomListenView.setOnClickListener(null);
        danceRandomListenView = null;
        danceOwnerView.setOnClickListener(null);
        danceOwnerView = null;
        danceCycleView.setOnClickListener(null);
        danceCycleView = null;
        danceBluetoothView.setOnClickListener(null);
        danceBluetoothView = null;
        // Also detached, even though the fragment never had a field pointing at this view.
        shopRecommendView.setOnClickListener(null);
        shopRecommendView = null;
    }
}
