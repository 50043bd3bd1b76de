/*
 * Sends a favorite request for a product by posting its pid and puid as form fields to the
 * favorites endpoint.
 */
package com.fenradex.controller.inAppMessage.presentation.product.data

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait

import javax.inject.Inject

class InAppMessageProductsDataSource @Inject constructor() {

    suspend fun favoriteProduct(pid: Int, puid: Int) {
        val request = Request("https://api.shop.example/V1.1/product/add/favorites")
            .addPostData("pid", pid)
            .addPostData("puid", puid)

        // The response is read as Any and ignored, so callers get only completion or whatever this
        // call throws.
        request.executeAwait<Any>()
    }
}
