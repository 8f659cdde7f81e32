package com.cyterel.dj.bean.home

import com.cyterel.dj.player.bean.Music

/**
 * 首页歌曲分组，每组最多五首
 */
data class SongGroup(var type: Int, var musicList: List<Music>?)
