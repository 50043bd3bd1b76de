/*
 * Carries the camera screen's one optional argument, a selected image, into and out of navigation
 * state. toBundle and toSavedStateHandle write it under the key "selectedImage", and fromBundle
 * and fromSavedStateHandle read that same key back. The key string and the Parcelable-first type
 * check must stay identical in all four methods for a round trip to give back the same image.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import java.io.Serializable

/**
 * selectedImage defaults to null, so building this with no arguments matches reading a bundle that
 * lacks the key.
 */
data class NewProductRemakeCameraFragmentArgs(
  val selectedImage: NewProductRemakeImage? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is stored as
    // Parcelable; if it implements neither, nothing is written and an empty Bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
      // A null selectedImage is still put under the key, so containsKey is true on read and
      // fromBundle gets null through the nullable cast rather than through its default branch.
      result.putParcelable("selectedImage", this.selectedImage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
      result.putSerializable("selectedImage", this.selectedImage as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same type choice as toBundle, applied to a SavedStateHandle so fromSavedStateHandle can read
    // it back.
    if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
      result.set("selectedImage", this.selectedImage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
      result.set("selectedImage", this.selectedImage as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): NewProductRemakeCameraFragmentArgs {
      // Set before reading so a Parcelable image class from this app can be unmarshalled with the
      // app's class loader.
      bundle.setClassLoader(NewProductRemakeCameraFragmentArgs::class.java.classLoader)
      val __selectedImage : NewProductRemakeImage?
      if (bundle.containsKey("selectedImage")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
          // The untyped Bundle.get is deprecated, hence the DEPRECATION suppression; a value of
          // another type under this key makes this cast throw ClassCastException.
          __selectedImage = bundle.get("selectedImage") as NewProductRemakeImage?
        } else {
          // Reached only when the key is present and the image type is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(NewProductRemakeImage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedImage = null
      }
      return NewProductRemakeCameraFragmentArgs(__selectedImage)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NewProductRemakeCameraFragmentArgs {
      val __selectedImage : NewProductRemakeImage?
      if (savedStateHandle.contains("selectedImage")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
          __selectedImage = savedStateHandle.get<NewProductRemakeImage?>("selectedImage")
        } else {
          throw UnsupportedOperationException(NewProductRemakeImage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedImage = null
      }
      return NewProductRemakeCameraFragmentArgs(__selectedImage)
    }
  }
}
