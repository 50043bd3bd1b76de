package com.fenradex.model.messages.newMessage;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenradex.model.messages.chatLog.ChatLogDataModel;

/**
 * Result of NewMessageDataParser. A field stays null when its key was absent from the response or
 * when an earlier parsing step threw. It travels to NewMessage as the "newMessageData" extra.
 */
public class NewMessageDataModel implements Parcelable {

    /**
     * Only set when the response includes this key; "none" when no conversation exists yet.
     */
    public String lastAvailableConversationId;

    public ChatLogDataModel.ReplySuggestions replySuggestions;
    public UserListDataModel.User userHeaderData;

    public NewMessageDataModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public NewMessageDataModel(Parcel in) {
        lastAvailableConversationId = in.readString();
        replySuggestions = in.readParcelable(ChatLogDataModel.ReplySuggestions.class.getClassLoader());
        userHeaderData = in.readParcelable(UserListDataModel.User.class.getClassLoader());
    }

    public String getLastAvailableConversationId() {
        return lastAvailableConversationId;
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

    public void setReplySuggestions(ChatLogDataModel.ReplySuggestions replySuggestions) {
        this.replySuggestions = replySuggestions;
    }

    public void setUserHeaderData(UserListDataModel.User userHeaderData) {
        this.userHeaderData = userHeaderData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(lastAvailableConversationId);
        parcel.writeParcelable(replySuggestions, i);
        parcel.writeParcelable(userHeaderData, i);
    }

    public static final Parcelable.Creator<NewMessageDataModel> CREATOR = new Parcelable.Creator<NewMessageDataModel>() {
        @Override
        public NewMessageDataModel createFromParcel(Parcel in) {
            return new NewMessageDataModel(in);
        }

        @Override
        public NewMessageDataModel[] newArray(int size) {
            return new NewMessageDataModel[size];
        }
    };

}
