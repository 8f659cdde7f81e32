/*
 * Cycles notice titles in a view flipper, inflating one row per Information item, sliding rows in
 * from the bottom and out the top every three seconds. setNotices rebuilds the rows and starts
 * flipping. A click on a row opens the details screen for that item's id, looked up by row index
 * in the stored list, so the list and the rows must stay aligned. clearNotices empties that list,
 * stops flipping and removes the rows.
 */
package com.cyterel.dj.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.cyterel.dj.R
import com.cyterel.dj.bean.find.Information
import com.cyterel.dj.modules.find.InfoDetailsActivity

class PlayerNoticeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    /**
     * Set in init; dpToPx and onNoticeClick assert it is non-null.
     */
    private var mContext: Context? = null
    private var notices: MutableList<Information>? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        this.mContext = context
        flipInterval = 3000 //设置切换间隔时间
        // Five dp on every side, scaled by display density, for example 10 px at density 2.
        val paddingVal = dpToPx(5f)
        setPadding(paddingVal, paddingVal, paddingVal, paddingVal)

        inAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.top_out)
    }

    fun setNotices(notices: MutableList<Information>?) {
        // The caller's list is kept by reference, so later clicks read it, and clearNotices
        // empties it.
        this.notices = notices
        // Old rows go first, so a null or empty list leaves the view blank.
        removeAllViews()
        if (notices.isNullOrEmpty()) {
            return
        } else {
            for (i in notices.indices) {
                val mediaRoot =
                    LayoutInflater.from(mContext).inflate(R.layout.item_player__notice_view, null)
                        .run {
                            // The item layout's root must be a FrameLayout or this cast throws.
                            this as FrameLayout
                        }
                val noticeTv = mediaRoot.findViewById<TextView>(R.id.tv_notice_content)
                noticeTv!!.text = notices[i].title
                noticeTv!!.tag = i
                // Each row captures its own index, which is resolved against the stored list only
                // at click time.
                mediaRoot.setOnClickListener { onNoticeClick(i) }
                addView(mediaRoot)
            }
            startFlipping()
        }
    }

    fun clearNotices() {
        notices?.clear()
        stopFlipping()
        removeAllViews()
    }

    private fun onNoticeClick(position: Int) {
        val context = mContext!!
        // Only the item's id is passed on to the details screen.
        val id = notices!![position].id
        InfoDetailsActivity.start(context, id)
    }

    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, mContext!!.resources.displayMetrics
        ).toInt()
    }
}
