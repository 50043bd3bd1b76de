package com.fenradex.util.extension

import android.annotation.SuppressLint
import android.os.Build
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import androidx.annotation.FloatRange
import androidx.annotation.Px
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A DSL (Domain Specific Language) for configuring a BottomSheetDialogFragment with various options.
 *
 * Example usage:
 * ```
 * class SettingsSheet : BottomSheetDialogFragment() {
 *     override fun onStart() {
 *         super.onStart()
 *         options {
 *             // Always show expanded state
 *             alwaysExpanded()
 *             fullHeight()
 *             maxHeightRatio(0.9f)
 *
 *             // Prevent dismissal during form input
 *             disableDismissDuring(1000)
 *
 *             imeAdaptiveLayout { isVisible -> }
 *
 *             // Disable draggable behavior
 *             draggable(false)
 *         }
 *     }
 * }
 * ```
 */
fun BottomSheetDialogFragment.options(block: BottomSheetOptionsScope.() -> Unit) {
    // The anonymous scope binds this fragment. Run the block once the dialog and view exist, such
    // as in onStart, because the helpers read both.
    object : BottomSheetOptionsScope {
        override val bottomSheet = this@options
    }.block()
}

/**
 * Makes the bottom sheet always expanded and skips the collapsed state.
 *
 * Example:
 * ```
 * options {
 *     alwaysExpanded()
 * }
 * ```
 */
fun BottomSheetOptionsScope.alwaysExpanded() {
    bottomSheetDialog?.behavior?.apply {
        state = BottomSheetBehavior.STATE_EXPANDED
        // With collapsed skipped, dragging down from expanded goes straight to hidden.
        skipCollapsed = true
    }
}

/**
 * Makes the bottom sheet container match its parent's height.
 *
 * Example:
 * ```
 * options {
 *     fullHeight()
 * }
 * ```
 */
fun BottomSheetOptionsScope.fullHeight() {
    bottomSheetContainer?.apply {
        // Reassigning layoutParams requests a new layout; changing the height field alone would
        // not.
        layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
    }
}

/**
 * Sets a maximum height for the bottom sheet.
 *
 * Example:
 * ```
 * options {
 *     maxHeight(800) // 800 pixels maximum height
 * }
 * ```
 *
 * @param value Maximum height in pixels
 */
fun BottomSheetOptionsScope.maxHeight(@Px value: Int) {
    bottomSheetDialog?.behavior?.apply {
        maxHeight = value
    }
}

/**
 * Sets a maximum height for the bottom sheet based on a screen height ratio.
 *
 * Example:
 * ```
 * options {
 *     maxHeightRatio(0.9f) // Maximum 90% of screen height
 * }
 * ```
 *
 * @param ratio Screen height ratio (0.0 to 1.0)
 */
fun BottomSheetOptionsScope.maxHeightRatio(@FloatRange(from = 0.0, to = 1.0) ratio: Float) {
    val screenHeight = bottomSheet.resources.displayMetrics.heightPixels
    bottomSheetDialog?.behavior?.apply {
        // Uses the full display height in pixels; 2000 px at 0.9 gives 1800 px.
        maxHeight = (screenHeight * ratio).toInt()
    }
}

/**
 * Enables or disables draggable functionality of the bottom sheet.
 *
 * Example:
 * ```
 * options {
 *     draggable(false)
 * }
 * ```
 *
 * @param value true to enable dragging, false to disable
 */
fun BottomSheetOptionsScope.draggable(value: Boolean) {
    bottomSheetDialog?.behavior?.isDraggable = value
}

/**
 * Prevents the bottom sheet from being dismissed for a specified duration.
 *
 * Example:
 * ```
 * options {
 *     disableDismissDuring(1000) // Prevent dismissal for 1 second
 * }
 * ```
 *
 * @param delayMillis Time in milliseconds to prevent dismissal
 */
fun BottomSheetOptionsScope.disableDismissDuring(delayMillis: Long) {
    // Blocks back-press and outside-touch dismissal until the delayed runnable on the container
    // restores it.
    bottomSheetDialog?.setCancelable(false)
    bottomSheetContainer?.postDelayed({ bottomSheetDialog?.setCancelable(true) }, delayMillis)
}

/**
 * Adapts the bottom sheet layout when the keyboard appears/disappears.
 * On API 30+ the dialog's decor view is translated along with the keyboard animation.
 *
 * Example:
 * ```
 * options {
 *     imeAdaptiveLayout { isVisible ->
 *         // Handle keyboard visibility change
 *     }
 * }
 * ```
 *
 * @param onImeVisibilityChange Optional callback that receives the keyboard visibility whenever window insets are applied
 */
fun BottomSheetOptionsScope.imeAdaptiveLayout(onImeVisibilityChange: (isVisible: Boolean) -> Unit = {}) {
    // Holds the last applied bottom inset from the keyboard and navigation bar, so animation
    // frames can be offset against it.
    var bottomInset = 0
    with(bottomSheet.dialog!!.window!!.decorView) {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            onImeVisibilityChange(insets.isVisible(WindowInsetsCompat.Type.ime()))
            bottomInset = insets.getInsets(
                WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()
            ).bottom
            // Returned unconsumed so child views still receive the insets.
            insets
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // DISPATCH_MODE_STOP keeps the animation callbacks from reaching child views.
            setWindowInsetsAnimationCallback(object : WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
                @SuppressLint("RestrictedApi")
                override fun onProgress(insets: WindowInsets, runningAnimations: MutableList<WindowInsetsAnimation>): WindowInsets {
                    // Offset is the last applied inset minus the animated one. With 900 applied
                    // and a frame reporting 300, the view sits 600 px lower, reaching 0 when they
                    // match.
                    translationY = bottomInset.toFloat() - insets.getInsets(
                        WindowInsets.Type.ime() or WindowInsetsCompat.Type.navigationBars()
                    ).bottom
                    return insets
                }
            })
        }
    }
}

/**
 * Throws through requireView if the fragment has no view yet.
 */
val BottomSheetOptionsScope.bottomSheetContainer: ViewGroup?
    get() = bottomSheet.requireView().parent as? ViewGroup

/**
 * Null when no dialog exists or it is not a BottomSheetDialog; the setters then do nothing.
 */
val BottomSheetOptionsScope.bottomSheetDialog: BottomSheetDialog?
    get() = bottomSheet.dialog as? BottomSheetDialog
