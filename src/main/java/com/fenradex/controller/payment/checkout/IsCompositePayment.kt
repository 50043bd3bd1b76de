/*
 * Returns true only when the pair's method is FENRADEX_WALLET and walletInfo reports
 * hasEnoughBalance false; every other method returns false regardless of balance.
 */
package com.fenradex.controller.payment.checkout

import com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel
import com.fenradex.model.payment.core.PaymentMethod

fun isCompositePayment(
    paymentMethod: Pair<PaymentMethod, PaymentCheckoutPaymentMethodItem>,
    walletInfo: PaymentCheckoutResponseModel.WalletInfo,
): Boolean = (paymentMethod.first == PaymentMethod.FENRADEX_WALLET) && !walletInfo.hasEnoughBalance
