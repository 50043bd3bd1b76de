/*
 * Runs a password check before returning bank account data to its caller, with the screen's layout
 * bound to a view model. Collectors run only while the activity is started. A verify event sets
 * the OK result with the account and shows a success bottom sheet. The activity finishes when that
 * sheet posts "onSuccessComplete" or when cancel is tapped. Each non-null error re-focuses the
 * password field after a short delay.
 */
package com.fenradex.controller.settingsRemake.iban

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivitySettingsIbanPasswordVerificationBinding
import com.fenradex.library.components.successBottomSheet.FenradexSuccessBottomSheet
import com.fenradex.util.extension.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SettingsIbanPasswordVerificationActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingsIbanPasswordVerificationBinding
    internal val viewModel: SettingsIbanPasswordVerificationViewModel by viewModels { SettingsIbanPasswordVerificationViewModel.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsIbanPasswordVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // The lifecycle owner lets observable values in the layout's bindings update the views
        // while the activity is active.
        binding.lifecycleOwner = this

        initialize()
    }

    private fun initialize() {
        prepareCancelButton()
        showKeyboard()
        listenFlows()
        listenFragmentEvents()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collectors are cancelled when the activity drops below STARTED and relaunched when
            // it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.verifyEvent.collect {
                        // The result is set before the sheet appears, so any later finish,
                        // including the one from the sheet's completion, returns it.
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("bankAccount", it)
                        )
                        val fm = supportFragmentManager
                        val fragment = fm.findFragmentByTag("dialog_fragment")
                        // The tag lookup stops a repeat verify event from stacking a second
                        // success sheet.
                        if (fragment == null) {
                            try {
                                FenradexSuccessBottomSheet.newInstance(FenradexSuccessBottomSheet.Type.IBAN)
                                    .show(fm, "dialog_fragment")
                            } catch (e: Exception) {
                                // A failed show is only logged, so the result stays set and
                                // collection continues.
                                e.printStackTrace()
                            }
                        }
                    }
                }

                launch {
                    // Give the error UI a moment before re-focusing the password field
                    viewModel.error
                        .filterNotNull()
                        .onEach { delay(100L) }
                        .collect {
                            showKeyboard()
                        }
                }
            }
        }
    }

    private fun listenFragmentEvents() {
        supportFragmentManager.setFragmentResultListener("onSuccessComplete", this) { _, _ ->
            finish()
        }
    }

    private fun prepareCancelButton() {
        binding.cancelButton.setOnClickListener {
            finish()
        }
    }

    internal fun showKeyboard() {
        binding.passwordET.requestFocus()
        binding.passwordET.showKeyboard()
    }
}
