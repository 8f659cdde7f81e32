/*
 * Shows one ranking list as a collapsible header with a blurred cover, a toolbar that fades in as
 * the header collapses, and three pager tabs of AlbumRankingFragment, plus a cover disc that
 * mirrors the current playback. handleIntentExtras stores the ranking id, name, mold, cover and
 * source in fields, and initView reads them, so the extras must be read first. Fragments report
 * their cover through onCoverChanged, which replaces the header background. Play status and
 * progress events funnel into updatePlaybackState and setProgress on the same IdentityImageView.
 */
package com.cyterel.dj.modules.home.ranking

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.bilibili.magicasakura.widgets.TintToolbar
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyFragmentPagerAdapter
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.fragment.ranking.AlbumRankingFragment
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.PlayProgressUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.widget.ThumbnailView
import com.cyterel.dj.widget.circleprogressbar.IdentityImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import popup.TabIndicatorBinder
import app.glide2.ImageLoader
import image.loader.BitmapLoader
import event.PlayProgressEvent
import event.PlayStatusEvent
import net.lucode.hackware.magicindicator.MagicIndicator
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import kotlin.math.abs

/**
 * Implements the fragment cover callback so any of the three tabs can swap the blurred header
 * image.
 */
class AlbumRankinglistActivity : BaseFastActivity(), AlbumRankingFragment.OnLoadingCoverListener {
    /**
     * View fields are filled by ButterKnife from the layout ids and stay nullable, so every use
     * goes through a ?. call and does nothing if binding has not happened.
     */
    @JvmField
    @BindView(R.id.appbar_layout)
    var appbarLayout: AppBarLayout? = null

