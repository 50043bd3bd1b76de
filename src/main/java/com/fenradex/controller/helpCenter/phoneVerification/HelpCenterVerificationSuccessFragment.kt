/*
 * Shows the verification success layout. When its OK button is tapped, it posts an empty
 * "onComplete" result to the parent fragment manager, which is how the enclosing sheet learns that
 * the flow has finished.
 */
package com.fenradex.controller.helpCenter.phoneVerification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fenradex.R

/**
 * Last step of the verification sheet. Its button reports "onComplete" to the sheet, which hands
 * the pending event back to the screen that asked for verification and closes itself.
 */
class HelpCenterVerificationSuccessFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.help_center_verification_success_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
    }

    private fun initialize(view: View) {
        view.findViewById<View>(R.id.okBtn).setOnClickListener {
            // The bundle carries nothing, so a listener acts on the "onComplete" key alone.
            parentFragmentManager.setFragmentResult("onComplete", bundleOf())
        }
    }
}
