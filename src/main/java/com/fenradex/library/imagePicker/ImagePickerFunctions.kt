/*
 * Creates an ImagePickerDelegateImpl for a Fragment or an AppCompatActivity, taking either a ready
 * Options value or a builder block that is turned into Options first. The JvmName makes Java
 * callers see these functions on the class ImagePickerKt.
 */
@file:JvmName("ImagePickerKt")

package com.fenradex.library.imagePicker

import android.app.Activity
import androidx.activity.result.ActivityResultCaller
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

private const val MAX_IMAGE_SIZE = 1024

@Suppress("FunctionName")
private fun buildOptions(optionsBuilder: ImagePicker.OptionsScope.() -> Unit): ImagePicker.Options {
    var withCrop = false
    object : ImagePicker.OptionsScope {
        override fun withCrop(set: Boolean) {
            withCrop = set
        }
    }.optionsBuilder()
    return ImagePicker.Options(withCrop)
}

fun Fragment.imagePicker(
    callback: ImagePicker.ImagePickerListener,
    options: ImagePicker.Options
): ImagePickerDelegate {
    return ImagePickerDelegateImpl(
        caller = this,
        lazyActivity = { requireActivity() },
        callback = callback,
        options = options,
    )
}

fun Fragment.imagePicker(
    callback: ImagePicker.ImagePickerListener,
    optionsBuilder: ImagePicker.OptionsScope.() -> Unit = { },
): ImagePickerDelegate {
    val options = buildOptions(optionsBuilder)
    return imagePicker(callback, options)
}

fun AppCompatActivity.imagePicker(
    callback: ImagePicker.ImagePickerListener,
    options: ImagePicker.Options
): ImagePickerDelegate {
    // The casts change nothing at runtime; the activity serves as both the result caller and the
    // Activity.
    @Suppress("USELESS_CAST")
    return ImagePickerDelegateImpl(
        caller = this as ActivityResultCaller,
        lazyActivity = { this as Activity },
        callback = callback,
        options = options,
    )
}

fun AppCompatActivity.imagePicker(
    callback: ImagePicker.ImagePickerListener,
    optionsBuilder: ImagePicker.OptionsScope.() -> Unit = { },
): ImagePickerDelegate {
    val options = buildOptions(optionsBuilder)
    return imagePicker(callback, options)
}
