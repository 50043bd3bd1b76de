/*
 * Fills the shared wallet info sheet with Turkish text about the balance transferable to a
 * registered IBAN.
 */
package com.fenradex.controller.wallet.info

class CanTransferToIbanBalanceInfoBottomSheet : WalletInfoBottomSheet() {

    override val title: String
        get() = "IBAN’a aktarabileceğiniz tutar nedir?"

    override val description: String
        get() = "Tamamlanan satışlarından kazandığınız tutarı tanımlı IBAN no ile banka hesabınıza aktarabileceğiniz tutarı gösterir."

}
