/*
 * Treats an address as complete when names, address and phone are non-empty and both ids are set;
 * governmentId is not checked.
 */
@file:JvmName("SettingsAddressKt")

package com.fenradex.model.settingsRemake.addressInfo

fun SettingsAddress.isFilled(): Boolean =
    firstName.isNotEmpty() &&
            lastName.isNotEmpty() &&
            address.isNotEmpty() &&
            cityId != null &&
            districtId != null &&
            phone.isNotEmpty()
