/*
 * Runs phone number verification by SMS as a chain of views in one layout (welcome, phone entry,
 * code entry, success) that are switched by visibility. onCreate inflates the layout, then
 * initialize styles the status bar and toolbar and wires a listener for each step. A token from
 * the start endpoint is kept in verifyToken and sent with every later request, together with
 * phoneNumber taken from the phone field. The send, resend and verify steps wait for that token. A
 * successful code check closes the activity with RESULT_OK and a success flag in its intent.
 */
package com.fenradex.ertugrul.controller.VerifyUser

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.fontView.TextViewRobotoMedium
import com.fenradex.ertugrul.library.fontView.TextViewRobotoRegular
import com.fenradex.ertugrul.library.network.Request
import org.json.JSONObject

class VerifyUserActivity : AppCompatActivity() {

    /**
     * Set only by a successful makeInitialRequest reply that has a verifyToken key. While it is
     * null, resend and verify taps are ignored and phone taps request it again.
     */
    private var verifyToken: String? = null
    /**
     * Taken from the phone field on each phone button tap, exactly as the field shows it. It is
     * sent as an empty string while still null.
     */
    private var phoneNumber: String? = null

    /**
     * Focus is cleared first so the field drops its cursor, and the window token ties the hide
     * request to this field's window.
     */
    private fun hideKeyboard(editText: EditText) {
        editText.clearFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Asks the start endpoint for a token and sends no post data. On success the token is stored
     * only if the key is present, so a reply without it leaves verifyToken null and the next phone
     * tap retries. On failure the user goes back from phone entry to the welcome view, so pressing
     * start repeats the request.
     */
    private fun makeInitialRequest() {
        val rq = Request(this, Endpoints().SMS_VERIFICATION_START)
        rq.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                if (response != null) {
                    if (response.has("verifyToken"))
                        this@VerifyUserActivity.verifyToken = response.getString("verifyToken")
                }

            }

            override fun onFail(error: String?, internet: Boolean?) {
                if (error != null)
                    Toast.makeText(this@VerifyUserActivity, error, Toast.LENGTH_LONG).show()
                runOnUiThread {
                    hideKeyboard(findViewById<EditText>(R.id.verifyPhoneNumber))
                    findViewById<LinearLayout>(R.id.sendVerifyCodeView).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.welcomeView).visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Each of these only registers listeners; nothing is sent until the user taps start.
     */
    private fun prepareEvents() {
        startVerify()
        verifyPhone()
        reSendCode()
        verifyCode()
    }

    /**
     * Only on API 21 and later, where a custom status bar color can be drawn; older devices keep
     * the theme's bar.
     */
    private fun prepareStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    /**
     * The back button finishes without calling setResult, so the caller gets the default canceled
     * result.
     */
    private fun prepareToolbar() {
        val toolbarTitle: TextViewRobotoMedium = findViewById(R.id.toolbarTitle)
        toolbarTitle.text = "Telefon numaranı doğrula"

        val toolbarBackButton: LinearLayout = findViewById(R.id.toolbarBackButton)
        toolbarBackButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Wires the resend button, which posts the same send request as the phone step but with resend
     * set to true.
     */
    private fun reSendCode() {

        val reSentCodeButton: TextViewRobotoMedium = findViewById(R.id.reSentCodeButton)
        reSentCodeButton.setOnClickListener {
            if (verifyToken == null)
                return@setOnClickListener

            // isClickable doubles as an in-flight flag, and alpha 0.4 shows the button as busy.
            // The delayed block after a successful resend, or a failed resend, makes it clickable again.
            if (!reSentCodeButton.isClickable)
                return@setOnClickListener

            reSentCodeButton.alpha = 0.4F
            reSentCodeButton.isClickable = false
            // After a successful resend, the button stays dimmed and disabled for 20000 ms (20
            // seconds) and shows a confirmation text. After a failure it is enabled at once so the
            // user can retry. The expiry and length values are not used here.
            sendVerificationCodeRequest(true) { success, expireSeconds, optLength ->
                if (success) {
                    reSentCodeButton.text = "Doğrulama kodunuz tekrar gönderildi."
                    val timer = android.os.Handler()
                    timer.postDelayed(
                        {
                            reSentCodeButton.text = "Kodu Tekrar Gönder"
                            reSentCodeButton.animate().alpha(1F).start()
                            reSentCodeButton.isClickable = true
                        }, 20000L
                    )
                } else {
                    reSentCodeButton.animate().alpha(1F).start()
                    reSentCodeButton.isClickable = true
                }
            }
        }
    }

    /**
     * Posts phone, token and the resend flag (as "true" or "false") to the send endpoint and
     * reports back through callback(success, expiry, length). Both values are read as strings and
     * stay null when the response is null or lacks otpExpireSeconds or otpLength. For example, a
     * reply of {"otpLength": 6} gives (true, null, "6"). On failure the callback runs first with
     * (false, null, null), and any error text is then toasted on the UI thread.
     */
    fun sendVerificationCodeRequest(reSend: Boolean, callback: (Boolean, String?, String?) -> Unit) {
        val rq = Request(this, Endpoints().SMS_VERIFICATION_SEND)
        rq.addPostData(
            "phone",
            phoneNumber ?: ""
        )
        rq.addPostData("verifyToken", verifyToken)
        rq.addPostData("resend", if (reSend) "true" else "false")
        rq.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                var otpExpireSeconds: String? = null
                var optLength: String? = null

                if (response != null && response.has("otpExpireSeconds"))
                    otpExpireSeconds = response.getString("otpExpireSeconds")

                if (response != null && response.has("otpLength"))
                    optLength = response.getString("otpLength")

                callback(true, otpExpireSeconds, optLength)

            }

            override fun onFail(error: String?, internet: Boolean?) {
                callback(false, null, null)
                runOnUiThread {
                    if (error != null)
                        Toast.makeText(this@VerifyUserActivity, error, Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * Focusable-in-touch-mode is set before requestFocus, because a view that cannot take focus
     * ignores the request and the keyboard would have no target.
     */
    fun showKeyboard(editText: EditText) {
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Start hides the welcome view and shows phone entry. A failed token request returns the user
     * here, so a second tap repeats the same switch and request.
     */
    private fun startVerify() {
        val startButton: RelativeLayout = findViewById(R.id.startButton)
        startButton.setOnClickListener {
            val welcomeView: RelativeLayout = findViewById(R.id.welcomeView)
            welcomeView.visibility = View.GONE

            val sendVerifyCodeView: LinearLayout = findViewById(R.id.sendVerifyCodeView)
            sendVerifyCodeView.visibility = View.VISIBLE

            // The token request starts only when the phone entry view is shown, and the phone
            // button requests it again on taps until a token is stored.
            makeInitialRequest()
            showKeyboard(findViewById<EditText>(R.id.verifyPhoneNumber))
        }
    }

    /**
     * Sends the typed code as otp, together with the phone and token. The text goes out as typed,
     * so an empty field is posted as an empty otp.
     */
    private fun verifyCode() {
        val verifyCodeButton: RelativeLayout = findViewById(R.id.verifyCodeButton)
        verifyCodeButton.setOnClickListener {
            if (verifyToken == null)
                return@setOnClickListener

            // As on the resend button, isClickable marks a request in flight, so a second tap
            // while it runs is dropped.
            if (!verifyCodeButton.isClickable)
                return@setOnClickListener

            verifyCodeButton.alpha = 0.4F
            verifyCodeButton.isClickable = false

            val verifyCode: EditText = findViewById(R.id.verifyCode)
            val code = verifyCode.text.toString()

            val rq = Request(this, Endpoints().SMS_VERIFICATION_VERIFY)
            rq.addPostData("phone", phoneNumber ?: "")
            rq.addPostData("verifyToken", verifyToken)
            rq.addPostData("otp", code)
            rq.execute(object : Request.ResponseListener {
                // On success the code entry view is hidden and the success view shown. After 2500
                // ms the activity puts verifyUserIsSuccess=true on its own intent and returns that
                // intent with RESULT_OK, so the caller reads the flag from the result data.
                override fun onSuccess(response: JSONObject?) {
                    hideKeyboard(findViewById<EditText>(R.id.verifyCode))
                    val verifyPhoneView: LinearLayout = findViewById(R.id.verifyPhoneView)
                    verifyPhoneView.visibility = View.GONE

                    val successView: RelativeLayout = findViewById(R.id.successView)
                    successView.visibility = View.VISIBLE
                    verifyCodeButton.animate().alpha(1F).start()
                    verifyCodeButton.isClickable = true
                    val timer = android.os.Handler()
                    timer.postDelayed(
                        {
                            intent.putExtra("verifyUserIsSuccess", true)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }, 2500
                    )
                }

                // A failed check re-enables the button and keeps the code view, so the user can
                // edit the code and try again.
                override fun onFail(error: String?, internet: Boolean?) {
                    verifyCodeButton.animate().alpha(1F).start()
                    verifyCodeButton.isClickable = true
                    runOnUiThread {
                        if (error != null)
                            Toast.makeText(this@VerifyUserActivity, error, Toast.LENGTH_LONG).show()
                    }
                }
            })
        }
    }

    private fun verifyPhone() {
        // The button background only shows whether the field is empty. The button stays clickable
        // either way, so an empty number can still be submitted.
        findViewById<EditText>(R.id.verifyPhoneNumber).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (findViewById<EditText>(R.id.verifyPhoneNumber).text.length == 0) {
                    findViewById<RelativeLayout>(R.id.verifyPhoneButton).setBackgroundResource(R.drawable.disabled_background_rounded)
                } else {
                    findViewById<RelativeLayout>(R.id.verifyPhoneButton).setBackgroundResource(
                        R.drawable.gradient_background_rounded
                    )
                }
            }

        })

        // Reformats the number as the user types, so the text later read from the field includes
        // any separators this watcher inserts.
        val textWatcher: TextWatcher = PhoneNumberFormattingTextWatcher()
        findViewById<EditText>(R.id.verifyPhoneNumber).addTextChangedListener(textWatcher)

        findViewById<RelativeLayout>(R.id.verifyPhoneButton).setOnClickListener {
            // The number is stored before the token check, so even a tap that only retries the
            // token request updates phoneNumber.
            this.phoneNumber = findViewById<EditText>(R.id.verifyPhoneNumber).text.toString()
            if (verifyToken == null) {
                makeInitialRequest()
                return@setOnClickListener
            }

            val verifyPhoneButton = findViewById<RelativeLayout>(R.id.verifyPhoneButton)
            if (!verifyPhoneButton.isClickable)
                return@setOnClickListener

            verifyPhoneButton.alpha = 0.4F
            verifyPhoneButton.isClickable = false

            // Sends with resend false. The button is restored before success is checked, so after
            // a failed send the user stays on phone entry with a usable button. On success the
            // code entry view appears with a message built from the number and the returned code
            // length.
            sendVerificationCodeRequest(
                false
            ) { success, expireSeconds, optLength ->
                findViewById<RelativeLayout>(R.id.verifyPhoneButton).animate().alpha(1F).start()
                findViewById<RelativeLayout>(R.id.verifyPhoneButton).isClickable = true

                if (success) {
                    val verifyPhoneView: LinearLayout = findViewById(R.id.verifyPhoneView)
                    verifyPhoneView.visibility = View.VISIBLE

                    val sendVerifyCodeView: LinearLayout = findViewById(R.id.sendVerifyCodeView)
                    sendVerifyCodeView.visibility = View.GONE

                    findViewById<TextViewRobotoRegular>(R.id.smsVerificationInfoTextView).text =
                        findViewById<EditText>(R.id.verifyPhoneNumber).text.toString() + " numaranıza " + optLength + " haneli doğrulama kodu gönderdik. Lütfen gelen kodu aşağıya yazınız."
                    showKeyboard(findViewById(R.id.verifyCode))
                }
            }
        }
    }

    /**
     * All three steps look views up by id, so they rely on setContentView having already run.
     */
    fun initialize() {
        prepareStatusBar()
        prepareToolbar()
        prepareEvents()
    }

    /**
     * setContentView must come before initialize because every step calls findViewById on this
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_user)
        initialize()
    }
}
