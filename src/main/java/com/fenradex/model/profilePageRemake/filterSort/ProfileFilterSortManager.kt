/*
 * Tracks the profile page's filter and sort choice: one filter kind with its selected ids, plus an
 * optional order. Callers change it through the add, remove, switch and order methods, read counts
 * from it, and turn it into a JSON object with asJson. Switching the filter kind always drops the
 * current ids, because a new empty filter replaces the old one. A new manager starts with an empty
 * sub-category filter and no order.
 */
package com.fenradex.model.profilePageRemake.filterSort

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
class ProfileFilterSortManager private constructor(private var _filterBy: ProfileFilterBy, private var _orderBy: ProfileOrderBy?) : Parcelable {

    companion object {

        private val DEFAULT_ORDER_BY = ProfileOrderBy.NEWEST

        fun empty() = ProfileFilterSortManager(_filterBy = ProfileFilterBy.SubCategory.empty(), _orderBy = null)

    }

    val orderBy: ProfileOrderBy?
        get() = _orderBy

    /**
     * The order counts as one, whatever its value; for example, two filter ids plus a chosen order
     * give 3.
     */
    val selectedCount: Int
        get() = selectedFilterCount + if (_orderBy != null) 1 else 0

    val selectedFilterCount: Int
        get() = _filterBy.count

    val isAnySelected: Boolean
        get() = this.selectedCount > 0

    fun isOrderBySelected(orderBy: ProfileOrderBy) = _orderBy == orderBy

    val isSubCategoryFilterActive: Boolean
        get() = _filterBy is ProfileFilterBy.SubCategory

    fun addFilter(filterId: String) {
        _filterBy.add(filterId)
    }

    fun removeFilter(filterId: String) {
        _filterBy.remove(filterId)
    }

    fun clearFilter() {
        _filterBy.clear()
    }

    fun containsFilter(id: String) : Boolean {
        return _filterBy.contains(id)
    }

    fun updateOrderBy(orderBy: ProfileOrderBy) {
        _orderBy = orderBy
    }

    fun clearOrderBy() {
        _orderBy = null
    }

    fun switchToSubCategoryFilter() {
        _filterBy = ProfileFilterBy.SubCategory.empty()
    }

    fun switchToBrandFilter() {
        _filterBy = ProfileFilterBy.Brand.empty()
    }

    /**
     * Filter ids go into a new set, while the order enum value is shared as is.
     */
    fun copy(): ProfileFilterSortManager = ProfileFilterSortManager(_filterBy = _filterBy.copy(), _orderBy = _orderBy)

    val asJson: JSONObject
        get() {
            val json = JSONObject()

            // Only one of the keys subCats or brands is written, matching the active filter kind.
            when (val fb = _filterBy) {
                is ProfileFilterBy.SubCategory -> json.put("subCats", fb.asJsonArray)
                is ProfileFilterBy.Brand -> json.put("brands", fb.asJsonArray)
            }

            // With no order chosen, NEWEST's key is still written, even though selectedCount does
            // not count an order.
            json.put("orderBy", _orderBy?.key ?: DEFAULT_ORDER_BY.key)


            return json
        }

}
