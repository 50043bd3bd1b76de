/*
 * Holds the result of NewMessageDataParser: the last available conversation id plus an optional
 * product header, reply suggestions and user header. Each part stays null when the parser finds no
 * matching key or stops early on a JSON error.
 */
package com.fenradex.ertugrul.model.messages.newMessage;

import com.fenradex.ertugrul.model.messages.chatLog.ChatLogDataModel;

public class NewMessageDataModel {

    public String lastAvailableConversationId;

    public ChatLogDataModel.ProductInfoBar productHeaderData;
    public ChatLogDataModel.ReplySuggestions replySuggestions;
    /**
     * Reuses the user type from the user list, but the parser fills only userId and userName here,
     * so avatar stays null.
     */
    public UserListDataModel.User userHeaderData;


    public String getLastAvailableConversationId() {
        return lastAvailableConversationId;
    }

    public ChatLogDataModel.ProductInfoBar getProductHeaderData() {
        return productHeaderData;
    }

    public ChatLogDataModel.ReplySuggestions getReplySuggestions() {
        return replySuggestions;
    }

    public UserListDataModel.User getUserHeaderData() {
        return userHeaderData;
    }

    public void setLastAvailableConversationId(String lastAvailableConversationId) {
        this.lastAvailableConversationId = lastAvailableConversationId;
    }

    public void setProductHeaderData(ChatLogDataModel.ProductInfoBar productHeaderData) {
        this.productHeaderData = productHeaderData;
    }

    public void setReplySuggestions(ChatLogDataModel.ReplySuggestions replySuggestions) {
        this.replySuggestions = replySuggestions;
    }

    public void setUserHeaderData(UserListDataModel.User userHeaderData) {
        this.userHeaderData = userHeaderData;
    }

}
