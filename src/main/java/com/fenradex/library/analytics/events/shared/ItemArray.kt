/*
 * Bundles product items for analytics events; each item needs only a pid, and every other field
 * defaults to null.
 */
package com.fenradex.library.analytics.events.shared

data class ItemArray(
    val items: List<Item>
) {
    /**
     * Lets callers list items directly, so ItemArray(a, b) yields items [a, b].
     */
    constructor(vararg items: Item) : this(items.toList())

    data class Item(
        val pid: String,
        val productName: String? = null,
        val categoryId: Int? = null,
        val categoryName: String? = null,
        val quantity: Int? = null,
        val totalQuantity: Int? = null,
        val sellPrice: Double? = null,
        val totalPrice: Double? = null,
        val status: String? = null,
        val openExchange: Boolean? = null,
        val brandName: String? = null
    )
}
