/*
 * Shows a DialogFragment under a tag through a FragmentManager, and returns the shown dialog or
 * null. The FragmentActivity overload defaults to its supportFragmentManager and the Fragment
 * overload to its parentFragmentManager. The window helpers pass the dialog's window to Window
 * extensions of the same name.
 */
@file:JvmName("DialogFragmentUtils")

package com.fenradex.util.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

@JvmOverloads
fun <T> FragmentManager.showDialog(fragmentTag: String = "dialog_fragment", dialogGenerator: () -> T): T? where T : DialogFragment {

    // The generator is never invoked when a fragment already holds this tag, so a second request
    // while one is shown builds nothing and returns null.
    if (findFragmentByTag(fragmentTag) != null)
        return null

    return try {
        dialogGenerator().also {
            it.show(this, fragmentTag)
        }
    } catch (e: Exception) {
        // Any exception from the generator or from show is printed and becomes null, the same
        // result as the duplicate-tag case.
        e.printStackTrace()
        null
    }
}

@JvmOverloads
fun <T> FragmentActivity.showDialog(fragmentTag: String = "dialog_fragment", fragmentManager: FragmentManager = this.supportFragmentManager, dialogGenerator: () -> T): T? where T : DialogFragment {

    if (fragmentManager.findFragmentByTag(fragmentTag) != null)
        return null

    return try {
        dialogGenerator().also {
            it.show(fragmentManager, fragmentTag)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The dialog is added beside this fragment, not among its children.
 */
@JvmOverloads
fun <T> Fragment.showDialog(fragmentTag: String = "dialog_fragment", fragmentManager: FragmentManager = parentFragmentManager, dialogGenerator: () -> T): T? where T : DialogFragment {

    if (fragmentManager.findFragmentByTag(fragmentTag) != null)
        return null

    return try {
        dialogGenerator().also {
            it.show(fragmentManager, fragmentTag)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Does nothing while the dialog or its window is null.
 */
fun DialogFragment.setBlackNavigationBar() {
    dialog?.window?.also {
        it.setBlackNavigationBar()
    }
}

fun DialogFragment.setWhiteNavigationBar() {
    dialog?.window?.also {
        it.setWhiteNavigationBar()
    }
}
