/*
 * Extension helpers for activities cover back-press callbacks, toasts, finishing with an
 * animation, permission checks, inset-based padding, fragment results, lifecycle-bound coroutine
 * collection and system-bar icon appearance. The functions share no state and can be called
 * independently. The navigation-bar functions choose between the insets controller and the older
 * system UI flags based on the SDK level.
 */
package com.fenradex.util.extension

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.AnimRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Registers the callback with this activity as lifecycle owner, so the dispatcher drops it when
 * the activity is destroyed. The callback is returned so the caller can toggle isEnabled or remove
 * it later.
 */
fun FragmentActivity.addOnBackPressedCallback(enable: Boolean = true, callback: () -> Unit) : OnBackPressedCallback {
    val backPressedCallback = object : OnBackPressedCallback(enable) {
        override fun handleOnBackPressed() { callback() }
    }
    this.onBackPressedDispatcher.addCallback(this, backPressedCallback)
    return backPressedCallback
}

/**
 * Uses the same lifecycle-owned registration for a callback the caller built.
 */
fun FragmentActivity.addOnBackPressedCallback(onBackPressedCallback: OnBackPressedCallback) {
    this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
}

fun Context.showToast(
    message: String,
    duration: Int = Toast.LENGTH_LONG
) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Calls overridePendingTransition right after finish so the animations apply to this closing
 * activity.
 */
fun Activity.finishWithExitAnimation(@AnimRes enterAnim: Int, @AnimRes exitAnim: Int) {
    finish()
    overridePendingTransition(enterAnim, exitAnim)
}

/**
 * A null activity returns "unknown_activity"; otherwise the class simple name is passed through
 * toSnakeCase.
 */
val Activity?.snakeCasedName : String
    get() = this?.javaClass?.simpleName?.toSnakeCase() ?: "unknown_activity"

fun Activity.isPermissionGranted(permission: String) = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * An empty argument list returns true, because all is true on an empty array.
 */
fun Activity.arePermissionsGranted(vararg permissions: String): Boolean {
    return permissions.all { this.isPermissionGranted(it) }
}

/**
 * Each null side takes the system-bar inset, and a non-null value fixes that side. For example,
 * top = 0 with a 48px status bar gives a top padding of 0 while the other sides follow the insets.
 * This replaces any existing padding on the view.
 */
fun Activity.setWindowPadding(
    root: View,
    left : Int? = null,
    top : Int? = null,
    right : Int? = null,
    bottom : Int? = null,
) {
    ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            left ?: systemBars.left,
            top ?: systemBars.top,
            right ?: systemBars.right,
            bottom ?: systemBars.bottom
        )
        // Returns the insets unconsumed so child views still receive them.
        insets
    }
}

/**
 * The enum constant's name is the request key, so a constant named DONE listens on "DONE". The
 * listener is bound to this activity's lifecycle.
 */
fun <K : Enum<K>> FragmentActivity.setFragmentResultListener(enumKey: K, listener: (String, Bundle) -> Unit) {
    supportFragmentManager.setFragmentResultListener(enumKey.name, this) { requestKey, bundle ->
        listener(requestKey, bundle)
    }
}

fun FragmentActivity.collectFlowsSafely(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    // repeatOnLifecycle runs the block each time the state is reached and cancels it when the
    // activity drops below that state. With STARTED, the block is cancelled at onStop and
    // restarted at onStart.
    lifecycleScope.launch { this@collectFlowsSafely.repeatOnLifecycle(lifecycleState, block) }
}

fun Activity.setDarkStatusBar() {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}

fun Activity.setLightStatusBar() {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
}

// --- Navigation Bar Appearance Control ---

/**
 * Switches the navigation bar to a light appearance (dark icons).
 */
fun Activity.setLightNavigationBar() {
    // API 30 and above uses the insets controller, and API 26 to 29 uses the deprecated flag.
    // Below API 26 nothing changes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightNavigationBars = true
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}

/**
 * Switches the navigation bar to a dark appearance (light icons).
 */
fun Activity.setDarkNavigationBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightNavigationBars = false
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
    }
}

/**
 * Sets the navigation bar to white via the window's extension.
 */
fun Activity.setWhiteNavigationBar() {
    this.window.setWhiteNavigationBar()
}

/**
 * Sets the navigation bar to black via the window's extension.
 */
fun Activity.setBlackNavigationBar() {
    this.window.setBlackNavigationBar()
}
