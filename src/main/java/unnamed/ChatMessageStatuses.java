/*
 * Gives the status of a help-center chat log item. Both methods ignore the item and return SENT,
 * so a null item is accepted.
 */
package unnamed;

import com.fenradex.model.helpCenter.chatLog.HelpCenterChatLogItem;

public abstract class ChatMessageStatuses {
    public static HelpCenterChatLogItem.MessageStatus getMessageStatus(HelpCenterChatLogItem item) {
        return getSentStatus(item);
    }

    public static HelpCenterChatLogItem.MessageStatus getSentStatus(HelpCenterChatLogItem helpCenterChatLogItem) {
        return HelpCenterChatLogItem.MessageStatus.SENT;
    }
}
