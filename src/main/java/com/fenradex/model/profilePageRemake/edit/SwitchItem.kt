/*
 * Parcelable data for one settings switch row: its icon URL, title and SwitchType.
 */
package com.fenradex.model.profilePageRemake.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwitchItem(
    val iconUrl: String,
    val title: String,
    val type: SwitchType
) : Parcelable
