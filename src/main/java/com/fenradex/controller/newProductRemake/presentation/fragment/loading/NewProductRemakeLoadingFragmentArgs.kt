/*
 * Converts the loading screen's one required argument, a NewProductRemakeImage preview, between a
 * typed object and a Bundle or SavedStateHandle. Both writers store it under "previewImage", and
 * both readers expect that key, reject a missing or null value and return a new args object. Every
 * conversion checks Parcelable before Serializable and throws UnsupportedOperationException when
 * the image class implements neither.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import java.io.Serializable

data class NewProductRemakeLoadingFragmentArgs(
  val previewImage: NewProductRemakeImage
) : NavArgs {
  /**
   * The casts are guarded by the isAssignableFrom checks, so only the cast matching the class's
   * interface ever runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when NewProductRemakeImage implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
      result.putParcelable("previewImage", this.previewImage as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
      result.putSerializable("previewImage", this.previewImage as Serializable)
    } else {
      // Fails on every call if the image class implements neither interface, since the test is on
      // the class rather than the instance.
      throw UnsupportedOperationException(NewProductRemakeImage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle's key and branch order so that fromSavedStateHandle can read the result.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
      result.set("previewImage", this.previewImage as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
      result.set("previewImage", this.previewImage as Serializable)
    } else {
      throw UnsupportedOperationException(NewProductRemakeImage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewProductRemakeLoadingFragmentArgs {
      // The Bundle needs this class's loader to rebuild a parceled NewProductRemakeImage when it
      // unpacks.
      bundle.classLoader = NewProductRemakeLoadingFragmentArgs::class.java.classLoader
      val __previewImage : NewProductRemakeImage?
      if (bundle.containsKey("previewImage")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
          // A stored value of another type makes this cast throw ClassCastException instead of
          // reaching the null check.
          __previewImage = bundle.get("previewImage") as NewProductRemakeImage?
        } else {
          throw UnsupportedOperationException(NewProductRemakeImage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Example: putParcelable("previewImage", null) leaves the key present, so containsKey
        // passes and this check throws IllegalArgumentException.
        if (__previewImage == null) {
          throw IllegalArgumentException("Argument \"previewImage\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a Bundle without the key cannot produce args.
        throw IllegalArgumentException("Required argument \"previewImage\" is missing and does not have an android:defaultValue")
      }
      return NewProductRemakeLoadingFragmentArgs(__previewImage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NewProductRemakeLoadingFragmentArgs {
      val __previewImage : NewProductRemakeImage?
      if (savedStateHandle.contains("previewImage")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
          // Reads the same key that toSavedStateHandle writes; a stored null is caught by the
          // check that follows.
          __previewImage =
              savedStateHandle.get<NewProductRemakeImage?>("previewImage")
        } else {
          throw UnsupportedOperationException(NewProductRemakeImage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__previewImage == null) {
          throw IllegalArgumentException("Argument \"previewImage\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previewImage\" is missing and does not have an android:defaultValue")
      }
      return NewProductRemakeLoadingFragmentArgs(__previewImage)
    }
  }
}
