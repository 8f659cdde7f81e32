/*
 * Holds a shop banner whose image and link getters return empty instead of null.
 */
package com.cyterel.dj.bean.shop

import marker.BeanMarker

@BeanMarker
class ShopBanner {
    var img: String? = null
        get() = field ?: ""
    var href: String? = null
        get() = field ?: ""
}
