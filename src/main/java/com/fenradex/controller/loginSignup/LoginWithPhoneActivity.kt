/*
 * Runs a two-step login on one layout, showing either the phone section or the code section by
 * visibility. The phone mask keeps phoneNumber and the send button's enabled state up to date.
 * sendCode posts the digits, stores the reply in otpSendResponse and opens the code step.
 * verifyCode posts the number, the typed code and the stored token, and handleVerifyResponse then
 * opens signup or logs the user in. A CountDownTimer held in resendTimer decides when a resend is
 * allowed; going back or destroying the activity cancels it, and setLoading wraps every request so
 * the two buttons ignore taps while it runs.
 */
package com.fenradex.controller.loginSignup

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.library.customViews.InputMask
import com.fenradex.library.customViews.PhoneInputMask
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.navigation.GlobalNavigator
import com.fenradex.library.navigation.NavigatorRoutes
import com.fenradex.library.network.AuthManager
import com.fenradex.library.network.Request
import com.fenradex.model.loginRegister.LoginType
import com.fenradex.model.loginRegister.OtpSendResponseModel
import com.fenradex.model.loginRegister.OtpSendResponseModelDataParser
import com.fenradex.model.loginRegister.OtpVerifyResponseModel
import com.fenradex.model.loginRegister.OtpVerifyResponseModelDataParser
import com.fenradex.others.util.PerstntSharedPref
import com.google.android.material.snackbar.Snackbar

import org.json.JSONObject

/**
 * Log in or sign up with a phone number: the number gets a one-time code, and the verified code
 * either logs the user in or, for a new user, continues to choosing a username (SignupActivity).
 * The "type" extra ("LOGIN" or "SIGNUP") is passed on to the code request.
 */
class LoginWithPhoneActivity : BaseActivity() {

    private lateinit var loginScreen: View
    private lateinit var toolbarTitle: TextView
    private lateinit var toolbarBackButton: View
    private lateinit var phoneStepLayout: View
    private lateinit var phoneEditText: EditText
    private lateinit var sendCodeButton: View
    private lateinit var otpStepLayout: View
    private lateinit var otpInfoTextView: TextView
    private lateinit var otpEditText: EditText
    private lateinit var verifyButton: View
    private lateinit var resendCodeTextView: TextView
    private lateinit var progressBar: ProgressBar

