/*
 * Hands agent-conversation requests straight to the injected data source with no caching or
 * mapping, so its result or thrown exception reaches callers unchanged.
 */
package com.fenradex.controller.sellerVerification.presentation.form.data

import com.fenradex.model.helpCenter.conversationList.HelpCenterNewConversationResponseModel

import javax.inject.Inject

class SellerVerificationFormRepository @Inject constructor(private val dataSource:SellerVerificationFormDataSource) {

    suspend fun makeAgentConversation(): HelpCenterNewConversationResponseModel = dataSource.makeAgentConversation()

}
