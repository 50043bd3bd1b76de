/*
 * Converts product items into an analytics Bundle: each Item writes its fields under fixed keys,
 * and ItemArray nests the item Bundles as a list.
 */
package com.fenradex.library.trackingRemake

import android.os.Bundle

data class ItemArray(val items: List<Item>) : AnalyticsEvent.EventData {
    /**
     * Lets callers pass items directly without building a list first.
     */
    constructor(vararg items: Item): this(items.toList())

    data class Item(
        val pid: Int,
        val productName: String? = null,
        val categoryId: Int? = null,
        val categoryName: String? = null,
        val quantity: List<Int>? = null,
        val totalQuantity: Int? = null,
        val sellPrice: List<Int>? = null,
        val totalPrice: String? = null,
        val status: String? = null,
        val openExchange: Int? = null,
        val brandItem: String? = null
    ) : AnalyticsEvent.EventData {
        override fun toBundle(): Bundle = Bundle().apply {
            putInt("product_id", pid)
            putString("product_name", productName)
            // Missing optional values default to 0 or an empty string, except productName and
            // totalPrice, which may be stored as null.
            putInt("category_id", categoryId ?: 0)
            putString("category_name", categoryName ?: "")
            // A null list stores a null int array under the key.
            putIntArray("quantity", quantity?.toIntArray())
            putInt("total_quantity", totalQuantity ?: 0)
            putIntArray("sell_price", sellPrice?.toIntArray())
            putString("total_price", totalPrice)
            putString("status", status ?: "")
            putInt("open_exchange", openExchange ?: 0)
            putString("brand_item", brandItem ?: "")
        }
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        // Bundle is Parcelable, so item Bundles can fill the list under "items".
        bundle.putParcelableArrayList("items", ArrayList(items.map(ItemArray.Item::toBundle)))
        return bundle
    }
}
