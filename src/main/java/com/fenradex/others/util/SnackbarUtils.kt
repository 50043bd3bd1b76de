/*
 * Shows long Snackbars on the activity's errorPane view, either with a given message or with the
 * general error string resource.
 */
@file:JvmName("SnackbarUtils")

package com.fenradex.others.util

import android.app.Activity
import android.view.View
import com.fenradex.R
import com.google.android.material.snackbar.Snackbar

fun Activity.showSnackbarCommonError() {
    this.showSnackbarMessage(this.resources.getString(R.string.general_error_message))
}

fun Activity.showSnackbarMessage(message: String?) {
    // A null message throws at the !! and the catch drops it, so no Snackbar appears.
    try {
        Snackbar
            .make(findViewById<View>(R.id.errorPane), message!!, Snackbar.LENGTH_LONG)
            .setAction("Action", null)
            .show()
    } catch (e: Exception) {
        e.message
    }
}
