/*
 * Collects a phone number on a screen bound to PhonePreVerificationViewModel through data binding,
 * and opens PhoneVerificationActivity when the view model emits a verify event. onCreate must
 * inflate and bind the layout before initialize, because the keyboard, back button and flow
 * collection all use binding. An error event shows a toast and closes the screen. An OK result
 * from verification is passed back to this activity's caller before finishing.
 */
package com.fenradex.controller.core.verification.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityPhonePreVerificationBinding
import com.fenradex.util.extension.showToast
import kotlinx.coroutines.launch

class PhonePreVerificationActivity : BaseActivity() {

    private lateinit var binding: ActivityPhonePreVerificationBinding
    private val viewModel: PhonePreVerificationViewModel by viewModels()

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; any non-OK result leaves this screen open for another try.
     */
    private val phoneVerificationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(result.resultCode, result.data)
                finish()
            }
        }

    private fun goToVerification(phoneNumber: String, token: String) {
        val intent = Intent(this, PhoneVerificationActivity::class.java).apply {
            // Type.Phone carries both the number and the token from the verify event under the
            // "type" extra.
            putExtra("type", PhoneVerificationActivity.Type.Phone(phoneNumber, token))
        }
        phoneVerificationLauncher.launch(intent)
    }

    private fun initialize() {
        showKeyboard()
        setupBackButton()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Both collectors stop when the activity falls below STARTED and restart on return, so
            // no event is handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.errorEvent.collect { message ->
                        showToast(message)
                        finish()
                    }
                }
                launch {
                    viewModel.verifyEvent.collect { (phoneNumber, token) ->
                        goToVerification(phoneNumber, token)
                    }
                }
            }
        }
    }

    private fun setupBackButton() {
        binding.backBtn.setOnClickListener {
            finish()
        }
    }

    private fun showKeyboard() {
        binding.phoneET.requestFocus()
        val windowInsetsController = WindowCompat.getInsetsController(window, binding.phoneET)
        windowInsetsController.show(WindowInsetsCompat.Type.ime())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhonePreVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // Lets the layout's bound observable data follow this activity's lifecycle.
        binding.lifecycleOwner = this
        initialize()
    }
}
