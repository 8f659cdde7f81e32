/*
 * Plain holder for an artist's id, name and type.
 */
package com.cyterel.dj.player.bean

class Artist {
    var artistId: String? = null
    var name: String? = null
    var type: String? = null
}
