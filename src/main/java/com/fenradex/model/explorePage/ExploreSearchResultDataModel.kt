/*
 * Holds explore search results as a list of ProductItem values, each a set of nullable strings and
 * Booleans for one product. ProductItem implements Parcelable by hand: writeToParcel writes its 21
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * is the entry point Android uses to rebuild items and arrays.
 */
package com.fenradex.model.explorePage

import android.os.Parcel
import android.os.Parcelable

class ExploreSearchResultDataModel {

    var items = ArrayList<ProductItem>()

    /**
     * The empty primary constructor leaves every field null, and the fields are then set one by
     * one.
     */
    class ProductItem() : Parcelable {
        var puid: String? = null
        var pid: String? = null

        var price: String? = null
        var retailPrice: String? = null
        // This is kept as text, and the adapter blanks the value "0" rather than parsing it.
        var likedCount: String? = null
        var currentUserLiked: Boolean? = null

        var pun: String? = null
        var size: String? = null
        var brand: String? = null

        var commentCount: String? = null
        var productSold: Boolean? = null

        var discount: String? = null
        var avatar: String? = null
        var bgColor: String? = null
        var title: String? = null

        var describeItem: String? = null
        var conditionStatus: String? = null
        var color: String? = null
        var shippingOption: String? = null
        var isSwapable: Boolean? = null
        var pImg: String? = null


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(puid)
                writeString(pid)
                writeString(price)
                writeString(retailPrice)
                writeString(likedCount)
                // Booleans go through writeValue so that null survives the round trip.
                writeValue(currentUserLiked as? Any)

                writeString(pun)
                writeString(size)
                writeString(brand)
                writeString(commentCount)
                writeValue(productSold as? Any)

                writeString(discount)
                writeString(avatar)
                writeString(bgColor)
                writeString(title)

                writeString(describeItem)
                writeString(conditionStatus)
                writeString(color)
                writeString(shippingOption)
                writeValue(isSwapable as? Any)
                writeString(pImg)
            }
        }

        // Reads must follow writeToParcel field for field; adding or reordering a field on only
        // one side shifts every later value.
        constructor(parcel: Parcel): this() {
            with(parcel) {
                puid = readString()
                pid = readString()
                price = readString()
                retailPrice = readString()
                likedCount = readString()
                // as? Boolean yields null both for a written null and for any non-Boolean value.
                currentUserLiked = readValue(Boolean::class.java.classLoader) as? Boolean
                pun = readString()
                size = readString()
                brand = readString()
                commentCount = readString()
                productSold = readValue(Boolean::class.java.classLoader) as? Boolean
                discount = readString()
                avatar = readString()
                bgColor = readString()
                title = readString()
                describeItem = readString()
                conditionStatus = readString()
                color = readString()
                shippingOption = readString()
                isSwapable = readValue(Boolean::class.java.classLoader) as? Boolean
                pImg = readString()
            }
        }

        // Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
        // unmarshalling looks up by name.
        companion object CREATOR : Parcelable.Creator<ProductItem> {
            override fun createFromParcel(parcel: Parcel): ProductItem {
                return ProductItem(parcel)
            }

            /**
             * Returns an array of nulls of the requested size for the Parcel to fill.
             */
            override fun newArray(size: Int): Array<ProductItem?> {
                return arrayOfNulls(size)
            }
        }

    }

}
