/*
 * Passes boost requests to the data source unchanged, with no error handling, so any request
 * failure reaches the caller.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.success.data

import javax.inject.Inject

class NewProductRemakeSuccessRepository @Inject constructor(
    private val dataSource: NewProductRemakeSuccessDataSource,
) {
    suspend fun postBoostAddProduct(pid: Int) {
        dataSource.postBoostAddProduct(
            pid = pid,
        )
    }
}
