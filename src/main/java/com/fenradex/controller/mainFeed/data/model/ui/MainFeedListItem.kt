/*
 * Defines the closed set of row kinds a main feed list can hold, each wrapping one response item,
 * one product, or nothing. Because the interface is sealed, a `when` over it can be exhaustive, so
 * adding a variant makes every such `when` handle it.
 */
package com.fenradex.controller.mainFeed.data.model.ui

import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse
import com.fenradex.model.core.product.Product
import com.fenradex.model.promotedClosets.PromotedClosetItem
import com.fenradex.model.promotedClosets.PromotedClosetsDataModel
import com.fenradex.model.promotedClosets.PromotedClosetsManager

sealed interface MainFeedListItem {
    /**
     * A data object is a single instance with no payload, so every loading row equals every other.
     */
    data object Loading : MainFeedListItem

    data class ProductItem(val item: Product) : MainFeedListItem
    data class Slider(val item: MainFeedProductsResponse.SliderItem) : MainFeedListItem
    data class Campaign(val item: MainFeedProductsResponse.CampaignItem) : MainFeedListItem
    data class CampaignGroup(val item: MainFeedProductsResponse.CampaignGroupItem) :
        MainFeedListItem

    /**
     * The only variant with mutable state: promotedClosetsData starts null and may be assigned
     * later, which changes this item's equals and hashCode.
     */
    data class ClosetPromotionItem(
        override val promotedClosetsManager: PromotedClosetsManager,
        override var promotedClosetsData: PromotedClosetsDataModel? = null
    ) :
        MainFeedListItem, PromotedClosetItem

    data class CarouselCampaign(val item: MainFeedProductsResponse.CarouselCampaignsItem) :
        MainFeedListItem

    data class CarouselUser(val item: MainFeedProductsResponse.CarouselUsersItem) :
        MainFeedListItem

    data class CarouselBrand(val item: MainFeedProductsResponse.CarouselBrandsItem) :
        MainFeedListItem

    data class CarouselProduct(val item: MainFeedProductsResponse.CarouselProductsItem) :
        MainFeedListItem

    data class AppPromo(val item: MainFeedProductsResponse.InAppPromoItem) : MainFeedListItem

    data class ProductBanner(val item: MainFeedProductsResponse.ProductBannerItem) :
        MainFeedListItem

    /**
     * Like Loading, carries no data of its own.
     */
    data object SponsoredAdView : MainFeedListItem
}
