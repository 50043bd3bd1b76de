/*
 * Models each row the coupons list can show: a text header, a coupon, a gift, or an empty-state
 * placeholder with icon, title and subtitle, each holding the data its row displays.
 */
package com.fenradex.controller.coupons.presentation.main.content.recyclerview

import androidx.annotation.DrawableRes
import com.fenradex.controller.coupons.presentation.main.container.data.CouponsResponseModel

sealed interface CouponsListItem {
    data class Header(val text: String) : CouponsListItem
    data class CouponItem(val item: CouponsResponseModel.CouponItem) : CouponsListItem
    data class GiftItem(val item: CouponsResponseModel.GiftItem) : CouponsListItem
    data class Empty(
        @DrawableRes val iconResId: Int,
        val title: String,
        val subtitle: String
    ) : CouponsListItem
}
