/*
 * Describes the two kinds of payment summary screen, each carrying the POST request that fetches
 * its summary plus the toolbar title, colors and button background that style the screen. Because
 * the interface is sealed and Parcelable, a value can be passed between Android components and
 * handled exhaustively with a when. Callers read the styling properties to draw the screen and
 * call buildRequest to load its data.
 */
package com.fenradex.model.bundle

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.fenradex.R
import com.fenradex.library.network.Request
import kotlinx.parcelize.Parcelize

sealed interface BundleSummaryType : Parcelable {
    fun buildRequest(): Request
    val toolbarTitle: String
    @get:ColorInt
    val themeColor: Int
    @get:ColorInt
    val textColor: Int
    @get:DrawableRes
    val background: Int

    @Parcelize
    data class Bundle(val bundleId: Int, val wishlistGroupId: Int? = null) : BundleSummaryType {
        override val toolbarTitle: String get() = "İndirimli Al"
        /**
         * Theme and text color are the same green here, while PremiumBasket uses different colors
         * for each.
         */
        override val themeColor: Int get() = Color.parseColor("#00BF6C")
        override val textColor: Int get() = Color.parseColor("#00BF6C")
        override val background: Int get() = R.drawable.progress_button_success_bg

        override fun buildRequest(): Request {
            val request = Request("https://payment.fenradex.com/api/bundle/summary")
            // Only bundleId is posted, as a decimal string: bundleId 42 becomes "42".
            request.addPostData("bundleId", bundleId.toString())
            return request
        }
    }

    @Parcelize
    data class PremiumBasket(val premiumBasketId: Int) : BundleSummaryType {
        override val toolbarTitle: String get() = "Premium Kampanyası"
        override val themeColor: Int get() = Color.parseColor("#5A15B4")
        /**
         * Text color is a green that differs from the purple theme color.
         */
        override val textColor: Int get() = Color.parseColor("#018A06")
        override val background: Int get() = R.drawable.purple_button_bg

        override fun buildRequest(): Request {
            val request = Request("https://payment.fenradex.com/api/premium-basket/summary")
            // premiumBasketId 7 is sent as the form value "7".
            request.addPostData("premiumBasketId", premiumBasketId.toString())
            return request
        }
    }
}
