/*
 * Suspends while collecting image upload errors; each one toasts and closes the activity.
 */
package com.fenradex.controller.exploreRemake.product

suspend fun ExploreRemakeProductActivity.collectImageUploadErrors() {
    viewModel.imageUploadErrorEvent.collect(ImageUploadErrorCollector(this@collectImageUploadErrors))
}
