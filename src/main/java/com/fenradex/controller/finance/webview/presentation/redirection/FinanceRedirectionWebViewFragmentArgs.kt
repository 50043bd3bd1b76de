/*
 * Holds the fragment's one required argument, url, and moves it between this data class and a
 * navigation Bundle or a SavedStateHandle under the key "url". Both readers check for the key
 * first and then for a null value, throwing IllegalArgumentException in either case, so every
 * instance carries a non-null url.
 */
package com.fenradex.controller.finance.webview.presentation.redirection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.String
import kotlin.jvm.JvmStatic

public data class FinanceRedirectionWebViewFragmentArgs(
  public val url: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FinanceRedirectionWebViewFragmentArgs {
      // Gives the bundle this class's class loader before anything is read, as needed whenever it
      // holds Parcelable values.
      bundle.setClassLoader(FinanceRedirectionWebViewFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return FinanceRedirectionWebViewFragmentArgs(__url)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FinanceRedirectionWebViewFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        // The key is checked first because a plain lookup returns null both for a missing key and
        // for a stored null, and the two cases throw different messages.
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return FinanceRedirectionWebViewFragmentArgs(__url)
    }
  }
}
