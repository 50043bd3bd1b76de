/*
 * Sealed set of row types for a profile reviews list, so an exhaustive when must handle every
 * kind; review rows carry UI flags beside the response data.
 */
package com.fenradex.model.profilePageRemake.review

sealed interface ProfileRemakeReviewsListItem {

    data object Loading : ProfileRemakeReviewsListItem

    data class Empty(val title: String, val subtitle: String) : ProfileRemakeReviewsListItem

    data class Header(
        val item: ProfileRemakeReviewSectionResponse.MetricsItem,
        val sortDisplayText: String = ProfileReviewOrderBy.DEFAULT.displayText,
    ) : ProfileRemakeReviewsListItem

    data class Item(
        val item: ProfileRemakeReviewSectionResponse.ReviewItem,
        val isReplyRequesting: Boolean = false,
        val isReplyAreaVisible: Boolean = false,
        val isEditing: Boolean = false,
        val isOwner: Boolean,
    ) : ProfileRemakeReviewsListItem {
        /**
         * Declared in the body, so equals, hashCode and copy ignore it; a copied Item starts with
         * empty text.
         */
        var inputText = ""
    }
}
