/*
 * Converts one settings row from the response into a ProfileEditItem.Switch. It carries over the
 * icon and title, uses isActive as the checked state, and picks a SwitchType from the row's type.
 */
@file:JvmName("ProfileRemakeEditDetailsResponseModelKt")

package com.fenradex.model.profilePageRemake.edit

fun ProfileRemakeEditDetailsResponseModel.SettingsItem.toProfileEditItem(): ProfileEditItem {
    return ProfileEditItem.Switch(
        item = SwitchItem(
            iconUrl = icon,
            title = title,
            type = when (type) {
                ProfileRemakeEditDetailsResponseModel.SettingsItemType.BUNDLE -> SwitchType.Bundle
                ProfileRemakeEditDetailsResponseModel.SettingsItemType.VACATION_MODE -> SwitchType.VacationMode
                // WEBVIEW and DONATION need a non-null webviewUrl, because the !! operator throws
                // NullPointerException when it is null.
                ProfileRemakeEditDetailsResponseModel.SettingsItemType.WEBVIEW -> SwitchType.WebView(webviewUrl!!)
                ProfileRemakeEditDetailsResponseModel.SettingsItemType.DONATION -> SwitchType.Donation(webviewUrl!!)
                ProfileRemakeEditDetailsResponseModel.SettingsItemType.HIDE_BOUGHT_ITEMS -> SwitchType.HideBoughts
                ProfileRemakeEditDetailsResponseModel.SettingsItemType.HIDE_SOLD_ITEMS -> SwitchType.HideSolds
            }
        ),
        isChecked = isActive
    )
}
