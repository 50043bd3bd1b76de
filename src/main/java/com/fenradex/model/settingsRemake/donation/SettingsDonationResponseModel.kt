/*
 * Carries donation settings: an on/off flag, a percentage, a list of selected platform ids, and
 * platforms described by id, icon, name and description.
 */
package com.fenradex.model.settingsRemake.donation

data class SettingsDonationResponseModel(
    val isDonationsActive: Boolean,
    val donationPercentage: Int,
    val selectedPlatformIds: List<Int>,
    val donationPlatforms: List<DonationPlatform>
) {
    data class DonationPlatform(
        val id: Int,
        val icon: String,
        val name: String,
        val desc: String
    )
}
