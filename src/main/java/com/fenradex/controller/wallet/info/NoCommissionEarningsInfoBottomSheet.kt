/*
 * Builds a wallet info sheet's content: fixed title, icon, footer shown, and a description styled
 * with the semibold Inter font.
 */
package com.fenradex.controller.wallet.info

import android.text.SpannedString

import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans

import com.fenradex.R
import com.fenradex.library.customViews.CustomTypefaceSpan

class NoCommissionEarningsInfoBottomSheet : WalletInfoBottomSheet() {

    override var showFooter: Boolean = true

    override val title: String = "Closetly’de komisyon ödemezsin!"

    /**
     * Lazy because requireContext throws before the fragment is attached, so the first read must
     * come after attachment.
     */
    override val description: SpannedString by lazy {
        val ffRegular = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)
        buildSpannedString {
            append("Kazancının ")

            // Only the opening words keep the default typeface; the rest, blank lines included,
            // takes the loaded font.
            inSpans(CustomTypefaceSpan(ffRegular)) {
                append(
                    "hepsi senin!" +
                            "\n\n" +
                            "%0 komisyon ile giymediklerini hemen paraya çevirmek tamamen ücretsiz." +
                            "\n\n" +
                            "Komisyon olmadığı için daha uygun fiyata daha çok ürün satabilirsin."
                )
            }
        }
    }

    override val iconDrawableRes: Int = R.drawable.fenradex_shield_logo_gradient

}
