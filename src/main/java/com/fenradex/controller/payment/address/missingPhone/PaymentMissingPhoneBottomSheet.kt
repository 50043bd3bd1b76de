/*
 * Shows a phone-number bottom sheet whose layout is data-bound to its view model, focuses the
 * phone field and opens the keyboard once the view is ready. When the view model's saveEvent emits
 * a phone, the number goes to the parent as a fragment result under "onMissingPhoneNumberSaved"
 * with key "phone", and the sheet dismisses. The binding only exists between onCreateView and
 * onDestroyView.
 */
package com.fenradex.controller.payment.address.missingPhone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.R
import com.fenradex.databinding.PaymentMissingPhoneBottomSheetBinding
import com.fenradex.util.extension.showKeyboard
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.imeAdaptiveLayout
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

class PaymentMissingPhoneBottomSheet : BottomSheetDialogFragment() {

    private var _binding: PaymentMissingPhoneBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    internal val viewModel: PaymentMissingPhoneViewModel by viewModels()

    private fun initialize() {
        prepareBackButton()
        showKeyboard()
        listenFlows()
    }

    private fun listenFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns there, so no result is sent while the sheet is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.saveEvent.collect { phone ->
                        setFragmentResult(
                            "onMissingPhoneNumberSaved",
                            bundleOf("phone" to phone)   // phone: String
                        )
                        // Dismisses after each emitted phone, so the listener gets one result per
                        // save.
                        dismiss()
                    }
                }
            }
        }
    }

    private fun prepareBackButton() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun showKeyboard() {
        // Deferred with post so focus and keyboard are requested after the view is attached, not
        // during view creation.
        binding.phoneET.post {
            binding.phoneET.requestFocus()
            binding.phoneET.showKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PaymentMissingPhoneBottomSheetBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive.
        _binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Must run after the binding is set, since each step reads binding.
        initialize()
        options {
            alwaysExpanded()
            imeAdaptiveLayout()
        }
    }

}
