/*
 * Turns generic analytics events into Firebase events and builds the parameter Bundle logged with
 * each one. map only copies the key and the payload. getBundle does the real work: it switches on
 * the payload's concrete type, writes that event's fields under fixed parameter names, and then
 * adds the user's uid to every bundle. Each event sends its item list in one of two shapes:
 * nested, as an "items" list of per-item bundles, or flattened into one bundle with index-prefixed
 * keys.
 */
package com.fenradex.library.analytics.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.fenradex.library.analytics.base.IAnalyticsEventMapper
import com.fenradex.library.analytics.events.AddToCartAnalyticsEvent
import com.fenradex.library.analytics.events.AddToWishlistAnalyticsEvent
import com.fenradex.library.analytics.events.BoostItemAnalyticsEvent
import com.fenradex.library.analytics.events.ClosetPromotionPurchaseAnalyticsEvent
import com.fenradex.library.analytics.events.EmptyEventData
import com.fenradex.library.analytics.events.FirstListingAnalyticsEvent
import com.fenradex.library.analytics.events.FirstPurchaseAnalyticsEvent
import com.fenradex.library.analytics.events.GiveOfferAnalyticsEvent
import com.fenradex.library.analytics.events.IAnalyticsEvent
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
import com.fenradex.library.analytics.events.shared.UserInfo

