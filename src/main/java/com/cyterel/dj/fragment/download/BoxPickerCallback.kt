/*
 * Routes a box picker's two actions for one held track: adding opens a new-box dialog over the
 * fragment's activity, and choosing a box passes that track and box to the fragment's
 * addMuscToBox.
 */
package com.cyterel.dj.fragment.download

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.player.bean.Music

import listener.BoxSelectListener

class BoxPickerCallback internal constructor(private val fragment: DownLoadingFragment, private val music: Music) : BoxSelectListener {
    override fun addBox(view: View) {
        AddBoxDialogFragment.newInstance().showIt(fragment.activity as AppCompatActivity?)
    }

    override fun addMusicToBox(box: Box) {
        fragment.addMuscToBox(music, box)
    }
}
