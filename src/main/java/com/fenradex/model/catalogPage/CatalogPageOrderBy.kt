/*
 * Lists the catalog sort orders, each with its Turkish display label, and makes them Parcelable so
 * they can travel in intents or bundles.
 */
package com.fenradex.model.catalogPage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CatalogPageOrderBy(val displayText: String) : Parcelable {
    SMART("Akıllı sıralama"),
    NEWEST("yeniden eskiye"),
    POPULARITY("popüleriteye göre"),
    PRICE_ASC("fiyata göre artan"),
    PRICE_DESC("fiyata göre azalan"),
    OLDEST("eskiden yeniye")
}
