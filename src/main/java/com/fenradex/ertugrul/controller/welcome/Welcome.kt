/*
 * Runs the app's startup check and sends the user to the right first screen. initialize posts the
 * login flag and a verify key to the welcome endpoint. The JSON reply is parsed into a
 * WelcomeModel. welcomeOnSuccess then acts on it in a fixed order: update dialogs, logout, token
 * refresh, then routing. Nearly every step dereferences context with !!, so it must be set before
 * initialize. An optional callback gets the raw result after Welcome's own handling.
 */
package com.fenradex.ertugrul.controller.welcome

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.fenradex.R
import com.fenradex.cnf.Endpoints
import com.fenradex.controller.onboarding.OnboardActivity
import com.fenradex.ertugrul.library.encryption.Encryption
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.others.ui.FavoriteBrandsActivity
import com.fenradex.MainActivity
import com.fenradex.others.ui.UsernameActivity
import com.fenradex.others.util.PerstntSharedPref
import org.json.JSONObject

class Welcome {

    /**
     * Used for the request, the toast, the dialogs and every activity start, so it must be
     * non-null before initialize runs.
     */
    var context: Context? = null
    /**
     * Notified only after Welcome has handled the reply. On success it gets the raw JSON after
     * welcomeOnSuccess may already have started an activity.
     */
    var callback: Request.ResponseListener? = null

    /**
     * Builds "userId-username" (for example "42-user") only when a token is stored, otherwise an
     * empty string. It encrypts that text and returns the AES output and IV joined by a colon, or
     * an empty string if encryption reports failure.
     */
    private fun createVerifyKey(): String {

        val toEncrypt =
            if (PerstntSharedPref.getToken() != null)
                PerstntSharedPref.getUserId() + "-" + PerstntSharedPref.getUsername()
            else
                ""
        // No key in the source: "", as generateVerificationToken (util/extension) defaults to.
        val response: Encryption.EncryptionResponse = Encryption().encrypt(toEncrypt, "")
        return if (response.success)
                    response.generatedAes  + ":" + response.iv
               else
                    ""
    }

    /**
     * Checks run in priority order, and the first match wins: no token, then username required,
     * then favorite brands required, then the main screen. Only the main-screen branch clears the
     * task, so the other screens open on top of the current stack.
     */
    private fun routing() {

        if (PerstntSharedPref.getToken() == null) {
            context!!.startActivity(Intent(context, OnboardActivity::class.java))
        }
        else if (PerstntSharedPref.getUsernameRequired()) {
            context!!.startActivity(Intent(context, UsernameActivity::class.java))
        }
        else if (PerstntSharedPref.getFavoriteBrandUpdateRequired()) {
            context!!.startActivity(Intent(context, FavoriteBrandsActivity::class.java))
        }
        else {
            val intent: Intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context!!.startActivity(intent)
        }
    }

    /**
     * Each flag becomes true only when its value reads exactly "true", whether the JSON holds a
     * boolean or a string. A missing key, or a null response, leaves the field null, which
     * welcomeOnSuccess treats the same as false.
     */
    private fun parseWelcomeResponse(response: JSONObject?): WelcomeModel {

        val welcomeModel: WelcomeModel = WelcomeModel()

        if (response != null) {
            if (response.has("shouldTokenUpdate")) {
                welcomeModel.shouldTokenUpdate = response.getString("shouldTokenUpdate") == "true"
            }
            if (response.has("shouldUserLogout")) {
                welcomeModel.shouldUserLogout = response.getString("shouldUserLogout") == "true"
            }
            if (response.has("shouldUpdate")) {
                welcomeModel.shouldUpdate = response.getString("shouldUpdate") == "true"
            }
            if (response.has("forceUpdate")) {
                welcomeModel.forceUpdate = response.getString("forceUpdate") == "true"
            }
            if (response.has("newToken")) {
                welcomeModel.newToken = response.getString("newToken")
            }
        }
        return welcomeModel
    }

