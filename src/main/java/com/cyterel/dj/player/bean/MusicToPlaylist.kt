/*
 * Stores through LitePal one row pairing a mid with a pid, plus a total and two Long dates.
 */
package com.cyterel.dj.player.bean

import org.litepal.crud.LitePalSupport

class MusicToPlaylist : LitePalSupport() {
    var id: Long = 0
    var mid: String? = null
    var pid: String? = null
    var total: Long = 0
    var createDate: Long = 0
    var updateDate: Long = 0
}
