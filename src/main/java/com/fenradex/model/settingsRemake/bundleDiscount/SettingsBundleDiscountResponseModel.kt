/*
 * Holds bundle discount settings: an on/off flag, one discount per item count, and a list of
 * percentages per item count.
 */
package com.fenradex.model.settingsRemake.bundleDiscount

data class SettingsBundleDiscountResponseModel(

    val isBundleActive: Boolean,
    val bundledDiscounts: List<BundledDiscount>,
    val bundleDiscountRanges: List<BundleDiscountRange>

) {
    data class BundledDiscount(

        val numberOfItems: Int,
        var discount: Int

    )

    /**
     * discountsPercentages is a var, so the whole list can be swapped after construction.
     */
    data class BundleDiscountRange(

        val numberOfItems: Int,
        var discountsPercentages: List<Int>

    )
}
