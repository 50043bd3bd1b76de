/*
 * Sends one POST to a boost endpoint with the product id under "productId", waits for the response
 * and discards its body as Unit.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.success.data

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject

class NewProductRemakeSuccessDataSource @Inject constructor() {

    suspend fun postBoostAddProduct(pid: Int) {
        Request(
            "https://payment.shop.example/api/boost/products/single"
        ).addPostData(
            "productId",
            pid
        ).executeAwait<Unit>()
    }
}
