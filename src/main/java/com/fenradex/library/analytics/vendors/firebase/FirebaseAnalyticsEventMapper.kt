/*
 * Translates the library's vendor-neutral analytics events into Firebase events. map copies the
 * event key and builds a Bundle from the event data and the optional payload. getBundle picks the
 * layout by the runtime type of the event data. It uses bundleOf for scalar fields and one of the
 * two toBundle overloads for item lists, which either nest each item as its own Bundle under one
 * list key or flatten items into index-prefixed top-level keys. A user id from the payload is
 * appended last when present, and the companion constants name every parameter.
 */
package com.fenradex.library.analytics.vendors.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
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

/**
 * Holds no state, so one instance can serve every call.
 */
class FirebaseAnalyticsEventMapper : IAnalyticsEventMapper<FirebaseAnalyticsEvent> {

    /**
     * The key passes through unchanged; only the data is converted.
     */
    override fun map(analyticsEvent: IAnalyticsEvent, payload: Any?): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            key = analyticsEvent.key,
            eventData = FirebaseAnalyticsEvent.EventData(bundle = getBundle(analyticsEvent.eventData, payload)),
        )
    }

    /**
     * Throws NotImplementedError for any event data type not listed below, so a new event class
     * needs a new branch here; a null eventData also falls to that else branch.
     */
    private fun getBundle(eventData: IAnalyticsEventData?, payload: Any?): Bundle {
        // Two item layouts are used: AddToCart, BoostItem, FirstPurchase, Purchase, ViewCart and
        // ViewItem put items in a nested list, while AddToWishlist, FirstListing, GiveOffer and
        // ListingCompleted pass flatten = true so each item field becomes its own key.
        return when (eventData) {
            is AddToCartAnalyticsEvent.Data -> bundleOf(
                SCREEN_NAME to eventData.screenName,
            ).also { bundle -> bundle.putAll(toBundle(eventData.itemArray)) }
            is AddToWishlistAnalyticsEvent.Data -> toBundle(eventData.itemArray, true).apply {
                // The flattened item keys all start with an items_ prefix, so these plain keys
                // cannot overwrite them.
                putString(SCREEN_NAME, eventData.screenName)
                putString(CURRENCY, eventData.currency)
            }
            is BoostItemAnalyticsEvent.Data -> toBundle(eventData.itemArray)
            is ClosetPromotionPurchaseAnalyticsEvent.Data -> bundleOf(
                LISTED_PRODUCT_COUNT to eventData.listedProductCount,
            )
            is FirstListingAnalyticsEvent.Data -> toBundle(eventData.itemArray, true).apply { putString(CURRENCY, eventData.currency) }
            is FirstPurchaseAnalyticsEvent.Data -> toBundle(eventData.itemArray)
            is GiveOfferAnalyticsEvent.Data -> toBundle(eventData.itemArray, true).apply {
                putString(SCREEN_NAME, eventData.screenName)
                putString(CURRENCY, eventData.currency)
            }
            is ListingCompletedAnalyticsEvent.Data -> toBundle(eventData.itemArray, true).apply { putString(CURRENCY, eventData.currency) }
            is LoginAnalyticsEvent.Data -> bundleOf(
                LOGIN_TYPE to eventData.loginType.value,
                LOGIN_STATUS to eventData.loginStatus.value,
            )
            is PurchaseAnalyticsEvent.Data -> bundleOf(
                SCREEN_NAME to eventData.screenName,
                TRANSACTION_ID to eventData.transactionId,
                COUPON_TYPE to eventData.couponType,
                COUPON_AMOUNT to eventData.couponAmount,
                PAYMENT_TYPE to eventData.paymentType?.value,
                PAYMENT_CARD to eventData.paymentCard?.value,
                CURRENCY to eventData.currency,
                TOTAL_PRICE to eventData.totalPrice,
            ).also { bundle -> bundle.putAll(toBundle(eventData.itemArray)) }
            is SearchImageAnalyticsEvent.Data -> bundleOf(
                LISTING_QUERY to eventData.listingCategory,
                LISTED_PRODUCT_COUNT to eventData.listedProductCount,
            )
            is SearchTextAnalyticsEvent.Data -> bundleOf(
                LISTING_QUERY to eventData.listingQuery,
                LISTED_PRODUCT_COUNT to eventData.listedProductCount,
            )
            is SignupAnalyticsEvent.Data -> bundleOf(
                SIGNUP_TYPE to eventData.signupType.value,
            )
            is ViewCartAnalyticsEvent.Data -> bundleOf(
                SCREEN_NAME to eventData.screenName,
            ).also { bundle -> bundle.putAll(toBundle(eventData.itemArray)) }
            is ViewItemAnalyticsEvent.Data -> bundleOf(
                SCREEN_NAME to eventData.screenName,
            ).also { bundle -> bundle.putAll(toBundle(eventData.itemArray)) }
            is ViewItemListAnalyticsEvent.Data -> {
                // Each filter value becomes its lowercased name, so an entry named PRICE gives
                // price; a null filterType leaves the filtering parameter null rather than empty.
                val filtering = eventData.filterType?.map { it.name.lowercase() }

                // Nullable values such as sortingType?.value go in as null entries, because
                // bundleOf keeps the key rather than dropping it.
                bundleOf(
                    CATEGORY_NAME to eventData.categoryName,
                    CATEGORY_ID to eventData.categoryId,
                    SORTING_TYPE to eventData.sortingType?.value,
                    FILTERING to filtering,
                    LISTING_TYPE to eventData.listingType,
                    SCREEN_NAME to eventData.screenName,
                )
            }
            // EmptyEventData yields an empty Bundle, which can still receive the user id below.
            EmptyEventData -> bundleOf()
            else -> throw NotImplementedError()
        }.also { bundle ->
            if (payload is AnalyticsEventPayload) {
                // Runs after every branch, so any event, including one with EmptyEventData, gains
                // user_info when the payload is an AnalyticsEventPayload; other payload types, or
                // null, add nothing.
                bundle.putString(USER_INFO, payload.userInfo.uid)
            }
        }
    }

    /**
     * Builds only the item part of an event Bundle; callers merge it with putAll or add their own
     * keys to it.
     */
    private fun toBundle(
        array: ItemArray,
        flatten: Boolean = false,
    ): Bundle {
        // Flattened form: with two items, the first item's id lands under items_0_item_id and the
        // second under items_1_item_id, all in one Bundle.
        if (flatten) {
            return Bundle().apply {
                array.items.forEachIndexed { index, item ->
                    putAll(toPrefixedBundle(item, index))
                }
            }
        }
        // Nested form: a single items entry holds an ArrayList with one child Bundle per item, in
        // list order; an empty item list gives an empty ArrayList.
        return Bundle().apply {
            putParcelableArrayList(
                ITEMS,
                ArrayList(array.items.map(::toBundle)),
            )
        }
    }

    /**
     * Mirrors the single-item toBundle field for field and differs only in the items_<index>_
     * prefix on each key, so a field added to one should be added to the other.
     */
    private fun toPrefixedBundle(item: ItemArray.Item, index: Int): Bundle {
        return Bundle().apply {
            putString("items_${index}_" + ITEM_ID, item.pid)
            putString("items_${index}_" + ITEM_NAME, item.productName)
            // The category id is converted to Int and stored as its decimal text, so a value
            // converting to 12 is stored as the string 12; a null id omits the key.
            item.categoryId?.toInt()?.let { putString("items_${index}_" + ITEM_CATEGORY_ID, it.toString()) }
            item.categoryName?.let { putString("items_${index}_" + ITEM_CATEGORY, it) }

            // Quantities are stored as Int and prices as Double, and each is omitted when null,
            // whereas id, name, status and brand are written unconditionally.
            item.quantity?.toInt()?.let { putInt("items_${index}_" + QUANTITY, it) }
            item.totalQuantity?.toInt()?.let { putInt("items_${index}_" + CUSTOM_TOTAL_QUANTITY, it) }

            item.sellPrice?.toDouble()?.let { putDouble("items_${index}_" + PRICE, it) }
            item.totalPrice?.toDouble()?.let { putDouble("items_${index}_" + CUSTOM_TOTAL_PRICE, it) }
            putString("items_${index}_" + ITEM_STATUS, item.status)
            item.openExchange?.let { putBoolean("items_${index}_" + CUSTOM_OPEN_EXCHANGE, it) }

            putString("items_${index}_" + ITEM_BRAND, item.brandName)
        }
    }

    /**
     * Produces the unprefixed child Bundle used inside the nested items list.
     */
    private fun toBundle(item: ItemArray.Item): Bundle {
        return Bundle().apply {
            putString(ITEM_ID, item.pid)
            putString(ITEM_NAME, item.productName)
            item.categoryId?.toInt()?.let { putString(ITEM_CATEGORY_ID, it.toString()) }
            item.categoryName?.let { putString(ITEM_CATEGORY, it) }

            item.quantity?.toInt()?.let { putInt(QUANTITY, it) }
            item.totalQuantity?.toInt()?.let { putInt(CUSTOM_TOTAL_QUANTITY, it) }

            item.sellPrice?.toDouble()?.let { putDouble(PRICE, it) }
            item.totalPrice?.toDouble()?.let { putDouble(CUSTOM_TOTAL_PRICE, it) }
            putString(ITEM_STATUS, item.status)
            item.openExchange?.let { putBoolean(CUSTOM_OPEN_EXCHANGE, it) }

            putString(ITEM_BRAND, item.brandName)
        }
    }

    /**
     * These are the parameter names sent to Firebase, so renaming one changes the key that
     * reporting sees; the item keys are also reused with an items_<index>_ prefix in the flattened
     * form.
     */
    companion object {
        /* Common joins */
        private const val USER_INFO = "user_info"
        private const val SCREEN_NAME = "screen_name"

        /* Item join properties */
        private const val ITEM_ID = "item_id"
        private const val ITEM_NAME = "item_name"
        private const val ITEM_CATEGORY_ID = "item_category_id"
        private const val ITEM_CATEGORY = "item_category"
        private const val QUANTITY = "quantity"
        private const val CUSTOM_TOTAL_QUANTITY = "custom_total_quantity"
        private const val PRICE = "price"
        private const val CUSTOM_TOTAL_PRICE = "custom_total_price"
        private const val ITEM_STATUS = "item_status"
        private const val CUSTOM_OPEN_EXCHANGE = "custom_open_exchange"
        private const val ITEM_BRAND = "item_brand"

        /* Screen properties */
        private const val ITEMS = "items"
        private const val CURRENCY = "currency"

        /* Login properties */
        private const val LOGIN_STATUS = "login_status"
        private const val LOGIN_TYPE = "login_type"

        /* Search text properties */
        private const val LISTING_QUERY = "listing_query"
        /**
         * Used by both text and image search events and by closet promotion purchases.
         */
        private const val LISTED_PRODUCT_COUNT = "listed_product_count"

        /* Sign up properties */
        private const val SIGNUP_TYPE = "signup_type"

        /* Purchase properties */
        private const val TRANSACTION_ID = "transaction_id"
        private const val COUPON_TYPE = "coupon_type"
        private const val COUPON_AMOUNT = "coupon_amount"
        private const val PAYMENT_TYPE = "payment_type"
        private const val PAYMENT_CARD = "payment_card"
        private const val TOTAL_PRICE = "total_price"

        /* View item list properties */
        private const val CATEGORY_NAME = "category_name"
        private const val CATEGORY_ID = "category_id"
        private const val SORTING_TYPE = "sorting_type"
        private const val FILTERING = "filtering"
        private const val LISTING_TYPE = "listing_type"
    }
}
