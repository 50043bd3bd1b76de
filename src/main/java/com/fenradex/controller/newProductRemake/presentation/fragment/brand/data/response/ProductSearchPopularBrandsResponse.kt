/*
 * Popular brands for a subcategory, using ProductFormDataItem.BrandItem rather than the search
 * response's own BrandItem.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.data.response

import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem

data class ProductSearchPopularBrandsResponse(
    val popularBrands: List<ProductFormDataItem.BrandItem>
)
