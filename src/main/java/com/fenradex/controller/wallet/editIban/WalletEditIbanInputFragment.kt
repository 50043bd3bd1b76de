/*
 * Shows a form for an account holder's name and an IBAN, and enables saving only while the name is
 * non-empty and the masked number fits the expected spaced pattern. On save it hands the entered
 * values to a callback supplied by the caller. newInstance sets the optional saved account and the
 * callback directly on the instance. initialize then binds the views, installs the listeners and
 * fills in any saved values. The form stays disabled while a request runs, and the callback's
 * reply re-enables it and shows a toast.
 */
package com.fenradex.controller.wallet.editIban

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.fenradex.R
import com.fenradex.library.customViews.IbanInputMask
import com.fenradex.library.customViews.InputMask
import com.fenradex.model.wallet.BankAccount

class WalletEditIbanInputFragment : Fragment() {
    companion object {
        fun newInstance(
            savedIban: BankAccount?,
            makeRequestCallback: (BankAccount, (String?) -> Unit) -> Unit
        ): WalletEditIbanInputFragment {
            val fragment = WalletEditIbanInputFragment()
            fragment.savedIban = savedIban
            fragment.makeRequest = makeRequestCallback
            return fragment
        }
    }

    private lateinit var ibanHolderEditText: EditText
    private lateinit var ibanNumberEditText: EditText
    private lateinit var saveButton: View

    var savedIban: BankAccount? = null
    /**
     * Receives the account and a completion that takes a message or null. It is read on the save
     * click, so it must be assigned before then, as newInstance does, or the lateinit access
     * throws.
     */
    lateinit var makeRequest: (BankAccount, (String?) -> Unit) -> Unit

    /**
     * matches() needs the whole string to fit: TR, two digits, five space-led groups of four
     * digits, then a space and two digits, e.g. "TR12 3456 7890 1234 5678 9012 34", 32 characters.
     */
    private val ibanRegex = Regex("TR\\d{2} \\d{4} \\d{4} \\d{4} \\d{4} \\d{4} \\d{2}")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wallet_edit_iban_input_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
    }


    /**
     * findViews must run first because every later step uses the lateinit views. The listeners are
     * installed before fillTextViews, so saved values written into the fields pass through them.
     */
    private fun initialize(view: View) {
        findViews(view)
        prepareIbanHolderEditText()
        prepareIbanNumberEditText()
        fillTextViews()
        prepareSaveButton()
    }

    private fun fillTextViews() {
        savedIban?.let {
            ibanHolderEditText.setText(it.accountName)
            ibanNumberEditText.setText(it.accountNumber)
        }
    }

    private fun findViews(view: View) {
        ibanHolderEditText = view.findViewById(R.id.ibanHolderET)
        ibanNumberEditText = view.findViewById(R.id.ibanNumberET)
        saveButton = view.findViewById(R.id.saveBtn)
    }

    private fun prepareIbanHolderEditText() {
        ibanHolderEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only the new holder text is passed; validateInputs reads the IBAN from its field
                // by default.
                saveButton.isEnabled = validateInputs(ibanHolder = s.toString())
            }
        })
    }

    private fun prepareIbanNumberEditText() {
        val ibanMask: InputMask = IbanInputMask(ibanNumberEditText)
        // The first lambda revalidates using the mask's formatted value, with the holder read from
        // its field. The second runs on focus changes and, 100 ms after an empty field gains
        // focus, writes "TR" through the mask.
        ibanMask.install({ _, _, formattedValue ->
            saveButton.isEnabled = validateInputs(ibanNumber = formattedValue)
        }) { hasFocus ->
            if (hasFocus && ibanNumberEditText.text.toString().isEmpty()) {
                // Prefill the country code shortly after an empty field gains focus
                ibanNumberEditText.postDelayed({
                    ibanMask.setText("TR")
                }, 100)
            }
        }
    }

    private fun prepareSaveButton() {
        saveButton.setOnClickListener {
            // Disable form elements while request is in progress
            saveButton.isEnabled = false
            // All three controls stay disabled until makeRequest calls its completion, so a
            // completion that is never called leaves the form locked.
            ibanHolderEditText.isEnabled = false
            ibanNumberEditText.isEnabled = false

            // Create request object
            val bankAccount = BankAccount(
                accountName = ibanHolderEditText.text.toString(),
                accountNumber = ibanNumberEditText.text.toString()
            )

            // Hand the account to the callback
            makeRequest(bankAccount) { error ->
                // Re-enable form elements
                saveButton.isEnabled = true
                // The toast is shown on every completion, even when the message is null; null
                // falls back to the fixed text below.
                ibanHolderEditText.isEnabled = true
                ibanNumberEditText.isEnabled = true

                // Show the returned message, or a generic one when none is given
                Toast.makeText(
                    requireContext(),
                    error ?: "Bir hata olu\u015ftu",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * The defaults let each listener pass only the value that changed. For example, an empty
     * holder returns false before the regex is checked, and "TR12 3456" fails the regex.
     */
    private fun validateInputs(
        ibanHolder: String = ibanHolderEditText.text.toString(),
        ibanNumber: String = ibanNumberEditText.text.toString()
    ): Boolean {
        if (ibanHolder.isEmpty()) return false
        if (!ibanRegex.matches(ibanNumber)) return false
        return true
    }
}
