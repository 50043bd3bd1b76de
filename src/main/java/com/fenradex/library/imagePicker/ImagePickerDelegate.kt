/*
 * Defines a read-only property delegate that provides an ImagePicker. It exposes the
 * activity-result launchers for taking a picture, requesting a permission, picking from the
 * gallery and cropping, along with the hosting activity and an openChooserDialog entry point.
 */
package com.fenradex.library.imagePicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import kotlin.properties.ReadOnlyProperty

interface ImagePickerDelegate:ReadOnlyProperty<Any,ImagePicker> {

    val takePictureLauncher: ActivityResultLauncher<Uri>
    val requestPermissionLauncher: ActivityResultLauncher<String>
    val pickImageFromGalleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    val cropLauncher:ActivityResultLauncher<Intent>
    val activity: Activity

    fun openChooserDialog()
}
