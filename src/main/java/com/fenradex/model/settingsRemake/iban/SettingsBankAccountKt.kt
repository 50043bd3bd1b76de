/*
 * Maps a SettingsBankAccount to BankAccount as holder, then number, dropping accountType.
 */
@file:JvmName("SettingsBankAccountKt")

package com.fenradex.model.settingsRemake.iban

import com.fenradex.model.wallet.BankAccount

fun SettingsBankAccount.toBankAccount(): BankAccount {
    return BankAccount(
        accountHolder,
        accountNumber
    )
}
