/*
 * Defines the personalisation list's rows: one Header marker and Items that each wrap a size
 * group.
 */
package com.fenradex.model.settingsRemake.settingsPersonalisation

sealed interface SettingsPersonalisationItem {
    object Header : SettingsPersonalisationItem
    data class Item(val item: SettingsPersonalisationResponseModel.SizeGroup) : SettingsPersonalisationItem
}
