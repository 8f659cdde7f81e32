/*
 * Sets the layout for the video box screen and makes the status bar transparent, with the bar
 * fitted around the header view.
 */
package com.cyterel.dj.modules.mine.box

import android.os.Bundle

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseFastActivity

class VideoBoxActivity : BaseFastActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_video_box
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initImmersionBar() {
    	super.initImmersionBar()
    	mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }
}
