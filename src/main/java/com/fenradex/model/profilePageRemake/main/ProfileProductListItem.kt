/*
 * Models the row kinds a profile product list can show: a loading marker, a product, an
 * empty-result message, two banner kinds and a profile-completion card. Because the interface is
 * sealed, a when over these cases can be exhaustive.
 */
package com.fenradex.model.profilePageRemake.main

import androidx.annotation.DrawableRes
import com.fenradex.model.core.product.Product

sealed interface ProfileProductListItem {

    object Loading : ProfileProductListItem

    data class Item(
        val product: Product
    ) : ProfileProductListItem

    data class NoResult(
        val title: String,
        val subtitle: String,
        @DrawableRes val imageRes: Int
    ) : ProfileProductListItem

    /**
     * Its three flags are vars, so they can change after creation, and because they sit in the
     * constructor they also take part in equals and hashCode.
     */
    data class BoostBanner(
        val type: Type,
        val title: String,
        val subtitle: String,
        var isActive: Boolean = false,
        var showAnimation: Boolean = false,
        var isProcessing: Boolean = false
    ) : ProfileProductListItem {
        enum class Type {
            PRODUCT_BOOST, FENRADEX_BOOST
        }
    }

    data class BundleBanner(
        val title: String,
        val subtitle: String,
        val buttonTitle: String
    ) : ProfileProductListItem

    data class ProfileCompletion(
        val current: Int,
        val total: Int,
        val suggestionItems: List<ProfileRemakeProductsResponseModel.SuggestionItem>
    ) : ProfileProductListItem
}
