/*
 * Reports whether the fetching animation should show. Any status other than FETCHING_PRODUCT, null
 * included, waits 250 ms before returning false.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.others.util.constant.ProductListUiStatus
import kotlinx.coroutines.delay

internal suspend fun isFetchingAnimationVisible(status: ProductListUiStatus?): Boolean
{
    val isFetching = status == ProductListUiStatus.FETCHING_PRODUCT
    // Hiding the animation is delayed briefly
    if (!isFetching) delay(250)
    return isFetching
}
