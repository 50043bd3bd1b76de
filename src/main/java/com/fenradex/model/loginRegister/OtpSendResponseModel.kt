/*
 * Holds the server's reply to an OTP send request and lets it travel between Android components as
 * a Parcelable. The parcel constructor reads fields in the same order that writeToParcel writes
 * them. The framework finds the CREATOR companion to rebuild instances.
 */
package com.fenradex.model.loginRegister

import android.os.Parcel
import android.os.Parcelable

class OtpSendResponseModel() : Parcelable {
    var otpLength:Int = 0
    var otpRetrySeconds:Int = 0
    var otpToken:String? = null
    /**
     * Nullable so that a reply without this flag stays distinct from false.
     */
    var isExistingUser:Boolean? = null

    constructor(parcel: Parcel) : this() {
        otpLength = parcel.readInt()
        otpRetrySeconds = parcel.readInt()
        otpToken = parcel.readString()
        // readValue pairs with writeValue below, so a null flag comes back as null rather than
        // false.
        isExistingUser = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(otpLength)
        parcel.writeInt(otpRetrySeconds)
        parcel.writeString(otpToken)
        parcel.writeValue(isExistingUser)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtpSendResponseModel> {
        override fun createFromParcel(parcel: Parcel): OtpSendResponseModel {
            return OtpSendResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<OtpSendResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
