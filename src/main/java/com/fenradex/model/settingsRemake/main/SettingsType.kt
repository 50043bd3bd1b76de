/*
 * Enumerates the kinds of entry a main settings Item can have, and each Item's type field holds
 * one of these constants.
 */
package com.fenradex.model.settingsRemake.main

enum class SettingsType {
    PERSONAL_INFO_SETTINGS,
    PASSWORD_SETTINGS,
    ADDRESS_SETTINGS,
    BLOCKED_ACCOUNTS,
    SELLER_VERIFICATION,
    IBAN_SETTINGS,
    BUNDLE_SETTINGS,
    DONATION_SETTINGS,
    LOCATION_SETTINGS,
    PERSONALIZATION_SETTINGS,
    AI_SETTINGS,
    VACATION_SETTINGS,
    NOTIFICATION_SETTINGS,
    PRIVACY_SETTINGS,
    DELETE_ACCOUNT,
    LOGOUT,
    SEND_LOGIN_KEY
}
