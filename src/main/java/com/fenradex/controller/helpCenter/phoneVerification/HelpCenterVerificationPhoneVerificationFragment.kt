/*
 * Shows an SMS code entry screen: once four characters are typed, the code is posted with the
 * phone number and verify token taken from the fragment arguments, and progress and success are
 * reported to the parent fragment manager as the "showProgress", "hideProgress" and "onVerify"
 * results. A 30-second countdown keeps the resend button disabled; pressing resend restarts the
 * countdown and posts a new send request. The timer field is shared state: it is set to null when
 * a countdown finishes, and the failure path reads it to decide whether resend may be re-enabled.
 */
package com.fenradex.controller.helpCenter.phoneVerification

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fenradex.R
import com.fenradex.library.network.Request
import com.fenradex.util.extension.showKeyboard
import org.json.JSONObject

class HelpCenterVerificationPhoneVerificationFragment : Fragment() {

    /**
     * Main-thread handler, used only to delay reopening the keyboard after a failed verification.
     */
    private val handler = Handler(Looper.getMainLooper())

    private lateinit var verificationCodeEditText: EditText
    private lateinit var resendCodeButton: TextView
    private lateinit var timerTextView: TextView
    private lateinit var verificationCodeErrorTextView: TextView
    /**
     * Non-null while a countdown runs; onFinish clears it.
     */
    private var timer: CountDownTimer? = null

    /**
     * Both values are read from arguments in onViewCreated and sent with every verify and resend
     * request.
     */
    private lateinit var phoneNumber: String
    private lateinit var verifyToken: String

    private fun findViews(v: View) {
        this.verificationCodeEditText = v.findViewById(R.id.verificationCodeET)
        this.resendCodeButton = v.findViewById(R.id.resendCodeTV)
        this.timerTextView = v.findViewById(R.id.timerTV)
        this.verificationCodeErrorTextView = v.findViewById(R.id.verificationCodeErrorTV)
    }

    /**
     * Views must be bound before listeners are attached; starting the timer here disables resend
     * as soon as the screen opens.
     */
    private fun initialize(v: View) {
        findViews(v)
        prepareVerificationCodeEditText()
        prepareResendCodeButton()
        startTimer()
        showKeyboard()
    }

    /**
     * Disabling the input and resend button stops further edits or resends while the request is
     * pending; the failure path re-enables them.
     */
    private fun makeVerifyRequest() {
        val verificationCode: String = this.verificationCodeEditText.text.toString()

        // The parent listens for these keys; "hideProgress" is sent on both success and failure so
        // the indicator never stays up.
        parentFragmentManager.setFragmentResult("showProgress", bundleOf())
        verificationCodeEditText.isEnabled = false
        resendCodeButton.isEnabled = false

        val request = Request("https://api.shop.example/V1.1/member/sms-verification/verify")
            .withLifecycle(this)
        request.addPostData("phone", this.phoneNumber)
        request.addPostData("verifyToken", this.verifyToken)
        request.addPostData("otp", verificationCode)
        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject) {
                parentFragmentManager.setFragmentResult("hideProgress", bundleOf())
                // The bundle is empty; the parent decides what follows a successful verification.
                parentFragmentManager.setFragmentResult("onVerify", bundleOf())
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                parentFragmentManager.setFragmentResult("hideProgress", bundleOf())

                verificationCodeErrorTextView.visibility = View.VISIBLE
                verificationCodeErrorTextView.text = errorMessage

                verificationCodeEditText.isEnabled = true
                // Resend comes back only if the countdown has already ended; otherwise onFinish
                // enables it later.
                resendCodeButton.isEnabled = timer == null

                // Delayed by 500 ms, and skipped if the fragment has lost its context by then.
                handler.postDelayed({
                    if(context != null)
                        showKeyboard()
                }, 500)
            }
        })
    }

    private fun prepareResendCodeButton() {
        resendCodeButton.setOnClickListener {
            // The countdown restarts before the request, so the button is disabled at once
            // whatever the request's outcome.
            startTimer()

            val request = Request("https://api.shop.example/V1.1/member/sms-verification/send")
                .withLifecycle(this)
            request.addPostData("phone", this.phoneNumber)
            request.addPostData("verifyToken", this.verifyToken)
            request.addPostData("resend", "true")
            request.execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject) {
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    // A failed resend is shown as a long toast; the restarted countdown keeps
                    // running.
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
                }
            })
        }
    }

    private fun prepareVerificationCodeEditText() {
        verificationCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit hides the previous error message.
                verificationCodeErrorTextView.visibility = View.GONE

                // Submit automatically once the 4-digit code is entered
                if (s?.length == 4)
                    makeVerifyRequest()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun showKeyboard() {
        verificationCodeEditText.requestFocus()
        verificationCodeEditText.showKeyboard()
    }

    private fun startTimer() {
        timerTextView.visibility = View.VISIBLE
        // Minutes are fixed at "00", which fits a countdown under a minute; with 30 seconds this
        // shows "00:30".
        timerTextView.text = "00:" + String.format("%02d", RESEND_CODE_TIMER_IN_SECONDS)
        resendCodeButton.isEnabled = false
        resendCodeButton.setTextColor(Color.parseColor("#BFBFBF"))

        // Cancelling the old countdown keeps two timers from both updating the label and enabling
        // the button.
        timer?.cancel()

        timer = object : CountDownTimer(RESEND_CODE_TIMER_IN_SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are truncated, e.g. 29,400 ms left gives 29 and shows "00:29".
                timerTextView.text = "00:" + String.format("%02d", (millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                // Clearing the field lets a later failed verification re-enable resend.
                timer = null

                timerTextView.visibility = View.GONE
                resendCodeButton.isEnabled = true
                resendCodeButton.setTextColor(Color.parseColor("#525252"))
            }
        }

        timer!!.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.help_center_verification_phone_verification_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize(view)

        // These are read after initialize, which is fine because requests only start on later user
        // input; the non-null assertions throw if the keys are missing.
        this.phoneNumber = arguments?.getString("phoneNumber")!!
        this.verifyToken = arguments?.getString("verifyToken")!!
    }

    companion object {

        private const val RESEND_CODE_TIMER_IN_SECONDS = 30

        /**
         * Stores the values under the same keys that onViewCreated reads back.
         */
        fun newInstance(phoneNumber: String, verifyToken: String): HelpCenterVerificationPhoneVerificationFragment {
            val args = Bundle()
            args.putString("phoneNumber", phoneNumber)
            args.putString("verifyToken", verifyToken)

            val fragment = HelpCenterVerificationPhoneVerificationFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
