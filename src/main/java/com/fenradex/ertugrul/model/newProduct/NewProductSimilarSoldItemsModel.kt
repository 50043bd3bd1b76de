/*
 * Holds the parsed similar sold products; an item field stays null when its key is absent.
 */
package com.fenradex.ertugrul.model.newProduct

import java.util.ArrayList

class NewProductSimilarSoldItemsModel {
    var similarSoldItems: ArrayList<SimilarSoldItem> = ArrayList()
    class SimilarSoldItem() {
        var price: String? = null
        var brandName: String? = null
        var imageUrl: String? = null
    }
}
