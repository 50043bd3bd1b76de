/*
 * Lists the sort orders, each pairing a display text with the key that the filter manager writes
 * under orderBy in its JSON.
 */
package com.fenradex.model.profilePageRemake.filterSort

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ProfileOrderBy(val displayText: String, val key: String) : Parcelable {
    NEWEST("Yeniden eskiye", "orderByNewest"),
    POPULARITY("Popüleriteye göre", "orderByPopularity"),
    PRICE_ASC("En düşük fiyat", "orderByPriceAsc"),
    PRICE_DESC("En yüksek fiyat", "orderByPriceDesc"),
    OLDEST("Eskiden yeniye", "orderByOldest"),
}
