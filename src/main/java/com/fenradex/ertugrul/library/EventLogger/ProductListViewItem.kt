/*
 * Tracks one on-screen product: when it appeared, when it left, and the time between.
 */
package com.fenradex.ertugrul.library.EventLogger

class ProductListViewItem {

    var beginTime: Long? = null
    var endTime: Long? = null
    var duration: Int? = null
    var productId: String? = null
}