    /**
     * Null when the extra is missing; the toolbar then shows the login title and no type field is
     * posted.
     */
    private var type: String? = null
    /**
     * Rewritten by the mask callback on every edit and read by both requests, so both post the
     * same digits.
     */
    private var phoneNumber: String = ""
    /**
     * verifyCode reads otpToken from here and does nothing while this is null; only a later
     * successful send replaces it.
     */
    private var otpSendResponse: OtpSendResponseModel? = null
    /**
     * Non-null only while a countdown runs; the resend link checks this to decide whether a tap
     * may send.
     */
    private var resendTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_with_phone)

        initialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the timer could keep calling onTick on the views of a destroyed activity.
        resendTimer?.cancel()
    }

    fun initialize() {
        // Order matters: type is read first because prepareToolbar uses it, and the views are
        // bound before any prepare step touches them.
        type = intent.getStringExtra("type")
        findViews()
        prepareToolbar()
        preparePhoneStep()
        prepareOtpStep()
    }

    private fun findViews() {
        loginScreen = findViewById(R.id.loginScreen)
        toolbarTitle = findViewById(R.id.toolbarTitle)
        toolbarBackButton = findViewById(R.id.toolbarBackButton)
        phoneStepLayout = findViewById(R.id.phoneStepLayout)
        phoneEditText = findViewById(R.id.phoneEditText)
        sendCodeButton = findViewById(R.id.sendCodeButton)
        otpStepLayout = findViewById(R.id.otpStepLayout)
        otpInfoTextView = findViewById(R.id.otpInfoTextView)
        otpEditText = findViewById(R.id.otpEditText)
        verifyButton = findViewById(R.id.verifyButton)
        resendCodeTextView = findViewById(R.id.resendCodeTextView)
        progressBar = findViewById(R.id.progressBar)
    }

    private fun prepareToolbar() {
        // Any type other than exactly "SIGNUP", null included, gets the login title.
        toolbarTitle.text = if (type == "SIGNUP") "Üye ol" else "Giriş yap"
        toolbarBackButton.setOnClickListener {
            // From the code step, back returns to the number.
            if (otpStepLayout.visibility == View.VISIBLE) showPhoneStep() else finish()
        }
    }

    private fun preparePhoneStep() {
        // On each edit the mask reports whether the number is complete and what its bare digits
        // are.
        val phoneInput: InputMask = PhoneInputMask(phoneEditText)
        phoneInput.install { valid, extractedValue, _ ->
            sendCodeButton.isEnabled = valid
            // The unformatted digits are what gets posted, not the displayed text.
            phoneNumber = extractedValue
        }
        // Only characters in the mask's digits string can be typed.
        phoneEditText.keyListener = DigitsKeyListener.getInstance(phoneInput.digits)
        // Stays disabled until the mask first reports a valid number.
        sendCodeButton.isEnabled = false

        sendCodeButton.setOnClickListener { sendCode() }
        phoneEditText.requestFocus()
    }

    private fun prepareOtpStep() {
        verifyButton.setOnClickListener {
            val otp = otpEditText.text.toString().trim()
            // Input made only of whitespace trims to empty and sends nothing.
            if (otp.isEmpty()) return@setOnClickListener
            verifyCode(otp)
        }
        resendCodeTextView.setOnClickListener {
            // While a countdown runs a tap does nothing; once it ends, or when the server gave no
            // retry time, a tap sends a new code.
            if (resendTimer == null) sendCode()
        }
    }

    private fun showPhoneStep() {
        // Dropping the timer lets the next send start its own countdown, and clearing the field
        // keeps an old code from staying in it.
        resendTimer?.cancel()
        resendTimer = null
        otpEditText.setText("")
        otpStepLayout.visibility = View.GONE
        phoneStepLayout.visibility = View.VISIBLE
    }

    private fun showOtpStep(model: OtpSendResponseModel) {
        phoneStepLayout.visibility = View.GONE
        otpStepLayout.visibility = View.VISIBLE
        // Uses the field's displayed text, so the number appears with the mask's formatting.
        otpInfoTextView.text = "${phoneEditText.text} numarasına gönderilen kodu gir."
        // A length of zero or less sets no filter and leaves whatever filters the field already
        // had.
        if (model.otpLength > 0) {
            otpEditText.filters = arrayOf(InputFilter.LengthFilter(model.otpLength))
        }
        otpEditText.requestFocus()
        // Every successful send, resends included, restarts the countdown from the server's value.
        startResendTimer(model.otpRetrySeconds)
    }

    /**
     * A new code can be asked for once the server's retry time has passed.
     */
    private fun startResendTimer(seconds: Int) {
        // Cancelling first keeps two timers from writing the same label after a resend.
        resendTimer?.cancel()
        if (seconds <= 0) {
            resendTimer = null
            resendCodeTextView.text = "Kodu tekrar gönder"
            return
        }
        // seconds * 1000L is computed as a Long, so a large retry value does not overflow Int.
        resendTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up: with 30 seconds the first tick gets about 29999
                // ms, 29999 / 1000 = 29, plus 1 shows 30; any tick below 1000 ms shows 1.
                resendCodeTextView.text = "Kodu tekrar gönder (${(millisUntilFinished / 1000) + 1})"
            }

            override fun onFinish() {
                // Clearing the reference is what lets the resend link send again.
                resendTimer = null
                resendCodeTextView.text = "Kodu tekrar gönder"
            }
        }.start()
    }

    private fun setLoading(isLoading: Boolean) {
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Uses isClickable rather than isEnabled, so the send button's enabled state, which the
        // mask controls, is kept through loading.
        sendCodeButton.isClickable = !isLoading
        verifyButton.isClickable = !isLoading
    }

    private fun sendCode() {
        // Without digits there is no request and no message.
        if (phoneNumber.isEmpty()) return
        setLoading(true)

        val request = Request("https://api.marketplace.example/V1.1/member/otp/send").withLifecycle(this)
        request.addPostData("phone", phoneNumber)
        // A null type leaves the field out entirely.
        type?.let { request.addPostData("type", it) }
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                setLoading(false)
                Snackbar.make(loginScreen, errorMessage, Snackbar.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {
                setLoading(false)
                // A null body only ends loading; the screen stays on its current step.
                if (response == null) return
                val model = OtpSendResponseModelDataParser().initialize(response)
                // Saved before the step switch so verifyCode can read the token as soon as the
                // code field is visible.
                otpSendResponse = model
                showOtpStep(model)
            }
        })
    }

    private fun verifyCode(otp: String) {
        // With no successful send there is no token, so the tap does nothing and no loading is
        // shown.
        val otpToken = otpSendResponse?.otpToken ?: return
        setLoading(true)

        val request = Request("https://api.marketplace.example/V1.1/member/otp/verify").withLifecycle(this)
        request.addPostData("phone", phoneNumber)
        request.addPostData("otp", otp)
        request.addPostData("otpToken", otpToken)
        // deviceId is added only when getGoogleAdid returns a value.
        PerstntSharedPref.getGoogleAdid()?.let { request.addPostData("deviceId", it) }
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                setLoading(false)
                Snackbar.make(loginScreen, errorMessage, Snackbar.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {
                setLoading(false)
                if (response == null) return
                val model = OtpVerifyResponseModelDataParser().initialize(response)
                // The token captured when the request was built is passed on, so signup receives
                // the same token that was just verified.
                handleVerifyResponse(model, otpToken)
            }
        })
    }

    /**
     * A new user still has to pick a username, which SignupActivity saves with the same code
     * token; everyone else is logged in here.
     */
    private fun handleVerifyResponse(model: OtpVerifyResponseModel, otpToken: String) {
        try {
            // Any next value other than "username" takes the login branch.
            if (model.next == "username") {
                val intent = Intent(this, SignupActivity::class.java)
                intent.putExtra("uid", model.userId)
                intent.putExtra("phone", phoneNumber)
                intent.putExtra("otpToken", otpToken)
                // This activity is not finished, so backing out of SignupActivity returns to the
                // code step.
                startActivity(intent)
            } else {
                // The login is recorded and the username flag cleared before navigating to the
                // main route.
                AuthManager.onLogin(model, LoginType.PHONE)
                PerstntSharedPref.setUsernameRequired(false)
                GlobalNavigator.navigate(NavigatorRoutes.Main)
            }
        } catch (e: Exception) {
            // An exception from starting signup, logging in or navigating goes to
            // FenradexLogger.capture and is not rethrown; loading is already off, so the user
            // stays on the code step.
            FenradexLogger.capture(e)
        }
    }
}
