/*
 * Models one page of the main feed: optional tabs, a list of feed entries, and a nullable key tied
 * to paging. Each Item pairs a Type with nullable payload fields that default to null, so a
 * consumer reads type and then the matching field. Nested classes hold the payloads for products,
 * carousels, promos, campaigns, sliders and banners.
 */
package com.fenradex.controller.mainFeed.data.model.response

import android.os.Parcelable
import com.fenradex.core.data.LandingScreenResponse
import com.fenradex.model.core.product.Product
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import kotlinx.parcelize.Parcelize

class MainFeedProductsResponse(
    val tabs: List<TabItem>?,
    val items: List<Item>,
    val afterKey: String?,
) {
    /**
     * Type has more values than Item has payload fields: SPONSORED_AD and CLOSET_PROMOTION have no
     * matching field, so such items carry only their type.
     */
    enum class Type {
        PRODUCT,
        CAROUSEL_USERS,
        CAROUSEL_CAMPAIGNS,
        CAROUSEL_PRODUCTS,
        CAROUSEL_BRANDS,
        IN_APP_PROMO,
        SPONSORED_AD,
        CAMPAIGN,
        CAMPAIGN_GROUP,
        SLIDER,
        PRODUCT_BANNER,
        CLOSET_PROMOTION
    }

    @Parcelize
    enum class TabType : Parcelable {
        RECOMMENDATIONS,
        PREMIUM
    }

    data class TabItem(
        val name: String,
        val type: TabType
    )

    /**
     * The class does not check that the non-null payload matches type; a mismatched item simply
     * has a null field where one is expected.
     */
    data class Item(
        val type: Type,

        val product: ProductItem? = null,
        val carouselUsers: CarouselUsersItem? = null,
        val carouselCampaigns: CarouselCampaignsItem? = null,
        val carouselProducts: CarouselProductsItem? = null,
        val carouselBrands: CarouselBrandsItem? = null,
        val inAppPromo: InAppPromoItem? = null,
        val campaign: CampaignItem? = null,
        val campaignGroup: CampaignGroupItem? = null,
        val slider: SliderItem? = null,
        val productBanner: ProductBannerItem? = null
    )

    data class SliderItem(
        val items: List<Item>
    ) {
        /**
         * This nested Item shadows the outer Item inside SliderItem, so items above holds slider
         * images, not feed entries.
         */
        data class Item(
            val imageUrl: String,
            val targetScreen: LandingScreenResponse
        )
    }

    data class ProductItem(val item: Product)

    data class CarouselUsersItem(
        val title: String,
        val items: List<CarouselItem>
    ) {
        data class CarouselItem(
            val id: Int,
            val name: String,
            val imageUrl: String
        )
    }

    data class CarouselCampaignsItem(
        val title: String,
        val items: List<CarouselItem>
    ) {
        data class CarouselItem(
            val id: Int,
            val name: String,
            val imageUrl: String,
            val filters: ExploreRemakeSearchSelectedFilters?
        )
    }

    data class CarouselProductsItem(
        val title: String,
        val items: List<Product>
    )

    data class CarouselBrandsItem(
        val title: String,
        val items: List<CarouselItem>
    ) {
        /**
         * It has the same fields as CarouselCampaignsItem.CarouselItem, but the two are distinct
         * types and cannot be used in place of each other.
         */
        data class CarouselItem(
            val id: Int,
            val name: String,
            val imageUrl: String,
            val filters: ExploreRemakeSearchSelectedFilters?
        )
    }

    data class InAppPromoItem(
        val imageUrl: String,
        val targetScreen: LandingScreenResponse
    )

    data class CampaignItem(
        val title: String,
        val name: String,
        val imageUrl: String,
        val filters: ExploreRemakeSearchSelectedFilters?,
    )

    data class CampaignGroupItem(
        val title: String,
        val name: String,
        val imageUrls: List<String>,
        val filters: ExploreRemakeSearchSelectedFilters?,
    )

    /**
     * Unlike CampaignItem and CampaignGroupItem, filters here is non-null.
     */
    data class ProductBannerItem(
        val title: String,
        val name: String,
        val imageUrls: List<String>,
        val hasFavoriteIcon: Boolean,
        val filters: ExploreRemakeSearchSelectedFilters,
    )
}
