/*
 * Carries the phone screen's navigation arguments, the city list and the verification web URL. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "cities" and
 * "verificationWebUrl". Both to-methods always write both keys. Both from-methods throw
 * IllegalArgumentException when a key is absent or holds null. Any producer must therefore write
 * both keys with non-null values, as toBundle and toSavedStateHandle do.
 */
package com.fenradex.controller.sellerVerification.presentation.addPhoneNumber

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.sellerVerification.data.model.SellerVerificationResponse

data class SellerVerificationPhoneFragmentArgs(
  val cities: Array<SellerVerificationResponse.CityItem>,
  val verificationWebUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("cities", this.cities)
    result.putString("verificationWebUrl", this.verificationWebUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cities", this.cities)
    result.set("verificationWebUrl", this.verificationWebUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SellerVerificationPhoneFragmentArgs {
      // Sets the class loader before reading, so the Parcelable CityItem entries are unmarshalled
      // with this class's loader.
      bundle.classLoader = SellerVerificationPhoneFragmentArgs::class.java.classLoader
      val __cities : Array<SellerVerificationResponse.CityItem>?
      if (bundle.containsKey("cities")) {
        // getParcelableArray returns Array<Parcelable>, not the concrete type. Each element is
        // cast into a new typed array, and an element of any other type fails with
        // ClassCastException.
        val __cities_ = bundle.getParcelableArray("cities")
        if (__cities_ != null) {
          __cities = Array(__cities_.size) {__cities_.get(it) as SellerVerificationResponse.CityItem}
        } else {
          throw IllegalArgumentException("Argument \"cities\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a null value throw different messages, so the error shows whether the
        // argument was never put or was put as null.
        throw IllegalArgumentException("Required argument \"cities\" is missing and does not have an android:defaultValue")
      }
      val __verificationWebUrl : String?
      if (bundle.containsKey("verificationWebUrl")) {
        __verificationWebUrl = bundle.getString("verificationWebUrl")
        if (__verificationWebUrl == null) {
          throw IllegalArgumentException("Argument \"verificationWebUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"verificationWebUrl\" is missing and does not have an android:defaultValue")
      }
      return SellerVerificationPhoneFragmentArgs(__cities, __verificationWebUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SellerVerificationPhoneFragmentArgs {
      val __cities : Array<SellerVerificationResponse.CityItem>?
      if (savedStateHandle.contains("cities")) {
        // Reads the value as Array<Parcelable>, then copies it with a cast on each element, the
        // same way fromBundle does.
        val __cities_ = savedStateHandle.get<Array<Parcelable>>("cities")
        if (__cities_ != null) {
          __cities = Array(__cities_.size) {__cities_.get(it) as SellerVerificationResponse.CityItem}
        } else {
          throw IllegalArgumentException("Argument \"cities\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cities\" is missing and does not have an android:defaultValue")
      }
      val __verificationWebUrl : String?
      if (savedStateHandle.contains("verificationWebUrl")) {
        // The index operator performs the same lookup as get. The declared String? type of the
        // variable picks the result type.
        __verificationWebUrl = savedStateHandle["verificationWebUrl"]
        if (__verificationWebUrl == null) {
          throw IllegalArgumentException("Argument \"verificationWebUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"verificationWebUrl\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means both values passed their checks, so the constructor gets non-null
      // arguments.
      return SellerVerificationPhoneFragmentArgs(__cities, __verificationWebUrl)
    }
  }
}
