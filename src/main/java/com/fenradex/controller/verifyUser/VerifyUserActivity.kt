/*
 * Runs a phone number check in three HTTP steps: start, send and verify. The start button swaps
 * the welcome view for phone entry and asks the server for a verifyToken. The phone button sends
 * an SMS code, and the code button submits it. After a verified code the success view shows, and
 * the activity finishes with RESULT_OK after 2.5 s. phoneNumber and verifyToken are shared by
 * every request, and each button does nothing until the start response has stored a token. While a
 * request is in flight, each button is dimmed and made unclickable, and its callback restores it.
 */
package com.fenradex.controller.verifyUser

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.databinding.ActivityVerifyUserBinding
import com.fenradex.library.network.Request
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.showKeyboard
import org.json.JSONObject

class VerifyUserActivity : BaseActivity() {

    /**
     * Set in onCreate before initialize runs, so every listener below can use it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityVerifyUserBinding

    /**
     * Taken from the field on each phone-button tap, including separators added by the formatter,
     * and reused by the send and verify requests; null is posted as an empty string.
     */
    private var phoneNumber: String? = null
    /**
     * Set only when the start response holds a "verifyToken" key; while null, the phone, resend
     * and code buttons return at once.
     */
    private var verifyToken: String? = null


    private fun prepareToolbar() {
        //Toolbar
        binding.toolbarTitle.text = "Telefon numaranı doğrula"

        // Finishes without calling setResult, so the caller gets the default RESULT_CANCELED.
        binding.toolbarBackButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Only attaches listeners; no request is made until the start button is tapped.
     */
    private fun prepareEvents() {
        //startVerify
        startVerify()
        //verifyPhone
        verifyPhone()
        // reSend
        reSendCode()
        //verify code
        verifyCode()
    }

    private fun startVerify() {
        // The keyboard opens before the start response arrives, so a quick phone tap can find
        // verifyToken still null and be ignored.
        binding.startButton.setOnClickListener {
            binding.welcomeView.visibility = View.GONE
            binding.sendVerifyCodeView.visibility = View.VISIBLE
            // Start
            makeInitialRequest()
            // Auto show keyboard for phone
            showKeyboard(binding.verifyPhoneNumber)
        }
    }

    /**
     * Two watchers share the phone field: one recolours the button and one formats the number.
     */
    private fun verifyPhone() {
        // Phone OnChangeListener
        binding.verifyPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Only the background changes; the button stays clickable, so an empty number can
                // still be sent.
                if (binding.verifyPhoneNumber.text.isEmpty()) {
                    binding.verifyPhoneButton.setBackgroundResource(R.drawable.disabled_background_rounded)
                } else {
                    binding.verifyPhoneButton.setBackgroundResource(R.drawable.gradient_background_rounded)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Phone number formatter
        binding.verifyPhoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        //Send verify request
        binding.verifyPhoneButton.setOnClickListener {
            // Stored before the token check, so even an ignored tap updates phoneNumber.
            phoneNumber = binding.verifyPhoneNumber.text.toString()
            if (verifyToken == null) {
                return@setOnClickListener
            }

            // isClickable acts as an in-flight flag: cleared here and restored in the callback
            // whether or not the send succeeded.
            if (binding.verifyPhoneButton.isClickable) {
                binding.verifyPhoneButton.alpha = 0.4f
                binding.verifyPhoneButton.isClickable = false

                sendVerificationCodeRequest(false) { isSuccess, otpExpireSeconds: String?, otpLength: String? ->
                    binding.verifyPhoneButton.animate().alpha(1f).start()
                    binding.verifyPhoneButton.isClickable = true

                    if (isSuccess) {
                        binding.verifyPhoneView.visibility = View.VISIBLE
                        binding.sendVerifyCodeView.visibility = View.GONE
                        // The code length comes from the server as a string, for example "6" gives
                        // a 6-character limit; if it is missing, the limit is 4.
                        binding.verifyCode.filters =
                            arrayOf<InputFilter>(InputFilter.LengthFilter(otpLength?.toInt() ?: 4))
                        binding.smsVerificationInfoTextView.text =
                            binding.verifyPhoneNumber.text
                                .toString() + " numaranıza " + otpLength + " haneli doğrulama kodu gönderdik. Lütfen gelen kodu aşağıya yazınız."
                        // Auto show keyboard for code
                        showKeyboard(binding.verifyCode)
                    }
                }
            }
        }
    }

    private fun verifyCode() {
        //Send verify request
        binding.verifyCodeButton.setOnClickListener {
            if (verifyToken == null) {
                return@setOnClickListener
            }
            if (binding.verifyCodeButton.isClickable) {
                binding.verifyCodeButton.alpha = 0.4f
                binding.verifyCodeButton.isClickable = false

                // Read as typed; its length is capped by the filter set after the last successful
                // send.
                val code = binding.verifyCode.text.toString()

                val request =
                    Request("https://api.marketplace.example/V1.1/member/sms-verification/verify").withLifecycle(
                        this@VerifyUserActivity
                    )
                request.addPostData("phone", phoneNumber ?: "")
                request.addPostData("verifyToken", verifyToken)
                request.addPostData("otp", code)

                request.execute(object : Request.ResponseListener {
                    // Restores the button before showing the server message, so the user can
                    // retry.
                    override fun onFail(message: String, connectivity: Boolean) {
                        binding.verifyCodeButton.animate().alpha(1f).start()
                        binding.verifyCodeButton.isClickable = true
                        runOnUiThread {
                            if (message != null) {
                                Toast.makeText(
                                    this@VerifyUserActivity,
                                    message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                    override fun onSuccess(response: JSONObject?) {
                        // On a verified code the success view replaces code entry and the button
                        // is restored.
                        hideKeyboard(binding.verifyCode)
                        binding.verifyPhoneView.visibility = View.GONE
                        binding.successView.visibility = View.VISIBLE
                        binding.verifyCodeButton.animate().alpha(1f).start()
                        binding.verifyCodeButton.isClickable = true

                        // Handler() binds to the current thread's Looper; the 2500 ms delay lets
                        // the success view show, and the isFinishing check skips the result if the
                        // user has already left. Intent(intent) returns a copy of the launching
                        // intent as result data.
                        Handler().postDelayed({
                            if (!isFinishing) {
                                setResult(RESULT_OK, Intent(intent))
                                finish()
                            }
                        }, 2500)
                    }
                })
            }
        }
    }

    private fun reSendCode() {
        binding.reSentCodeButton.setOnClickListener {
            // Same token guard as the other buttons.
            if (verifyToken == null) return@setOnClickListener
            if (binding.reSentCodeButton.isClickable) {
                binding.reSentCodeButton.alpha = 0.4f
                binding.reSentCodeButton.isClickable = false

                // The same send request with resend set to true.
                sendVerificationCodeRequest(true) { isSuccess, otpExpireSeconds: String?, otpLength: String? ->
                    if (isSuccess) {
                        binding.reSentCodeButton.text = "Doğrulama kodunuz tekrar gönderildi."
                        // After a successful resend the button stays disabled for 20000 ms, about
                        // 20 s, showing the confirmation text, then is reset; on failure it is
                        // re-enabled at once.
                        Handler().postDelayed({
                            binding.reSentCodeButton.text = "Kodu Tekrar Gönder"
                            binding.reSentCodeButton.animate().alpha(1f).start()
                            binding.reSentCodeButton.isClickable = true
                        }, 20000)
                    } else {
                        binding.reSentCodeButton.animate().alpha(1f).start()
                        binding.reSentCodeButton.isClickable = true
                    }
                }
            }
        }
    }

    /**
     * Posts no data; its only output is verifyToken. A successful response without that key leaves
     * the token null, so later taps do nothing.
     */
    private fun makeInitialRequest() {
        // Initial request
        val request =
            Request("https://api.marketplace.example/V1.1/member/sms-verification/start").withLifecycle(
                this@VerifyUserActivity
            )
        request.execute(object : Request.ResponseListener {
            override fun onFail(message: String, connectivity: Boolean) {
                Toast.makeText(this@VerifyUserActivity, message, Toast.LENGTH_LONG).show()
                // On failure the flow returns to the welcome view, so tapping start again retries
                // this request.
                runOnUiThread {
                    hideKeyboard(binding.verifyPhoneNumber)
                    binding.sendVerifyCodeView.visibility = View.GONE
                    binding.welcomeView.visibility = View.VISIBLE
                }
            }

            override fun onSuccess(jsonObject: JSONObject?) {
                if (jsonObject != null && jsonObject.has("verifyToken")) {
                    verifyToken = jsonObject.getString("verifyToken")
                }
            }

        })
    }

    /**
     * reSend is posted as the text "true" or "false". On failure the callback gets (false, null,
     * null); on success it gets true with otpExpireSeconds and otpLength as strings, each null
     * when absent. A null response body still counts as success.
     */
    private fun sendVerificationCodeRequest(
        reSend: Boolean,
        verifyCodeRequestListener: (isSuccess: Boolean, otpExpireSeconds: String?, opLength: String?) -> Unit
    ) {
        val request =
            Request("https://api.marketplace.example/V1.1/member/sms-verification/send").withLifecycle(
                this@VerifyUserActivity
            )
        request.addPostData("phone", phoneNumber ?: "")
        request.addPostData("verifyToken", verifyToken)
        request.addPostData("resend", "$reSend")

        request.execute(object : Request.ResponseListener {
            override fun onFail(message: String, connectivity: Boolean) {
                // The callback runs before the toast is queued, so the button is restored first.
                verifyCodeRequestListener.invoke(false, null, null)
                runOnUiThread {
                    if (message != null) {
                        Toast.makeText(this@VerifyUserActivity, message, Toast.LENGTH_LONG).show()
                    }
                }

            }

            override fun onSuccess(jsonObject: JSONObject?) {
                // getString returns numeric JSON values as text, so the caller parses otpLength
                // itself.
                val otpExpireSeconds =
                    if (jsonObject != null && jsonObject.has("otpExpireSeconds"))
                        jsonObject.getString("otpExpireSeconds")
                    else null

                val otpLength = if (jsonObject != null && jsonObject.has("otpLength"))
                    jsonObject.getString("otpLength")
                else null

                verifyCodeRequestListener.invoke(true, otpExpireSeconds, otpLength)
            }
        })
    }

    // HELPER METHODS
    private fun showKeyboard(editText: EditText) {
        // Focusable-in-touch-mode lets requestFocus succeed on a touch device before the util
        // extension opens the keyboard.
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.showKeyboard()
    }

    internal fun hideKeyboard(editText: EditText) {
        // Focus is cleared before hiding, so the field does not keep the cursor once the view is
        // gone.
        editText.clearFocus()
        editText.hideKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and initialize, since every listener reads
        // binding.
        binding = ActivityVerifyUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    /**
     * Sets up the toolbar, then attaches the event listeners; neither step makes a request.
     */
    fun initialize() {
        prepareToolbar()
        prepareEvents()
    }
}
