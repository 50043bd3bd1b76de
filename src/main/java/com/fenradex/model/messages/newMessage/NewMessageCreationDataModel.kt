/*
 * Parcelable arguments for creating a new message: only the type is required, and pid, puid and
 * placeholder default to null.
 */
package com.fenradex.model.messages.newMessage

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewMessageCreationDataModel @JvmOverloads constructor(
    val messageCreationType: MessageCreationType,
    val pid: String? = null,
    val puid: String? = null,
    val placeholder: String? = null
) : Parcelable
