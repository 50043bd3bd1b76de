/*
 * Holds a product search result: the product list, two total fields (a String and an Int) and the
 * selected filter options.
 */
package com.fenradex.model.exploreRemake.product

import android.os.Parcelable
import com.fenradex.model.core.product.Product
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import kotlinx.parcelize.Parcelize

data class ExploreRemakeProductResponseModel(
    val products: List<Product>,
    val totalItems: String,
    val totalItemsCount: Int,
    val selectedOptions: List<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>
) {

    /**
     * Parcelable so it can be put in a Bundle or Intent; subTitle may be left out and is then
     * null.
     */
    @Parcelize
    data class DeniedReason(
        val title: String,
        val subTitle: String? = null
    ) : Parcelable

}
