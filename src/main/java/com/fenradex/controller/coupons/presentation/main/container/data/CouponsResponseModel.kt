/*
 * Models the coupons screen response as nested immutable data classes. The top level holds an
 * optional banner, optional coupon and gift lists, an optional how-to-use section, and a
 * detail-text list that is never null. Coupons and gifts may point to a LandingScreenResponse
 * target, while each how-to-use button must have one.
 */
package com.fenradex.controller.coupons.presentation.main.container.data

import com.fenradex.core.data.LandingScreenResponse

data class CouponsResponseModel(
    val bannerText: String?,
    val coupons: List<CouponItem>?,
    val gifts: List<GiftItem>?,
    val detailInfos: List<String>,
    val howToUse: HowToUseItem?
) {
    /**
     * Amount, unit and expiry stay raw strings, with no parsing; badge text and target may be
     * null.
     */
    data class CouponItem(
        val title: String,
        val subtitle: String,
        val couponAmount: String,
        val expireDate: String,
        val amountUnit: String,
        val buttonText: String,
        val remainingBadgeText: String?,
        val targetScreen: LandingScreenResponse?
    )

    data class GiftItem(
        val title: String,
        val subtitle: String,
        val buttonText: String?,
        val buttonTargetScreen: LandingScreenResponse?
    )

    data class HowToUseButton(
        val text: String,
        val targetScreen: LandingScreenResponse
    )

    data class HowToUseItem(
        val infoTexts: List<String>,
        val primaryButton: HowToUseButton?,
        val secondaryButton: HowToUseButton?
    )
}
