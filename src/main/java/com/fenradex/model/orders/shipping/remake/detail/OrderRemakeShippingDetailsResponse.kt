package com.fenradex.model.orders.shipping.remake.detail

/**
 * The detailed response that contains:
 * - package sizes
 * - barcode and logo for cargo company
 * - product list
 */
data class OrderRemakeShippingDetailsResponse(
    val barcodeInfo: BarcodeInfoItem,
    val packageCargoSizes: List<PackageSizeItem>?,
    val products: List<ProductListItem>,
    val orderToken: String
) {
    /**
     * Price is a plain String; iconType carries the free-or-paid distinction as a typed value.
     */
    data class PackageSizeItem(
        val title: String,
        val cargoSize: String,
        val price: String,
        val iconType: PackageIconType
    )

    /**
     * The colour is kept as a raw String; parsing it is left to whoever reads it.
     */
    data class BarcodeInfoItem(
        val cargoCompanyLogoUrl: String,
        val cargoCompanyColor: String,
        val barcode: String
    )

    data class ProductListItem(
        val url: String,
        val title: String,
        val subTitle: String
    )
}
