/*
 * Fills the shared wallet info sheet with fixed Turkish text, a truck icon and icon spacing. Every
 * member is a getter that returns a constant, so nothing here depends on state.
 */
package com.fenradex.controller.wallet.extracts

import com.fenradex.R
import com.fenradex.controller.wallet.info.WalletInfoBottomSheet

/**
 * Details sheet for a CARGO_VIOLATION statement row: a fixed explanation of the deduction with the
 * truck icon and a single dismiss button.
 */
class WalletExtractsCargoViolationDetailsBottomSheet : WalletInfoBottomSheet() {

    override val title: String
        get() = "Kargo ihlali kesintisi"

    /**
     * The two \n escapes leave a blank line between the two paragraphs of the description.
     */
    override val description: String
        get() = "Siparişini süresi içinde kargoya vermediğin ya da gönderim kurallarına uymadığın için bu tutar bakiyenden düşüldü.\n\nKesintiyle ilgili sorun yaşıyorsan Yardım Merkezi üzerinden bize ulaşabilirsin."

    override val iconDrawableRes: Int?
        get() = R.drawable.ic_truck

    override val iconMarginTopInDp: Int
        get() = 40

    override val iconPaddingStartInDp: Int
        get() = 14
}
