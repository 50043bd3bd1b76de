package com.fenradex.controller.wallet.teb

/**
 * Answer of the fast-pay bank account creation request: the address that continues the account
 * creation (the bank's app or web page).
 */
data class TebCashDrawRedirectionResponse(
    val redirectUrl: String
)
