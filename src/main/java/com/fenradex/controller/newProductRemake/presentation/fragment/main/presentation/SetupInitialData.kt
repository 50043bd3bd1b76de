/*
 * Routes loaded responses by moderation status: OK prepares the upload and signals completion,
 * REJECTED opens the denied page, and any other status or no moderation prepares an update.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadModerationResponse
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeResponses

suspend fun NewProductRemakeResponses.setupInitialData(model : NewProductRemakeViewModel) {
    val responses = this
    when(responses.moderation?.status) {
        NewProductRemakeUploadModerationResponse.Status.OK -> {
            model.setupForUpload(responses.moderation,responses.initialData)
            // Sent only after setupForUpload has returned.
            model._moderationCompletedEvent.send(Unit)
        }
        NewProductRemakeUploadModerationResponse.Status.REJECTED -> {
            // A rejected status without rejection details sends nothing.
            responses.moderation.rejection?.let { rejection ->
                model._navigateToDeniedPageEvent.send(rejection)
            }
        }
        else -> {
            model.setupForUpdate(responses.initialData)
        }
    }
}
