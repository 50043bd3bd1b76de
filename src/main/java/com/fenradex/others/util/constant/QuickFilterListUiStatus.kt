/*
 * Two-state loading flag for quick filters, without an error state.
 */
package com.fenradex.others.util.constant

/**
 * State of the quick filter bar: IDLE once filters are shown, FETCHING_FILTERS while they load.
 */
enum class QuickFilterListUiStatus {
    IDLE,
    FETCHING_FILTERS
}
