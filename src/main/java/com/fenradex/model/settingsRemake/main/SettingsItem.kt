/*
 * Closed set of list entries: a titled header, or a response item with a separator flag.
 */
package com.fenradex.model.settingsRemake.main

sealed interface SettingsItem {
    data class Header(
        val title: String,
    ) : SettingsItem

    data class Item(
        val item: SettingsResponseModel.Item,
        val shouldSeparate: Boolean,
    ) : SettingsItem
}
