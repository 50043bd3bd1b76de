/*
 * Carries four nullable product fields; Parcelize generates the Parcelable code, so it can be
 * written to a Parcel.
 */
package com.fenradex.model.premiumPanel.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageItemProduct(
    val puid: String?,
    val pid: String?,
    val image: String?,
    val isListing:Boolean?
) : Parcelable
