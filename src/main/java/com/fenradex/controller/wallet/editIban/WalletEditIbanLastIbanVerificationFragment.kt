/*
 * Shows a saved IBAN and asks the user to type six characters to verify it, offering phone
 * verification as the other route. The creator passes the IBAN through the arguments bundle and
 * sets two callbacks directly on the instance. onViewCreated looks up the views before wiring
 * them. Both actions lock the controls and hand off to a callback. Each callback gets an error
 * function that unlocks the controls and shows the message.
 */
package com.fenradex.controller.wallet.editIban

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.fenradex.R
import com.fenradex.library.customViews.CustomTypefaceSpan

class WalletEditIbanLastIbanVerificationFragment : Fragment() {

    companion object {
        /**
         * Only the IBAN goes into the arguments bundle; the two callbacks are assigned to the
         * lateinit properties on this instance.
         */
        fun newInstance(
            lastIbanNumber: String,
            forcePhoneVerification: (
                tooManyRequestsError: (String) -> Unit
            ) -> Unit,
            makeRequestCallback: (ibanLastSixDigits: String, onError: (err: String) -> Unit) -> Unit
        ) = WalletEditIbanLastIbanVerificationFragment().apply {
            arguments = Bundle().apply {
                putString("lastIbanNumber", lastIbanNumber)
            }

            this.makeRequest = makeRequestCallback
            this.forcePhoneVerification = forcePhoneVerification
        }
    }

    /**
     * Receives the typed digits and an error callback. Calling the error callback unlocks the
     * screen and shows the message.
     */
    lateinit var makeRequest: (ibanLastSixDigits: String, onError: (err: String) -> Unit) -> Unit

    /**
     * Receives only an error callback, which is handled the same way as the one for makeRequest.
     */
    lateinit var forcePhoneVerification: (
        tooManyRequestsError: (String) -> Unit
    ) -> Unit

    private lateinit var savedIbanNumberTextView: TextView

    private lateinit var lastSixDigitsEditText: EditText

    private lateinit var errorTextView: TextView

    private lateinit var verifyButton: View

    private lateinit var errorTextLayout: View

    private lateinit var alternativeWayAsPhoneVerificationButton: TextView

    /**
     * Must run before any prepare method, because those methods read these lateinit views.
     */
    private fun findViews(fragmentView: View) {
        with(fragmentView) {
            savedIbanNumberTextView = findViewById(R.id.savedIbanTV)
            lastSixDigitsEditText = findViewById(R.id.lastSixDigitsET)
            errorTextView = findViewById(R.id.verificationCodeErrorTV)
            errorTextLayout = findViewById(R.id.verificationCodeErrorLayout)
            alternativeWayAsPhoneVerificationButton =
                findViewById(R.id.alternativeWayAsPhoneVerificationTV)
            verifyButton = findViewById(R.id.verifyBtn)
        }
    }

    private lateinit var savedIbanNumber: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.wallet_edit_iban_last_iban_verification_fragment, container, false)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null assertion throws if the fragment was created without the "lastIbanNumber"
        // argument, so newInstance is the expected entry point.
        savedIbanNumber = arguments?.getString(
            "lastIbanNumber",
        )!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
    }

    /**
     * The views exist only after onCreateView, which is why this runs from onViewCreated.
     */
    private fun initialize(fragmentView: View) {
        findViews(fragmentView)
        prepareLastIbanNumberTextView()
        prepareVerificationCodeEditText()
        prepareAlternativeWayAsPhoneVerificationButton()
        prepareVerifyButton()

        lastSixDigitsEditText.requestFocus()
    }

    private fun prepareLastIbanNumberTextView() {
        savedIbanNumberTextView.text = savedIbanNumber
    }

    private fun prepareVerificationCodeEditText() {
        lastSixDigitsEditText.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Any edit hides an earlier error. The button is enabled only at exactly six
                // characters: "12345" leaves it disabled, while "123456" enables it.
                override fun afterTextChanged(s: Editable?) {
                    errorTextLayout.visibility = View.GONE

                    verifyButton.isEnabled = s.toString().length == 6
                }
            },
        )
    }

    private fun disableInteraction(){
        verifyButton.isEnabled = false
        lastSixDigitsEditText.isEnabled = false
        alternativeWayAsPhoneVerificationButton.isEnabled = false
    }

    /**
     * Turns the button back on without checking the text length. The text cannot have changed
     * while the field was disabled, so it still holds the six characters needed for the click.
     */
    private fun enableInteraction(){
        verifyButton.isEnabled = true
        lastSixDigitsEditText.isEnabled = true
        alternativeWayAsPhoneVerificationButton.isEnabled = true
    }

    private fun prepareVerifyButton(){
        // Controls stay locked until the error callback runs. Nothing here re-enables them on
        // success.
        verifyButton.setOnClickListener {
            disableInteraction()

            makeRequest(lastSixDigitsEditText.text.toString()) {
                enableInteraction()

                errorTextView.text = it
                errorTextLayout.visibility = View.VISIBLE

            }
        }
    }

    private fun prepareAlternativeWayAsPhoneVerificationButton(){
        // set spans
        val interSemiBoldTypeface = ResourcesCompat.getFont(
            requireContext(), R.font.inter_semibold
        )

        val confirmButtonSpannableBuilder = SpannableStringBuilder()

        confirmButtonSpannableBuilder.append("ya da ")

        val interSemiBoldSpan = CustomTypefaceSpan(interSemiBoldTypeface)
        // After "ya da " the start index is 6. Appending the 20-character middle phrase gives an
        // end index of 26.
        var startIndex = confirmButtonSpannableBuilder.length
        confirmButtonSpannableBuilder.append("telefonla doğrulama ")
        var endIndex = confirmButtonSpannableBuilder.length
        // With INCLUSIVE_EXCLUSIVE, text added at the end is not covered, so the final phrase
        // appended next stays in the regular font.
        confirmButtonSpannableBuilder.setSpan(
            interSemiBoldSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        confirmButtonSpannableBuilder.append("ile devam et")


        // SpannedString copies the builder into text that cannot be changed.
        alternativeWayAsPhoneVerificationButton.text =
            SpannedString(confirmButtonSpannableBuilder)

        // Follows the same lock-then-unlock-on-error pattern as the verify button.
        alternativeWayAsPhoneVerificationButton.setOnClickListener {
            disableInteraction()

            forcePhoneVerification {
                enableInteraction()

                errorTextView.text = it
                errorTextLayout.visibility = View.VISIBLE
            }
        }
    }


}
