/*
 * Holds a catalog filter preset: a category path, multi-value filters, price bounds, product flags
 * and a sort order. It can be passed between Android components as a Parcelable. Every field is
 * nullable, so any subset can be left unset. The parcel constructor must read fields in exactly
 * the order writeToParcel writes them. The CREATOR companion hands each incoming parcel to that
 * constructor.
 */
package com.fenradex.model.catalogPage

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
  /**
   * Prices are kept as strings and are neither parsed nor checked here.
   */
  var minPrice: String? = null
  var maxPrice: String? = null

  var hideSoldItems: Boolean? = null
  var justNewProducts: Boolean? = null
  var justLuxuryProducts: Boolean? = null
  var justSwapProducts: Boolean? = null
  var justCelebrityProducts: Boolean? = null
  var justStoreProducts: Boolean? = null
  var storeProductExpiresIn: String? = null
  var storeProductAppliedDiscountRate: String? = null

  var orderBy: CatalogPageOrderBy? = null

  /**
   * Reads must mirror writeToParcel field for field; adding, removing or reordering a field on one
   * side only would shift every later read.
   */
  constructor(parcel: Parcel) : this() {
    rootCat = parcel.readString()
    catGroup = parcel.readString()
    cat = parcel.readString()
    // createStringArray returns null when writeStringArray was given a null array, so unset
    // filters stay null.
    subCats = parcel.createStringArray()
    brands = parcel.createStringArray()
    colors = parcel.createStringArray()
    sizes = parcel.createStringArray()
    minPrice = parcel.readString()
    maxPrice = parcel.readString()

    // readValue keeps null apart from false, so an unset flag survives the round trip; the safe
    // cast gives null for anything that is not a Boolean.
    hideSoldItems = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    justNewProducts = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    justLuxuryProducts = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    justSwapProducts = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    justCelebrityProducts = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    justStoreProducts = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    storeProductExpiresIn = parcel.readString()
    storeProductAppliedDiscountRate = parcel.readString()

    // The enum's class loader is passed so readValue can rebuild the CatalogPageOrderBy value; a
    // null orderBy comes back as null.
    orderBy = parcel.readValue(CatalogPageOrderBy::class.java.classLoader) as? CatalogPageOrderBy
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

    // writeValue records a type tag with each flag, which lets null be written and read back.
    parcel.writeValue(hideSoldItems)
    parcel.writeValue(justNewProducts)
    parcel.writeValue(justLuxuryProducts)
    parcel.writeValue(justSwapProducts)
    parcel.writeValue(justCelebrityProducts)
    parcel.writeValue(justStoreProducts)
    parcel.writeString(storeProductExpiresIn)
    parcel.writeString(storeProductAppliedDiscountRate)

    parcel.writeValue(orderBy)
  }

  /**
   * Zero because no field holds a file descriptor.
   */
  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<CatalogPagePreSelectedCatalogDataModel> {
    override fun createFromParcel(parcel: Parcel): CatalogPagePreSelectedCatalogDataModel {
      return CatalogPagePreSelectedCatalogDataModel(parcel)
    }

    /**
     * Creates an array of empty slots for the framework to fill.
     */
    override fun newArray(size: Int): Array<CatalogPagePreSelectedCatalogDataModel?> {
      return arrayOfNulls(size)
    }
  }
}
