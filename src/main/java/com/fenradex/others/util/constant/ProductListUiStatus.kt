/*
 * Two-state paging flag with no error or empty state.
 */
package com.fenradex.others.util.constant

/**
 * State of the explore product list: IDLE between requests, FETCHING_PRODUCT while a page is
 * loading.
 */
enum class ProductListUiStatus {
    IDLE,
    FETCHING_PRODUCT
}
