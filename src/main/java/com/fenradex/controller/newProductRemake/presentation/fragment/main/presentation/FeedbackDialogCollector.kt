/*
 * Receives a feedback type paired with its form response model and hands both to the fragment's
 * send-feedback bottom sheet, once per emitted pair.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation

import com.fenradex.controller.sendFeedback.data.FeedbackType
import com.fenradex.controller.sendFeedback.data.response.FeedbackFormResponseModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for feedback dialog events
 */
internal class FeedbackDialogCollector(
    private val fragment: NewProductRemakeFragment
) : FlowCollector<Pair<FeedbackType, FeedbackFormResponseModel>> {

    override suspend fun emit(value: Pair<FeedbackType, FeedbackFormResponseModel>) {
        // The first element is the type and the second is the form model, matching the argument
        // order of showSendFeedbackBottomSheet.
        val (feedbackType, feedbackFormResponseModel) = value
        fragment.showSendFeedbackBottomSheet(feedbackType, feedbackFormResponseModel)
    }
}
