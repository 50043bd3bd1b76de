/*
 * Carries working-hours text for weekdays, Saturday and Sunday; only the nested WorkingHours is
 * Parcelable.
 */
package com.fenradex.model.helpCenter.chatLog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

data class HelpCenterChatLogWorkingHoursResponseModel(
    val workingHours: WorkingHours,
) {

    @Parcelize
    data class WorkingHours(
        val weekdays: String,
        val saturday: String,
        val sunday: String
    ) : Parcelable
}
