/*
 * Hosts the seller verification screen and closes it when its view model or fragments report an
 * outcome. onCreate binds the view model, then wires the back and info buttons, the error flow and
 * the fragment result listeners. An error event shows a toast and finishes. An "OnSuccess" result
 * returns RESULT_OK with isSellerVerified set to true. The other listed keys just finish. Both
 * buttons open their sheet or dialog under one shared tag, so only one can be on screen at a time.
 */
package com.fenradex.controller.sellerVerification.presentation.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.fenradex.R
import com.fenradex.controller.sellerVerification.presentation.dialog.SellerVerificationDialogFragment
import com.fenradex.controller.sellerVerification.presentation.infoBottomSheet.SellerVerificationInfoBottomSheet
import com.fenradex.databinding.ActivitySellerVerificationBinding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SellerVerificationActivity : Hilt_SellerVerificationActivity<ActivitySellerVerificationBinding>(
    R.layout.activity_seller_verification
) {

    private val viewModel: SellerVerificationViewModel by viewModels()


    private fun collectFlows() {

        collectFlowsSafely {

            launch {
                viewModel.errorEvent.collect { message ->
                    showToast(message)
                    // Finishing here sets no result, so the caller sees the activity's default
                    // result.
                    finish()
                }
            }
        }
    }

    private fun initialize() {
        setupBackButton()
        setupInfoButton()
        collectFlows()
        listenFragmentEvents()
    }


    private fun listenFragmentEvents() {

        // Every key in this list closes the screen without setting a result.
        listOf("OnExit", "OnExit", "FinishProcess").forEach {key->

            supportFragmentManager.setFragmentResultListener(key, this){ _, _ ->
                finish()
            }
        }

        supportFragmentManager.setFragmentResultListener("OnSuccess", this){ _, _ ->

            val data = Intent().apply {
                putExtra("isSellerVerified", true)
            }
            // The caller receives isSellerVerified in the data Intent only on this path.
            setResult(RESULT_OK, data)
            finish()
        }
    }


    // OnClickListeners
    private fun setupBackButton() {
        binding.backBtn.setOnClickListener {
            showExitDialog()
        }
    }
    private fun setupInfoButton() {
        binding.infoIcon.setOnClickListener {
            val fragmentManager = supportFragmentManager
            // Checking the shared tag keeps repeated taps from stacking sheets, and it also blocks
            // opening while the exit dialog is showing.
            if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
                try {
                    val bottomSheet = SellerVerificationInfoBottomSheet()
                    bottomSheet.show(fragmentManager, "dialog_fragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    // Dialogs
    private fun showExitDialog() {

        val fragmentManager = supportFragmentManager
        if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
            try {
                // show() can throw, for example after the activity state is saved; such failures
                // are only logged and no dialog appears.
                SellerVerificationDialogFragment.newInstance(SellerVerificationDialogFragment.DialogType.Exit)
                    .show(fragmentManager, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model before any listeners or flows are set up.
        binding.viewModel = viewModel
        initialize()
    }

}
