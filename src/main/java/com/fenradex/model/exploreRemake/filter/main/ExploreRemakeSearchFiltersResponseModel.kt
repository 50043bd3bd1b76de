/*
 * Holds the search filter data a screen gets: the values available for each filter dimension, the
 * options offered, those already selected, and the current sort order and query. Most nested item
 * types are Parcelable, so they can travel in Android bundles. ChildOptionsItem,
 * SearchFilterOption and SearchFilterSelectedOption are not Parcelable. ChildOptionsItem derives
 * its category fields from the filters it carries rather than storing copies.
 */
package com.fenradex.model.exploreRemake.filter.main

import android.os.Parcelable
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters.SearchOrderBy
import kotlinx.parcelize.Parcelize

/**
 * childOptions is the only nullable list. Sizes nest three levels deep: SizeRootCat, then
 * SizeSection, then SizeItem.
 */
data class ExploreRemakeSearchFiltersResponseModel(
    val childOptions: List<ChildOptionsItem>?,
    val personalizationSizes: List<SizeItem>,
    val subCats: List<SubCatGroup>,
    val brands: List<BrandItem>,
    val colors: List<ColorItem>,
    val sizes: List<SizeRootCat>,
    val conditions: List<ConditionItem>,
    val priceRanges: List<PriceRangeItem>,
    val locations: List<LocationItem>,
    val disallowedSorts: List<SearchOrderBy>,
    val options: List<SearchFilterOption>,
    val selectedOptions: List<SearchFilterSelectedOption>,
    val selectedOrderBy: SearchOrderBy?,
    val appliedSearchQuery: String?
) {
    @Parcelize
    data class SizeItem(
        val id: Int,

        val displayName: String
    ) : Parcelable

    @Parcelize
    data class LocationItem(
        val id: Int,

        val displayName: String
    ) : Parcelable

    @Parcelize
    data class SubCatItem(
        val id: Int,

        val displayName: String,

        val count: Int,

        val displayCount: String,

        val context: String
    ) : Parcelable

    @Parcelize
    data class SizeSection(
        val displayName: String,

        val items: List<SizeItem>
    ) : Parcelable

    @Parcelize
    data class SizeRootCat(
        val displayName: String,

        val sections: List<SizeSection>
    ) : Parcelable

    /**
     * popularityOrder is nullable, so a brand may come without any ranking.
     */
    @Parcelize
    data class BrandItem(
        val id: Int,

        val displayName: String,

        val popularityOrder: Int?
    ) : Parcelable

    @Parcelize
    data class ColorItem(
        val id: Int,

        val displayName: String,

        val colorUrl: String
    ) : Parcelable

    @Parcelize
    data class ConditionItem(
        val id: Int,

        val displayName: String,

        val description: String
    ) : Parcelable

    /**
     * Either bound can be null. The class checks neither bound nor their order.
     */
    @Parcelize
    data class PriceRangeItem(
        val displayName: String,

        val minPrice: Int?,

        val maxPrice: Int?
    ) : Parcelable

    @Parcelize
    data class SubCatGroup(
        val displayName: String,

        val items: List<SubCatItem>
    ) : Parcelable

    /**
     * Unlike its sibling item types this is not Parcelable. Its two properties are computed on
     * each read from filtersToUpdate, so they cannot drift from it.
     */
    data class ChildOptionsItem(
        val displayName: String,

        val filtersToUpdate: ExploreRemakeSearchSelectedFilters
    ) {
        /**
         * The category this chip switches to, taken from the filters it applies.
         */
        val categoryType: ExploreRemakeSearchSelectedFilters.SearchCategoryType?
            get() = filtersToUpdate.categoryType

        /**
         * Like categoryType, it keeps no state of its own and is null whenever filtersToUpdate has
         * no category id.
         */
        val categoryId: Int?
            get() = filtersToUpdate.categoryId
    }

    @Parcelize
    data class SearchFilterOptionItem(
        val value: String,

        val displayName: String
    ) : Parcelable

    /**
     * Used by both SearchFilterOption and SearchFilterSelectedOption to tag which filter dimension
     * an entry belongs to.
     */
    enum class SearchFilterOptionType {
        CATEGORY,
        BRAND,
        COLOR,
        SIZE,
        CONDITION,
        PRICE,
        LOCATION,
        DETAILED_QUERY,
        PERSONALIZATION,
        SWITCH
    }

    /**
     * showInQuickFilter defaults to false, so an option stays out of the quick filter unless it is
     * set explicitly.
     */
    data class SearchFilterOption(
        val type: SearchFilterOptionType,

        val key: String? = null,

        val displayName: String,

        val showInQuickFilter: Boolean = false,

        val showSearchBoxInQuickFilter: Boolean? = null
    )

    /**
     * Every field except type defaults to null, so a selected option may carry only its type.
     */
    data class SearchFilterSelectedOption(
        val type: SearchFilterOptionType,

        val key: String? = null,

        val items: List<SearchFilterOptionItem>? = null,

        val displayName: String? = null
    )
}
