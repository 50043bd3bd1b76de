/*
 * Collects a phone number and requests an SMS verification code for it. Once the view exists, a
 * start request runs and stores a verifyToken, and a masked input keeps the send button enabled
 * only while the number is valid. A tap on send posts the extracted digits with that token and
 * drives the parent's progress display through fragment results. On success the parent receives
 * "onPhoneInput" with the phone and token.
 */
package com.fenradex.controller.helpCenter.phoneVerification

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fenradex.R
import com.fenradex.library.customViews.InputMask
import com.fenradex.library.customViews.PhoneInputMask
import com.fenradex.library.network.Request
import org.json.JSONObject

class HelpCenterVerificationPhoneInputFragment : Fragment() {

    var verifyToken: String? = null
    /**
     * Keeps a tap from starting a second start request while one is still running; both callbacks
     * clear it.
     */
    private var isStartRequestRunning = false
    /**
     * Holds the mask's extracted value rather than the formatted text shown in the field, and this
     * is what gets posted.
     */
    var phoneNumber: String = ""
    lateinit var sendButton: TextView
    lateinit var verifyPhoneNumberEditText: EditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.help_center_verification_phone_input_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
    }

    private fun initialize(view: View) {
        // Must run first because the later steps use the lateinit views, which would throw before
        // assignment.
        findViews(view)
        makeInitialRequest()
        prepareSendButton()
        preparePhoneEditText()
    }

    private fun makeInitialRequest() {
        isStartRequestRunning = true
        Request("https://api.marketplace.example/V1.1/member/sms-verification/start")
            .withLifecycle(this)
            .execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject?) {
                    isStartRequestRunning = false
                    // A null response or one without the key leaves verifyToken null, so the next
                    // tap on send retries the start request.
                    if (response != null && response.has("verifyToken"))
                        verifyToken = response.getString("verifyToken")
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    isStartRequestRunning = false
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG)
                        .show()
                }

            })
    }

    private fun preparePhoneEditText() {
        val phoneInput: InputMask = PhoneInputMask(verifyPhoneNumberEditText)
        phoneInput.install { valid, extractedValue, formattedValue ->
            sendButton.isEnabled = valid
            phoneNumber = extractedValue
        }
        // Limits typed characters to the mask's digit set, so characters outside the mask are
        // rejected as they are typed.
        verifyPhoneNumberEditText.keyListener = DigitsKeyListener.getInstance(phoneInput.digits)
    }

    private fun prepareSendButton() {
        sendButton.setOnClickListener {
            // Taps send nothing until the start request has stored a verifyToken; if that request
            // failed or its response lacked the key, a tap starts it again.
            if (verifyToken == null) {
                if (!isStartRequestRunning) makeInitialRequest()
                return@setOnClickListener
            }
            parentFragmentManager.setFragmentResult("showProgress", bundleOf())
            // Both controls stay disabled while the send is pending, which prevents a duplicate
            // send. Only onFail turns them back on, so they stay off after a success.
            sendButton.isEnabled = false
            verifyPhoneNumberEditText.isEnabled = false
            val request = Request("https://api.marketplace.example/V1.1/member/sms-verification/send")
                .withLifecycle(this)
            request.addPostData("phone", phoneNumber)
            request.addPostData("verifyToken", verifyToken)
            request.addPostData("resend", "false")
            request.execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject?) {
                    parentFragmentManager.setFragmentResult("hideProgress", bundleOf())
                    parentFragmentManager.setFragmentResult(
                        "onPhoneInput",
                        bundleOf("phone" to phoneNumber, "verifyToken" to verifyToken!!)
                    )
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    parentFragmentManager.setFragmentResult("hideProgress", bundleOf())
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG)
                        .show()
                    sendButton.isEnabled = true
                    verifyPhoneNumberEditText.isEnabled = true
                }
            })
        }
    }

    private fun findViews(view: View) {
        // Both IDs must exist in the inflated layout.
        sendButton = view.findViewById(R.id.sendBtn)
        verifyPhoneNumberEditText = view.findViewById(R.id.verifyPhoneNumber)
    }
}
