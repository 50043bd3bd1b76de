/*
 * Turns shared analytics events into AppsFlyer events. map prefixes the event key, builds a
 * parameter map from the event's data and drops null entries. getEventValues picks the fields for
 * each data type with a when, mostly starting from the item fields produced by the ItemArray.toMap
 * extension and then adding screen, currency or other keys. Any data type it does not list throws.
 * When the payload is an AnalyticsEventPayload, the user's uid is added as user_info after the
 * per-type map is built, so it applies to every type, EmptyEventData included.
 */
package com.fenradex.library.analytics.vendors.appsflyer

import com.fenradex.library.analytics.AnalyticsEventPayload
import com.fenradex.library.analytics.base.EmptyEventData
import com.fenradex.library.analytics.base.IAnalyticsEvent
import com.fenradex.library.analytics.base.IAnalyticsEventData
import com.fenradex.library.analytics.base.IAnalyticsEventMapper
import com.fenradex.library.analytics.events.AddToCartAnalyticsEvent
import com.fenradex.library.analytics.events.AddToWishlistAnalyticsEvent
import com.fenradex.library.analytics.events.BoostItemAnalyticsEvent
import com.fenradex.library.analytics.events.ClosetPromotionPurchaseAnalyticsEvent
import com.fenradex.library.analytics.events.FirstListingAnalyticsEvent
import com.fenradex.library.analytics.events.FirstPurchaseAnalyticsEvent
import com.fenradex.library.analytics.events.GiveOfferAnalyticsEvent
import com.fenradex.library.analytics.events.ListingCompletedAnalyticsEvent
import com.fenradex.library.analytics.events.LoginAnalyticsEvent
import com.fenradex.library.analytics.events.PurchaseAnalyticsEvent
import com.fenradex.library.analytics.events.SearchImageAnalyticsEvent
import com.fenradex.library.analytics.events.SearchTextAnalyticsEvent
import com.fenradex.library.analytics.events.SignupAnalyticsEvent
import com.fenradex.library.analytics.events.ViewCartAnalyticsEvent
import com.fenradex.library.analytics.events.ViewItemAnalyticsEvent
import com.fenradex.library.analytics.events.ViewItemListAnalyticsEvent
import com.fenradex.library.analytics.events.shared.ItemArray

class AppsFlyerAnalyticsEventMapper : IAnalyticsEventMapper<AppsFlyerAnalyticsEvent>
{
    /**
     * Called by the vendor's sendEvent with its payload. A NotImplementedError thrown by
     * getEventValues passes straight out of here.
     */
    override fun map(analyticsEvent: IAnalyticsEvent, payload: Any?): AppsFlyerAnalyticsEvent
    {
        // Vendor event names are the shared event key with an "af_" prefix. For example, key
        // "purchase" is sent as "af_purchase".
        // Keys whose value is null are left out, as EventData requires.
        @Suppress("UNCHECKED_CAST")
        val eventValues = getEventValues(analyticsEvent.eventData, payload).filterValues { it != null } as Map<String, Any>
        return AppsFlyerAnalyticsEvent("af_${analyticsEvent.key}", AppsFlyerAnalyticsEvent.EventData(eventValues))
    }

