/*
 * Parcelable result of opening a help-center conversation: its id, who starts it, whether replies
 * are allowed, the partner's name and avatar, and socket access data.
 */
package com.fenradex.model.helpCenter.conversationList

import android.os.Parcelable
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel
import com.fenradex.model.messages.socketManager.SocketAccessDataModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpCenterNewConversationResponseModel(
    val conversationId: String,
    val initConversationWith: HelpCenterChatMessageResponseModel.MessageSenderType,
    val replayable: Boolean,
    val partnerUsername: String,
    val partnerAvatar: String,
    val socketAccessData: SocketAccessDataModel
): Parcelable
