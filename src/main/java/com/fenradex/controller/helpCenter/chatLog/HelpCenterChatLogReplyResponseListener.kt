/*
 * Handles the server's answer to a text reply in the help center chat log. A network failure or
 * any returned error type marks the shown message FAILED in the activity's adapter. An error also
 * hides the keyboard and may open one bottom sheet under the shared "dialog_fragment" tag. A
 * success with exactly one returned message replaces the local item with the server's copy marked
 * SENT and stores its id in lastMessageId.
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

internal class HelpCenterChatLogReplyResponseListener(
    private val message: HelpCenterChatLogItem.Message,
    private val activity: HelpCenterChatLogActivity
) : Request.ResponseListener {

    /**
     * Shows the error text as a long toast and keeps the message in the list, marked FAILED under
     * its local id.
     */
    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
        activity.adapter.replaceItem(message.messageId, message.copy(messageStatus = HelpCenterChatLogItem.MessageStatus.FAILED))
    }

    override fun onSuccess(response: JSONObject?) {
        val responseObject = Gson().fromJson(response.toString(), HelpCenterChatMessageResponseModel::class.java)
        val errorType = responseObject.errorType
        // Any non-null error type counts as a failed send, even when messages were also returned.
        if(errorType != null){
            val failedMessage = message.copy(messageStatus = HelpCenterChatLogItem.MessageStatus.FAILED)
            activity.adapter.replaceItem(message.messageId, failedMessage)
            activity.clearFocusAndHideKeyboard()

            when(errorType){
                HelpCenterChatMessageResponseModel.ErrorType.SMS_VERIFICATION_NEEDED -> {
                    val supportFragmentManager = activity.supportFragmentManager
                    // Showing a sheet only when no fragment holds the "dialog_fragment" tag keeps
                    // a second one from opening over a sheet already shown.
                    if(supportFragmentManager.findFragmentByTag("dialog_fragment") == null){
                        // show can throw, for example after the activity's state is saved; the
                        // error is only printed and the message stays FAILED.
                        try{
                            HelpCenterVerificationBottomSheet.newInstance(
                                HelpCenterVerificationBottomSheet.EventRelatedToVerification.Reply(message)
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
        else{
            // singleOrNull gives null for zero or several messages, and non-Message items are
            // skipped; in those cases nothing is replaced and the message keeps its current
            // status.
            responseObject.messages?.singleOrNull()?.let { it.toChatLogItem() }?.let {
                if(it is HelpCenterChatLogItem.Message){
                    activity.lastMessageId = it.messageId
                    // The row is looked up by the local id, so it takes the server's id and
                    // content.
                    activity.adapter.replaceItem(message.messageId, it.copy(messageStatus = HelpCenterChatLogItem.MessageStatus.SENT))
                }
            }
        }

    }
}
