/*
 * Entries the block list adapter shows: a header, a placeholder, or a user row with an enabled
 * flag.
 */
package com.fenradex.model.settingsRemake.blockList

/**
 * General items
 */
sealed interface SettingsBlockListItem {
    object Header: SettingsBlockListItem

    data class Item(
        val item: SettingsBlockListResponseModel.Item, val isEnabled: Boolean = true
    ): SettingsBlockListItem

    object Empty: SettingsBlockListItem
}
