/*
 * Holds the boost screen's product lists, two feed-line counters and the user's selected items;
 * addProduct appends to the selection and removeProduct deletes from it.
 */
package com.fenradex.model.boost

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
        // Removes every selected item whose puid and pid both match, so duplicates all go; the
        // iterator allows removal while looping.
        val iterator = boostSelectedItemsDataModel.items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.puid == product.puid && item.pid == product.pid) {
                iterator.remove()
            }
        }
    }
}
