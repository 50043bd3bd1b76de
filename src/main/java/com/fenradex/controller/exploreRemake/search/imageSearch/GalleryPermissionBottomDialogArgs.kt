/*
 * Holds the dialog's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "isLightTheme" and "descriptionText". Both arguments are
 * required. The from* factories throw IllegalArgumentException when a key is absent, and also when
 * a key is present but holds null. The to* methods write both keys under the same names, so their
 * output reads back through the matching from* method without error.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GalleryPermissionBottomDialogArgs(
    val isLightTheme: Boolean,
    val descriptionText: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isLightTheme", this.isLightTheme)
        result.putString("descriptionText", this.descriptionText)
        return result
    }

    /**
     * Values are stored boxed as Boolean and String, which fromSavedStateHandle later reads back
     * by the same keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isLightTheme", this.isLightTheme)
        result.set("descriptionText", this.descriptionText)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryPermissionBottomDialogArgs {
            // Points the bundle at this class's loader before any value is read, so unparceling
            // uses it.
            bundle.classLoader = GalleryPermissionBottomDialogArgs::class.java.classLoader
            val __isLightTheme : Boolean
            if (bundle.containsKey("isLightTheme")) {
                // Reached only after containsKey succeeds, so the false that getBoolean returns
                // for a missing key is never mistaken for a real value.
                __isLightTheme = bundle.getBoolean("isLightTheme")
            } else {
                throw IllegalArgumentException("Required argument \"isLightTheme\" is missing and does not have an android:defaultValue")
            }
            val __descriptionText : String?
            if (bundle.containsKey("descriptionText")) {
                __descriptionText = bundle.getString("descriptionText")
                // A key that was put with a null string passes containsKey but is rejected here,
                // keeping descriptionText non-null.
                if (__descriptionText == null) {
                    throw IllegalArgumentException("Argument \"descriptionText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"descriptionText\" is missing and does not have an android:defaultValue")
            }
            return GalleryPermissionBottomDialogArgs(__isLightTheme, __descriptionText)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GalleryPermissionBottomDialogArgs {
            val __isLightTheme : Boolean?
            if (savedStateHandle.contains("isLightTheme")) {
                // Unlike Bundle.getBoolean, the handle can return a stored null, so a present key
                // still needs the null check below.
                __isLightTheme = savedStateHandle["isLightTheme"]
                if (__isLightTheme == null) {
                    throw IllegalArgumentException("Argument \"isLightTheme\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isLightTheme\" is missing and does not have an android:defaultValue")
            }
            val __descriptionText : String?
            if (savedStateHandle.contains("descriptionText")) {
                __descriptionText = savedStateHandle["descriptionText"]
                if (__descriptionText == null) {
                    throw IllegalArgumentException("Argument \"descriptionText\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"descriptionText\" is missing and does not have an android:defaultValue")
            }
            return GalleryPermissionBottomDialogArgs(__isLightTheme, __descriptionText)
        }
    }
}
