/*
 * Parcelable cashout data pairing a BankAccount with open, availableBalance and myBalance, each
 * kept as a String rather than a number.
 */
package com.fenradex.model.wallet.cashout

import android.os.Parcelable

import com.fenradex.model.wallet.BankAccount

import kotlinx.parcelize.Parcelize

@Parcelize
data class CashoutDisplayResponseModel(val bankAccount: BankAccount, val open: String, val availableBalance: String, val myBalance: String) : Parcelable
