/*
 * Holds the option lists and limits that a product upload form is built from: tips, brands, a
 * category tree, sizes, colors, conditions, and bounds for price, title and description. Every
 * type is Parcelable, so the whole bundle can travel in an Intent or saved state. Several nested
 * types map short JSON keys to readable fields through Gson's SerializedName. Categories nest
 * through their children list.
 */
package com.fenradex.controller.newProductRemake.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFormDataItem(
    val tips: List<UploadTipItem>,
    val brands: List<BrandItem>,
    val categories: List<CategoryItem>,
    val sizes: List<SizeItem>,
    val colors: List<ColorItem>,
    val conditions: List<ConditionItem>,
    val price: Price,
    val title: Title,
    val description: Description
) : Parcelable {
    @Parcelize
    data class UploadTipItem(
        val imageUrl: String,
        val title: String,
        val description: String
    ) : Parcelable

    /**
     * Nullable fields are null when the JSON leaves their key out, so callers must treat null
     * required-flags separately from false.
     */
    @Parcelize
    data class CategoryItem(
        @SerializedName("i")
        val id: Int,
        @SerializedName("t")
        val type: CategoryType,
        @SerializedName("n")
        val name: String,
        @SerializedName("c")
        val children: List<CategoryItem>? = null,
        @SerializedName("rc")
        val isColorRequired: Boolean? = null,
        @SerializedName("rs")
        val isSizeRequired: Boolean? = null,
        @SerializedName("rb")
        val isBrandRequired: Boolean? = null,
        @SerializedName("st")
        val sizeTypeId: Int? = null,
        @SerializedName("cx")
        val contextName: String? = null
    ) : Parcelable {
        /**
         * Only the type decides this, not the children list, so a SUB_CAT that has children still
         * counts as a leaf.
         */
        fun isLeaf(): Boolean {
            return type == CategoryType.SUB_CAT
        }

        fun isRoot(): Boolean {
            return type == CategoryType.ROOT_CAT
        }
    }

    /**
     * With no SerializedName on the constants, Gson matches the "t" value against these exact
     * names.
     */
    @Parcelize
    enum class CategoryType : Parcelable {
        ROOT_CAT,
        CAT_GROUP,
        CAT,
        SUB_CAT
    }

    /**
     * The alternate keys let one class read both the short "i"/"n" form and the long "id"/"name"
     * form.
     */
    @Parcelize
    data class BrandItem(
        @SerializedName(value = "i", alternate = ["id"])
        val id: Int,
        @SerializedName(value = "n", alternate = ["name"])
        val name: String
    ) : Parcelable

    @Parcelize
    data class SizeItem(
        @SerializedName("i")
        val id: Int,
        @SerializedName("n")
        val name: String,
        @SerializedName("t")
        val typeId: Int,
        @SerializedName("r")
        val rootCatId: Int
    ) : Parcelable

    @Parcelize
    data class ColorItem(
        @SerializedName("i")
        val id: Int,
        @SerializedName("n")
        val name: String,
        @SerializedName("u")
        val url: String
    ) : Parcelable

    @Parcelize
    data class ConditionItem(
        @SerializedName("i")
        val id: Int,
        @SerializedName("n")
        val name: String,
        @SerializedName("d")
        val description: String
    ) : Parcelable

    /**
     * Nothing here checks that min is at most max.
     */
    @Parcelize
    data class Price(
        val min: Int,
        val max: Int,
        val salesSpeedDefaultTitle: String,
        val salesSpeedDefaultDescription: String
    ) : Parcelable

    @Parcelize
    data class Title(
        val maxLength: Int
    ) : Parcelable

    @Parcelize
    data class Description(
        val maxLength: Int
    ) : Parcelable
}
