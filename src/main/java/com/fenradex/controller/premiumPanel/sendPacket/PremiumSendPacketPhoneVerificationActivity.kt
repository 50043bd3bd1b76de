/*
 * Verifies a phone number for the premium send-packet form with an SMS code. On creation it reads
 * formToken and requestId from the intent, wires the views, then immediately requests an SMS and
 * starts a resend countdown. Once the text reaches four characters, the code is submitted. A
 * failure shows the error and re-enables input; success opens the success sheet, and dismissing
 * that sheet returns RESULT_OK and finishes the activity. The timer field is shared state: it is
 * non-null while a countdown runs, and onFail uses it to decide whether resend may be re-enabled.
 */
package com.fenradex.controller.premiumPanel.sendPacket

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.library.network.Request
import org.json.JSONObject

class PremiumSendPacketPhoneVerificationActivity: BaseActivity() {

    private lateinit var backButton: View
    private lateinit var verificationCodeEditText: EditText
    private lateinit var errorTextView: TextView
    private lateinit var resendCodeButton: TextView
    private lateinit var timerTextView: TextView
    private var timer: CountDownTimer? = null
    /**
     * Both are read in getExtras and sent with every request; the !! makes a missing extra throw
     * at startup.
     */
    private lateinit var formToken: String
    private lateinit var requestId: String

    private fun findViews() {

        backButton = findViewById(R.id.backButton)
        verificationCodeEditText = findViewById(R.id.verificationCodeET)
        errorTextView = findViewById(R.id.verificationCodeErrorTV)
        resendCodeButton = findViewById(R.id.resendCodeTV)
        timerTextView = findViewById(R.id.timerTV)
    }

    private fun getExtras() {
        formToken = intent.getStringExtra("formToken")!!
        requestId = intent.getStringExtra("requestId")!!
    }

    /**
     * Order matters here: extras must be read before sendVerificationCode posts them, and views
     * must be found before any prepare step or the timer touches them.
     */
    private fun initialize() {

        getExtras()
        findViews()
        prepareBackButton()
        prepareVerificationCodeEditText()
        prepareResendCodeButton()
        sendVerificationCode()

        verificationCodeEditText.requestFocus()
    }

    private fun makeVerificationRequest(verificationCode: String) {

        // Both are locked while the request is in flight, so the code can't be changed and a new
        // SMS can't be requested mid-check.
        resendCodeButton.isEnabled = false
        verificationCodeEditText.isEnabled = false

        val request = Request("https://api.shop.example/V1.1/profile/premium-panel/form/complete").withLifecycle(this)
        request.addPostData("formToken", formToken)
        request.addPostData("requestId", requestId)
        request.addPostData("smsVerificationCode", verificationCode)
        request.execute(object: Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {

                errorTextView.visibility = View.VISIBLE
                errorTextView.text = errorMessage

                // timer is null only after onFinish, so resend comes back only once the countdown
                // has ended; otherwise onFinish enables it later.
                resendCodeButton.isEnabled = timer == null
                verificationCodeEditText.isEnabled = true
            }

            override fun onSuccess(response: JSONObject?) {

                // The tag check stops a second success sheet from being shown if this callback
                // runs again.
                if (supportFragmentManager.findFragmentByTag("dialog_fragment") == null) {
                    try {
                        val dialogFragment = PremiumSendPacketSuccessBottomSheet.newInstance {
                            setResult(RESULT_OK)
                            finish()
                        }
                        dialogFragment.show(supportFragmentManager, "dialog_fragment")
                    } catch (e: Exception) {
                        // Any exception from showing the sheet is only printed, and the activity
                        // stays open.
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    private fun prepareBackButton() {
        backButton.setOnClickListener { onBackPressed() }
    }

    private fun prepareResendCodeButton() {
        resendCodeButton.setOnClickListener { sendVerificationCode() }
    }

    private fun prepareVerificationCodeEditText() {
        verificationCodeEditText.addTextChangedListener( object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each change re-checks the length, so after a failure, typing a fourth character
            // again submits again.
            override fun afterTextChanged(s: Editable?) {
                errorTextView.visibility = View.GONE
                // Submit automatically once the four-digit code is entered
                if (s.toString().length == 4) {
                    makeVerificationRequest(s.toString())
                }
            }

        })
    }

    private fun sendVerificationCode() {

        // The countdown starts before the request and stays running even if the SMS request fails,
        // which only shows a toast.
        startTimer()

        val request = Request("https://api.shop.example/V1.1/profile/premium-panel/form/send-sms").withLifecycle(this)
        request.addPostData("formToken", formToken)
        request.addPostData("requestId", requestId)
        request.execute(object: Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                Toast.makeText(this@PremiumSendPacketPhoneVerificationActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {

            }
        })
    }

    /**
     * The label starts at 00:30 from the constant, and each tick then shows whole seconds left;
     * for example, 12400 ms left gives 12 and shows 00:12.
     */
    private fun startTimer() {
        timerTextView.visibility = View.VISIBLE
        timerTextView.text = "00:" + String.format("%02d", RESEND_CODE_TIMER_IN_SECONDS)
        resendCodeButton.isEnabled = false
        resendCodeButton.setTextColor(Color.parseColor("#BFBFBF"))
        // A running countdown is cancelled before it is replaced, so a resend never leaves two
        // timers updating the label.
        timer?.cancel()
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                val formattedSeconds = String.format("%02d", seconds)
                timerTextView.text = "00:$formattedSeconds"
            }

            override fun onFinish() {
                // Clearing the field is what lets onFail re-enable resend.
                timer = null
                timerTextView.visibility = View.GONE
                resendCodeButton.isEnabled = true
                resendCodeButton.setTextColor(Color.parseColor("#525252"))
            }
        }
        timer?.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_send_packet_phone_verification)
        initialize()
    }

    companion object {
        private const val RESEND_CODE_TIMER_IN_SECONDS = 30
    }
}
