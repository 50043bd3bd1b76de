/*
 * Defines the image-picking contract: pickImage starts a pick, and the listener receives either
 * the image bytes or an error message; cropping is off by default.
 */
package com.fenradex.library.imagePicker

interface ImagePicker {

    data class Options(val withCrop: Boolean = false)
    interface ImagePickerListener {
        fun onImagePickerResult(imageBytes: ByteArray)
        fun onImagePickerError(errorMessage: String)
    }

    interface OptionsScope {
        fun withCrop(value: Boolean)
    }

    fun pickImage()
}
