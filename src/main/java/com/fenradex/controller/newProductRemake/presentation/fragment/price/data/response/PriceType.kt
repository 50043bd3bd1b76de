/*
 * Price tiers ordered by selling speed, each with a fixed display title.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response

enum class PriceType(val title: String) {
    FAST_SELLING("Hızlı satış"),
    AVERAGE("Ortalama"),
    SLOW_SELLING("Yavaş satış"),
}
