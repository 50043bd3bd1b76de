/*
 * Holds the single required OtpBottomSheetData navigation argument of the OTP bottom sheet and
 * moves it in and out of a Bundle or SavedStateHandle under the key "data". The writers choose
 * Parcelable or Serializable storage by checking the class at runtime. The readers check in a
 * fixed order: key present, type storable, value non-null. A missing key or a null value throws
 * IllegalArgumentException, and an unstorable type throws UnsupportedOperationException, so a
 * reader only succeeds on what the matching writer stored.
 */
package com.fenradex.controller.sellerVerification.presentation.otpBottomSheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.SellerVerificationOtpBottomSheet.OtpBottomSheetData
import java.io.Serializable

data class SellerVerificationOtpBottomSheetArgs(
    val data: OtpBottomSheetData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OtpBottomSheetData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpBottomSheetData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(OtpBottomSheetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Returns a new handle holding only "data", in the form fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OtpBottomSheetData::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpBottomSheetData::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(OtpBottomSheetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellerVerificationOtpBottomSheetArgs {
            // Set before any read so the Bundle can unparcel this app's OtpBottomSheetData class,
            // not just framework types.
            bundle.classLoader = SellerVerificationOtpBottomSheetArgs::class.java.classLoader
            val dataBottomSheet: OtpBottomSheetData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(OtpBottomSheetData::class.java) || Serializable::class.java.isAssignableFrom(
                        OtpBottomSheetData::class.java
                    )
                ) {
                    // The cast trusts the stored value; a different object under "data" throws
                    // ClassCastException instead of the errors below.
                    dataBottomSheet = bundle.get("data") as OtpBottomSheetData?
                } else {
                    throw UnsupportedOperationException(OtpBottomSheetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from the
                // missing-key case below.
                if (dataBottomSheet == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
                return SellerVerificationOtpBottomSheetArgs(dataBottomSheet)
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SellerVerificationOtpBottomSheetArgs {
            // Unlike fromBundle, no class loader is set, and the null check sits inside the type
            // branch, but the outcomes match.
            val dataBottomSheet: OtpBottomSheetData?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(OtpBottomSheetData::class.java) || Serializable::class.java.isAssignableFrom(
                        OtpBottomSheetData::class.java
                    )
                ) {
                    dataBottomSheet = savedStateHandle["data"] as OtpBottomSheetData?
                    if (dataBottomSheet == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(OtpBottomSheetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return SellerVerificationOtpBottomSheetArgs(dataBottomSheet)
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
