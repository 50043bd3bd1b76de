/*
 * Handles the reply to a send-message request made from the profile screen. A failure shows the
 * error as a long toast. A success parses the response and opens either the new-message screen or
 * an existing chat. onComplete(true) runs before the parsing in the success path, so the caller's
 * pending state is cleared even if parsing or navigation fails.
 */
package com.fenradex.controller.profilePageRemake.main

import android.content.Intent
import android.widget.Toast
import com.fenradex.controller.messages.chatLog.ChatLog
import com.fenradex.controller.messages.newMessage.NewMessage
import com.fenradex.library.network.Request
import com.fenradex.model.messages.newMessage.NewMessageCreationDataModel
import com.fenradex.model.messages.newMessage.NewMessageDataParser
import org.json.JSONObject

class ProfileRemakeActivitySendMessageListener(
    private val onComplete: (Boolean) -> Unit,
    private val activity: ProfileRemakeActivity,
    private val placeholderMessage: String?,
    private val creationData: NewMessageCreationDataModel) : Request.ResponseListener {

    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
        onComplete(true)
    }

    override fun onSuccess(response: JSONObject) {
        onComplete(true)
        val model = NewMessageDataParser().initialize(response)
        var intent: Intent
        // A null id and the literal "none" both mean there is no conversation yet. The user then
        // goes to the new-message screen with the creation data, the parsed model and the selected
        // user.
        if (model.lastAvailableConversationId == null || model.lastAvailableConversationId == "none") {
            intent = Intent(activity, NewMessage::class.java)
            intent.putExtra("newMessageCreationData", creationData)
            intent.putExtra("newMessageData", model)
            intent.putExtra("selectedUser", model.userHeaderData)
        } else {
            intent = Intent(activity, ChatLog::class.java)
            intent.putExtra("conversationId", model.lastAvailableConversationId)
            // Partner extras are added only when header data is present, and the chat opens
            // without them otherwise.
            model.userHeaderData?.let { userHeaderData ->
                intent.putExtra("partnerUid", userHeaderData.userId)
                intent.putExtra("partnerUserName", userHeaderData.userName)
            }
            // Placeholder text is passed only to an existing chat, never to the new-message
            // screen.
            placeholderMessage?.let {
                intent.putExtra("placeholderMessage", it)
            }
        }
        activity.startActivity(intent)
    }
}
