/*
 * Runs the phone-code step of an IBAN edit. The user types a code, which is handed to the
 * host-supplied makeRequest function, while a countdown gates a resend request whose new otpToken
 * goes back to the host through otpTokenCallback. onViewCreated looks up the views, wires the
 * input, resend and verify handlers, then starts the countdown and shows the keyboard. The timer
 * field is shared state: it is non-null while a countdown runs and null after it finishes, and the
 * verify handler reads it.
 */
package com.fenradex.controller.wallet.editIban

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.fenradex.R
import com.fenradex.library.network.Request
import com.fenradex.util.extension.showKeyboard
import org.json.JSONObject

class WalletEditIbanPhoneVerificationFragment : Fragment() {
    /**
     * Receives the otpToken from a successful resend response. newInstance assigns it, and it must
     * be set before a resend completes, since reading an unset lateinit property throws.
     */
    lateinit var otpTokenCallback: (String) -> Unit
    /**
     * Host-supplied verification call that takes the entered code and a callback. Whatever string
     * that callback receives is shown as the error message, and the controls are unlocked again.
     */
    lateinit var makeRequest: (String, (String) -> Unit) -> Unit

    private lateinit var verificationCodeEditText: EditText
    private lateinit var errorTextView: TextView
    private lateinit var resendCodeButton: TextView
    private lateinit var verifyButton: View
    private lateinit var timerTextView: TextView

    /**
     * Null when no countdown is running. The verify callback relies on this to decide whether
     * resend may be re-enabled.
     */
    private var timer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wallet_edit_iban_phone_verification_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
    }

    private fun initialize(view: View) {
        findViews(view)

        prepareVerificationCodeEditText()
        prepareResendCodeButton()
        prepareVerifyButton()

        // Starts the countdown on first display, so resend stays disabled for the first 30
        // seconds.
        startTimer()
        showKeyboard()
    }

    /**__________________________________________________________________________________________
    Prepare Button Event Handlers
     __________________________________________________________________________________________*/
    private fun prepareResendCodeButton() {
        resendCodeButton.setOnClickListener {
            // Restarts the countdown before sending, which disables the button and blocks repeated
            // taps until the countdown finishes.
            startTimer()

            Request(
                "https://api.marketplace.example/V1.1/shop/myWallet/iban/resend-code",
            )
                .withLifecycle(this)
                .execute(object : Request.ResponseListener {
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
                    }

                    override fun onSuccess(response: JSONObject?) {
                        // A null response skips the callback; otherwise the token is passed to the
                        // host.
                        response?.getString("otpToken")?.let {
                            otpTokenCallback(it)
                        }
                    }
                })
        }
    }

    /**__________________________________________________________________________________________
    Prepare TextInput Event Handlers
     __________________________________________________________________________________________*/
    private fun prepareVerificationCodeEditText() {
        verificationCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit hides a previously shown error.
                errorTextView.visibility = View.GONE
                // Verify is enabled only at exactly six characters. For example, five digits leave
                // it disabled, six enable it, and a seventh disables it again.
                verifyButton.isEnabled = s.toString().length == 6
            }
        })
    }

    /**__________________________________________________________________________________________
    Prepare Button Callbacks
     __________________________________________________________________________________________*/
    private fun prepareVerifyButton() {
        verifyButton.setOnClickListener {
            // All inputs are locked while the request is in flight, so the code cannot be changed
            // or resubmitted.
            verifyButton.isEnabled = false
            resendCodeButton.isEnabled = false
            verificationCodeEditText.isEnabled = false

            makeRequest(verificationCodeEditText.text.toString()) {
                verifyButton.isEnabled = true
                // Resend comes back only if the countdown has already finished; otherwise onFinish
                // enables it later.
                resendCodeButton.isEnabled = timer == null
                verificationCodeEditText.isEnabled = true

                errorTextView.text = it
                errorTextView.visibility = View.VISIBLE
            }
        }
    }

    /**__________________________________________________________________________________________
    Show Keyboard
     __________________________________________________________________________________________*/
    private fun showKeyboard() {
        verificationCodeEditText.requestFocus()
        verificationCodeEditText.showKeyboard()
    }


    /**__________________________________________________________________________________________
    Timer
     __________________________________________________________________________________________*/
    private fun startTimer() {
        timerTextView.visibility = View.VISIBLE
        // The label starts at the full duration before the first tick, so 30 gives 00:30.
        timerTextView.text = "00:${"%02d".format(RESEND_CODE_TIMER_IN_SECONDS)}"

        resendCodeButton.isEnabled = false
        resendCodeButton.setTextColor(Color.parseColor("#BFBFBF"))

        // Cancels any running countdown, so a restart from resend does not leave two timers
        // updating the same label.
        timer?.cancel()

        // Total length is 30 * 1000 = 30000 ms, with a tick every 1000 ms.
        timer = object : CountDownTimer((RESEND_CODE_TIMER_IN_SECONDS * 1000).toLong(), 1000) {
            override fun onFinish() {
                // Clearing the field marks that no countdown is running, which the verify callback
                // checks.
                timer = null

                timerTextView.visibility = View.GONE

                resendCodeButton.isEnabled = true
                resendCodeButton.setTextColor(Color.parseColor("#525252"))
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates. For example, 4700 ms left gives 4 and the label
                // 00:04.
                val timeLeft = (millisUntilFinished / 1000).toInt()

                timerTextView.text = "00:${"%02d".format(timeLeft)}"
            }
        }
        timer!!.start()
    }

    /**__________________________________________________________________________________________
    Find Views
     __________________________________________________________________________________________*/
    private fun findViews(view: View) {
        verificationCodeEditText = view.findViewById(R.id.verificationCodeET)
        errorTextView = view.findViewById(R.id.verificationCodeErrorTV)
        resendCodeButton = view.findViewById(R.id.resendCodeTV)
        verifyButton = view.findViewById(R.id.verifyBtn)
        timerTextView = view.findViewById(R.id.timerTV)
    }

    /**__________________________________________________________________________________________
    Companion Object
     __________________________________________________________________________________________*/
    companion object {
        /**
         * Used both for the timer duration and for the starting label text.
         */
        private const val RESEND_CODE_TIMER_IN_SECONDS = 30

        /**
         * The only place the two callbacks get assigned. A fragment built with the bare
         * constructor leaves them unset.
         */
        fun newInstance(
            otpTokenCallback: (String) -> Unit,
            makeRequestCallback: (String, (String) -> Unit) -> Unit
        ) =
            WalletEditIbanPhoneVerificationFragment().apply {
                this.otpTokenCallback = otpTokenCallback
                this.makeRequest = makeRequestCallback
            }
    }
}
