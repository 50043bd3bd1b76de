/*
 * Shows a bank account, asks the user to tick two confirmation checkboxes, and enables the confirm
 * button only while both are ticked. newInstance puts the account into the arguments bundle, which
 * onCreate reads back. It stores the two callbacks directly in fields. Tapping confirm locks all
 * three controls and hands makeRequest a callback that unlocks them and shows a toast. Leaving the
 * screen is delegated to goBack.
 */
package com.fenradex.controller.wallet.editIban

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.fenradex.R
import com.fenradex.model.wallet.BankAccount
import com.fenradex.util.extension.fillAllTouchableArea

class WalletEditIbanAgreementFragment : Fragment() {

    companion object {
        fun newInstance(
            newIban: BankAccount,
            goBack: () -> Unit,
            makeRequestCallback: ((errorMessage: String?) -> Unit) -> Unit
        ): WalletEditIbanAgreementFragment {
            val fragment = WalletEditIbanAgreementFragment()

            val arguments = Bundle()
            arguments.putParcelable("newIban", newIban)
            fragment.arguments = arguments

            // The callbacks are held only in fields, not in the arguments bundle, so they exist
            // only on an instance built by newInstance.
            fragment.goBack = goBack
            fragment.makeRequest = makeRequestCallback

            return fragment
        }
    }

    private lateinit var newIban: BankAccount

    /**
     * Both must be assigned before any button is tapped, or reading the lateinit field throws.
     */
    lateinit var goBack: () -> Unit
    lateinit var makeRequest: ((errorMessage: String?) -> Unit) -> Unit

    private lateinit var savedIbanNameTextView: TextView
    private lateinit var savedIbanNumberTextView: TextView
    private lateinit var matchAgreementCheckBox: CheckBox
    private lateinit var matchAgreementTextView: TextView
    private lateinit var accountAgreementCheckBox: CheckBox
    private lateinit var accountAgreementTextView: TextView
    private lateinit var agreementButton: View
    private lateinit var goBackButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the fragment has no arguments or no "newIban" entry, so creation must go
        // through newInstance.
        newIban = arguments?.getParcelable<BankAccount>("newIban")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.wallet_edit_iban_agreement_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize(view)
    }

    private fun initialize(view: View) {
        findViews(view)

        prepareSavedIbanNameTextView()
        prepareSavedIbanNumberTextView()

        prepareMatchAgreementCheckBox()

        prepareAccountAgreementCheckBox()

        prepareAgreementButton()
        prepareGoBackButton()
    }

    private fun findViews(view: View) {
        savedIbanNameTextView = view.findViewById(R.id.savedIbanNameTV)
        savedIbanNumberTextView = view.findViewById(R.id.savedIbanNumberTV)
        matchAgreementCheckBox = view.findViewById(R.id.matchAgreementCheckBox)
        matchAgreementTextView = view.findViewById(R.id.matchAgreementTV)
        accountAgreementCheckBox = view.findViewById(R.id.accountAgreementCheckBox)
        accountAgreementTextView = view.findViewById(R.id.accountAgreementTV)
        agreementButton = view.findViewById(R.id.agreementBtn)
        goBackButton = view.findViewById(R.id.goBackBtn)
    }

    private fun prepareSavedIbanNameTextView() {
        savedIbanNameTextView.text = newIban.accountName
    }

    private fun prepareSavedIbanNumberTextView() {
        savedIbanNumberTextView.text = newIban.accountNumber
    }

    private fun prepareMatchAgreementCheckBox() {
        val matchAgreementTextSpannable = SpannableStringBuilder()
        matchAgreementTextSpannable.append("Kaydettiğim IBAN’a ait Ad ve Soyad birbiriyle uyuşmaktadır.\n")
        // The trailing note is shown in grey
        val spannedColorfulText = ForegroundColorSpan(Color.parseColor("#A7A7A7"))
        // The start index is taken after the first sentence and its newline, so only the
        // parenthetical note gets the grey span.
        var startIndex = matchAgreementTextSpannable.length
        matchAgreementTextSpannable.append("(kızlık soyadları değişimi dahil)")
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the range would turn grey and
        // text appended at the end would not.
        matchAgreementTextSpannable.setSpan(spannedColorfulText, startIndex, matchAgreementTextSpannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // SpannedString keeps an unchangeable copy, so later edits to the builder would not reach
        // the view.
        matchAgreementTextView.text = SpannedString(matchAgreementTextSpannable)

        matchAgreementCheckBox.fillAllTouchableArea()
        // The button is enabled only when both boxes are ticked. For example, if this box is
        // ticked while the other is not, the button stays disabled. Ticking the other box later
        // runs its own listener, which reads this box as true and enables the button.
        matchAgreementCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            agreementButton.isEnabled = if(isChecked) {
                accountAgreementCheckBox.isChecked
            } else {
                false
            }
        }
    }

    private fun prepareAccountAgreementCheckBox() {
        accountAgreementCheckBox.fillAllTouchableArea()
        // Mirrors the match checkbox listener, so either box can be ticked last.
        accountAgreementCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            agreementButton.isEnabled = if(isChecked) {
                matchAgreementCheckBox.isChecked
            } else {
                false
            }
        }
    }

    private fun prepareAgreementButton() {
        agreementButton.setOnClickListener {

            // The checkboxes are also locked so the user cannot change the agreement or re-enable
            // the button while the request is pending.
            agreementButton.isEnabled = false
            matchAgreementCheckBox.isEnabled = false
            accountAgreementCheckBox.isEnabled = false

            // The callback re-enables the controls and shows the given message, or a generic one
            this.makeRequest {
                // The button can be re-enabled unconditionally because both boxes were locked
                // while ticked, so they are still both checked.
                agreementButton.isEnabled = true
                matchAgreementCheckBox.isEnabled = true
                accountAgreementCheckBox.isEnabled = true
                Toast.makeText(requireContext(), it ?: "Bir hata oluştu", Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun prepareGoBackButton() {
        goBackButton.setOnClickListener {
            // Navigation is left entirely to the caller-supplied function.
            goBack()
        }
    }

}
