/*
 * Carries the three values a publish-loading screen needs: a screen type, a submission payload and
 * a preview image. It converts them to and from a Bundle or a SavedStateHandle under the fixed
 * keys "screenType", "payload" and "previewImage". Each writer uses those keys and the matching
 * reader reads the same keys back, so renaming a key on one side means renaming it on the other.
 * Each value is stored as Parcelable when its declared class implements Parcelable, and otherwise
 * as Serializable. If a class is neither, every method throws UnsupportedOperationException. The
 * readers reject any missing or null entry, so all three values are required.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.request.ProductSubmissionData
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Navigation argument holder. Being a data class, two instances are equal when all three values
 * are equal, and all three are non-null by type.
 */
data class NewProductRemakePublishLoadingFragmentArgs(
    val screenType: NewProductRemakeScreenType,
    val payload: ProductSubmissionData,
    val previewImage:NewProductRemakeImage
) : NavArgs
{
    // Builds a fresh Bundle holding all three values, choosing for each one whether to store it as
    // Parcelable or as Serializable.
    fun toBundle(): Bundle
    {
        val result = Bundle()
        // The check looks at the declared class, not the runtime instance, so the same branch runs
        // on every call. Parcelable is tested first, so a class implementing both interfaces is
        // stored as Parcelable. An enum that is not Parcelable takes the Serializable branch,
        // because Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeScreenType::class.java))
        {
            result.putParcelable("screenType", this.screenType as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(NewProductRemakeScreenType::class.java))
        {
            result.putSerializable("screenType", this.screenType as Serializable)
        }
        else
        {
            // Throwing here abandons the partly filled Bundle, so the caller never receives a
            // Bundle missing a value.
            throw UnsupportedOperationException(NewProductRemakeScreenType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same Parcelable-first rule as for screenType, under the "payload" key that fromBundle
        // reads.
        if (Parcelable::class.java.isAssignableFrom(ProductSubmissionData::class.java))
        {
            result.putParcelable("payload", this.payload as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(ProductSubmissionData::class.java))
        {
            result.putSerializable("payload", this.payload as Serializable)
        }
        else
        {
            throw UnsupportedOperationException(ProductSubmissionData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same rule again for the preview image, under the "previewImage" key.
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java))
        {
            result.putParcelable("previewImage", this.previewImage as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java))
        {
            result.putSerializable("previewImage", this.previewImage as Serializable)
        }
        else
        {
            throw UnsupportedOperationException(NewProductRemakeImage::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // On success the Bundle always holds all three keys, which is what fromBundle requires.
        return result
    }

    // Mirrors toBundle branch for branch, but stores the values in a SavedStateHandle under the
    // same three keys.
    fun toSavedStateHandle(): SavedStateHandle
    {
        // A new standalone handle is created on each call, so nothing is shared between calls.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeScreenType::class.java))
        {
            result.set("screenType", this.screenType as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(NewProductRemakeScreenType::class.java))
        {
            result.set("screenType", this.screenType as Serializable)
        }
        else
        {
            throw UnsupportedOperationException(NewProductRemakeScreenType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ProductSubmissionData::class.java))
        {
            result.set("payload", this.payload as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(ProductSubmissionData::class.java))
        {
            result.set("payload", this.payload as Serializable)
        }
        else
        {
            throw UnsupportedOperationException(ProductSubmissionData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in toBundle, the choice between Parcelable and Serializable depends only on the
        // declared class of the preview image.
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java))
        {
            result.set("previewImage", this.previewImage as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java))
        {
            result.set("previewImage", this.previewImage as Serializable)
        }
        else
        {
            throw UnsupportedOperationException(NewProductRemakeImage::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The returned handle can be read back by fromSavedStateHandle, since both use identical
        // keys.
        return result
    }

    companion object
    {
        // Reads screenType, then payload, then previewImage, and stops at the first problem. For
        // example, a Bundle lacking both payload and previewImage throws with a message naming
        // payload only.
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewProductRemakePublishLoadingFragmentArgs {
            // The class loader is set before any get call so that the Bundle uses this loader when
            // it unparcels the stored objects.
            bundle.classLoader = NewProductRemakePublishLoadingFragmentArgs::class.java.classLoader
            val __screenType : NewProductRemakeScreenType?
            if (bundle.containsKey("screenType")) {
                if (Parcelable::class.java.isAssignableFrom(NewProductRemakeScreenType::class.java) ||
                        Serializable::class.java.isAssignableFrom(NewProductRemakeScreenType::class.java)) {
                    // The cast is to a nullable type, so a key stored with a null value passes the
                    // cast and is rejected by the check below. A value of an unrelated type fails
                    // the cast instead.
                    __screenType = bundle.get("screenType") as NewProductRemakeScreenType?
                    if (__screenType == null) {
                        throw IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(NewProductRemakeScreenType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A key that is absent and a key present but holding null give different
                // IllegalArgumentException messages, which tells the two failures apart.
                throw IllegalArgumentException("Required argument \"screenType\" is missing and does not have an android:defaultValue")
            }
            val __payload : ProductSubmissionData?
            if (bundle.containsKey("payload")) {
                if (Parcelable::class.java.isAssignableFrom(ProductSubmissionData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductSubmissionData::class.java)) {
                    // Same nullable cast and null check as for screenType, applied to the payload.
                    __payload = bundle.get("payload") as ProductSubmissionData?
                    if (__payload == null) {
                        throw IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProductSubmissionData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue")
            }

            val __previewImage : NewProductRemakeImage?
            if (bundle.containsKey("previewImage")) {
                if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java) ||
                    Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
                    // Last of the three reads; reaching it means the first two values were present
                    // and non-null.
                    __previewImage = bundle.get("previewImage") as NewProductRemakeImage?
                    if (__previewImage == null) {
                        throw IllegalArgumentException("Argument \"previewImage\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(NewProductRemakeImage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"previewImage\" is missing and does not have an android:defaultValue")
            }

            // All three locals are known to be non-null here, because every null or missing path
            // above has thrown.
            return NewProductRemakePublishLoadingFragmentArgs(__screenType, __payload,__previewImage)
        }

        // Same order and the same three checks as fromBundle, but reading from a SavedStateHandle.
        // This reader sets no class loader.
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            NewProductRemakePublishLoadingFragmentArgs {
            val __screenType : NewProductRemakeScreenType?
            if (savedStateHandle.contains("screenType")) {
                if (Parcelable::class.java.isAssignableFrom(NewProductRemakeScreenType::class.java) ||
                        Serializable::class.java.isAssignableFrom(NewProductRemakeScreenType::class.java)) {
                    // The type argument of the handle's get is inferred from the declared type of
                    // the local variable.
                    __screenType = savedStateHandle["screenType"]
                    // contains is true even when the stored value is null, so this separate check
                    // is what enforces the non-null rule.
                    if (__screenType == null) {
                        throw IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(NewProductRemakeScreenType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenType\" is missing and does not have an android:defaultValue")
            }
            val __payload : ProductSubmissionData?
            if (savedStateHandle.contains("payload")) {
                if (Parcelable::class.java.isAssignableFrom(ProductSubmissionData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductSubmissionData::class.java)) {
                    // Payload read with the same inference and null rule as screenType.
                    __payload = savedStateHandle["payload"]
                    if (__payload == null) {
                        throw IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ProductSubmissionData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue")
            }

            val __previewImage : NewProductRemakeImage?
            if (savedStateHandle.contains("previewImage")) {
                if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java) ||
                    Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
                    // The preview image is read the same way, and a missing value reports the
                    // previewImage key.
                    __previewImage = savedStateHandle["previewImage"]
                    if (__previewImage == null) {
                        throw IllegalArgumentException("Argument \"previewImage\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(NewProductRemakeImage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"previewImage\" is missing and does not have an android:defaultValue")
            }

            // Returns an instance equal to the one that produced the handle, provided the stored
            // values round-trip unchanged.
            return NewProductRemakePublishLoadingFragmentArgs(__screenType, __payload, __previewImage)
        }
    }
}
