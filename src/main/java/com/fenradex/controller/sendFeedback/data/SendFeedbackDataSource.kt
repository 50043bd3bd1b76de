/*
 * Posts a feedback-form request to the marketplace API, with the enum constant's name as the type
 * field, and awaits the reply as a FeedbackFormResponseModel.
 */
package com.fenradex.controller.sendFeedback.data

import com.fenradex.controller.sendFeedback.data.response.FeedbackFormResponseModel
import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait

import javax.inject.Inject

class SendFeedbackDataSource @Inject constructor() {

    suspend fun postFeedbackData(type: FeedbackType): FeedbackFormResponseModel {
        val request = Request("https://api.marketplace.example/V1.1/member/feedback/form")
            .addPostData("type", type.name)
        return request.executeAwait(FeedbackFormResponseModel::class)
    }
}
