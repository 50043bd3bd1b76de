/*
 * Decides, for an incoming push, which screen to open and whether to show a notification. resolve
 * builds the landing-screen intent and then branches on the landing type. Chat-log and
 * help-conversation pushes are checked against the activity on screen, and any other type is
 * always shown. While in the background, both checked branches also always show.
 */
package com.fenradex.library.pushNotification

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.fenradex.MainActivity
import com.fenradex.controller.helpCenter.chatLog.HelpCenterChatLogActivity
import com.fenradex.controller.messages.chatLog.ChatLog
import com.fenradex.core.data.LandingScreenType
import com.fenradex.util.extension.buildLandingScreenIntent

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class PushNotificationRouter @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * parentIntent is set only by the chat-log branch, and only when shouldShow is true.
     */
    data class RoutingResult(
        val targetIntent: Intent? = null,
        val parentIntent: Intent? = null,
        val shouldShow: Boolean
    )

    fun resolve(data: FcmResponse, currentActivity: Activity?, isForeground: Boolean): RoutingResult {
        val targetIntent = context.buildLandingScreenIntent(data.landingScreen)

        return when (data.landingScreen.type) {
            // Both branches assume buildLandingScreenIntent returns an intent for these types; a
            // null here would throw.
            LandingScreenType.CHAT_LOG  -> resolveChatLog(data, targetIntent!!, isForeground, currentActivity)
            LandingScreenType.HELP_CONVERSATION -> resolveHelpConversation(data, targetIntent!!, isForeground, currentActivity)
            else -> RoutingResult(targetIntent = targetIntent, shouldShow = true)
        }
    }

    private fun resolveChatLog(
        data: FcmResponse,
        targetIntent: Intent,
        isForeground: Boolean,
        currentActivity: Activity?
    ): RoutingResult {
        var parentIntent: Intent? = null

        val showMessage = when {
            !isForeground -> true
            currentActivity is ChatLog -> {
                try {
                    val currentConvId = currentActivity.chatLogDataManager?.chatLogDataModel?.conversationId
                    val pushConvId = data.landingScreen.chatLog?.conversationId?.toString()
                    // Suppresses only when the open chat matches the push, compared as text: ids
                    // "42" and 42 give false. A null id on either side, or any exception, shows
                    // it.
                    !(currentConvId != null && currentConvId == pushConvId)
                } catch (_: Exception) { true }
            }
            else -> true
        }

        // Refreshes the message count on the UI thread whether or not the notification is shown.
        if (isForeground && currentActivity is MainActivity && data.pushType == "NEW_MESSAGE") {
            try {
                currentActivity.runOnUiThread { currentActivity.getMessageCount() }
            } catch (_: Exception) {}
        }

        if (showMessage) {
            // The context here is the application context, not an activity, so NEW_TASK is needed
            // to start from it.
            parentIntent = Intent(context, MainActivity::class.java)
                .putExtra("isMessagesTabActive", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        return RoutingResult(targetIntent = targetIntent, parentIntent = parentIntent, shouldShow = showMessage)
    }

    private fun resolveHelpConversation(
        data: FcmResponse,
        targetIntent: Intent,
        isForeground: Boolean,
        currentActivity: Activity?
    ): RoutingResult {
        val showMessage = when {
            !isForeground -> true
            currentActivity is HelpCenterChatLogActivity -> {
                try {
                    val currentHelpConvId = currentActivity.getConversationId()
                    val pushHelpConvId = data.landingScreen.helpConversation?.conversationId?.toString()
                    if (currentHelpConvId != null && currentHelpConvId == pushHelpConvId) {
                        // When the matching help chat is already open, the activity is told of the
                        // new message instead of showing a notification.
                        currentActivity.onNewMessageFromPush()
                        false
                    } else {
                        true
                    }
                } catch (_: Exception) { true }
            }
            else -> true
        }

        return RoutingResult(targetIntent = targetIntent, shouldShow = showMessage)
    }
}
