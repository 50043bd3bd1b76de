/*
 * Shows a long Snackbar with the message on the errorPane view; a null message, a missing pane or
 * any other failure is caught and nothing is shown.
 */
package com.fenradex.util.extension

import android.app.Activity
import android.view.View
import com.fenradex.R
import com.google.android.material.snackbar.Snackbar

fun Activity.showSnackbarMessage(message: String?) {
    try {
        val rootView: View = this.findViewById(R.id.errorPane)

        Snackbar.make(rootView, message!!, Snackbar.LENGTH_LONG)
            .setAction("Action", null)
            .show()

    } catch (ex: Exception) {}
}
