/*
 * Wraps a Product as the single row type declared for the product list.
 */
package com.fenradex.controller.inAppMessage.presentation.product.recyclerview

import com.fenradex.model.core.product.Product

sealed class InAppMessageProductListItem{
    data class ProductItem(val product: Product) : InAppMessageProductListItem()
}
