/*
 * Parcelable holder for a socket key and channel name.
 */
package com.fenradex.model.messages.socketManager

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocketAccessDataModel(
    val key: String,
    val channel: String
) : Parcelable
