/*
 * Turns a JSON object of preselected catalog filters into an ExploreRemakeSearchSelectedFilters.
 * initialize is the public entry point. It delegates to parseResponse, and any JSONException
 * raised while reading becomes a logged error and a null result. Every key is optional: an absent
 * key becomes null, except the two boolean flags, which default to false.
 */
package com.fenradex.model.catalogPage

import com.fenradex.library.logger.FenradexLogger
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import org.json.JSONException
import org.json.JSONObject

class CatalogPagePreSelectedCatalogDataParser {

    private fun parseResponse(response: JSONObject): ExploreRemakeSearchSelectedFilters {
        // IDs are read with getString and then toIntOrNull, so both 12 and "12" give 12, while a
        // non-numeric value such as "abc" gives null instead of failing the parse.
        val selectedRootCatId = if (response.has("selectedRootCatId"))
            response.getString("selectedRootCatId").toIntOrNull() else null
        val selectedCatGroupId = if (response.has("selectedCatGroupId"))
            response.getString("selectedCatGroupId").toIntOrNull() else null
        val selectedCatId = if (response.has("selectedCatId"))
            response.getString("selectedCatId").toIntOrNull() else null

        val selectedMinPrice = if (response.has("selectedMinPrice"))
            response.getString("selectedMinPrice").toIntOrNull() else null
        val selectedMaxPrice = if (response.has("selectedMaxPrice"))
            response.getString("selectedMaxPrice").toIntOrNull() else null

        // getBoolean throws JSONException when the value is neither a boolean nor a "true"/"false"
        // string; initialize catches that, so one bad flag makes the whole result null.
        val justCelebrityProducts =
            if (response.has("justCelebrityProducts")) response.getBoolean("justCelebrityProducts") else false
        val justStoreProducts =
            if (response.has("justStoreProducts")) response.getBoolean("justStoreProducts") else false

        // A missing key yields null rather than an empty list. A present array keeps only entries
        // that parse as Int, so ["3", "x", 5] becomes [3, 5]. A value that is not an array makes
        // getJSONArray throw.
        val selectedSubCatIds = if (response.has("selectedSubCatIds")) {
            val list = response.getJSONArray("selectedSubCatIds")
            (0 until list.length()).map { list.getString(it).toIntOrNull() }.filterNotNull()
        } else null
        val selectedBrandIds = if (response.has("selectedBrandIds")) {
            val list = response.getJSONArray("selectedBrandIds")
            (0 until list.length()).map { list.getString(it).toIntOrNull() }.filterNotNull()
        } else null
        val selectedColorIds = if (response.has("selectedColorIds")) {
            val list = response.getJSONArray("selectedColorIds")
            (0 until list.length()).map { list.getString(it).toIntOrNull() }.filterNotNull()
        } else null
        val selectedSizeIds = if (response.has("selectedSizeIds")) {
            val list = response.getJSONArray("selectedSizeIds")
            (0 until list.length()).map { list.getString(it).toIntOrNull() }.filterNotNull()
        } else null

        val selectedOrderBy =
            if (response.has("orderBy")) response.getString("orderBy") else null
        // Both a missing orderBy and an unrecognised string map to null; orderByPopularity maps to
        // RECOMMENDED.
        val orderByAlgo = when (selectedOrderBy) {
            "orderByNewest" -> ExploreRemakeSearchSelectedFilters.SearchOrderBy.NEWEST
            "orderByOldest" -> ExploreRemakeSearchSelectedFilters.SearchOrderBy.OLDEST
            "orderByPriceAsc" -> ExploreRemakeSearchSelectedFilters.SearchOrderBy.PRICE_ASC
            "orderByPriceDesc" -> ExploreRemakeSearchSelectedFilters.SearchOrderBy.PRICE_DESC
            "orderByPopularity" -> ExploreRemakeSearchSelectedFilters.SearchOrderBy.RECOMMENDED
            else -> null
        }

        // The first positional argument is the category type, and justStoreProducts feeds
        // premiumProducts.
        val selectedFilter = ExploreRemakeSearchSelectedFilters(
            when {
                // The most specific valid category wins, and categoryId below follows the same
                // order. Example: selectedCatGroupId "7", selectedRootCatId "2" and an unparsable
                // selectedCatId give type CAT_GROUP and categoryId 7. With no valid ID, both are
                // null.
                selectedCatId != null -> ExploreRemakeSearchSelectedFilters.SearchCategoryType.CAT
                selectedCatGroupId != null -> ExploreRemakeSearchSelectedFilters.SearchCategoryType.CAT_GROUP
                selectedRootCatId != null -> ExploreRemakeSearchSelectedFilters.SearchCategoryType.ROOT_CAT
                else -> null
            },
            categoryId = selectedCatId ?: (selectedCatGroupId ?: selectedRootCatId),
            minPrice = selectedMinPrice,
            maxPrice = selectedMaxPrice,
            celebrityProducts = justCelebrityProducts,
            premiumProducts = justStoreProducts,
            orderBy = orderByAlgo,
            subCats = selectedSubCatIds,
            brands = selectedBrandIds,
            sizes = selectedSizeIds,
            colors = selectedColorIds,
        )
        return selectedFilter
    }

    /**
     * The failing JSON is attached to the log before null is returned, so callers must handle
     * null. Only JSONException is caught here.
     */
    fun initialize(response: JSONObject): ExploreRemakeSearchSelectedFilters? {
        return try {
            parseResponse(response)
        } catch (e: JSONException) {
            FenradexLogger.capture(
                e, mapOf("causedJson" to response), emptyMap()
            )
            null
        }
    }
}
