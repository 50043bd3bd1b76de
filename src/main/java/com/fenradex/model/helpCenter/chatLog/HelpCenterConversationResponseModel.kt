/*
 * Holds the socket access data together with the list of raw chat messages of a conversation.
 */
package com.fenradex.model.helpCenter.chatLog

import com.fenradex.model.messages.socketManager.SocketAccessDataModel

data class HelpCenterConversationResponseModel(
    val socketAccessData: SocketAccessDataModel,
    val messages: List<HelpCenterChatMessageResponseModel.Message>
)
