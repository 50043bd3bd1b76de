/*
 * Runs the phone-number step of seller verification. The screen binds its own view model to the
 * layout, focuses the phone field and reacts to events from that view model and from the OTP
 * bottom sheet. When the view model emits OTP data, the fragment opens the OTP bottom sheet with
 * the phone number and verify token. When the sheet reports success, it moves to the form screen
 * with the view model's cities and web URL, then advances the activity-scoped page index. An error
 * event sends a finish-process result to the activity and shows a toast, and back presses open an
 * exit dialog.
 */
package com.fenradex.controller.sellerVerification.presentation.addPhoneNumber

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.fenradex.R
import com.fenradex.controller.sellerVerification.presentation.dialog.SellerVerificationDialogFragment
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationViewModel
import com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.SellerVerificationOtpBottomSheet
import com.fenradex.databinding.FragmentSellerVerificationPhoneBinding
import com.fenradex.util.extension.showKeyboard
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.navigateAnim
import com.fenradex.util.extension.safeNavigate
import com.fenradex.util.extension.setFragmentResultForActivity
import com.fenradex.util.extension.setFragmentResultListener
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SellerVerificationPhoneFragment :
    Hilt_SellerVerificationPhoneFragment<FragmentSellerVerificationPhoneBinding>(R.layout.fragment_seller_verification_phone) {

    private val viewModel: SellerVerificationPhoneViewModel by viewModels()
    /**
     * Scoped to the activity, so the page index it holds is shared by every step of the flow and
     * outlives this fragment.
     */
    private val activityViewModel: SellerVerificationViewModel by activityViewModels()

    /**
     * Lazy, so the controller is looked up only on first use, which happens inside callbacks that
     * run after the view exists.
     */
    private val navController: NavController by lazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        initialize()
    }

    /**
     * Enabled from construction, so while it is registered every back press opens the exit dialog
     * instead of popping this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navController.safeNavigate(
                SellerVerificationPhoneFragmentDirections.actionSellerVerificationPhoneFragmentToSellerVerificationDialogFragment(
                    SellerVerificationDialogFragment.DialogType.Exit
                )
            )
        }
    }

    enum class FragmentResultKeys {
        FinishProcess
    }

    private fun handleBackPressed(){
        // The callback is tied to the view's lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,onBackPressedCallback)
    }

    private fun initialize() {
        handleBackPressed()
        showKeyboard()
        collectFlows()
        listenFragmentEvents()
    }

    private fun listenFragmentEvents() {
        setFragmentResultListener(SellerVerificationOtpBottomSheet.FragmentResultKeys.OtpVerificationSuccess) { _, _ ->
            navController.navigateAnim(
                SellerVerificationPhoneFragmentDirections.actionToSellerVerificationFormFragment(
                    viewModel.cities,
                    viewModel.verificationWebUrl
                )
            )

            // Runs once for each success result, right after navigation is requested.
            activityViewModel.increasePageIndexCount()
        }
    }

    private fun showKeyboard() {

        // The 200 ms delay lets the field be attached before focus and the keyboard are requested.
        binding.root.postDelayed({
            binding.phoneET.requestFocus()
            binding.phoneET.showKeyboard()
        }, 200)

    }

    private fun collectFlows() {
        collectFlowsSafely {
            // Each collect suspends for as long as its flow runs, so each flow needs its own
            // coroutine or the second would never be collected.
            launch {
                viewModel.openOtpBottomSheetEvent.collect { data ->
                    navController.safeNavigate(
                        SellerVerificationPhoneFragmentDirections.actionToSellerVerificationOtpBottomSheet(
                            SellerVerificationOtpBottomSheet.OtpBottomSheetData(
                                data.phoneNumber,
                                data.verifyToken
                            )
                        )
                    )
                }
            }

            launch {
                viewModel.errorEvent.collect {
                    // The finish result is set before the toast is shown.
                    setFragmentResultForActivity(FragmentResultKeys.FinishProcess)
                    showToast(it)
                }
            }
        }
    }


}
