/*
 * Lists the concrete events the app logs, each a subclass or singleton of AnalyticsEvent that
 * fixes its key, whether the screen name is attached, and its data parts. Product events put their
 * fields in an ItemArray part. Search, login and list events build single-key parts with
 * eventString and eventInt. Those helpers leave out any key whose value is null, so optional
 * arguments passed as null do not appear in the logged bundle.
 */
package com.fenradex.library.trackingRemake

import android.os.Bundle
import com.fenradex.model.loginRegister.LoginType
import com.fenradex.model.payment.core.PaymentMethod
import com.fenradex.model.wishlist.WishlistDataModel

object AnalyticsEvents {

    /**
     * Carries one item and attaches the screen name. Every product field except pid may be null.
     */
    class AddToCart(
        pid: Int,
        productName: String?,
        categoryName: String?,
        totalPrice: String?,
        status: String?,
        brandItem: String?
    ) : AnalyticsEvent(
        key = "add_to_cart",
        includeScreenName = true,
        ItemArray(
            ItemArray.Item(
                pid = pid,
                productName,
                categoryName = categoryName,
                totalPrice = totalPrice,
                status = status,
                brandItem = brandItem
            )
        )
    )

    /**
     * Same shape as AddToCart, but name, category and status default to null, so callers may pass
     * only pid, price and brand.
     */
    class AddToFavorite(
        pid: Int,
        productName: String? = null,
        categoryName: String? = null,
        totalPrice: String?,
        status: String? = null,
        brandItem: String?
    ) : AnalyticsEvent(
        key = "add_to_favorite",
        includeScreenName = true,
        ItemArray(
            ItemArray.Item(
                pid = pid,
                productName,
                categoryName = categoryName,
                totalPrice = totalPrice,
                status = status,
                brandItem = brandItem
            )
        )
    )

    /**
     * Only pid is required. This event does not attach the screen name.
     */
    class BoostItem(
        pid: Int,
        productName: String? = null,
        categoryName: String? = null,
        totalPrice: String? = null,
        status: String? = null,
        brandItem: String? = null,
    ) : AnalyticsEvent(
        key = "boost_item",
        includeScreenName = false,
        ItemArray(
            ItemArray.Item(
                pid = pid,
                productName,
                categoryName= categoryName,
                totalPrice = totalPrice,
                status = status,
                brandItem = brandItem
            )
        )

    )

    /**
     * Has no data parts. The key-plus-vararg constructor gives an empty list and sets
     * includeScreenName to false.
     */
    object BoostPurchase : AnalyticsEvent("boost_purchase")

    object ClosetPromotionPurchase : AnalyticsEvent("closet_promotion_purchase")

    /**
     * totalPrice arrives as an Int and is stored as text, so 150 becomes "150", matching the
     * String prices of the other item events.
     */
    class FirstListing(
        pid: Int,
        productName: String,
        categoryId: Int,
        categoryName: String,
        totalPrice: Int,
        status: String,
        brandItem: String? = null
    ) : AnalyticsEvent(
        key = "first_listing",
        includeScreenName = false,
        ItemArray(
            ItemArray.Item(
                pid = pid,
                productName,
                categoryId = categoryId,
                categoryName =categoryName,
                totalPrice = totalPrice.toString(),
                status = status,
                brandItem = brandItem
            )
        )
    )

    /**
     * The item carries only pid and price.
     */
    class FirstPurchase(
        pid: Int,
        totalPrice: String
    ) : AnalyticsEvent(
        key = "first_purchase",
        includeScreenName = false,
        ItemArray(
            ItemArray.Item(
                pid = pid,
                totalPrice = totalPrice
            )
        )
    )

    /**
     * Like FirstPurchase, but the screen name is attached.
     */
    class GiveOffer(
        pid: Int,
        totalPrice: String
    ) : AnalyticsEvent(
        key = "give_offer",
        includeScreenName = true,
        ItemArray(
            ItemArray.Item(
                pid = pid,
                totalPrice = totalPrice
            )
        )
    )

    /**
     * Every field is non-null here, and the price is already a String.
     */
    class ListingCompleted(
        pid: Int,
        productName: String,
        categoryId: Int,
        categoryName: String,
        totalPrice: String,
        status: String,
        brandItem: String
    ) : AnalyticsEvent(
        key = "listing_completed",
        includeScreenName = false,
        ItemArray(
            ItemArray.Item(
                pid = pid,
                productName,
                categoryId = categoryId,
                categoryName = categoryName,
                totalPrice = totalPrice,
                status = status,
                brandItem = brandItem
            )
        )
    )

