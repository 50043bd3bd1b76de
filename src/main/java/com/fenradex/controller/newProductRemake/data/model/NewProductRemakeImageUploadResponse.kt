/*
 * A Gson-mapped, Parcelable wrapper that holds the uploadedImage object from an upload response.
 */
package com.fenradex.controller.newProductRemake.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewProductRemakeImageUploadResponse(
    @SerializedName("uploadedImage")
    val uploadedImage: UploadedImage,
) : Parcelable
