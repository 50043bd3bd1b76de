/*
 * Holds a nullable product list, each with nullable ids and image.
 */
package com.fenradex.ertugrul.model.bundle

class BundleItemsDataModel {
    var products : ArrayList<Product>? = null

    class Product {
        var pid : Int? = null
        var puid : Int? = null
        var productImage : String? = null
    }
}
