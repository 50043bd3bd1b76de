/*
 * Feeds each showcase list from the view model into ShowcaseImagesCollector.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

internal suspend fun NewProductRemakeFragment.collectShowcaseImages() {
    viewModel.showcaseImages.collect(ShowcaseImagesCollector(this))
}
