/*
 * Rows of a review list: either the Loading placeholder or a wrapped Review.
 */
package com.fenradex.model.profilePageRemake.review

sealed interface ReviewListItem {
    object Loading : ReviewListItem
    data class Item(val item: ProfileRemakeReviewsResponseModel.Review) : ReviewListItem
}
