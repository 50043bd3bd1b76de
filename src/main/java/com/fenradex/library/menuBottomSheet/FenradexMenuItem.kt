/*
 * Models the parcelable entries of a bottom-sheet menu: a profile header, optionally with shopping
 * and rating counts, and titled items with an icon resource.
 */
package com.fenradex.library.menuBottomSheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface FenradexMenuItem : Parcelable {

    @Parcelize
    data class ProfileHeader(
        val avatarUrl: String,
        val userName: String,
        val isVerified: Boolean,
        val info: Info? = null,
    ) : FenradexMenuItem {

        @Parcelize
        data class Info(
            val shoppingCount: String,
            val ratingAvg: String,
            val reviewsCount: String
        ) : Parcelable
    }

    /**
     * Sealed, so subtypes must live in this package and module.
     */
    sealed interface Item : FenradexMenuItem {
        val title: String
        val iconRes: Int
    }
}
