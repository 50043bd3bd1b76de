/*
 * Builds the navigation requests the camera screen can issue. Each factory in the companion
 * returns a NavDirections whose actionId names a navigation-graph action and whose arguments
 * Bundle carries that action's inputs. Four actions take arguments and are backed by the nested
 * data classes. Two need none and use ActionOnlyNavDirections, and the global action is delegated
 * to NavigationNewProductDirections. The Bundle keys written here must match the argument names
 * each destination reads.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenradex.NavigationNewProductDirections
import com.fenradex.R
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchBottomSheet
import com.fenradex.controller.newProductRemake.presentation.fragment.dialog.NewProductRemakeDialogFragment
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get directions from
 * this class.
 */
public class NewProductRemakeCameraFragmentDirections private constructor() {
  /**
   * Opens the dialog with a required DialogType; unlike the camera screen's optional image, this
   * value is non-null.
   */
  public data class ActionNewProductRemakeCameraFragmentToNewProductRemakeDialogFragment(
    public val type: NewProductRemakeDialogFragment.DialogType,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_newProductRemakeCameraFragment_to_newProductRemakeDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is preferred over Serializable; a DialogType that is neither makes reading
        // arguments throw, whereas the camera screen's own toBundle returns an empty Bundle in
        // that case.
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeDialogFragment.DialogType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeDialogFragment.DialogType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(NewProductRemakeDialogFragment.DialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Moves to the loading screen carrying the preview image under the key "previewImage", which the
   * destination must read under the same name.
   */
  public data class ActionNewProductRemakeCameraFragmentToNewProductRemakeLoadingFragment(
    public val previewImage: NewProductRemakeImage,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_newProductRemakeCameraFragment_to_newProductRemakeLoadingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Because previewImage is non-null and the casts are non-null, a supported type always
        // leaves a value under the key; an unsupported type throws instead of producing a Bundle
        // without it.
        if (Parcelable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
          result.putParcelable("previewImage", this.previewImage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewProductRemakeImage::class.java)) {
          result.putSerializable("previewImage", this.previewImage as Serializable)
        } else {
          throw UnsupportedOperationException(NewProductRemakeImage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Opens the gallery-permission dialog with a theme flag and description text; Bundle stores both
   * types directly, so there is no type check or exception path.
   */
  public data class ActionNewProductRemakeCameraFragmentToGalleryPermissionBottomDialog(
    public val isLightTheme: Boolean,
    public val descriptionText: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_newProductRemakeCameraFragment_to_galleryPermissionBottomDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isLightTheme", this.isLightTheme)
        result.putString("descriptionText", this.descriptionText)
        return result
      }
  }

  /**
   * Opens the image search sheet with its NavigationParams under the key "navigationParams".
   */
  public data class ActionNewProductRemakeCameraFragmentToExploreRemakeImageSearchBottomSheet(
    public val navigationParams: ExploreRemakeImageSearchBottomSheet.NavigationParams,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_newProductRemakeCameraFragment_to_exploreRemakeImageSearchBottomSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same Parcelable-then-Serializable choice and exception as the other argument-carrying
        // actions, applied to NavigationParams.
        if (Parcelable::class.java.isAssignableFrom(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java)) {
          result.putParcelable("navigationParams", this.navigationParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java)) {
          result.putSerializable("navigationParams", this.navigationParams as Serializable)
        } else {
          throw UnsupportedOperationException(ExploreRemakeImageSearchBottomSheet.NavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionNewProductRemakeCameraFragmentToNewProductRemakeDialogFragment(type: NewProductRemakeDialogFragment.DialogType): NavDirections =
        ActionNewProductRemakeCameraFragmentToNewProductRemakeDialogFragment(type)

    @CheckResult
    public fun actionNewProductRemakeCameraFragmentToNewProductRemakeLoadingFragment(previewImage: NewProductRemakeImage):
        NavDirections = ActionNewProductRemakeCameraFragmentToNewProductRemakeLoadingFragment(previewImage)

    /**
     * No arguments are needed, so ActionOnlyNavDirections carries only the action id and an empty
     * arguments Bundle.
     */
    @CheckResult
    public fun actionNewProductRemakeCameraFragmentToNewProductRemakeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newProductRemakeCameraFragment_to_newProductRemakeFragment)

    @CheckResult
    public fun actionNewProductRemakeCameraFragmentToNewProductHowToUploadBottomSheet(): NavDirections
        = ActionOnlyNavDirections(R.id.action_newProductRemakeCameraFragment_to_newProductHowToUploadBottomSheet)

    @CheckResult
    public fun actionNewProductRemakeCameraFragmentToGalleryPermissionBottomDialog(isLightTheme:
        Boolean, descriptionText: String): NavDirections =
        ActionNewProductRemakeCameraFragmentToGalleryPermissionBottomDialog(isLightTheme,
        descriptionText)

    @CheckResult
    public fun actionNewProductRemakeCameraFragmentToExploreRemakeImageSearchBottomSheet(navigationParams: ExploreRemakeImageSearchBottomSheet.NavigationParams): NavDirections =
        ActionNewProductRemakeCameraFragmentToExploreRemakeImageSearchBottomSheet(navigationParams)

    /**
     * Delegates to NavigationNewProductDirections, so this screen uses the graph-level global
     * action id rather than an action of its own.
     */
    @CheckResult
    public fun actionGlobalNewProductRemakeFragment(): NavDirections =
        NavigationNewProductDirections.actionGlobalNewProductRemakeFragment()
  }
}
