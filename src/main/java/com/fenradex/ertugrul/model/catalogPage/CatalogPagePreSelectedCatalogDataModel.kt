/*
 * Holds a set of catalog filter choices (category levels, subcategory, brand, color and size
 * lists, price bounds, product-type flags, store-product values and a sort order) and moves them
 * through Android Parcels. Every field may be null except orderBy, which defaults to none. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so adding,
 * removing or reordering a field means changing both together, or every later field is read from
 * the wrong data. The CREATOR companion is what Android uses to rebuild an instance from a Parcel.
 */
package com.fenradex.ertugrul.model.catalogPage

import android.os.Parcel
import android.os.Parcelable

class CatalogPagePreSelectedCatalogDataModel() : Parcelable {

    var rootCat: String? = null
    var catGroup: String? = null
    var cat: String? = null
    var subCats: Array<String>? = null
    var brands: Array<String>? = null
    var colors: Array<String>? = null
    var sizes: Array<String>? = null
    var minPrice: String? = null
    var maxPrice: String? = null
    /**
     * The flags are nullable Booleans, so null (no choice) stays distinct from false; writeValue
     * and readValue carry that null across the Parcel.
     */
    var hideSoldItems: Boolean? = null
    var justNewProducts: Boolean? = null
    var justLuxuryProducts: Boolean? = null
    var justSwapProducts: Boolean? = null
    var justCelebrityProducts: Boolean? = null
    var justStoreProducts: Boolean? = null
    var storeProductExpiresIn: String? = null
    var storeProductAppliedDiscountRate: String? = null
    var orderBy: OrderBy = OrderBy.none

    constructor(parcel: Parcel) : this() {
        rootCat = parcel.readString()
        catGroup = parcel.readString()
        cat = parcel.readString()
        // A null array written by writeStringArray comes back as null here, not as an empty array.
        subCats = parcel.createStringArray()
        brands = parcel.createStringArray()
        colors = parcel.createStringArray()
        sizes = parcel.createStringArray()
        minPrice = parcel.readString()
        maxPrice = parcel.readString()
        // The safe cast turns a null value into null instead of throwing.
        hideSoldItems = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        justNewProducts = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        justLuxuryProducts = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        justSwapProducts = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        justCelebrityProducts = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        justStoreProducts = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        storeProductExpiresIn = parcel.readString()
        storeProductAppliedDiscountRate = parcel.readString()
        // A null name falls back to none, but a name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        orderBy = OrderBy.valueOf(parcel.readString() ?: "none")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rootCat)
        parcel.writeString(catGroup)
        parcel.writeString(cat)
        parcel.writeStringArray(subCats)
        parcel.writeStringArray(brands)
        parcel.writeStringArray(colors)
        parcel.writeStringArray(sizes)
        parcel.writeString(minPrice)
        parcel.writeString(maxPrice)
        parcel.writeValue(hideSoldItems)
        parcel.writeValue(justNewProducts)
        parcel.writeValue(justLuxuryProducts)
        parcel.writeValue(justSwapProducts)
        parcel.writeValue(justCelebrityProducts)
        parcel.writeValue(justStoreProducts)
        parcel.writeString(storeProductExpiresIn)
        parcel.writeString(storeProductAppliedDiscountRate)
        // The enum is written by constant name, so renaming a constant changes what is written and
        // what valueOf accepts.
        parcel.writeString(orderBy.name)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<CatalogPagePreSelectedCatalogDataModel> {
        override fun createFromParcel(parcel: Parcel): CatalogPagePreSelectedCatalogDataModel {
            return CatalogPagePreSelectedCatalogDataModel(parcel)
        }

        override fun newArray(size: Int): Array<CatalogPagePreSelectedCatalogDataModel?> {
            // Every slot starts null, as Parcelable.Creator expects from newArray.
            return arrayOfNulls(size)
        }
    }

    /**
     * These constant names are what goes into the Parcel, see writeToParcel.
     */
    enum class OrderBy {
        none,
        orderByNewest,
        orderByOldest,
        orderByPriceAsc,
        orderByPriceDesc,
        orderByPopularity,
    }

}
