/*
 * Parcelable bank account holding number, holder and type; empty() gives blank fields typed IBAN.
 */
package com.fenradex.model.settingsRemake.iban

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsBankAccount(
    val accountNumber: String,
    val accountHolder: String,
    val accountType: String,
) : Parcelable {
    companion object {
        fun empty() = SettingsBankAccount("", "", "IBAN")
    }
}
