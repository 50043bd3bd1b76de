/*
 * Response with an optional bank account, the methods allowed to verify an account update, and an
 * optional masked phone.
 */
package com.fenradex.model.settingsRemake.iban

import com.fenradex.util.typeadapter.NonEmptyObjectTypeAdapter
import com.google.gson.annotations.JsonAdapter

data class SettingsIbanResponseModel(
    @JsonAdapter(NonEmptyObjectTypeAdapter::class)
    val bankAccount: SettingsBankAccount?,
    val availableUpdateVerificationMethods: List<UpdateVerificationMethod>,
    val maskedPhone: String?,
) {
    /**
     * NONE yields no selectable item when converted to item types.
     */
    enum class UpdateVerificationMethod {
        NONE,

        SMS,

        LAST_SIX_DIGITS,

        PASSWORD
    }
}
