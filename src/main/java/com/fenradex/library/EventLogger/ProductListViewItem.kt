/*
 * Holds the timing of one product row: start and end times in milliseconds, the duration between
 * them, and the product id.
 */
package com.fenradex.library.EventLogger

class ProductListViewItem {
    var beginTime: Long? = null
    var endTime: Long? = null
    var duration: Int? = null
    var productId: String? = null
}
