/*
 * Keeps one shared NewProductDataModel, and clear and initialize both replace it with a new
 * instance.
 */
package com.fenradex.ertugrul.model.newProduct

object NewProductDataManager {

    fun clear() {
        initialize()
    }

    var newProductData = NewProductDataModel()

    fun initialize(): NewProductDataModel {
        newProductData = NewProductDataModel()
        return newProductData
    }
}
