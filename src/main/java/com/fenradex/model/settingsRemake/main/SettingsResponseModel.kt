/*
 * Describes the main settings response as groups with optional titles, each listing items that
 * carry a title, a SettingsType and an optional icon.
 */
package com.fenradex.model.settingsRemake.main

data class SettingsResponseModel(
    val settings: List<SettingsGroup>
) {
    data class SettingsGroup(
        val title: String?,
        val items: List<Item>
    )

    data class Item(
        val title: String,
        val type: SettingsType,
        val icon: String?
    )
}
