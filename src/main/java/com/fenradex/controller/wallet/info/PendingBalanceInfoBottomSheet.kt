/*
 * Supplies Turkish text about pending balance from uncompleted orders, including the buyer's
 * 48-hour confirmation window, and keeps the inherited dismiss button.
 */
package com.fenradex.controller.wallet.info

class PendingBalanceInfoBottomSheet : WalletInfoBottomSheet() {

    override val title: String
        get() = "Bekleyen bakiyem nedir?"

    override val description: String
        get() = "Bu tutar, tamamlanmamış siparişlerinden kazandığın tutarı ifade eder.\n\nAlıcının siparişi teslim aldıktan sonra 48 saat onay süresi vardır. Bu süre geçtiyse, sipariş sayfana giderek “Siparişimi onaylamayı dene” butonuna basıp siparişini onaylayabilirsin."

}
