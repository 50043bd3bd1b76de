/*
 * Holds the order list's selected filter option and tab as state flows for the UI to observe.
 * selectedFilter is derived from the option. Choosing an option also moves to that option's tab,
 * or to ALL when it is null, so the tab and the filter stay in step.
 */
package com.fenradex.controller.order.orderList

import androidx.lifecycle.ViewModel
import com.fenradex.controller.order.orderList.OrderListPageFragment.OrderListTab
import com.fenradex.model.orders.orderList.OrderListFilterOptionItem
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class OrderListViewModel : ViewModel() {
    private val _selectedFilterOption = MutableStateFlow<OrderListFilterOptionItem?>(null)
    val selectedFilterOption = _selectedFilterOption.asStateFlow()


    fun resetFilter() {
        _selectedFilterOption.value = null
    }

    fun updateSelectedFilterOption(selectedOption: OrderListFilterOptionItem?) {
        // The tab is switched before the option is stored, and resetFilter keeps its false
        // default, so this call does not clear the option it is setting.
        updateSelectedTab(selectedOption?.tab ?: OrderListTab.ALL)
        _selectedFilterOption.value = selectedOption
    }


    /**
     * Maps each option to its filter, starting as null; clearing the option also makes this null.
     */
    val selectedFilter: StateFlow<OrderListPageFragment.OrderFilter?> = selectedFilterOption.map { it?.filter }.asStateFlow(null)


    private val _selectedTab = MutableStateFlow(OrderListTab.ALL)
    val selectedTab = _selectedTab.asStateFlow()

    fun updateSelectedTab(tab: OrderListTab, resetFilter: Boolean = false) {
        // Re-selecting the current tab returns at once, so resetFilter is ignored and the filter
        // is kept whenever the tab does not change.
        if (this.selectedTab.value == tab) return
        if (resetFilter) this.resetFilter()
        _selectedTab.value = tab
    }

}
