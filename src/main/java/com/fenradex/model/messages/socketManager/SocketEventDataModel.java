package com.fenradex.model.messages.socketManager;

/**
 * Data model for socket events
 */
public class SocketEventDataModel
{
    //It indicates which chat room triggered the event
    public String conversationId;

    //It indicates who triggered the event
    public int eventSenderUid;


    public String getConversationId() {
        return conversationId;
    }

    /**
     * Stays 0 when the event JSON has no eventSenderUid or cannot be parsed, so 0 means the sender
     * is unknown.
     */
    public int getEventSenderUid() {
        return eventSenderUid;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setEventSenderUid(int eventSenderUid) {
        this.eventSenderUid = eventSenderUid;
    }
}
