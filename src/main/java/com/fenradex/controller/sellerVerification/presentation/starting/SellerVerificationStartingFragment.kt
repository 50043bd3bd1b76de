/*
 * Entry screen of the seller verification flow. It waits for the activity-scoped view model to
 * emit a verification response, then moves to the next screen. onViewCreated starts collecting the
 * view model's navigation events. Each emitted response picks one of two destinations based on its
 * phone verification flag. Both destinations receive the same city list and web URL.
 */
package com.fenradex.controller.sellerVerification.presentation.starting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.fenradex.R
import com.fenradex.controller.sellerVerification.data.model.SellerVerificationResponse
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationViewModel
import com.fenradex.databinding.FragmentSellerVerificationStartingBinding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SellerVerificationStartingFragment : Hilt_SellerVerificationStartingFragment<FragmentSellerVerificationStartingBinding>(R.layout.fragment_seller_verification_starting) {

    /**
     * Scoped to the host activity, so this fragment shares one instance and its navigationEvent
     * flow with any other fragment of that activity that asks for it.
     */
    private val activityViewModel by activityViewModels<SellerVerificationViewModel>()
    /**
     * Resolved lazily so the NavController is looked up at first navigation, once the fragment is
     * attached, and not at construction.
     */
    private val navController by lazy { findNavController() }

    /**
    Collects the navigation events of the seller verification view model.*/
    private fun collectFlows() {
        collectFlowsSafely {
            // Every emitted response triggers one navigation, so a repeated emission navigates
            // again.
            activityViewModel.navigationEvent.collect { navigateAccordingToPhoneVerificationStatus(it) }
        }
    }

    private fun initialize() {
        collectFlows()
    }

    /**
     * Navigates to the phone number provision screen or goes directly to the verification screen, depending on the status of the phone verification.
     * @param response api response of seller verification
     * */
    private fun navigateAccordingToPhoneVerificationStatus(response: SellerVerificationResponse) {
        val isPhoneVerified = response.isPhoneVerified
        // Only the destination differs between the branches. For example, isPhoneVerified = false
        // opens the add phone number screen with the same arguments.
        if (isPhoneVerified) {
            navController.safeNavigate(
                SellerVerificationStartingFragmentDirections.actionToSellerVerificationFormFragment(
                    response.cities.toTypedArray(),
                    response.verificationWebUrl
                )
            )
        } else {
            navController.safeNavigate(
                SellerVerificationStartingFragmentDirections.actionToAddPhoneNumberFragment(
                    response.cities.toTypedArray(),
                    response.verificationWebUrl
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts only once the view exists, so no event is handled before that.
        initialize()
    }
}
