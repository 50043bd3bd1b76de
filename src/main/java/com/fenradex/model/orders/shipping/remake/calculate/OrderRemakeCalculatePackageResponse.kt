/*
 * Immutable result pairing a package title with its details, where the icon type selects the
 * drawable to show.
 */
package com.fenradex.model.orders.shipping.remake.calculate

import androidx.annotation.DrawableRes
import com.fenradex.R

data class OrderRemakeCalculatePackageResponse(
    val packageTitle: String,

    val packageInfo: PackageInfo
) {
    enum class PackageIconType(@DrawableRes val iconRes: Int) {
        /**
         * FREE and PAID map to the same drawable, so only WARNING shows a different icon.
         */
        FREE(R.drawable.ic_boost_checked),

        PAID(R.drawable.ic_boost_checked),

        WARNING(R.drawable.ic_snackbar_error_info)
    }

    data class PackageInfo(
        val title: String,

        val cargoSize: String,

        val price: String,

        val iconType: PackageIconType
    )
}
