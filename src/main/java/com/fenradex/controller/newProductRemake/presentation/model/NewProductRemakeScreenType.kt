/*
 * Separates the upload screen from the update screen, which carries an Int pid, and isUpload and
 * isUpdate test which case applies.
 */
package com.fenradex.controller.newProductRemake.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NewProductRemakeScreenType : Parcelable {
    @Parcelize
    data object Upload : NewProductRemakeScreenType()

    @Parcelize
    data class Update(val pid: Int) : NewProductRemakeScreenType()

    fun isUpload(): Boolean = this is Upload

    fun isUpdate(): Boolean = this is Update
}
