/*
 * Turns the allowed update verification methods into item types for the selection list.
 */
@file:JvmName("SettingsIbanResponseModelKt")

package com.fenradex.model.settingsRemake.iban

fun List<SettingsIbanResponseModel.UpdateVerificationMethod>.toVerificationMethodItemTypes(): List<SettingsIbanVerificationMethodItem.Type> {
    // mapNotNull keeps order and drops NONE, e.g. [NONE, SMS, PASSWORD] becomes [PHONE, PASSWORD];
    // repeated methods stay repeated.
    return mapNotNull {
        when (it) {
            SettingsIbanResponseModel.UpdateVerificationMethod.NONE -> null
            SettingsIbanResponseModel.UpdateVerificationMethod.SMS -> SettingsIbanVerificationMethodItem.Type.PHONE
            SettingsIbanResponseModel.UpdateVerificationMethod.LAST_SIX_DIGITS -> SettingsIbanVerificationMethodItem.Type.IBAN
            SettingsIbanResponseModel.UpdateVerificationMethod.PASSWORD -> SettingsIbanVerificationMethodItem.Type.PASSWORD
        }
    }
}
