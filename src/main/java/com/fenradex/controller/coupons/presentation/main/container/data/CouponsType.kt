/*
 * Three constants, ALL, COUPON and GIFT, whose ordinals follow declaration order.
 */
package com.fenradex.controller.coupons.presentation.main.container.data

enum class CouponsType {
    ALL,
    COUPON,
    GIFT
}
