/*
 * Holds an uploaded image's id and two URLs; Gson reads the JSON keys named in @SerializedName,
 * and @Parcelize generates the Parcelable code.
 */
package com.fenradex.controller.newProductRemake.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadedImage(
    @SerializedName("id")
    val id: Int,
    @SerializedName("smallUrl")
    val smallUrl: String,
    @SerializedName("largeUrl")
    val largeUrl: String
) : Parcelable
