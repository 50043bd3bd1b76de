/*
 * Shows a bottom sheet where the seller enters the one-time code sent to their phone; the view
 * model checks it and reports back through two flows. After setup, `initialize` focuses the code
 * field and starts collecting those flows. A verify event closes the sheet and posts a fragment
 * result to the caller. Each time the status returns to IDLE, the keyboard is shown again.
 */
package com.fenradex.controller.sellerVerification.presentation.otpBottomSheet

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenradex.R
import com.fenradex.databinding.BottomSheetSellerVerificationOtpBinding
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.draggable
import com.fenradex.util.extension.imeAdaptiveLayout
import com.fenradex.util.extension.options
import com.fenradex.util.extension.setFragmentResult
import com.fenradex.util.extension.showToast
import com.fenradex.util.extension.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class SellerVerificationOtpBottomSheet :
    Hilt_SellerVerificationOtpBottomSheet<BottomSheetSellerVerificationOtpBinding>(
        R.layout.bottom_sheet_seller_verification_otp
    ) {
    @Parcelize
    data class OtpBottomSheetData(
        val phoneNumber: String,
        val verifyToken: String
    ) : Parcelable

    /**
     * Used as the fragment-result key that the calling screen listens for.
     */
    enum class FragmentResultKeys{
        OtpVerificationSuccess
    }

    private val viewModel: SellerVerificationOtpViewModel by viewModels()
    private val navController by lazy { findNavController() }

    /**
     * Each flow is collected in its own `launch`, so a long-running collection of one flow never
     * blocks the other.
     */
    private fun collectFlows() = collectFlowsSafely {
        launch {
            // Every verify event shows a toast, navigates up and then sets the success result.
            viewModel.verifyEvent.collect {
                showToast("Telefon numaranız doğrulandı.")
                navController.navigateUp()
                setFragmentResult(FragmentResultKeys.OtpVerificationSuccess)
            }
        }
        launch {
            viewModel.uiStatus
                .onEach { delay(100) }
                .collect { status ->
                    if (status == SellerVerificationOtpViewModel.UiStatus.IDLE) {
                        showKeyboard()
                    }
                }
        }
    }

    private fun initialize() {
        prepareCancelButton()
        showKeyboard()
        collectFlows()
    }

    private fun prepareCancelButton() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Inside `run` the receiver is the EditText, so `this.showKeyboard()` calls the view extension
     * rather than recursing into this method.
     */
    private fun showKeyboard() {
        binding.verificationET.run {
            requestFocus()
            this.showKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the sheet fully expanded and not draggable, and lets its layout adapt to the
        // keyboard.
        options {
            imeAdaptiveLayout()
            alwaysExpanded()
            draggable(false)
        }

        // Gives the layout's data binding access to the view model.
        binding.viewModel = viewModel
        // A tap outside the sheet does not close it, while the close button calls `dismiss`.
        dialog?.setCanceledOnTouchOutside(false)
        initialize()
    }
}
