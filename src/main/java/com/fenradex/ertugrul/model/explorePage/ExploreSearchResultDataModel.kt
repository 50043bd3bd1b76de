/*
 * Holds a list of product search results, where each item is a set of nullable strings and
 * booleans that can be passed through an Android Parcel. writeToParcel writes each field in a
 * fixed sequence, and the Parcel constructor reads them back in that same sequence. The booleans
 * go through writeValue and readValue so that a null survives the round trip. CREATOR's
 * createFromParcel simply delegates to that constructor.
 */
package com.fenradex.ertugrul.model.explorePage

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class ExploreSearchResultDataModel {
    /**
     * Starts empty and is filled by calling add on it; the list itself is never written to a
     * Parcel.
     */
    var items = ArrayList<ProductItem>()

    /**
     * The no-argument constructor leaves every field null, so a caller can set only the fields it
     * has.
     */
    class ProductItem() : Parcelable{
        var puid: String? = null
        var pid: String? = null
        var price: String? = null
        var retailPrice: String? = null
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
        // Reads fields in exactly the order writeToParcel writes them; adding, dropping or moving
        // a field on only one side shifts every later value into the wrong property.
        constructor(parcel: Parcel) : this() {
            puid = parcel.readString()
            pid = parcel.readString()
            price = parcel.readString()
            retailPrice = parcel.readString()
            likedCount = parcel.readString()
            // readValue returns whatever writeValue stored, including null, and the safe cast
            // gives null instead of throwing if the stored value is not a Boolean.
            currentUserLiked = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            pun = parcel.readString()
            size = parcel.readString()
            brand = parcel.readString()
            commentCount = parcel.readString()
            productSold = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            discount = parcel.readString()
            avatar = parcel.readString()
            bgColor = parcel.readString()
            title = parcel.readString()
            describeItem = parcel.readString()
            conditionStatus = parcel.readString()
            color = parcel.readString()
            shippingOption = parcel.readString()
            isSwapable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            pImg = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(puid)
            parcel.writeString(pid)
            parcel.writeString(price)
            parcel.writeString(retailPrice)
            parcel.writeString(likedCount)
            // writeValue tags the value with its type, which lets a null Boolean be written and
            // later read back as null.
            parcel.writeValue(currentUserLiked)
            parcel.writeString(pun)
            parcel.writeString(size)
            parcel.writeString(brand)
            parcel.writeString(commentCount)
            parcel.writeValue(productSold)
            parcel.writeString(discount)
            parcel.writeString(avatar)
            parcel.writeString(bgColor)
            parcel.writeString(title)
            parcel.writeString(describeItem)
            parcel.writeString(conditionStatus)
            parcel.writeString(color)
            parcel.writeString(shippingOption)
            parcel.writeValue(isSwapable)
            parcel.writeString(pImg)
        }

        override fun describeContents(): Int {
            // Zero means the parcel carries no special objects such as file descriptors.
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProductItem> {
            override fun createFromParcel(parcel: Parcel): ProductItem {
                return ProductItem(parcel)
            }

            /**
             * The returned slots are all null until they are filled.
             */
            override fun newArray(size: Int): Array<ProductItem?> {
                return arrayOfNulls(size)
            }
        }

    }

}
