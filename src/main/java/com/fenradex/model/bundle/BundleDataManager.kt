/*
 * Holds the loaded bundle, the products picked from it and three integer ids, and edits the picked
 * list in place.
 */
package com.fenradex.model.bundle

class BundleDataManager {
    var bundleDataModel = BundleDataModel()
    var bundleSelectedItems = ArrayList<BundleDataModel.Product>()
    var profileId = 0
    var pid = 0
    var feedLine = 0

    fun addProduct(product: BundleDataModel.Product) {
        // Index 0 keeps the newest pick first, and a repeated product is not checked for.
        bundleSelectedItems.add(0, product)
    }

    fun removeProduct(product: BundleDataModel.Product) {
        val iterator = bundleSelectedItems.iterator()
        while (iterator.hasNext()) {
            val selectedProduct = iterator.next()
            // Both ids must match, so every copy is removed, and two products whose ids are both
            // null also match.
            if (selectedProduct.puid == product.puid && selectedProduct.pid == product.pid) {
                iterator.remove()
            }
        }
    }
}
