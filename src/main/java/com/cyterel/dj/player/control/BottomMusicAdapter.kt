/*
 * Recycler adapter over Music items that creates each row from item_bottom_music, held in a plain
 * BMViewHolder.
 */
package com.cyterel.dj.player.control

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.cyterel.dj.R
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter
import com.cyterel.dj.adapter.base.BaseViewHolder
import com.cyterel.dj.player.bean.Music

class BottomMusicAdapter(context: Context) : BaseRecyclerAdapter<Music, BottomMusicAdapter.BMViewHolder>(context) {

    /**
     * False keeps the inflated row unattached because RecyclerView attaches it itself, while
     * passing viewGroup still lets the row's layout params resolve against the list.
     */
    override fun onBaseCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BMViewHolder =
            BMViewHolder(mInflater.inflate(R.layout.item_bottom_music, viewGroup, false))

    override fun onBaseBindViewHolder(holder: BMViewHolder, position: Int) {

    }

    class BMViewHolder(view: View) : BaseViewHolder(view) {

    }

}
