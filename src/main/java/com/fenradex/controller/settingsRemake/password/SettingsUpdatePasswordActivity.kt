/*
 * Screen for entering a new password, with its input state and validation held in
 * SettingsUpdatePasswordViewModel and bound to the layout through data binding. The save button
 * passes the entered password to SettingsCurrentPasswordActivity, and this screen closes only when
 * that screen returns RESULT_OK. onCreate must inflate the binding before initialize runs, because
 * the click listeners are attached to binding views.
 */
package com.fenradex.controller.settingsRemake.password

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivitySettingsUpdatePasswordBinding

class SettingsUpdatePasswordActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingsUpdatePasswordBinding
    private val viewModel by viewModels<SettingsUpdatePasswordViewModel>()
    /**
     * Registered as a property initializer so it exists before the activity reaches STARTED, which
     * registerForActivityResult requires; any result other than RESULT_OK leaves this screen open.
     */
    private val currentPasswordLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) finish()
        }

    private fun initialize() {
        prepareBackButton()
        goToCurrentPassword()
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun goToCurrentPassword() {
        binding.saveBtn.setOnClickListener {
            val intent = Intent(this, SettingsCurrentPasswordActivity::class.java)
            // Sends the view model's current password text as it stands, with no check made here.
            intent.putExtra("password", viewModel.password.value)
            currentPasswordLauncher.launch(intent)
        }
    }

    // life cycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsUpdatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initialize()
    }
}
