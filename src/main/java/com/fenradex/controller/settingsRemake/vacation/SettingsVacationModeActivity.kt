/*
 * Shows a vacation-mode settings screen bound to SettingsVacationModeViewModel and passes the
 * latest vacation-mode value back to the activity that launched it. onCreate inflates the binding,
 * attaches the view model and lifecycle owner, then sets up the back button, the switch's touch
 * handling and the flow collectors. While the screen is started, each non-null vacationMode value
 * replaces the result intent, and each errorEvent message appears as a short toast.
 */
package com.fenradex.controller.settingsRemake.vacation

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivitySettingsVacationModeBinding
import com.fenradex.util.extension.disableSwipe
import com.fenradex.util.extension.fillAllTouchableArea
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SettingsVacationModeActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsVacationModeBinding
    private val viewModel: SettingsVacationModeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsVacationModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // Lets binding expressions in the layout observe the view model and refresh the views as
        // its values change.
        binding.lifecycleOwner = this
        initialize()
    }

    private fun initialize() {
        prepareBackButton()
        prepareSwitchButton()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so no toasts appear while the
            // screen is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.vacationMode.filterNotNull().collect { isActive ->
                        val resultIntent = Intent().putExtra("isVacationModeActive", isActive)
                        // Each emission overwrites the result, so the caller receives the last
                        // value when the activity finishes.
                        setResult(RESULT_OK, resultIntent)
                    }
                }
                launch {
                    viewModel.errorEvent.collect { errorMessage ->
                        showErrorMessage(errorMessage)
                    }
                }
            }
        }
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareSwitchButton() {
        val switchButton = binding.switchBtn
        switchButton.fillAllTouchableArea()
        binding.switchBtn.disableSwipe()
    }

    private fun showErrorMessage(errorMessage: String){
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
}
