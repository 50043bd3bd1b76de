/*
 * Lists the sort orders for reviews, each pairing a Turkish display label with a separate key
 * string.
 */
package com.fenradex.model.profilePageRemake.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ProfileReviewOrderBy(
    val displayText: String,
    val key: String
) : Parcelable {
    NEWEST(displayText = "Yeniden eskiye", key = "newestFirst"),
    OLDEST(displayText = "Eskiden yeniye", key = "oldestFirst"),
    RATE_DESC(displayText = "Azalan puan", key = "highestRatingsFirst"),
    RATE_ASC(displayText = "Artan puan", key = "lowestRatingsFirst");

    companion object {
        /**
         * An alias of NEWEST, not a separate entry, so values() still holds four constants.
         */
        val DEFAULT = NEWEST
    }
}
