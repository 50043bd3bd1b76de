/*
 * Holds a profile page response made of four nullable sections (suggestions, profile cards,
 * privacy settings, about user) and a non-null product list. The nested types only hold data and
 * have no logic. PrivacySettings is the only type here that implements Parcelable, so it alone can
 * go into an Android Bundle or Intent.
 */
package com.fenradex.model.profilePageRemake.main

import android.os.Parcelable
import com.fenradex.model.core.product.Product
import kotlinx.parcelize.Parcelize

data class ProfileRemakeProductsResponseModel(
    val suggestions: Suggestions?,

    val profileCards: ProfileCards?,

    val privacySettings: PrivacySettings?,

    val aboutUser: AboutUser?,

    val productList: List<Product>
) {
    enum class SuggestionsType {
        BUNDLE,
        DONATION,
        PROFILE_IMG,
        BIO,
        PHONE,
        UPLOAD
    }

    /**
     * totalSuggestions is set separately from list, so nothing here keeps it equal to list.size.
     */
    data class Suggestions(
        val totalSuggestions: Int,

        val list: List<SuggestionItem>,
    )

    data class SuggestionItem(
        val type: SuggestionsType,

        val title: String,

        val desc: String,

        val buttonTitle: String,

        @Deprecated("Suggestion item should not have web view url")
        val webviewUrl: String?,
    )

    /**
     * Each card is nullable on its own, so any mix of the three may be absent.
     */
    data class ProfileCards(
        val boostCard: ProfileCard?,

        val bundleCard: ProfileCard?,

        val closetPromotionCard: ProfileCard?,
    )

    data class ProfileCard(
        val title: String,

        val subTitle: String,

        val buttonTitle: String?,

        val isActive: Boolean,
    )

    @Parcelize
    data class PrivacySettings(
        val isSoldItemsHidden: Boolean,

        val isBoughtItemsHidden: Boolean,
    ) : Parcelable

    /**
     * Both counts are kept as strings, not as numbers.
     */
    data class AboutUser(
        val soldCount: String,

        val boughtCount: String,
    )
}
