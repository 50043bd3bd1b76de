/*
 * Parcelable bank account record whose fastPayAvailable flag defaults to false when the caller
 * omits it.
 */
package com.fenradex.model.wallet

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BankAccount(val accountName: String, val accountNumber: String, val fastPayAvailable: Boolean = false) :
    Parcelable
