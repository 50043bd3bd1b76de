/*
 * Shows the caller a support code and lets them dial the premium assistant. On view creation it
 * reads the Support value, finds its views, wires the call button and requests the current code
 * from the server. The progress bar stays visible and the call button stays disabled until the
 * request succeeds. On success the code is shown and dialing is allowed. On failure the spinner is
 * hidden and the server's message is shown in an alert.
 */
package com.fenradex.controller.premiumPanel.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenradex.R
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import com.fenradex.model.premiumPanel.main.PremiumResponseModel
import org.json.JSONObject

class PremiumSupportValidationFragment : Fragment() {

    private lateinit var support: PremiumResponseModel.Support

    private lateinit var callButton: View
    private lateinit var validationCodeTextView: TextView
    private lateinit var validationCodeProgressBar: ProgressBar

    private fun findViews(view: View) {
        callButton = view.findViewById(R.id.callBtn)
        validationCodeTextView = view.findViewById(R.id.validationCodeTV)
        validationCodeProgressBar = view.findViewById(R.id.validationCodeProgress)
    }

    private fun getArgumentsData() {
        support = arguments?.getParcelable(SUPPORT_ARG)!!
    }

    private fun initialize(view: View) {
        getArgumentsData()
        findViews(view)
        prepareOnClickListeners()
        // Runs last because its callbacks use the progress bar, text view and button that
        // findViews has just assigned.
        makeCurrentValidationCodeRequest()
    }

    private fun makeCurrentValidationCodeRequest() {
        validationCodeProgressBar.visibility = View.VISIBLE
        // Keeps the user from dialing before a support code is on screen. Only the success
        // callback turns the button back on.
        callButton.isEnabled = false

        Request("https://api.shop.example/V1.1/profile/premium-panel/get-support-code")
            .withLifecycle(this)
            .execute(object : Request.ResponseListener {
                // Hides the spinner and shows the server's error message in an alert with a single
                // accept button.
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    validationCodeProgressBar.visibility = View.GONE
                    FenradexAlert.Builder(requireContext())
                        .setMessage(errorMessage)
                        .setAcceptButton("Tamam").show()
                }

                override fun onSuccess(response: JSONObject?) {
                    validationCodeProgressBar.visibility = View.GONE
                    // If response is null the safe call leaves the text null, which clears the
                    // TextView. If the supportCode key is missing, org.json's getString throws a
                    // JSONException.
                    validationCodeTextView.text = response?.getString("supportCode")
                    callButton.isEnabled = true
                }
            })
    }

    private fun prepareOnClickListeners() {
        callButton.setOnClickListener {
            // ACTION_DIAL opens the dialer with the assistant number filled in but does not place
            // the call. For example, an assistantNumber of 5551234 becomes the URI tel:5551234.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${support.assistantNumber}")
            }
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.premium_support_validation_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
    }

    companion object {

        private const val SUPPORT_ARG = "support"

        /**
         * Stores only the Support value, which getArgumentsData reads back under the same key.
         */
        fun newInstance(
            support: PremiumResponseModel.Support,
        ) = PremiumSupportValidationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SUPPORT_ARG, support)
            }
        }
    }

}
