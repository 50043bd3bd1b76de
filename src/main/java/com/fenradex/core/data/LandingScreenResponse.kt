package com.fenradex.core.data

import android.os.Parcelable
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import kotlinx.parcelize.Parcelize

/**
 * Data structure that is used to navigate the user.
 *
 * @property type Defines where to navigate.
 * @property campaign POJO of the campaign data class.
 * @property chatLog POJO of the chat log data class.
 * @property orderDetails POJO of the order details data class.
 * @property product POJO of the product data class.
 * @property category POJO of the category data class.
 * @property subCategory POJO of the sub-category data class.
 * @property profile POJO of the profile data class.
 * @property updateProduct POJO of the update product data class.
 * @property reviews POJO of the reviews data class.
 * @property webview POJO of the webview data class.
 * @property helpConversation POJO of the help conversation data class.
 * @property search POJO of the search data class.
 */
@Parcelize
data class LandingScreenResponse(
    val type: LandingScreenType,
    val reviews: ReviewsItem? = null,
    val profile: ProfileItem? = null,
    val chatLog: ChatLogItem? = null,
    val orderDetails: OrderDetailsItem? = null,
    val product: ProductItem? = null,
    val updateProduct: UpdateProductItem? = null,
    val campaign: CampaignItem? = null,
    val category: CategoryItem? = null,
    val subCategory: SubCategoryItem? = null,
    val webview: WebviewItem? = null,
    val helpConversation: HelpConversationItem? = null,
    val search: SearchItem? = null
) : Parcelable {
    @Parcelize
    data class ReviewsItem(val profileUid: Int) : Parcelable

    @Parcelize
    data class ProfileItem(val profileUid: Int) : Parcelable

    @Parcelize
    data class ChatLogItem(val conversationId: Int) : Parcelable

    /**
     * Both values are non-null, so an order payload always carries the id and the token together.
     */
    @Parcelize
    data class OrderDetailsItem(val orderRelatedId: String, val orderToken: String) : Parcelable

    /**
     * ProductItem and UpdateProductItem hold the same pid and puid pair, so only the field they
     * are stored in tells them apart.
     */
    @Parcelize
    data class ProductItem(val pid: Int, val puid: Int) : Parcelable

    @Parcelize
    data class UpdateProductItem(val pid: Int, val puid: Int) : Parcelable

    @Parcelize
    data class CampaignItem(val campaignId: String) : Parcelable

    @Parcelize
    data class CategoryItem(val catId: Int, val name: String) : Parcelable

    @Parcelize
    data class SubCategoryItem(val subCatId: Int, val name: String) : Parcelable

    @Parcelize
    data class WebviewItem(val url: String) : Parcelable

    @Parcelize
    data class HelpConversationItem(val conversationId: Int) : Parcelable

    @Parcelize
    data class SearchItem(
        val filters: ExploreRemakeSearchSelectedFilters?,
        val searchTitle: String
    ) : Parcelable
}
