/*
 * Holds a product's details as a Parcelable data class whose nested items are also Parcelable, so
 * the whole tree can go into a Bundle or Intent through generated Parcelize code.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response

import android.os.Parcelable
import com.fenradex.model.core.price.Currency
import kotlinx.parcelize.Parcelize

/**
 * Brand, color and size may be null, while category and condition are always required; price is a
 * plain Int read together with currency.
 */
@Parcelize
data class ProductDetailsItem(
    val pid: Int,
    val puid: Int,
    val title: String,
    val description: String,
    val brand: BrandItem?,
    val category: CategoryItem,
    val color: ColorItem?,
    val size: SizeItem?,
    val condition: ConditionItem,
    val price: Int,
    val currency: Currency
): Parcelable{
    @Parcelize
    data class BrandItem(
        val id: Int,
        val name: String
    ): Parcelable

    /**
     * The three required flags and the nullable sizeTypeId are only carried here; nothing checks
     * them against the nullable brand, color or size.
     */
    @Parcelize
    data class CategoryItem(
        val rootCatId: Int,
        val catId: Int,
        val catName: String,
        val subCatId: Int,
        val subCatName: String,
        val isColorRequired: Boolean,
        val isSizeRequired: Boolean,
        val isBrandRequired: Boolean,
        val sizeTypeId: Int?
    ): Parcelable

    @Parcelize
    data class ColorItem(
        val id: Int,
        val name: String
    ): Parcelable

    @Parcelize
    data class ConditionItem(
        val id: Int,
        val name: String
    ): Parcelable

    /**
     * Like the brand, color and condition items, it pairs an id with a name.
     */
    @Parcelize
    data class SizeItem(
        val id: Int,
        val name: String
    ): Parcelable
}
