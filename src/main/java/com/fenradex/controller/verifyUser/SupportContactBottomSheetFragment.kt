/*
 * Shows a bottom sheet with a close button and a contact button. The contact button opens a system
 * chooser for a plain-text send intent addressed to a fixed support mailbox. When the launched
 * activity returns, whatever its result, the sheet posts an empty "onSupportContacted" result to
 * its parent fragment manager and dismisses itself.
 */
package com.fenradex.controller.verifyUser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.fenradex.R
import com.fenradex.databinding.FragmentSupportContactBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SupportContactBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentSupportContactBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private fun initialize() {
        prepareCloseButton()
        // Both listeners go through the binding, so initialize must run after the view is
        // inflated.
        prepareSendEmail()
    }

    private fun prepareCloseButton() {
        binding.closeBtn.setOnClickListener { dismiss() }
    }

    private fun prepareSendEmail() {
        binding.contactBtn.setOnClickListener {
            val supportEmail = "destek@shop.example"

            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
            }

            // Wrapping the send intent in a chooser makes the user pick a mail app each time.
            val chooserIntent = Intent.createChooser(emailIntent, "E-mail g\u00f6nder")

            try {
                // If no activity can handle the chooser, only the toast below appears and no
                // fragment result is posted.
                emailLauncher.launch(chooserIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    requireContext(),
                    "E-mail g\u00f6nderilirken bir hata olu\u015ftu.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setFragmentResult() {
        // Listeners on the parent fragment manager registered under this key receive an empty
        // bundle.
        parentFragmentManager.setFragmentResult("onSupportContacted", bundleOf())
        dismiss()
    }

    //register
    private val emailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code is ignored, so backing out of the chooser or the mail app also counts as
        // contacted.
        setFragmentResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it runs
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSupportContactBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }
}
