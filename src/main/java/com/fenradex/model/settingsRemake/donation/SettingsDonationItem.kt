/*
 * Models the rows of a donation settings list as a sealed interface with five data-class variants,
 * each carrying an isInputEnabled flag that defaults to true. The copy extension below switches
 * over every variant with an exhaustive when, so adding a variant will not compile until a
 * matching branch is added there.
 */
package com.fenradex.model.settingsRemake.donation

sealed interface SettingsDonationItem {
    /**
     * Every variant has this field, so the copy extension can change it the same way on any item
     * and leave all its other fields unchanged.
     */
    val isInputEnabled: Boolean

    data class Header(override val isInputEnabled: Boolean = true) : SettingsDonationItem
    data class DonationSwitch(
        val isChecked: Boolean,
        override val isInputEnabled: Boolean = true
    ) : SettingsDonationItem

    data class DonationPercentage(
        val selectedPercentage: Int,
        override val isInputEnabled: Boolean = true
    ) : SettingsDonationItem

    data class DonationPlatformHeader(override val isInputEnabled: Boolean = true) : SettingsDonationItem

    data class DonationPlatformItem(
        val item: SettingsDonationResponseModel.DonationPlatform,
        val isChecked: Boolean,
        override val isInputEnabled: Boolean = true
    ) : SettingsDonationItem
}

// Copies any item, changing only its isInputEnabled flag.
fun SettingsDonationItem.copy(isInputEnabled: Boolean): SettingsDonationItem = when (this) {
    is SettingsDonationItem.DonationPercentage -> copy(isInputEnabled = isInputEnabled)
    is SettingsDonationItem.DonationPlatformHeader -> copy(isInputEnabled = isInputEnabled)
    is SettingsDonationItem.DonationPlatformItem -> copy(isInputEnabled = isInputEnabled)
    is SettingsDonationItem.DonationSwitch -> copy(isInputEnabled = isInputEnabled)
    is SettingsDonationItem.Header -> copy(isInputEnabled = isInputEnabled)
}
