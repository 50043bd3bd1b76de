/*
 * Moves the verification form's two required arguments, an array of CityItem and a web URL string,
 * between a Bundle or SavedStateHandle and a typed value. Writers use the keys "cities" and
 * "verificationWebUrl", and readers look up the same keys. Readers throw IllegalArgumentException
 * when either key is missing or null. Cities is checked first, so input that lacks both reports
 * the cities error.
 */
package com.fenradex.controller.sellerVerification.presentation.form

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.sellerVerification.data.model.SellerVerificationResponse.CityItem

/**
 * Because cities is an Array, the data class equals and hashCode compare it by reference. Two
 * instances holding equal cities in different arrays are therefore not equal.
 */
data class SellerVerificationFormFragmentArgs(
  val cities: Array<CityItem>,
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
    fun fromBundle(bundle: Bundle): SellerVerificationFormFragmentArgs {
      bundle.classLoader = SellerVerificationFormFragmentArgs::class.java.classLoader
      val __cities : Array<CityItem>?
      if (bundle.containsKey("cities")) {
        // Elements come back typed as Parcelable, so each one is cast to CityItem and collected
        // into a new Array<CityItem>. An absent array yields null here and is rejected below.
        __cities = bundle.getParcelableArray("cities")?.mapNotNull { it as CityItem }?.toTypedArray()
        if (__cities == null) {
          throw IllegalArgumentException("Argument \"cities\" is marked as non-null but was passed a null value.")
        }
      } else {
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
      return SellerVerificationFormFragmentArgs(__cities, __verificationWebUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SellerVerificationFormFragmentArgs {
      val __cities : Array<CityItem>?
      if (savedStateHandle.contains("cities")) {
        // Rebuilds the typed array with the same per-element cast as fromBundle, using map rather
        // than mapNotNull. The null check after it behaves the same way.
        __cities = savedStateHandle.get<Array<Parcelable>>("cities")?.map { it as CityItem }?.toTypedArray()
        if (__cities == null) {
          throw IllegalArgumentException("Argument \"cities\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cities\" is missing and does not have an android:defaultValue")
      }
      val __verificationWebUrl : String?
      if (savedStateHandle.contains("verificationWebUrl")) {
        __verificationWebUrl = savedStateHandle.get<String?>("verificationWebUrl")
        if (__verificationWebUrl == null) {
          throw IllegalArgumentException("Argument \"verificationWebUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"verificationWebUrl\" is missing and does not have an android:defaultValue")
      }
      return SellerVerificationFormFragmentArgs(__cities, __verificationWebUrl)
    }
  }
}
