/*
 * Handles the server's answer to a reply that carries an image. With no error type and exactly one
 * returned message, the local item first takes the server's id with RECENTLY_SENT status. Five
 * seconds later the activity's handler replaces it with the server's own copy marked SENT. A
 * network failure or any error type marks the message FAILED. An error also hides the keyboard and
 * may open one bottom sheet under the "dialog_fragment" tag, the same tag the text reply listener
 * uses.
 */
package com.fenradex.controller.helpCenter.chatLog

import android.widget.Toast
import com.fenradex.controller.helpCenter.phoneVerification.HelpCenterVerificationBottomSheet
import com.fenradex.library.network.Request
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatLogItem
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel
import com.fenradex.model.helpCenter.chatLog.toChatLogItem
import com.google.gson.Gson
import org.json.JSONObject

internal class HelpCenterChatLogReplyWithImageResponseListener(
    private val message: HelpCenterChatLogItem.Message,
    private val activity: HelpCenterChatLogActivity
): Request.ResponseListener {
    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
        activity.adapter.replaceItem(message.messageId, message.copy(messageStatus = HelpCenterChatLogItem.MessageStatus.FAILED))
    }

    override fun onSuccess(response: JSONObject?) {
        val responseObject = Gson().fromJson(response.toString(), HelpCenterChatMessageResponseModel::class.java)
        // A null error type is the success path; every other value is treated as a failed send.
        when(val errorType = responseObject.errorType){
            null -> {
                val dto = responseObject.messages?.singleOrNull()
                // Zero or several messages leave dto null, so nothing is replaced.
                val sendMessageResponse = if(dto == null) null else dto.toChatLogItem()
                if(sendMessageResponse is HelpCenterChatLogItem.Message){
                    activity.lastMessageId = sendMessageResponse.messageId
                    // Shown as recently sent under the server's id, then marked as sent after 5 seconds.
                    val newMessage = message.copy(messageStatus = HelpCenterChatLogItem.MessageStatus.RECENTLY_SENT, messageId = sendMessageResponse.messageId)
                    // This keeps the local message's content and changes only its id and status.
                    activity.adapter.replaceItem(message.messageId, newMessage)
                    // The delayed step finds the row by the server id set just above, so that
                    // replace must run first; if it is posted at time t, it runs at t + 5,000 ms.
                    activity.handler.postDelayed({
                        activity.adapter.replaceItem(newMessage.messageId, sendMessageResponse.copy(messageStatus = HelpCenterChatLogItem.MessageStatus.SENT))
                    }, 5_000L)
                }
            }
            else -> {
                // The failed copy keeps its local id, so the same row is updated.
                activity.adapter.replaceItem(message.messageId, message.copy(messageStatus = HelpCenterChatLogItem.MessageStatus.FAILED))
                activity.clearFocusAndHideKeyboard()

                when(errorType){
                    HelpCenterChatMessageResponseModel.ErrorType.SMS_VERIFICATION_NEEDED -> {
                        val supportFragmentManager = activity.supportFragmentManager
                        // Showing a sheet only when no fragment holds the "dialog_fragment" tag
                        // stops a second one from opening over one already shown.
                        if(supportFragmentManager.findFragmentByTag("dialog_fragment") == null){
                            // show can throw, for example after the activity's state is saved; the
                            // error is only printed and the message stays FAILED.
                            try{
                                // Unlike the text listener, this passes ReplyWithImage holding the
                                // original message to the verification sheet.
                                HelpCenterVerificationBottomSheet.newInstance(
                                    HelpCenterVerificationBottomSheet.EventRelatedToVerification.ReplyWithImage(message)
                                ).show(supportFragmentManager, "dialog_fragment")
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }
                    }
                    HelpCenterChatMessageResponseModel.ErrorType.UNAVAILABLE_HOURS -> {
                        val supportFragmentManager = activity.supportFragmentManager
                        if(supportFragmentManager.findFragmentByTag("dialog_fragment") == null){
                            try{
                                HelpCenterChatLogUnavailableHoursBottomSheet.newInstance(
                                    activity.workingHours
                                ).show(supportFragmentManager, "dialog_fragment")
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }
                    }
                    HelpCenterChatMessageResponseModel.ErrorType.NO_AVAILABLE_AGENT -> {
                        val supportFragmentManager = activity.supportFragmentManager
                        if(supportFragmentManager.findFragmentByTag("dialog_fragment") == null){
                            try{
                                HelpCenterChatLogNoAvailableAgentBottomSheet()
                                    .show(supportFragmentManager, "dialog_fragment")
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }
                    }

                }
            }
        }

    }
}
