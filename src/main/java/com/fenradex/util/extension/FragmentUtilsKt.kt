/*
 * Extension helpers for Fragment that check runtime permissions, run coroutine blocks tied to a
 * lifecycle, set status- and navigation-bar appearance, exchange fragment results keyed by enum
 * names, and show toasts. Result senders and listeners must use the same enum constant, since its
 * name becomes the shared request key. Most helpers quietly do nothing when the fragment has no
 * activity or context.
 */
package com.fenradex.util.extension

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns true for an empty argument list, since all on an empty array is true; one denied
 * permission makes the result false.
 */
fun Fragment.arePermissionsGranted(vararg permissions: String): Boolean {
    return permissions.all { isPermissionGranted(it) }
}

fun Fragment.collectActivityFlowsSafely(
    lifecycleOwner: LifecycleOwner = viewLifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    // The default viewLifecycleOwner throws if read before the view exists or after it is
    // destroyed. repeatOnLifecycle restarts block each time the owner reaches lifecycleState and
    // cancels it when the owner drops below.
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            block()
        }
    }
}

/**
 * Runs [block] each time [lifecycleOwner] reaches [lifecycleState] and cancels it when it falls below.
 *
 * @param lifecycleOwner The lifecycle owner to observe. Defaults to viewLifecycleOwner.
 * @param lifecycleState The lifecycle state to start collecting at. Defaults to STARTED.
 * @param block The suspendable block to execute when the lifecycle state is active.
 */
fun Fragment.collectFlowsSafely(
    lifecycleOwner: LifecycleOwner = viewLifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            block()
        }
    }
}

val Fragment.onBackPressedDispatcher: OnBackPressedDispatcher?
    get() = activity?.onBackPressedDispatcher

/**
 * Throws through requireContext when the fragment is not attached.
 */
fun Fragment.isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
}

fun Fragment.setBlackNavigationBar() {
    activity?.window?.let { window ->
        window.setBlackNavigationBar()
    }
}

/**
 * Setting isAppearanceLightStatusBars to true asks the system for dark status-bar icons.
 */
fun Fragment.setDarkStatusBar() {
    activity?.let { activity ->
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = true
    }
}

fun <T : Enum<T>> Fragment.setFragmentResult(enumKey: T, bundle: Bundle? = null) {
    // The enum name is the request key, and a null bundle becomes an empty one because the manager
    // needs a non-null Bundle.
    parentFragmentManager.setFragmentResult(enumKey.name, bundle ?: bundleOf())
}

fun <T : Enum<T>> Fragment.setFragmentResultForActivity(enumKey: T, bundle: Bundle? = null) {
    // Posts to the activity's manager; with no activity, nothing is sent.
    activity?.supportFragmentManager?.setFragmentResult(enumKey.name, bundle ?: bundleOf())
}

fun <T : Enum<T>> Fragment.setFragmentResultListener(
    enumKey: T,
    listener: (String, Bundle) -> Unit
) {
    // Resolves to the androidx String overload, which listens on the parent manager.
    setFragmentResultListener(enumKey.name, listener)
}

fun <T : Enum<T>> Fragment.setFragmentResultListenerForChildFragment(
    enumKey: T,
    listener: (String, Bundle) -> Unit
) {
    // Registers on the child manager with this fragment as lifecycle owner, so the listener is
    // removed when the fragment is destroyed.
    childFragmentManager.setFragmentResultListener(
        enumKey.name,
        this,
        FragmentResultListener { requestKey, bundle -> listener(requestKey, bundle) }
    )
}

fun Fragment.setLightStatusBar() {
    // false asks for light status-bar icons.
    activity?.let { activity ->
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = false
    }
}

fun Fragment.setWhiteNavigationBar() {
    activity?.window?.let { window ->
        window.setWhiteNavigationBar()
    }
}

fun Fragment.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    // With no context, no toast is shown.
    context?.let { context ->
        Toast.makeText(context, message, duration).show()
    }
}

/**
 * The host activity's back dispatcher, or null while the fragment is not attached.
 */
@JvmName("hostOnBackPressedDispatcher")
fun Fragment.getOnBackPressedDispatcher(): OnBackPressedDispatcher? = activity?.onBackPressedDispatcher
