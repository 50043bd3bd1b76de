/*
 * Holds the explore search's filter choices as one immutable, Serializable value in which null
 * means a criterion is not set. The companion factories build presets that fill one criterion, or
 * the pid/puid pair, and leave every other field null. Callers can then add more criteria with the
 * data class copy().
 */
package com.fenradex.model.exploreRemake.filter.main

import java.io.Serializable

data class ExploreRemakeSearchSelectedFilters(
    val categoryType: SearchCategoryType? = null,
    val categoryId : Int? = null,
    val searchQuery: String? = null,
    val isSearchQueryAnalyzed: Boolean? = null,
    val subCats: List<Int>? = null,
    val brands: List<Int>? = null,
    val sizes: List<Int>? = null,
    val colors: List<Int>? = null,
    val conditions: List<Int>? = null,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val locations: List<Int>? = null,
    val detailedQueryText : String? = null,
    val usePersonalization: Boolean? = null,
    val premiumProducts: Boolean? = null,
    val luxuryProducts: Boolean? = null,
    val celebrityProducts: Boolean? = null,
    val useAiSearch: Boolean? = null,
    val orderBy: SearchOrderBy? = null,
    val similarProductBasePid: Int? = null,
    val similarProductBasePuid: Int? = null,
    val similarProductBaseImageId: String? = null,
) : Serializable {
    /**
     * selectedCat is the only factory here that sets a type, always CAT together with categoryId.
     */
    enum class SearchCategoryType : Serializable{
        ROOT_CAT, CAT_GROUP, CAT
    }


    /**
     * title holds a user-facing label for each sort order.
     */
    enum class SearchOrderBy(val title : String) : Serializable{
        RECOMMENDED("Önerilen sıralama"),
        NEWEST("Yeniden eskiye"),
        OLDEST("Eskiden yeniye"),
        PRICE_ASC("En düşük fiyat"),
        PRICE_DESC("En yüksek fiyat"),
    }

    companion object{
        @JvmStatic
        fun premiumProducts(): ExploreRemakeSearchSelectedFilters {
            return ExploreRemakeSearchSelectedFilters(premiumProducts = true)
        }

        @JvmStatic
        fun selectedBrand(brandId : Int): ExploreRemakeSearchSelectedFilters {
            // A single id is wrapped in a one-element list, so selectedBrand(7) gives brands = [7]
            // and all other fields null.
            return ExploreRemakeSearchSelectedFilters(brands = listOf(brandId))
        }

        @JvmStatic
        fun selectedCat(catId : Int): ExploreRemakeSearchSelectedFilters {
            return ExploreRemakeSearchSelectedFilters(categoryType = SearchCategoryType.CAT, categoryId = catId)
        }

        @JvmStatic
        fun selectedSubCat(subCatId : Int): ExploreRemakeSearchSelectedFilters {
            return ExploreRemakeSearchSelectedFilters(subCats = listOf(subCatId))
        }

        @JvmStatic
        fun similarProduct(pid : Int, puid : Int): ExploreRemakeSearchSelectedFilters {
            // Sets both base ids together, while similarProductBaseImageId stays null.
            return ExploreRemakeSearchSelectedFilters(similarProductBasePid = pid, similarProductBasePuid = puid)
        }
    }
}