    /**
     * Logs the login type's name under "type".
     */
    class Login(
        type: LoginType
    ) : AnalyticsEvent(
        key = "login",
        includeScreenName = false,
        eventString("type" to type.name),
    )

    /**
     * Sends three parts: the item, the transaction id and the payment type. A null payment method
     * becomes an empty string, so "payment_type" is still written rather than left out.
     */
    class Purchase(
        pid: Int,
        totalPrice: String,
        transactionId:String,
        paymentType: PaymentMethod?// enum

    ) : AnalyticsEvent(
        key = "purchase",
        includeScreenName = true,
        ItemArray(
            ItemArray.Item(
                pid = pid,
                totalPrice = totalPrice,
            )
        ),
        eventString("transaction_id" to transactionId),
        eventString("payment_type" to (paymentType?.name.orEmpty()))
    )

    /**
     * Either value left null drops its key. With both null the event carries no search fields.
     */
    class SearchImage(
        listingCategory: String? = null,
        listedProductCount: Int? = null
    ) : AnalyticsEvent(
        key = "search_image",
        includeScreenName = false,
        eventString("listing_category" to listingCategory),
        eventInt("listed_product_count" to listedProductCount),
    )

    /**
     * The query is always present. The product count is dropped when null.
     */
    class SearchText(
        listingQuery: String,
        listedProductCount: Int? = null
    ) : AnalyticsEvent(
        key = "search_text",
        includeScreenName = false,
        eventString("listing_query" to listingQuery),
        eventInt("listed_product_count" to listedProductCount),
    )

    /**
     * Same data as Login but under the "signup" key.
     */
    class Signup(type: LoginType) : AnalyticsEvent(
        key = "signup",
        includeScreenName = false,
        eventString("type" to type.name),
    )

    /**
     * Builds one Item per product and gives each the list size as totalQuantity. With 3 products,
     * each item carries 3. An empty list yields an ItemArray with no items.
     */
    class ViewCart(
        productList: List<WishlistDataModel.Product>
    ) : AnalyticsEvent(
        key = "view_cart",
        includeScreenName = true,
        ItemArray(
            productList.map { product ->
                ItemArray.Item(
                    pid = product.pid,
                    productName = product.title,
                    categoryName = product.cat,
                    totalQuantity = productList.size,
                    totalPrice = product.price,
                    status = product.conditionStatus,
                    brandItem = product.brand
                )
            }
        )
    )

    /**
     * Same fields as AddToCart but under "view_item".
     */
    class ViewItem(
        pid: Int,
        productName: String?,
        categoryName: String?,
        totalPrice: String?,
        status: String?,
        brandItem: String?
    ) : AnalyticsEvent(
        key = "view_item",
        includeScreenName = true,
        ItemArray(
            ItemArray.Item(
                pid = pid,
                productName = productName,
                categoryName = categoryName,
                totalPrice = totalPrice,
                status = status,
                brandItem = brandItem
            )
        )
    )

    /**
     * Filters are joined with ";", so ["new","used"] becomes "new;used". An empty list joins to
     * "", which takeUnless turns into null, so "filter_type" is omitted.
     */
    class ViewItemList(
        categoryName: String? = null,
        categoryId: Int? = null,
        sortingType: String? = null,
        filterType: List<String>? = null,
        listingType: String? = null,
    ) : AnalyticsEvent(
        key = "view_item_list",
        includeScreenName = false,
        eventString("category_name" to categoryName),
        eventInt("category_id" to categoryId),
        eventString("sorting_type" to sortingType),
        eventString("filter_type" to filterType?.joinToString(";")?.let { string ->
            string.takeUnless { it.isEmpty() }
        }),
        eventString("listing_type" to listingType),
    )

}

/**
 * Wraps one key-value pair as a data part. A new Bundle is built on every toBundle call.
 */
private fun eventString(pair: Pair<String, String?>) = object : AnalyticsEvent.EventData {
    override fun toBundle(): Bundle {
        return Bundle().apply {
            // A null value leaves the bundle empty, so merging it adds nothing.
            pair.second?.let { putString(pair.first, it) }
        }
    }
}

/**
 * Int counterpart of eventString, with the same rule for null values.
 */
private fun eventInt(pair: Pair<String, Int?>) = object : AnalyticsEvent.EventData {
    override fun toBundle(): Bundle {
        return Bundle().apply {
            pair.second?.let { putInt(pair.first, it) }
        }
    }
}

private fun eventDouble(pair: Pair<String, Double?>) = object : AnalyticsEvent.EventData {
    override fun toBundle(): Bundle {
        return Bundle().apply {
            pair.second?.let { putDouble(pair.first, it) }
        }
    }
}
