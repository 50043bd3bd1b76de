/*
 * Defines the closed set of parcelable outcomes a product page can report: changed like or hidden
 * flags, an update with new display fields, a refused update, renewal or deletion. Being sealed
 * lets a `when` over it be exhaustive.
 */
package com.fenradex.controller.productPage

import android.os.Parcelable
import com.fenradex.model.core.price.Price
import kotlinx.parcelize.Parcelize

sealed interface ProductPageResult : Parcelable {

    @Parcelize
    data class LikeChanged(
        val isLiked: Boolean
    ) : ProductPageResult

    @Parcelize
    data class HiddenChanged(
        val isHidden: Boolean
    ) : ProductPageResult

    @Parcelize
    data class Updated(
        val coverImage: String,
        val price: Price,
        val brand: String?,
        val size: String?,
        val isSwappable: Boolean,
        val isNew: Boolean
    ) : ProductPageResult

    @Parcelize
    data class UpdateNotAllowed(
        val title: String,
        val description: String
    ) : ProductPageResult

    /**
     * These objects hold no data, so receivers only need to match which case arrived.
     */
    @Parcelize
    object Renewed : ProductPageResult

    @Parcelize
    object Deleted : ProductPageResult

}
