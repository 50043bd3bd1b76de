/*
 * Row types for the remake shipping details list. The two package-size objects carry no data,
 * while the other rows hold one item or value from the response. Being sealed, a `when` over rows
 * can be exhaustive.
 */
package com.fenradex.model.orders.shipping.remake.detail

/**
 * Items shown in the order remake shipping details list
 */
sealed interface OrderRemakeShippingDetailsListItem {
    object PackageSizesHeader : OrderRemakeShippingDetailsListItem
    data class PackageItem(
        val item: OrderRemakeShippingDetailsResponse.PackageSizeItem
    ) : OrderRemakeShippingDetailsListItem

    object PackageSizesFooter : OrderRemakeShippingDetailsListItem
    data class BarcodeItem(
        val item: OrderRemakeShippingDetailsResponse.BarcodeInfoItem
    ) : OrderRemakeShippingDetailsListItem

    /**
     * productCount is already a String, so any number formatting happens before this row is built.
     */
    data class ProductsHeader(
        val productCount: String
    ) : OrderRemakeShippingDetailsListItem

    data class ProductsItem(
        val item: OrderRemakeShippingDetailsResponse.ProductListItem,
        val shouldShowDivider: Boolean = false
    ) : OrderRemakeShippingDetailsListItem

}
