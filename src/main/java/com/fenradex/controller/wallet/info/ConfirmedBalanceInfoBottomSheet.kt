/*
 * Supplies Turkish text about confirmed balance earned from completed orders; the blank line in
 * the description separates two paragraphs.
 */
package com.fenradex.controller.wallet.info

class ConfirmedBalanceInfoBottomSheet : WalletInfoBottomSheet() {

    override val title: String
        get() = "Onaylanmış bakiyem nedir?"

    override val description: String
        get() = "Tamamlanmış siparişlerinden kazandığın tutarı ifade eder.\n\nOnaylanmış bakiyeni kayıtlı IBAN’ına aktarabilir veya uygulama içerisindeki satın alımlarda kullanabilirsin."

}
