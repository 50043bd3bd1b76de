/*
 * Shows a screen for verifying a previous IBAN: the layout is bound to a view model, the input
 * gets focus and the keyboard, and two view model flows are collected while the activity is
 * started. A verify event stores the emitted value under "bankAccount" as the OK result and shows
 * a success bottom sheet. An "onSuccessComplete" fragment result or the cancel button finishes the
 * activity. Each error refocuses the input after a short delay.
 */
package com.fenradex.controller.settingsRemake.iban

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivitySettingsIbanPreviousIbanVerificationBinding
import com.fenradex.library.components.successBottomSheet.FenradexSuccessBottomSheet
import com.fenradex.util.extension.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SettingsIbanPreviousIbanVerificationActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsIbanPreviousIbanVerificationBinding

    internal val viewModel: SettingsIbanPreviousIbanVerificationViewModel by viewModels(){
        SettingsIbanPreviousIbanVerificationViewModel.Factory
    }

    /**
     * Must run only after binding is assigned in onCreate, because prepareCancelButton and
     * showKeyboard read the lateinit binding.
     */
    private fun initialize(){
        prepareCancelButton()
        showKeyboard()
        listenFlows()
        listenFragmentEvents()
    }

    private fun listenFlows(){
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so no bottom sheet is shown
            // while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    viewModel.verifyEvent.collect {
                        // The result is set before the sheet is shown, so it is already in place
                        // when either finish path runs.
                        setResult(RESULT_OK, Intent().putExtra("bankAccount", it))
                        val fragmentManager = supportFragmentManager
                        // The tag check keeps a repeated verify event from stacking a second
                        // sheet.
                        if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
                            try {
                                FenradexSuccessBottomSheet.newInstance(FenradexSuccessBottomSheet.Type.IBAN)
                                    .show(fragmentManager, "dialog_fragment");
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                launch {
                    // Short pause after an error before refocusing the input
                    viewModel.error.filterNotNull().onEach { delay(100) }.collect {
                        showKeyboard()
                    }
                }
            }
        }
    }

    private fun listenFragmentEvents(){
        supportFragmentManager.setFragmentResultListener("onSuccessComplete", this) { _, _ ->
            finish()
        }
    }

    private fun prepareCancelButton(){
        binding.cancelButton.setOnClickListener {
            finish()
        }
    }

    internal fun showKeyboard(){
        binding.verificationET.requestFocus()
        binding.verificationET.showKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsIbanPreviousIbanVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // Lets data binding expressions in the layout observe the view model with this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        initialize()
    }
}
