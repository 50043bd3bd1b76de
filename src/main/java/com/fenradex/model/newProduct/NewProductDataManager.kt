/*
 * Keeps one shared NewProductDataModel that only this object can replace.
 */
package com.fenradex.model.newProduct

object NewProductDataManager {
    var newProductData = NewProductDataModel()
        private set
        get() = field

    /**
     * Replaces the model with a fresh one and returns it. Code holding the old model keeps its old
     * data.
     */
    fun initialize():NewProductDataModel {
        newProductData = NewProductDataModel()
        return this.newProductData
    }

    fun clear() {
        this.initialize()
    }
}
