package com.cyterel.dj.player.netez

/**
 * A track of a netease playlist: id, name, album (al) and artists (ar).
 */
data class TracksItem(
    val id: Long = 0,
    val name: String? = null,
    val al: AlItem = AlItem(),
    val ar: List<ArItem> = emptyList()
) {
    data class AlItem(val id: Long = 0, val name: String? = null, val picUrl: String? = null)

    data class ArItem(val id: Long = 0, val name: String? = null)
}
