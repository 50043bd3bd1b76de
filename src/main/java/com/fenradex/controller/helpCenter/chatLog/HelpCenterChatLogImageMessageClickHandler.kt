/*
 * Wraps the activity's image message callback as a plain function value, so a click on an image
 * message reaches onImageMessageClick.
 */
package com.fenradex.controller.helpCenter.chatLog

import com.fenradex.model.helpCenter.chatLog.HelpCenterChatLogItem

internal class HelpCenterChatLogImageMessageClickHandler(private val activity: HelpCenterChatLogActivity)
    : (HelpCenterChatLogItem.Message) -> Unit {

    override fun invoke(message: HelpCenterChatLogItem.Message) {
        activity.onImageMessageClick(message)
    }
}
