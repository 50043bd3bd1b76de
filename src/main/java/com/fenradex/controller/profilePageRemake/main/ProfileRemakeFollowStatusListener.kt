/*
 * Handles the reply to a follow or unfollow request. A failure inverts isFollowing and redraws the
 * follow status and primary button texts from it. A success only records the change result through
 * the activity.
 */
package com.fenradex.controller.profilePageRemake.main

import android.widget.Toast
import com.fenradex.FenradexApplication
import com.fenradex.library.network.Request
import org.json.JSONObject

class ProfileRemakeFollowStatusListener(
    private val onComplete: (Boolean) -> Unit,
    private val activity: ProfileRemakeActivity) : Request.ResponseListener {

    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
        Toast.makeText(FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show()
        // The inversion treats isFollowing as already holding the requested state. For example,
        // true after tapping follow goes back to false when the request fails.
        activity.isFollowing = !activity.isFollowing
        activity.displayFollowStatusText()
        activity.displayPrimaryActionButtonText()
        onComplete(true)
    }

    override fun onSuccess(response: JSONObject?) {
        onComplete(true)
        activity.setFollowStatusChangeResult()
    }
}
