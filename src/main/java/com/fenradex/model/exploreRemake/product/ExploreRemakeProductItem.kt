/*
 * Models every row a product list can show as one sealed type, so a when over it must handle
 * products, placeholders and the promoted closets row.
 */
package com.fenradex.model.exploreRemake.product

import android.os.Parcelable
import com.fenradex.model.core.product.Product
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.model.promotedClosets.PromotedClosetItem
import com.fenradex.model.promotedClosets.PromotedClosetsDataModel
import com.fenradex.model.promotedClosets.PromotedClosetsManager
import kotlinx.parcelize.Parcelize

sealed interface ExploreRemakeProductItem {
    /**
     * Only Item is Parcelable, so it is the only row that can go into a Bundle.
     */
    @Parcelize
    data class Item(val item: Product, val isLiked: Boolean = false) : ExploreRemakeProductItem, Parcelable
    data object AdView : ExploreRemakeProductItem

    data class Empty(val quickFilterSearchItemsForEmptyItems: List<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>) : ExploreRemakeProductItem
    data object Loading : ExploreRemakeProductItem
    data class ClosetPromotionItem(
        override val promotedClosetsManager: PromotedClosetsManager,
        override var promotedClosetsData: PromotedClosetsDataModel? = null
    ) : ExploreRemakeProductItem, PromotedClosetItem
}
