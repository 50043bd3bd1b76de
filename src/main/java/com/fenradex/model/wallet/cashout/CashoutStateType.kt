/*
 * Lists four cashout states; ordinals follow declaration order, from PENDING at zero to CANCELLED
 * at three.
 */
package com.fenradex.model.wallet.cashout

enum class CashoutStateType {
    PENDING,
    ON_PROCESS,
    COMPLETED,
    CANCELLED
}
