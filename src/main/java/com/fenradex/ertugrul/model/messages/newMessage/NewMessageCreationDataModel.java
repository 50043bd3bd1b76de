/*
 * Carries the four string values used to start a new message (creation type, recipient uid, pid
 * and puid) between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order, because a Parcel is read back by position.
 */
package com.fenradex.ertugrul.model.messages.newMessage;

import android.os.Parcel;
import android.os.Parcelable;

public class NewMessageCreationDataModel implements Parcelable {


    public String messageCreationType;

    public String toUid;

    public String pid;

    public String puid;

    /**
     * The kinds a creation can be. messageCreationType itself is a plain String, so any value can
     * be stored in it, not only these names.
     */
    public enum MessageCreationTypes
    {
        TEXT, PRODUCT, PROFILE, OFFER
    }

    public NewMessageCreationDataModel() {

    }



    public String getMessageCreationType() {
        return messageCreationType;
    }

    public String getPid() {
        return pid;
    }

    public String getPuid() {
        return puid;
    }

    public String getToUid() {
        return toUid;
    }

    public void setMessageCreationType(String messageCreationType) {
        this.messageCreationType = messageCreationType;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }



    //Parcelable implementations
    public static final Creator<NewMessageCreationDataModel> CREATOR = new Creator<NewMessageCreationDataModel>() {
        @Override
        public NewMessageCreationDataModel createFromParcel(Parcel parcel) {

            return new NewMessageCreationDataModel(parcel);
        }

        @Override
        public NewMessageCreationDataModel[] newArray(int size) {

            return new NewMessageCreationDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // The order is messageCreationType, toUid, pid, puid. The Parcel constructor reads in
        // exactly this order, so a new field must be added at the same position in both.
        parcel.writeString(messageCreationType);
        parcel.writeString(toUid);
        parcel.writeString(pid);
        parcel.writeString(puid);
    }

    public NewMessageCreationDataModel(Parcel parcel){

        messageCreationType = parcel.readString();
        toUid = parcel.readString();
        pid = parcel.readString();
        puid = parcel.readString();

    }

}