    private fun getEventValues(eventData: IAnalyticsEventData, payload: Any?): Map<String, Any?>
    {
        // A payload of any other type, or a null payload, gives null here, so no user_info key is
        // added.
        val payloadEvent = payload as? AnalyticsEventPayload

        return when (eventData)
        {
            is AddToCartAnalyticsEvent.Data ->
            {
                // screen_name is put into the map that the item conversion returns, so it sits
                // beside the item fields. A null screen name is removed later by map.
                eventData.itemArray.toMap()
                    .apply { put("screen_name", eventData.screenName) }
            }

            is AddToWishlistAnalyticsEvent.Data ->
            {
                eventData.itemArray.toMap()
                    .apply {
                        put("screen_name", eventData.screenName)
                        put("currency", eventData.currency)
                    }
            }

            is BoostItemAnalyticsEvent.Data ->
            {
                eventData.itemArray.toMap()
            }

            is ClosetPromotionPurchaseAnalyticsEvent.Data ->
            {
                hashMapOf<String, Any?>("listed_product_count" to eventData.listedProductCount)
            }

            is FirstListingAnalyticsEvent.Data ->
            {
                eventData.itemArray.toMap()
                    .apply { put("currency", eventData.currency) }
            }

            is FirstPurchaseAnalyticsEvent.Data ->
            {
                eventData.itemArray.toMap()
            }

            is GiveOfferAnalyticsEvent.Data ->
            {
                eventData.itemArray.toMap()
                    .apply {
                        put("screen_name", eventData.screenName)
                        put("currency", eventData.currency)
                    }
            }

            is ListingCompletedAnalyticsEvent.Data ->
            {
                eventData.itemArray.toMap()
                    .apply { put("currency", eventData.currency) }
            }

            is LoginAnalyticsEvent.Data ->
            {
                // Login type and status are read without safe calls, unlike the nullable payment
                // and sorting fields further down.
                hashMapOf<String, Any?>(
                    "login_type" to eventData.loginType.value,
                    "login_status" to eventData.loginStatus.value
                )
            }

            is PurchaseAnalyticsEvent.Data ->
            {
                // The header keys and the item keys do not overlap, so the later putAll of item
                // fields overwrites nothing. A null paymentType or paymentCard yields a null
                // value, which map then drops.
                hashMapOf<String, Any?>(
                    "screen_name" to eventData.screenName,
                    "transaction_id" to eventData.transactionId,
                    "coupon_type" to eventData.couponType,
                    "coupon_amount" to eventData.couponAmount,
                    "payment_type" to eventData.paymentType?.value,
                    "payment_card" to eventData.paymentCard?.value,
                    "currency" to eventData.currency,
                    "total_price" to eventData.totalPrice,

                    ).apply { putAll(eventData.itemArray.toMap()) }
            }

            is SearchImageAnalyticsEvent.Data ->
            {
                // Image search sends listingCategory under the same listing_query key that text
                // search uses for its query text.
                hashMapOf<String, Any?>(
                    "listing_query" to eventData.listingCategory,
                    "listed_product_count" to eventData.listedProductCount
                )
            }

            is SearchTextAnalyticsEvent.Data ->
            {
                hashMapOf<String, Any?>(
                    "listing_query" to eventData.listingQuery,
                    "listed_product_count" to eventData.listedProductCount
                )
            }

            is SignupAnalyticsEvent.Data ->
            {
                hashMapOf<String, Any?>("signup_type" to eventData.signupType.value)
            }

            is ViewCartAnalyticsEvent.Data ->
            {
                hashMapOf<String, Any?>(
                    "screen_name" to eventData.screenName
                ).apply { putAll(eventData.itemArray.toMap()) }
            }

            is ViewItemAnalyticsEvent.Data ->
            {
                hashMapOf<String, Any?>(
                    "screen_name" to eventData.screenName
                ).apply { putAll(eventData.itemArray.toMap()) }
            }

            is ViewItemListAnalyticsEvent.Data ->
            {
                // filtering becomes a list holding each filter's name in lower case, so a filter
                // named NEW_ITEMS is sent as new_items. A null filterType stays null and is
                // dropped.
                hashMapOf<String, Any?>(
                    "category_name" to eventData.categoryName,
                    "category_id" to eventData.categoryId,
                    "sorting_type" to eventData.sortingType?.value,
                    "filtering" to eventData.filterType?.map { it.name.lowercase() },
                    "listing_type" to eventData.listingType,
                    "screen_name" to eventData.screenName,
                )
            }

            // Carries no fields, so the result holds only user_info when a payload is present, and
            // is empty otherwise.
            EmptyEventData ->
            {
                hashMapOf<String, Any?>()
            }

            else ->
            {
                // Any event data type not listed above makes map, and through it sendEvent, fail
                // instead of sending an empty event.
                throw NotImplementedError()
            }
        }.apply { payloadEvent?.let { put("user_info", it.userInfo.uid) } }
    }

    /**
     * Builds keys scoped to an item index. For example, prefix("price", 2) gives items_2_price, so
     * several items can share one map without their keys colliding.
     */
    private fun prefix(name: String, index: Int): String
    {
        return "items_${index}_${name}"
    }

    /**
     * The keys carry no prefix, so two items converted into one map write to the same keys.
     */
    private fun ItemArray.Item.toMap(): HashMap<String, Any?>
    {
        return HashMap<String, Any?>().apply {
            put("item_id", this@toMap.pid)
            put("item_name", this@toMap.productName)
            put("item_category_id", this@toMap.categoryId)
            put("item_category", this@toMap.categoryName)
            put("quantity", this@toMap.quantity)
            put("custom_total_quantity", this@toMap.totalQuantity)
            put("price", this@toMap.sellPrice)
            put("custom_total_price", this@toMap.totalPrice)
            put("item_status", this@toMap.status)
            put("custom_open_exchange", this@toMap.openExchange)
            put("item_brand", this@toMap.brandName)
        }
    }

    /**
     * With the default flatten of false, every item's fields go into one map in list order. For
     * items A then B, each key ends up holding B's value, and an empty item list gives an empty
     * map. With flatten set to true, each item's keys carry its index through toPrefixedMap
     * instead.
     */
    private fun ItemArray.toMap(flatten: Boolean = false): HashMap<String, Any?>
    {
        return if (flatten)
        {
            val hashMap = HashMap<String, Any?>()
            this.items.forEachIndexed { index, item -> hashMap.putAll(item.toPrefixedMap(index)) }
            hashMap
        } else
        {
            HashMap<String, Any?>().apply {
                this@toMap.items.forEach { putAll(it.toMap()) }
            }
        }
    }

    /**
     * Holds the same fields as toMap, but each key is prefixed with the item index, and the
     * category id is stored as a string.
     */
    private fun ItemArray.Item.toPrefixedMap(index: Int): HashMap<String, Any?>
    {
        return HashMap<String, Any?>().apply {
            put(prefix("item_id", index), this@toPrefixedMap.pid)
            put(prefix("item_name", index), this@toPrefixedMap.productName)
            put(prefix("item_category_id", index), this@toPrefixedMap.categoryId.toString())
            put(prefix("item_category", index), this@toPrefixedMap.categoryName)
            put(prefix("quantity", index), this@toPrefixedMap.quantity)
            put(prefix("custom_total_quantity", index), this@toPrefixedMap.totalQuantity)
            put(prefix("price", index), this@toPrefixedMap.sellPrice)
            put(prefix("custom_total_price", index), this@toPrefixedMap.totalPrice)
            put(prefix("item_status", index), this@toPrefixedMap.status)
            put(prefix("custom_open_exchange", index), this@toPrefixedMap.openExchange)
            put(prefix("item_brand", index), this@toPrefixedMap.brandName)
        }
    }
}
