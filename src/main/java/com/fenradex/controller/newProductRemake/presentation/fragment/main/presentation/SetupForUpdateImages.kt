/*
 * Replaces the view model's images with network images marked as already uploaded, one per given
 * upload, kept in input order.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.controller.newProductRemake.data.model.UploadedImage
import com.fenradex.controller.newProductRemake.presentation.model.ImageSource
import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage

suspend fun NewProductRemakeViewModel.setupForUpdateImages(images : List<UploadedImage>) {
    // Priority reads imagesFlow before setImages replaces it, so every mapped image gets the same
    // value: High if the current list is empty, otherwise Low; an empty input clears the images.
    stateRepository.setImages(
        images.map { imageProduct ->
            NewProductRemakeImage(
                imageSource = ImageSource.Network,
                imageUploadState = ImageUploadState.AlreadyUploaded(imageProduct),
                priority = if (stateRepository.imagesFlow.value.isEmpty())
                    NewProductRemakeImage.Priority.High
                else NewProductRemakeImage.Priority.Low
            )
        }
    )
}
