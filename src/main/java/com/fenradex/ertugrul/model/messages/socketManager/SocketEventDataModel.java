/*
 * Payload of a socket event: the conversation it concerns and the sender's numeric uid, both sent
 * in typing events and filled from incoming ones.
 */
package com.fenradex.ertugrul.model.messages.socketManager;

public class SocketEventDataModel {

    public String conversationId;

    public int eventSenderUid;

    public String getConversationId() {
        return conversationId;
    }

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
