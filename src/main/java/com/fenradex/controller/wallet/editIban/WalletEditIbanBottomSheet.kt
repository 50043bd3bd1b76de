/*
 * Runs a multi-step IBAN change inside a bottom sheet, showing one child fragment per step in the
 * container view. Each step's callback stores its input in the sheet's fields and calls
 * makeRequest, which posts everything gathered so far to the server. The "next" value in the reply
 * picks the following step through changeRoute, and the reply may also replace savedIban and
 * otpToken. Fields build up across steps until restartRouting clears them. The SUCCESS step hands
 * the masked new account to onIbanUpdate and then dismisses the sheet.
 */
package com.fenradex.controller.wallet.editIban

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.fenradex.R
import com.fenradex.library.network.Request
import com.fenradex.model.wallet.BankAccount
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject

@Deprecated("Use SettingsIbanActivity instead")
class WalletEditIbanBottomSheet : BottomSheetDialogFragment() {

    /**
     * Shown in the START step, and its account number is required by LAST_SIX_DIGIT. A "savedIban"
     * in a reply replaces it, keeping the old account name or an empty string.
     */
    var savedIban: BankAccount? = null
    private lateinit var fragmentContainer: View
    private lateinit var progressBar: ProgressBar

    /**
     * Input gathered across steps. makeRequest sends each value only once it is set, so later
     * requests resend all earlier answers.
     */
    private var newIban: BankAccount? = null
    private var ibanLastSixDigit: String? = null
    private var otpToken: String? = null
    private var phoneVerificationCode: String? = null
    private var isAgreementAccepted = false
    private var forcePhoneVerification = false

    var onIbanUpdate: ((BankAccount) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wallet_edit_iban_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
        options {
            alwaysExpanded()
        }
    }

    private fun findViews(view: View) {
        fragmentContainer = view.findViewById(R.id.fragmentContainerView)
        progressBar = view.findViewById(R.id.progress)
    }

    private fun initialize(view: View) {
        findViews(view)
        changeRoute()
    }

    /**
     * Shows the progress bar, posts the data, and hides the bar again on either outcome.
     * requestCallback runs only on failure, so the calling step can show the error message.
     */
    private fun makeRequest(requestCallback: (failResponse: String) -> Unit) {
        progressBar.visibility = View.VISIBLE

        Request("https://api.shop.example/V1.1/shop/myWallet/iban/save").withLifecycle(this).apply {
            newIban?.let {
                addPostData("name", it.accountName)
                // Spaces are removed before sending, so "AB12 34" goes out as "AB1234".
                addPostData("iban", it.accountNumber.replace(" ", ""))
            }
            phoneVerificationCode?.let { addPostData("phoneVerificationCode", it) }
            otpToken?.let { addPostData("otpToken", it) }
            ibanLastSixDigit?.let { addPostData("ibanValidationDigit",it) }
            if (isAgreementAccepted) addPostData("lastConfirmationChecked", "true")
            if (forcePhoneVerification) addPostData("forcePhoneVerification", "true")

            execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject?) {
                    progressBar.visibility = View.INVISIBLE
                    response?.let {
                        // The route for the following step comes from "next". The reply's
                        // "savedIban" and "otpToken" are stored before changeRoute runs, so the
                        // new fragment sees them.
                        it.getString("next")?.let { next ->
                            if (it.has("savedIban")) {
                                val savedIbanStr = it.getString("savedIban")
                                val name = this@WalletEditIbanBottomSheet.savedIban?.accountName ?: ""
                                this@WalletEditIbanBottomSheet.savedIban = BankAccount(
                                    accountName = name,
                                    accountNumber = savedIbanStr
                                )
                            }
                            if (it.has("otpToken"))
                                // Kept so that every later request includes it.
                                otpToken = it.getString("otpToken")
                            changeRoute(next)
                        }
                    }
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    progressBar.visibility = View.INVISIBLE
                    requestCallback(errorMessage)
                }
            })
        }
    }

    internal fun updateOtpToken(otpToken: String) {
        this.otpToken = otpToken
    }

    /**
     * The flag stays true for the rest of this sheet's life, because restartRouting does not reset
     * it.
     */
    internal fun forcePhoneVerification(requestCallback: (failResponse: String) -> Unit) {
        forcePhoneVerification = true
        makeRequest(requestCallback)
    }

    /**
     * Clears the step input but keeps savedIban and forcePhoneVerification, then shows the START
     * step again.
     */
    private fun restartRouting() {
        newIban = null
        phoneVerificationCode = null
        otpToken = null
        ibanLastSixDigit = null
        isAgreementAccepted = false
        changeRoute()
    }

    /**
     * With no argument, the flow begins at the input step.
     */
    private fun changeRoute(route: String = "START") {
        var fragment: Fragment? = null
        when (route) {
            "START" -> {
                fragment = WalletEditIbanInputFragment.newInstance(
                    savedIban = savedIban,
                    makeRequestCallback = { bankAccount, requestCallback ->
                        newIban = bankAccount
                        makeRequest(requestCallback)
                    })
            }
            "LAST_SIX_DIGIT" -> {
                fragment = WalletEditIbanLastIbanVerificationFragment
                    .newInstance(
                        savedIban!!.accountNumber,
                        ::forcePhoneVerification,
                    ) { ibanLastSixDigit, requestCallback ->
                        this.ibanLastSixDigit = ibanLastSixDigit
                        makeRequest(requestCallback)
                    }
            }
            "PHONE_VERIFICATION" -> {
                fragment = WalletEditIbanPhoneVerificationFragment.newInstance(
                    ::updateOtpToken) { verificationCode, requestCallback ->
                        phoneVerificationCode = verificationCode
                        makeRequest(requestCallback)
                    }
            }
            "LAST_CONFIRMATION" -> {
                fragment = WalletEditIbanAgreementFragment.newInstance(
                    newIban!!,
                    ::restartRouting
                ) { requestCallback ->
                    isAgreementAccepted = true
                    makeRequest(requestCallback)
                }
            }
            "SUCCESS" -> {
                // Show success here
                fragment = WalletEditIbanSuccessFragment.newInstance {
                    onIbanUpdate?.invoke(
                        newIban!!.copy(
                            accountNumber = newIban!!.accountNumber.replaceRange(
                                25..31,
                                "**** **"
                            )
                        )
                    )
                    this.dismiss()
                }
            }
        }
            // An unrecognised route leaves fragment null, so the current step stays on screen.
            // commitAllowingStateLoss lets the replacement go through even after the state has
            // been saved.
            if (fragment != null)
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainerView, fragment)
                    .commitAllowingStateLoss()
    }

    companion object {
        @Deprecated("")
        fun newInstance(
            savedIban: BankAccount?,
            onIbanUpdate: (newIban: BankAccount) -> Unit
        ): WalletEditIbanBottomSheet {
            // Both values are set as plain properties rather than Bundle arguments, so they exist
            // only on this instance.
            return WalletEditIbanBottomSheet().apply {
                this.savedIban = savedIban
                this.onIbanUpdate = onIbanUpdate
            }
        }
    }
}