    @JvmField
    @BindView(R.id.iv_cover_image)
    var ivCoverImage: ImageView? = null

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.album_magic_indicator)
    var mMagicIndicator: MagicIndicator? = null

    @JvmField
    @BindView(R.id.album_ranking_viewPager)
    var mViewPager: ViewPager? = null

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: TintToolbar? = null

    @JvmField
    @BindView(R.id.toolbar_layout)
    var toolbarLayout: CollapsingToolbarLayout? = null

    @JvmField
    @BindView(R.id.tv_ranking_name)
    var tvRankingName: TextView? = null
    /**
     * Passed unchanged to each fragment; it comes from the intent itself rather than the extras
     * bundle.
     */
    private var fromSource: String? = null
    private var coverUrl: String? = null
    private var rankingType: String? = null
    private var rankingId: String? = null
    private var rankingName: String? = null
    private var rankingMold: String? = null
    private var pagerAdapter: MyFragmentPagerAdapter? = null
    /**
     * The same list backs both the pager adapter and the tab indicator, so the tab count follows
     * its size.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Three entries, one per fragment built in initView; the indicator pairs them by position.
     */
    private val titles = listOf(*EMPTY_TITLES)

    private fun setupListeners() {
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener { finish() }
        // The !! throws if the layout has no identityCoverView; tapping the disc opens the playing
        // screen.
        findViewById<IdentityImageView>(R.id.identityCoverView)!!
            .setOnClickListener { NavigationHelper.navigateToPlaying(this) }
        // Syncs the disc with the player once at setup, before any play status event arrives.
        updatePlaybackState(PlayManager.isPlaying())
        appbarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            when {
                // An offset of 0 means the app bar is fully expanded, so the toolbar goes
                // transparent over the cover.
                verticalOffset == 0 -> {
                    toolbar?.setBackgroundColor(
                        ContextCompat.getColor(activity, R.color.transparent)
                    )
                }
                else -> {
                    // Alpha is the collapsed fraction: an offset of -150 with a totalScrollRange
                    // of 300 gives 0.5, and full collapse gives 1.
                    toolbar?.setBackgroundTintList(R.color.theme_color_primary)
                    // fade the toolbar in as the app bar collapses
                    toolbar?.setBackgroundColor(
                        AppUtils.withAlpha(
                            ContextCompat.getColor(
                                activity,
                                R.color.theme_color_primary
                            ),
                            abs(verticalOffset * 1.0f / appBarLayout.totalScrollRange)
                        )
                    )
                }
            }
        })
    }

    /**
     * Starts or pauses the disc animation, sets its progress ring, and loads the playing track's
     * cover into the inner image.
     */
    private fun updatePlaybackState(isPlaying: Boolean) {
        val coverView = findViewById<IdentityImageView>(R.id.identityCoverView)!!
        if (isPlaying) {
            coverView.play()
        } else {
            coverView.pause()
        }
        // With position 30000 and duration 120000 the ring is set to 90 degrees; a duration of 0
        // or less sets 0 instead of dividing.
        val progressPosition = PlayProgressUtils.getProgressPosition()
        val progressDuration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:$progressPosition" +
                "duration：$progressDuration")
        // progress is shown in degrees around the cover
        coverView.setProgress(if (progressDuration > 0) (progressPosition * 360f / progressDuration) else 0f)
        // With nothing playing, the inner image keeps whatever it already shows.
        if (PlayManager.getPlayingMusic() != null) {
            val music: Music = PlayManager.getPlayingMusic()
            ImageLoader.with(activity).load(music.coverUri).into(coverView.bigCircleImageView)
        }
    }

    /**
     * Kept in coverUrl so the field reflects the latest cover; the blur runs off the main thread
     * and only the drawable is set back on the UI thread.
     */
    override fun onCoverChanged(coverUrl: String?) {
        this.coverUrl = coverUrl
        BitmapLoader.loadBitmap(activity, coverUrl) { bitmap ->
            doAsync {
                val drawable: Drawable = BitmapUtils.blurBitmapToDrawable(bitmap, 8)
                uiThread {
                    ivCoverImage?.setImageDrawable(drawable)
                }
            }
        }
    }

    /**
     * A key missing from a non-null bundle yields "", while a null bundle leaves the field null;
     * initView treats both as empty.
     */
    override fun handleIntentExtras(bundle: Bundle?) {
        fromSource = intent.getStringExtra("from")
        rankingId = bundle?.getString("rankinglist_id", "")
        rankingName = bundle?.getString("rankinglist_name", "")
        rankingMold = bundle?.getString("rankinglist_mold", "")
        coverUrl = bundle?.getString("rankinglist_cover", "")
        rankingType = bundle?.getString("rankinglist_type", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_album_rankinglist
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.toolbar).init()
    }

    @SuppressLint("")
    override fun initView(savedInstanceState: Bundle?) {
        setupListeners()
        // Empty or null name leaves the layout's own text in place.
        if (!StringUtils.isEmptyOrNull(rankingName)) {
            tvRankingName?.text = "" + rankingName
        }
        // Same blur path as onCoverChanged, run here for the cover passed in the extras.
        if (!StringUtils.isEmptyOrNull(coverUrl)) {
            BitmapLoader.loadBitmap(activity, coverUrl) { bitmap ->
                doAsync {
                    val drawable: Drawable = BitmapUtils.blurBitmapToDrawable(bitmap, 8)
                    uiThread {
                        ivCoverImage?.setImageDrawable(drawable)
                    }
                }
            }
        }
        // The three tabs differ only by their index 0, 1 and 2; id, mold and source are shared.
        fragments.add(AlbumRankingFragment.newInstance(
            0,
            rankingId,
            rankingMold,
            fromSource
        ))
        fragments.add(AlbumRankingFragment.newInstance(
            1,
            rankingId,
            rankingMold,
            fromSource
        ))
        fragments.add(AlbumRankingFragment.newInstance(
            2,
            rankingId,
            rankingMold,
            fromSource
        ))
        pagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
        mViewPager?.adapter = pagerAdapter
        TabIndicatorBinder.bindRoundClipTabsAlt(
            activity,
            mMagicIndicator,
            mViewPager,
            fragments,
            titles
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Progress is applied only while playing; paused state is handled by updatePlaybackState on
     * status events.
     */
    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        super.onPlayProgressChanged(event)
        if (PlayManager.isPlaying()) {
            val progress = event?.position
            // progress converted to degrees around the cover
            val degrees = event?.duration?.toLong()?.let {
                progress?.times(360f)?.div(it)
            }
            // degrees is null when the event or its duration is null, and the ring is then left as
            // it was.
            if (degrees != null) {
                findViewById<IdentityImageView>(R.id.identityCoverView)!!
                    .setProgress(degrees)
            }
        }
    }

    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        // A null event or null isPlaying leaves the disc untouched.
        event?.isPlaying?.let { updatePlaybackState(it) }
    }

    companion object {
        private val EMPTY_TITLES = arrayOf("", "", "")
    }
}
