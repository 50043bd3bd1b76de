/*
 * Starts a new help-center agent conversation by sending a request to one fixed endpoint from a
 * suspending call.
 */
package com.fenradex.controller.sellerVerification.presentation.form.data

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import com.fenradex.model.helpCenter.conversationList.HelpCenterNewConversationResponseModel

import javax.inject.Inject

class SellerVerificationFormDataSource @Inject constructor() {

    /**
     * The return type is inferred from executeAwait; the repository declares it as
     * HelpCenterNewConversationResponseModel.
     */
    suspend fun makeAgentConversation() = Request("https://api.shop.example/V1.1/help/chat/conversation/new").executeAwait(HelpCenterNewConversationResponseModel::class)

}
