/*
 * Shows each image upload error as a short toast and then finishes the activity, so one error ends
 * this screen.
 */
package com.fenradex.controller.exploreRemake.product

import android.widget.Toast

import kotlinx.coroutines.flow.FlowCollector

class ImageUploadErrorCollector(private val activity: ExploreRemakeProductActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Toast.makeText(activity, value, Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