class FirebaseAnalyticsEventMapper :
    IAnalyticsEventMapper<FirebaseAnalyticsEvent> {
    /**
     * No conversion happens here; the payload passes through unchanged and is only read later by
     * getBundle.
     */
    override fun map(analyticsEvent: IAnalyticsEvent): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            analyticsEvent.key,
            analyticsEvent.eventData
        )
    }

    // Flattened bundles carry each item under "items_<index>_" keys instead of a nested list
    private fun ItemArray.toBundle(flatten: Boolean = false): Bundle {
        // Flattening merges each item's prefixed bundle into one, so two items give keys such as
        // items_0_item_id and items_1_item_id side by side; an empty list gives an empty bundle.
        return if (flatten) {
            Bundle().apply {
                items.forEachIndexed { idx, item ->
                    putAll(item.toPrefixedBundle(idx))
                }
            }
        } else {
            // The nested form stores a single "items" entry that holds one Bundle per item, in
            // list order; an empty list still writes the key, with an empty list.
            Bundle().apply {
                putParcelableArrayList(
                    "items",
                    ArrayList(items.map { it.toBundle() }),
                )
            }
        }
    }

    private fun ItemArray.Item.toBundle(): Bundle {
        return Bundle().apply {
            putString("item_id", pid)
            putString("item_name", productName)
            categoryId?.let { putString("item_category_id", it.toString()) }
            categoryName?.let { putString("item_category", it) }
            quantity?.let { putInt("quantity", it) }
            totalQuantity?.let { putInt("custom_total_quantity", it) }
            sellPrice?.let { putDouble("price", it.toDouble()) }
            totalPrice?.let { putDouble("custom_total_price", it.toDouble()) }
            putString("item_status", status)
            openExchange?.let { putBoolean("custom_open_exchange", it) }
            putString("item_brand", brandName)
        }
    }

    /**
     * Uses the same fields and null handling as Item.toBundle, but every key starts with
     * items_<index>_; for index 2 the price goes under items_2_price. A change to either function
     * must be mirrored in the other so both shapes stay alike.
     */
    private fun ItemArray.Item.toPrefixedBundle(index: Int): Bundle {
        return Bundle().apply {
            putString("items_${index}_item_id", pid)
            putString("items_${index}_item_name", productName)
            categoryId?.let { putString("items_${index}_item_category_id", it.toString()) }
            categoryName?.let { putString("items_${index}_item_category", it) }
            quantity?.let { putInt("items_${index}_quantity", it) }
            totalQuantity?.let { putInt("items_${index}_custom_total_quantity", it) }
            sellPrice?.let { putDouble("items_${index}_price", it.toDouble()) }
            totalPrice?.let { putDouble("items_${index}_custom_total_price", it.toDouble()) }
            putString("items_${index}_item_status", status)
            openExchange?.let { putBoolean("items_${index}_custom_open_exchange", it) }
            putString("items_${index}_item_brand", brandName)
        }
    }

    /**
     * Picks the parameter layout from the payload's concrete type. Because the payload type is
     * sealed, this when must cover every subtype, and a new subtype won't compile until it has a
     * branch here. Only the payload is read here, not the event key.
     */
    fun getBundle(event: FirebaseAnalyticsEvent, userInfo: UserInfo): Bundle {
        val bundle = when (val eventData = event.eventData) {
            is AddToCartAnalyticsEvent.Data -> {
                // bundleOf creates the screen name entry, then putAll merges in the nested items
                // list under the "items" key.
                bundleOf(
                    "screen_name" to eventData.screenName,
                ).apply {
                    putAll(eventData.itemArray.toBundle())
                }
            }

            is AddToWishlistAnalyticsEvent.Data -> {
                // The flattened item bundle is the base here, so screen name and currency sit at
                // top level beside the prefixed item keys.
                eventData.itemArray.toBundle(flatten = true).apply {
                    putString("screen_name", eventData.screenName)
                    putString("currency", eventData.currency)
                }
            }

            is BoostItemAnalyticsEvent.Data -> {
                eventData.itemArray.toBundle()
            }

            is FirstListingAnalyticsEvent.Data -> {
                eventData.itemArray.toBundle(flatten = true).apply {
                    putString("currency", eventData.currency)
                }
            }

            is FirstPurchaseAnalyticsEvent.Data -> {
                eventData.itemArray.toBundle()
            }

            is GiveOfferAnalyticsEvent.Data -> {
                eventData.itemArray.toBundle(flatten = true).apply {
                    putString("screen_name", eventData.screenName)
                    putString("currency", eventData.currency)
                }
            }

            is ListingCompletedAnalyticsEvent.Data -> {
                eventData.itemArray.toBundle(flatten = true).apply {
                    putString("currency", eventData.currency)
                }
            }

            is LoginAnalyticsEvent.Data -> {
                // Login type and status are sent as their value properties, not as the objects
                // themselves.
                bundleOf(
                    "login_type" to eventData.loginType.value,
                    "login_status" to eventData.loginStatus.value,
                )
            }

            is PurchaseAnalyticsEvent.Data -> {
                // Payment type and card are optional; when either is null its key is still present
                // with a null value, because bundleOf keeps null entries.
                bundleOf(
                    "screen_name" to eventData.screenName,
                    "transaction_id" to eventData.transactionId,
                    "coupon_type" to eventData.couponType,
                    "coupon_amount" to eventData.couponAmount,
                    "payment_type" to eventData.paymentType?.value,
                    "payment_card" to eventData.paymentCard?.value,
                    "currency" to eventData.currency,
                    "total_price" to eventData.totalPrice,
                ).apply {
                    putAll(eventData.itemArray.toBundle())
                }
            }

            is SearchImageAnalyticsEvent.Data -> {
                // Image searches report their listing category under listing_query, the same key
                // that text searches use.
                bundleOf(
                    "listing_query" to eventData.listingCategory,
                    "listed_product_count" to eventData.listedProductCount,
                )
            }

            is SearchTextAnalyticsEvent.Data -> {
                bundleOf(
                    "listing_query" to eventData.listingQuery,
                    "listed_product_count" to eventData.listedProductCount,
                )
            }

            is SignupAnalyticsEvent.Data -> {
                bundleOf(
                    "signup_type" to eventData.signupType.value,
                )
            }

            is ViewCartAnalyticsEvent.Data -> {
                bundleOf(
                    "screen_name" to eventData.screenName,
                ).apply {
                    putAll(eventData.itemArray.toBundle())
                }
            }

            is ViewItemAnalyticsEvent.Data -> {
                bundleOf(
                    "screen_name" to eventData.screenName,
                ).apply {
                    putAll(eventData.itemArray.toBundle())
                }
            }

            is ViewItemListAnalyticsEvent.Data -> {
                // Filters are sent as their names in lowercase, so a filter named PRICE becomes
                // price; a null filter list stays null.
                bundleOf(
                    "category_name" to eventData.categoryName,
                    "category_id" to eventData.categoryId,
                    "sorting_type" to eventData.sortingType?.value,
                    "filtering" to eventData.filterType?.map {
                        it.name.lowercase()
                    },
                    "listing_type" to eventData.listingType,
                    "screen_name" to eventData.screenName,
                )
            }
            is ClosetPromotionPurchaseAnalyticsEvent.Data -> {
                bundleOf(
                    "listed_product_count" to eventData.listedProductCount,
                )
            }

            // Payloads with no data get an empty bundle, which still receives the user_info entry
            // below.
            EmptyEventData -> bundleOf()
        }

        // This runs after the branch so that every event, empty ones included, carries the user's
        // uid; it replaces any user_info key a branch may have set.
        bundle.putString("user_info", userInfo.uid)
        return bundle
    }
}
