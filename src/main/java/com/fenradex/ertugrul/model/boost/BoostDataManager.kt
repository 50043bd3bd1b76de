/*
 * Keeps the boost screen's product lists, feed-line counters and the user's current selection,
 * where addProduct appends items to the selection and removeProduct deletes them.
 */
package com.fenradex.ertugrul.model.boost

class BoostDataManager {

    var productListDataModel = BoostProductListDataModel()
    var boostProductListDataModel = BoostProductListDataModel()
    var boostedProductListDataModel = BoostProductListDataModel()
    var boostSelectedItemsDataModel = BoostProductListDataModel()
    var feedLineForBoostItems = 0
    var feedLineForBoostedItems = 0

    fun addProduct(product: BoostProductListDataModel.Item) {
        boostSelectedItemsDataModel.items.add(product)
    }

    fun removeProduct(product: BoostProductListDataModel.Item) {
        // Items match on both puid and pid, not object identity, so every duplicate entry is
        // removed; the explicit iterator allows removal while looping.
        val iterator = boostSelectedItemsDataModel.items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.puid == product.puid && item.pid == product.pid) {
                iterator.remove()
            }
        }
    }

}