    private fun makeRequest() {
        val request: Request = Request(context!!, Endpoints.WELCOME)
        request.addPostData("isLoggedIn", (if (PerstntSharedPref.getToken() != null) "true" else "false").toString())
        request.addPostData("verifyKey", createVerifyKey())

        // On failure the user sees a toast and routing is never called, so no next screen is
        // opened.
        request.execute(object : Request.ResponseListener {
            override fun onFail(
                    errorMessage: String?,
                    internetConnectivity: Boolean?
            ) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                if (callback != null) {
                    callback!!.onFail(errorMessage, internetConnectivity)
                }
            }
            override fun onSuccess(response: JSONObject?) {
                // Welcome's own handling runs before the external callback is told.
                val welcomeModel: WelcomeModel = parseWelcomeResponse(response)
                welcomeOnSuccess(welcomeModel)
                if (callback != null) {
                    callback!!.onSuccess(response)
                }
            }
        })
    }

    /**
     * The update checks win and return early. After forceUpdate nothing routes, and after
     * shouldUpdate routing happens only through "Later". Logout and token update can both run. If
     * both are set, the new token is written after logout cleared it, so routing then sees a
     * token.
     */
    fun welcomeOnSuccess(welcomeModel: WelcomeModel) {
        if (welcomeModel.forceUpdate == true) {
            forceUpdate()
            return
        } else if (welcomeModel.shouldUpdate == true) {
            shouldUpdate()
            return
        }
        if (welcomeModel.shouldUserLogout == true) {
            userLogout()
        }
        if (welcomeModel.shouldTokenUpdate == true) {
            tokenUpdate(welcomeModel.newToken)
        }
        routing()
    }

    /**
     * Entry point; context, and callback if wanted, must be assigned first.
     */
    fun initialize() {
        makeRequest()
    }

    /**
     * A null token leaves the stored one untouched.
     */
    fun tokenUpdate(newToken: String?) {
        if (newToken != null) {
            PerstntSharedPref.setToken(newToken)
        }
    }

    /**
     * Clears the stored identity and sets both "required" flags, so routing would send the user
     * through onboarding, username and brands again. It then opens onboarding in a cleared task.
     */
    fun userLogout() {
        PerstntSharedPref.setToken(null)
        PerstntSharedPref.setUsername(null)
        PerstntSharedPref.setUserId(null)
        PerstntSharedPref.setFavoriteBrandUpdateRequired(true)
        PerstntSharedPref.setUsernameRequired(true)
        PerstntSharedPref.setMessagesPolicyConfirmed(false)
        PerstntSharedPref.setNotificationCount(1)
        val intent: Intent = Intent(context, OnboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context!!.startActivity(intent)
    }

    /**
     * The dialog cannot be cancelled. "Update now" opens the store without routing. "Later"
     * continues to the normal first screen.
     */
    fun shouldUpdate() {
        AlertDialog.Builder(context)
                .setTitle(context!!.resources.getString(R.string.force_update_title))
                .setMessage(context!!.resources.getString(R.string.force_update_content))
                .setCancelable(false)
                .setPositiveButton("Şimdi Güncelle", DialogInterface.OnClickListener { dialog, which ->
                    val packageName = context!!.packageName
                    // Opens the market URI first. If no app handles it, the catch falls back to
                    // the store's web page.
                    try {
                            context!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    } catch (e: ActivityNotFoundException) {
                            context!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                    }
                })
                .setNegativeButton("Daha sonra", DialogInterface.OnClickListener { dialog, which ->
                    routing()
                }).show()
    }

    /**
     * Unlike shouldUpdate, there is no button that continues into the app.
     */
    fun forceUpdate() {
        AlertDialog.Builder(context)
                .setTitle(context!!.resources.getString(R.string.force_update_title))
                .setMessage(context!!.resources.getString(R.string.force_update_content))
                .setCancelable(false)
                .setPositiveButton("Güncelle", DialogInterface.OnClickListener { dialog, which ->
                    val packageName = context!!.packageName
                    try {
                            context!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    } catch (e: ActivityNotFoundException) {
                            context!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                    }
                }).show()
    }
}
