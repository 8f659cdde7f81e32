/*
 * Hosts two tabbed pages, a NearbyChildFragment and a LeaveConversationFragment, in a ViewPager
 * under a rounded clip tab indicator. It also has the header drawer button and the playback cover
 * ring that FindFragment has. initView fills the page list and binds pager and indicator together
 * with titleList, so both lists must stay in the same order. Playback events and becoming visible
 * call updatePlayState, which reads PlayManager and PlayProgressUtils. The host activity must
 * implement this file's OnDrawerRequestListener, because onAttach casts to it.
 */
package com.cyterel.dj.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyFragmentPagerAdapter
import com.cyterel.dj.base.BaseFastFragment
import com.cyterel.dj.fragment.nearby.NearbyChildFragment
import com.cyterel.dj.moduleupdate.fragment.nearby.LeaveConversationFragment
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.utils.PlayProgressUtils
import com.cyterel.dj.widget.ThumbnailView
import com.cyterel.dj.widget.circleprogressbar.IdentityImageView
import event.PlayProgressEvent
import event.PlayStatusEvent
import app.glide2.ImageLoader
import net.lucode.hackware.magicindicator.MagicIndicator
import popup.TabIndicatorBinder

/**
 * 附近
 */

class NearbyFragment : BaseFastFragment() {

    /**
     * Copied from tabTitles in the companion. Index i titles the page at index i in fragments.
     */
    private val titleList: List<String> = listOf(*tabTitles)
    /**
     * Filled in initView with the two pages, in the order their titles appear in tabTitles.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Set in onAttach and cleared in onDetach, so the header button reaches the activity only
     * while attached.
     */
    private var drawerListener: OnDrawerRequestListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_nearby
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .titleBar(view?.findViewById<View>(R.id.nearby_header))
            .init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The pager adapter gets childFragmentManager, so the pages are child fragments of this one.
     * The adapter is set before the indicator is bound to the pager.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupHeader()
        fragments.add(NearbyChildFragment())
        fragments.add(LeaveConversationFragment())
        val adapter = MyFragmentPagerAdapter(childFragmentManager, fragments)
        view?.findViewById<ViewPager?>(R.id.nearby_viewPager)?.apply {
            this.adapter = adapter
        }

        // requireView throws if the fragment has no view, and the !! throws if the indicator view
        // is missing.
        TabIndicatorBinder.bindRoundClipTabs(
            mActivity,
            requireView().findViewById<MagicIndicator>(R.id.nearby_magic_indicator)!!,
            requireView().findViewById(R.id.nearby_viewPager),
            fragments,
            titleList
        )
    }

    /**
     * Looks up iv_header_left twice, once for its icon and once for the drawer click.
     */
    private fun setupHeader() {
        view?.findViewById<ThumbnailView?>(R.id.iv_header_left)?.apply {
            setImageResource(R.drawable.icon_music_equalizer)
        }
        view?.findViewById<ThumbnailView?>(R.id.iv_header_left)?.apply {
            setOnClickListener {
                // After onDetach the listener is null, so a tap then does nothing.
                drawerListener?.onDrawerRequested()
            }
        }
        requireView().findViewById<IdentityImageView>(R.id.identityCoverView)!!.apply {
            setOnClickListener {
                // Opens the playing screen only while the fragment has an activity.
                activity?.let { NavigationHelper.navigateToPlaying(it) }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null activity leaves the listener null; an activity that does not implement this
        // interface throws ClassCastException.
        drawerListener = activity as OnDrawerRequestListener?
    }

    override fun onDetach() {
        super.onDetach()
        drawerListener = null
    }

    interface OnDrawerRequestListener {
        fun onDrawerRequested()
    }

    /**
     * Syncs the cover ring with playback: progress angle first, then the current track's cover,
     * then play or pause of the ring.
     */
    private fun updatePlayState(playing: Boolean) {
        val progress = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:$progress" + "duration：" + duration)
        requireView().findViewById<IdentityImageView>(R.id.identityCoverView)!!.apply {
            // Converts to degrees: 360 * progress / duration. A zero duration shows an empty ring,
            // since the float math would give Infinity or NaN.
            setProgress(if (duration > 0) 360F * progress / duration else 0F)
        }

        // With no playing track the cover is left as it was.
        val currentTrack = PlayManager.getPlayingMusic()
        currentTrack?.let { track ->
            ImageLoader.with(mContext).load(track.coverUri)
                .into(requireView().findViewById<IdentityImageView>(R.id.identityCoverView)!!.bigCircleImageView)
        }

        // playing chooses between starting and pausing the ring.
        if (playing) requireView().findViewById<IdentityImageView>(R.id.identityCoverView)!!
            .play() else requireView().findViewById<IdentityImageView>(R.id.identityCoverView)!!.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs only while PlayManager reports playing. Position 30000 of duration 120000 gives 30000 *
     * 360 / 120000 = 90 degrees. A null position or duration leaves the ring unchanged.
     */
    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        if (PlayManager.isPlaying()) {
            Log.i(
                "TAG",
                "onPlayProgressChangedEvent：${event?.position}" + "  duration：" + (event?.duration)
            )
            val angle: Float? = if (event?.position != null && event.duration != null) {
                event.position * 360F / event.duration!!
            } else null
            if (angle != null) {
                requireView().findViewById<IdentityImageView>(R.id.identityCoverView)!!
                    .setProgress(angle)
            }
        }
    }

    /**
     * A null event is ignored.
     */
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        if (event != null) updatePlayState(event.isPlaying)
    }

    /**
     * Rebuilds the ring and cover from PlayManager's current state each time the fragment becomes
     * visible.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        updatePlayState(PlayManager.isPlaying())
    }

    companion object {
        /**
         * Tab order: the first title belongs to NearbyChildFragment, the second to
         * LeaveConversationFragment.
         */
        private val tabTitles = arrayOf("附近", "消息")
    }
}
