package com.fenradex.model.helpCenter.conversationList

import com.fenradex.model.messages.socketManager.SocketAccessDataModel

/**
 * The help center conversation list, read with Gson. A key missing from the response leaves its
 * field null; oldHelpCenterUrl is set only when older support messages exist elsewhere.
 */
data class HelpCenterConversationListResponseModel(
    val conversationList: List<Conversation>?,
    val oldHelpCenterUrl: String?,
    val socketAccessData: SocketAccessDataModel?,
) {
    /**
     * isTyping is local state, set from socket typing events and never read from the response.
     */
    data class Conversation(
        val conversationId: String,
        val partnerUsername: String?,
        val partnerAvatar: String?,
        val lastMessage: String?,
        val date: String?,
    ) {
        @Transient
        var isTyping: Boolean = false
    }
}
