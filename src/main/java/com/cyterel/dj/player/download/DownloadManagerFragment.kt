/*
 * Fragment whose only content of its own is the fragment_download_manager layout; its other
 * overrides and postNotifyDataChanged add no behaviour.
 */
package com.cyterel.dj.player.download

import android.os.Bundle

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseFastFragment

class DownloadManagerFragment : BaseFastFragment(){

    override fun getLayoutId(): Int = R.layout.fragment_download_manager

    override fun initView(bundle: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun postNotifyDataChanged() {

    }

}
