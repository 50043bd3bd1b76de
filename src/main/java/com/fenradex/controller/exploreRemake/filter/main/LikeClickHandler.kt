/*
 * Toggles a product's like state through the favorites endpoint and mirrors the result into the
 * view model's product list. run() flips the like flag and count of the item it was built with,
 * posts pid and puid, and only after the request returns replaces the matching entry in
 * _productList and calls sendAddToWishlistEvent. A RequestException instead writes the original
 * values back into the entry and emits a message on _errorEvent.
 */
package com.fenradex.controller.exploreRemake.filter.main

import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.exploreRemake.product.ExploreRemakeProductItem
import kotlinx.coroutines.flow.update

internal class LikeClickHandler(
    private val item: ExploreRemakeProductItem.Item,
    private val model: ExploreRemakeFilterListViewModel,
) {
    suspend fun run() {

        val product = item.item
        // isLiked must be set before run() is called, because a null value throws before any
        // request is sent.
        val liked = product.isLiked!!

        val newLiked = !liked
        // A null count is treated as zero, so liking takes 5 to 6 or null to 1, and unliking takes
        // 5 to 4.
        val newLikeCount = (product.likeCount ?: 0) +
                if (newLiked) 1 else -1

        try {
            Request("https://api.marketplace.example/V1.1/product/add/favorites")
                .addPostData("pid", product.pid)
                .addPostData("puid", product.puid)
                .executeAwait(Unit::class)

            model._productList.update { old ->
                val list = old.orEmpty().toMutableList()
                // Entries are matched by pid among Item entries only; if none matches, the copied
                // list is stored with no entry changed.
                val idx = list.indexOfFirst {
                    it is ExploreRemakeProductItem.Item && it.item.pid == product.pid
                }
                if (idx != -1) {
                    val updated = product.copy(
                        likeCount = newLikeCount,
                        isLiked = newLiked
                    )
                    list[idx] = ExploreRemakeProductItem.Item(updated)
                }
                list
            }

            model.sendAddToWishlistEvent(
                item = product,
                newLikeState = newLiked
            )
        }
        catch (e: RequestException) {
            // Revert the item to its previous like state
            model._productList.update { old ->
                val list = old.orEmpty().toMutableList()
                val idx = list.indexOfFirst {
                    it is ExploreRemakeProductItem.Item && it.item.pid == product.pid
                }
                if (idx != -1) {
                    // The original count and like flag are written back into the matching entry.
                    val updated = product.copy(
                        likeCount = product.likeCount,
                        isLiked = !newLiked
                    )
                    list[idx] = ExploreRemakeProductItem.Item(updated)
                }
                list
            }

            // Falls back to a fixed message when the exception carries none.
            model._errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }
}
