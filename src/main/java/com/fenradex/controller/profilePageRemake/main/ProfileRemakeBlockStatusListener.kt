/*
 * Handles the reply to a block or unblock request for the profile being viewed. A failure only
 * shows a short toast through the application context and reports completion. On success,
 * isBlocking chooses the path. Both paths show a success snackbar titled with the profile's
 * username and set the view model's blocked-by-visitor flag. Blocking then switches the screen to
 * its blocked state, while unblocking reloads the data.
 */
package com.fenradex.controller.profilePageRemake.main

import android.widget.Toast
import com.fenradex.FenradexApplication
import com.fenradex.library.components.snackbar.FenradexSnackbarRemake
import com.fenradex.library.network.Request
import org.json.JSONObject

class ProfileRemakeBlockStatusListener(
    private val onComplete: (Boolean) -> Unit,
    private val isBlocking: Boolean,
    private val activity: ProfileRemakeActivity) : Request.ResponseListener {

    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
        Toast.makeText(FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show()
        onComplete(true)
    }

    /**
     * The response body is never read, and the outcome comes from isBlocking alone.
     */
    override fun onSuccess(response: JSONObject?) {
        onComplete(true)
        val model = activity.profileDetails
        if(isBlocking) {
            FenradexSnackbarRemake.Builder(activity)
                .setType(FenradexSnackbarRemake.Type.SUCCESS)
                .setTitle("@${model.username} engellendi")
                .setMessage("Bu kullanıcı artık seninle etkileşime geçemez.")
                .show()
            activity.viewModel.updateIsBlockedByVisitor(true)
            activity.handleBlockedByVisitorCase()
        } else {
            FenradexSnackbarRemake.Builder(activity)
                .setType(FenradexSnackbarRemake.Type.SUCCESS)
                .setTitle("@${model.username} engeli kaldırıldı")
                .setMessage("Bu kullanıcıyla yeniden etkileşime geçebilirsin.")
                .show()
            activity.viewModel.updateIsBlockedByVisitor(false)
            activity.reloadData()
        }
    }
}
