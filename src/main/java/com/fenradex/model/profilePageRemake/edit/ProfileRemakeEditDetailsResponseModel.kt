/*
 * Describes the profile edit details: the bio, the profile image and a list of typed settings
 * rows.
 */
package com.fenradex.model.profilePageRemake.edit

data class ProfileRemakeEditDetailsResponseModel(
    val bio: String,
    val profileImg: String,
    val settings: List<SettingsItem>
) {
    data class SettingsItem(
        val type: SettingsItemType,
        val title: String,
        val isActive: Boolean,
        val icon: String,
        val webviewUrl: String?
    )

    /**
     * The mapper turns each constant into a SwitchType, and only WEBVIEW and DONATION read
     * webviewUrl.
     */
    enum class SettingsItemType {
        BUNDLE,
        VACATION_MODE,
        WEBVIEW,
        DONATION,
        HIDE_BOUGHT_ITEMS,
        HIDE_SOLD_ITEMS
    }
}
