/*
 * Holds an MV record saved through LitePal; type starts as "local" and artist as an empty list,
 * never null.
 */
package com.cyterel.dj.player.bean

import java.util.ArrayList
import org.litepal.crud.LitePalSupport

class MvInfoBean : LitePalSupport() {
    var type: String? = "local"
    var mvId: String? = null
    var mid: String? = null
    var title: String? = null
    var desc: String? = null
    var picUrl: String? = null
    var uri: String? = null
    var artist: List<Artist> = ArrayList()
}
