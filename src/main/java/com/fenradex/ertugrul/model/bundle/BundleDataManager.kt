/*
 * Keeps the ids pid, profileId and feedLine, a bundle model, and an ordered list of selected
 * products that addProduct and removeProduct change in place.
 */
package com.fenradex.ertugrul.model.bundle

import java.util.ArrayList

class BundleDataManager {
    var pid = 0
    var profileId = 0
    var feedLine = 0

    var bundleDataModel: BundleDataModel = BundleDataModel()
    var bundleSelectedItems: ArrayList<BundleDataModel.Product> = ArrayList()

    fun addProduct(product: BundleDataModel.Product) {
        // Inserting at index 0 puts the newest product first; duplicates are not checked.
        bundleSelectedItems.add(0, product)
    }


    fun removeProduct(product: BundleDataModel.Product){
        // Removes every entry whose puid and pid both equal the product's, and two null ids count
        // as equal. Removing through the iterator keeps the loop from throwing
        // ConcurrentModificationException.
        val it = bundleSelectedItems.iterator()
        while (it.hasNext()) {
            val temp = it.next()
            if(temp.puid == product.puid && temp.pid == product.pid) {
                it.remove()
            }
        }
    }
}
