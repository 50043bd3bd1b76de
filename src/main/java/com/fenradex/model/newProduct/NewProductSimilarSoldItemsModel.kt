/*
 * Holds the similar sold items parsed from a response, each with nullable brand, price and image
 * URL strings.
 */
package com.fenradex.model.newProduct

class NewProductSimilarSoldItemsModel {
    var similarSoldItems: ArrayList<SimilarSoldItem> = ArrayList()

    class SimilarSoldItem {
        var brandName: String? = null
        var price: String? = null
        var imageUrl: String? = null
    }
}
