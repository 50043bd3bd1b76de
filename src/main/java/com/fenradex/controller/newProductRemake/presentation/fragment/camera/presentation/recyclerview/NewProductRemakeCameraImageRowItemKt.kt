/*
 * Builds each kind of row item through companion extensions, so callers pass only an index and,
 * where it applies, an image and a selection flag. JvmName sets the Java class name of these
 * top-level functions.
 */
@file:JvmName("NewProductRemakeCameraImageRowItemKt")

package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.recyclerview

import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage

fun NewProductRemakeCameraImageRowItem.Companion.createCameraItem(index: Int) = NewProductRemakeCameraImageRowItem(type = NewProductRemakeCameraImageRowItem.ImageRowItemType.Camera, index = index)

fun NewProductRemakeCameraImageRowItem.Companion.createImageItem(index: Int, image: NewProductRemakeImage, isSelected: Boolean = false) = NewProductRemakeCameraImageRowItem(image = image, type = NewProductRemakeCameraImageRowItem.ImageRowItemType.Image, index = index, isSelected = isSelected)

/**
 * A placeholder has no image but can be selected, so the adapter can draw the selection stroke on
 * an empty slot.
 */
fun NewProductRemakeCameraImageRowItem.Companion.createPlaceholder(index: Int, isSelected: Boolean = false) = NewProductRemakeCameraImageRowItem(isSelected = isSelected, type = NewProductRemakeCameraImageRowItem.ImageRowItemType.Placeholder, index = index)
