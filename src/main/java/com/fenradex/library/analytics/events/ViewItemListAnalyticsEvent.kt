/*
 * Models the "view_item_list" analytics event, whose Data describes a listing's category, sorting
 * and filters; only screenName is required, and every other field defaults to null.
 */
package com.fenradex.library.analytics.events

import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData

class ViewItemListAnalyticsEvent(override val eventData: Data) : IAnalyticsEvent {

    override val key: String = "view_item_list"

    data class Data(
        val categoryName: String? = null,
        val categoryId: Int? = null,

        val sortingType: SortingType? = null,
        val filterType: List<FilterType>? = null,

        val listingType: String? = null, // ListingType types
        val screenName: String
    ) : IAnalyticsEventData {

        /**
         * Each sorting option carries its own string in value rather than its constant name.
         */
        enum class SortingType(val value: String) {
            Newest("yeniden_eskiye"),
            Oldest("eskiden_yeniye"),
            PriceAsc("en_dusuk_fiyat"),
            PriceDesc("en_yuksek_fiyat"),
            Recommended("onerilen_siralama"),
            Default("varsayilan")
        }

        /**
         * Unlike the other enums with values here, FilterType has no string value field.
         */
        enum class FilterType {
            Category,
            Brand,
            Size,
            Color,
            Price
        }

        enum class ListingType {
            Catalog,
        }
    }
}
