/*
 * Builds a view-item-list analytics event from the user's selected explore filters and sends it
 * through AnalyticsManager. Invoking the use case maps the chosen sort order and the active
 * filters to the event's own types, fills missing category data with placeholders, and sends the
 * event in one call. It keeps no state, so each call is independent.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.library.analytics.AnalyticsManager
import com.fenradex.library.analytics.events.ViewItemListAnalyticsEvent
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters

class SendViewItemListEventUseCase() {
    private fun getViewItemListEventFilterType(selectedFilters: ExploreRemakeSearchSelectedFilters) : List<ViewItemListAnalyticsEvent.Data.FilterType> {
        // A category counts as active when a category id or at least one subcategory is set; an
        // empty subcategory list alone does not count.
        val hasAnyCategory = selectedFilters.categoryId != null || !selectedFilters.subCats.isNullOrEmpty()
        val hasAnyBrand = !selectedFilters.brands.isNullOrEmpty()
        val hasAnySize = !selectedFilters.sizes.isNullOrEmpty()
        val hasAnyColor = !selectedFilters.colors.isNullOrEmpty()
        // One bound is enough, so minPrice 10 with no maxPrice still marks price as active.
        val hasAnyPrice = selectedFilters.minPrice != null || selectedFilters.maxPrice != null

        val category = if (hasAnyCategory) ViewItemListAnalyticsEvent.Data.FilterType.Category else null
        val brand = if (hasAnyBrand) ViewItemListAnalyticsEvent.Data.FilterType.Brand else null
        val size = if (hasAnySize) ViewItemListAnalyticsEvent.Data.FilterType.Size else null
        val color = if (hasAnyColor) ViewItemListAnalyticsEvent.Data.FilterType.Color else null
        val price = if (hasAnyPrice) ViewItemListAnalyticsEvent.Data.FilterType.Price else null

        // Keeps the fixed order category, brand, size, color, price and drops inactive entries;
        // with only brands and maxPrice set the result is [Brand, Price], and with no filters it
        // is empty.
        return listOfNotNull(category,brand,size,color, price)
    }

    private fun getViewItemListEventSortingType(from: ExploreRemakeSearchSelectedFilters.SearchOrderBy?) : ViewItemListAnalyticsEvent.Data.SortingType {
        // The when covers null plus every enum value, so a new SearchOrderBy value needs a branch
        // here before this compiles.
        return when(from) {
            null -> ViewItemListAnalyticsEvent.Data.SortingType.Default
            ExploreRemakeSearchSelectedFilters.SearchOrderBy.NEWEST -> ViewItemListAnalyticsEvent.Data.SortingType.Newest
            ExploreRemakeSearchSelectedFilters.SearchOrderBy.OLDEST -> ViewItemListAnalyticsEvent.Data.SortingType.Oldest
            ExploreRemakeSearchSelectedFilters.SearchOrderBy.PRICE_ASC -> ViewItemListAnalyticsEvent.Data.SortingType.PriceAsc
            ExploreRemakeSearchSelectedFilters.SearchOrderBy.PRICE_DESC -> ViewItemListAnalyticsEvent.Data.SortingType.PriceDesc
            ExploreRemakeSearchSelectedFilters.SearchOrderBy.RECOMMENDED -> ViewItemListAnalyticsEvent.Data.SortingType.Recommended
        }
    }

    operator fun invoke(selectedFilters: ExploreRemakeSearchSelectedFilters) {
        AnalyticsManager.sendEvent(
            ViewItemListAnalyticsEvent(
                ViewItemListAnalyticsEvent.Data(
                    categoryName = selectedFilters.categoryType?.name ?: "",
                    categoryId = selectedFilters.categoryId ?: 0,
                    sortingType = getViewItemListEventSortingType(selectedFilters.orderBy),
                    filterType = getViewItemListEventFilterType(selectedFilters),
                    listingType = "catalog",
                    screenName = "explore_remake_brand_list_activity"
                )
            )
        )
    }
}
