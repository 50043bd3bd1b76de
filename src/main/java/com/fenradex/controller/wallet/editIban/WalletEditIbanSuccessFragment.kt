/*
 * Shows the confirmation screen at the end of the IBAN edit, whose OK button runs the
 * host-supplied dismiss function.
 */
package com.fenradex.controller.wallet.editIban

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenradex.R

class WalletEditIbanSuccessFragment : Fragment() {
    /**
     * Set by newInstance. It must be assigned before OK is tapped, since reading an unset lateinit
     * property throws.
     */
    lateinit var dismiss: () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wallet_edit_iban_success_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
    }

    private fun initialize(view: View) {
        view.findViewById<View>(R.id.okBtn).setOnClickListener {
            dismiss()
        }
    }

    /**__________________________________________________________________________________________
    Companion Object
     __________________________________________________________________________________________*/
    companion object {
        /**
         * Builds the fragment and stores the dismiss callback on it. What dismissal actually does
         * is decided entirely by the caller.
         */
        fun newInstance(dismiss : () -> Unit) = WalletEditIbanSuccessFragment().apply {
            this.dismiss = dismiss
        }
    }
}
