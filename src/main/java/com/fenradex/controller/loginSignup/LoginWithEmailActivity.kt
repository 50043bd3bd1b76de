/*
 * Signs a user in with an e-mail or username and a password. Tapping submit reads both fields and
 * calls makeLoginRequest. That method posts the credentials with a derived login token and an
 * optional device id, dims the button while the call runs, and hands a successful reply, parsed by
 * Gson into AuthRespModel, to handleAuthResponse. handleAuthResponse either warns about an expired
 * password or records the login with AuthManager and navigates according to the server's next
 * step. Tapping the eye icon switches the password field between masked and readable.
 */
package com.fenradex.controller.loginSignup

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.core.verification.presentation.PhoneConfirmActivity
import com.fenradex.databinding.ActivityLoginWithEmailBinding
import com.fenradex.ertugrul.library.encryption.Encryption
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.navigation.GlobalNavigator
import com.fenradex.library.navigation.NavigatorRoutes
import com.fenradex.library.network.AuthManager
import com.fenradex.library.network.Request
import com.fenradex.model.loginRegister.LoginType
import com.fenradex.others.model.entity.enums.AuthRedirect
import com.fenradex.others.model.network.auth.AuthRespModel
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.ui.login.PasswordRecoveryWebView
import com.fenradex.util.extension.generateVerificationToken
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import org.json.JSONObject

/**
 * Log in with e-mail (or username) and password: the live form of the older email login screens,
 * with the register screen's session handling.
 */
class LoginWithEmailActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginWithEmailBinding

    /**
     * Tracks which transformation the last eye tap applied. The first tap treats the field as
     * masked and makes the text readable.
     */
    private var passwordIsHidden = true

    /**
     * Gives the e-mail or username field focus as the screen opens; it runs last in initialize.
     */
    private fun focusInputText() { binding.emailOrUsernameEditText.requestFocus() }

    private fun makeLoginRequest(email: String, password: String) {
        // Guards against a second submit while a login call is in flight. The button stays
        // unclickable from the disable below until onFail or onSuccess re-enables it.
        if (!binding.loginSubmit.isClickable) return
        val request = Request("https://api.marketplace.example/V1.1/member/login/email").withLifecycle(this)
        // Both values are sent exactly as typed, without trimming.
        request.addPostData("email", email)
        request.addPostData("password", password)
        // The token is the hex form of "aes:iv" built from "email-password"; it stays empty when
        // encryption fails.
        val loginToken = try {
            Encryption.convertToHex("$email-$password".generateVerificationToken().toByteArray())
        } catch (e: IllegalStateException) {
            ""
        }
        request.addPostData("loginToken", loginToken)
        // Cihaz reklam kimliğini (AdvertisingID) backend'e gönder.
        PerstntSharedPref.getGoogleAdid()?.let { request.addPostData("deviceId", it) }
        request.addPostData("responseMode", "2")

        binding.loginSubmit.isClickable = false
        // The lowered alpha is the only visual sign of the in-flight state, and both callbacks
        // reset it to 1 together with clickability.
        binding.loginSubmit.alpha = 0.7f

        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                // Restored so the user can retry; the server's message is shown in a snackbar over
                // the login screen.
                binding.loginSubmit.isClickable = true
                binding.loginSubmit.alpha = 1f
                Snackbar.make(binding.loginScreen, errorMessage, Snackbar.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {
                // Re-enabled before the reply is handled, so the button works again whichever
                // branch handleAuthResponse takes, including the expired-password dialog.
                binding.loginSubmit.isClickable = true
                binding.loginSubmit.alpha = 1f

                val authRespModel = Gson().fromJson(response.toString(), AuthRespModel::class.java)
                handleAuthResponse(authRespModel!!)
            }
        })
    }

    private fun prepareEvents() {
        // The fields are read at tap time, so each request carries the text currently on screen.
        binding.loginSubmit.setOnClickListener {
            val email = binding.emailOrUsernameEditText.text.toString()
            val password = binding.passwordEditText.text.toString()

            makeLoginRequest(email, password)
        }

        binding.forgetPassword.setOnClickListener {
            startActivity(Intent(this, PasswordRecoveryWebView::class.java))
        }

        binding.showOrHidePassword.setOnClickListener {
            // Swapping the transformation method moves the cursor, so its position is restored
            // afterwards; 0 is skipped because the cursor is already there.
            val previousSelectionIndex = binding.passwordEditText.selectionStart
            // While hidden, the field uses a PasswordTransformationMethod. The tap swaps it for
            // HideReturnsTransformationMethod to reveal the characters, and the eye icon switches
            // to match the new state.
            if (passwordIsHidden) {
                binding.passwordEditText.transformationMethod = HideReturnsTransformationMethod()
                Glide.with(FenradexApplication.getInstance())
                    .load(R.drawable.eye_opened)
                    .fitCenter().into(binding.showOrHidePasswordImage)
            } else {
                binding.passwordEditText.transformationMethod = PasswordTransformationMethod()
                Glide.with(FenradexApplication.getInstance())
                    .load(R.drawable.eye_closed)
                    .fitCenter().into(binding.showOrHidePasswordImage)
            }
            passwordIsHidden = !passwordIsHidden

            if (previousSelectionIndex != 0) binding.passwordEditText.setSelection(previousSelectionIndex)
        }
    }

    private fun prepareToolbar() {
        // Uses the same title wording as the LOGIN choice of the options sheet.
        binding.loginSignupToolbar.toolbarTitle.text = "Giriş yap"
        binding.loginSignupToolbar.toolbarBackButton.setOnClickListener { finish() }
    }

    /**
     * Called once from onCreate, after the binding is set, because every step reads from binding.
     */
    fun initialize() {
        prepareToolbar()
        prepareEvents()
        focusInputText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginWithEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
    }

    /**
     * Any exception thrown while handling the reply is passed to FenradexLogger and swallowed,
     * leaving the user on this screen.
     */
    fun handleAuthResponse(authRespModel: AuthRespModel) {
        try {
            // An expired password never reaches AuthManager.onLogin, so the user is not logged in,
            // and the dialog only offers recovery.
            if (authRespModel.isPasswordExpired != null && authRespModel.isPasswordExpired == "true") {
                // Only the exact string "true" reaches this branch; null or any other value takes
                // the login branch instead.
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Uyarı")
                builder.setMessage("Uzun süredir şifreni güncellemediğini fark ettik. Şifreni yenilemek için Marketplace’e kaydettiğin e-posta adresine veya Cep Telefonuna bir bağlantı göndereceğiz.")
                builder.setPositiveButton("Şifremi Güncelle") { _, _ ->
                    startActivity(Intent(this, PasswordRecoveryWebView::class.java))
                }
                // The dialog has no negative button, so backing out of it simply returns to the
                // filled form.
                builder.show()
            } else {
                // onLogin runs before the redirect is examined, so every reply without an expired
                // password records the session, even when next matches no branch.
                AuthManager.onLogin(authRespModel, LoginType.EMAIL)
                when (authRespModel.next) {
                    // Both redirects open the main screen and clear the username-required flag.
                    // The username redirect below sets that flag instead before navigating.
                    AuthRedirect.login, AuthRedirect.home -> {
                        PerstntSharedPref.setUsernameRequired(false)
                        GlobalNavigator.navigate(NavigatorRoutes.Main)
                    }
                    AuthRedirect.username -> {
                        PerstntSharedPref.setUsernameRequired(true)
                        // The reply's isEmailRequired is passed unchanged into the username route.
                        GlobalNavigator.navigate(NavigatorRoutes.FacebookUserName(authRespModel.isEmailRequired))
                    }
                    // The server asks for a phone login: the user confirms the number it ends in.
                    AuthRedirect.forceLoginWithPhone -> startActivity(
                        Intent(this, PhoneConfirmActivity::class.java).putExtra("lastTwoDigits", authRespModel.phoneLastTwoDigits)
                    )
                    else -> {}
                }
            }
        } catch (e: Exception) {
            // Only logged, so the user sees no message when handling fails.
            FenradexLogger.capture(e)
        }
    }
}
