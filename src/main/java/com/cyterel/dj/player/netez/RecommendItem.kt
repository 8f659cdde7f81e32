package com.cyterel.dj.player.netez

/**
 * A recommended song of the netease list: id, name, album and artists.
 */
data class RecommendItem(
    val id: String? = null,
    val name: String? = null,
    val album: AlbumItem = AlbumItem(),
    val artists: List<ArtistsItem>? = null
) {
    data class AlbumItem(val id: String? = null, val name: String? = null, val picUrl: String? = null)

    data class ArtistsItem(val id: Long = 0, val name: String? = null)
}
