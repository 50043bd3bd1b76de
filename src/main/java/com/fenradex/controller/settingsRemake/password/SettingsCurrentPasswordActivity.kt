/*
 * Lets the user enter a current password, with the layout data-bound to the view model. While the
 * screen is started, view model error events show a toast. A save event sets RESULT_OK and shows a
 * success bottom sheet, at most once at a time. The screen closes only when a fragment result
 * under "onSuccessComplete" arrives, or when cancel is tapped.
 */
package com.fenradex.controller.settingsRemake.password

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivitySettingsCurrentPasswordBinding
import com.fenradex.library.components.successBottomSheet.FenradexSuccessBottomSheet
import com.fenradex.util.extension.showKeyboard
import kotlinx.coroutines.launch

class SettingsCurrentPasswordActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsCurrentPasswordBinding
    private val viewModel: SettingsCurrentPasswordViewModel by viewModels {
        SettingsCurrentPasswordViewModel.Factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsCurrentPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // Giving the binding a lifecycle owner lets bound observable values in the layout refresh
        // while this activity is active.
        binding.lifecycleOwner = this

        initialize()

    }

    private fun initialize(){
        prepareCancelButton()

        //focus
        showKeyboard()

        listenFlows()
        listenFragmentEvents()
    }

    private fun listenFlows(){
        lifecycleScope.launch {
            // Both collectors are cancelled when the activity stops and restarted when it starts
            // again, so events are not handled in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.errorEvent.collect { errorMessage ->
                        showErrorMessage(errorMessage)
                    }
                }
                launch {
                    viewModel.saveEvent.collect {
                        setResult(RESULT_OK)
                        //Show password change success message
                        val fragmentManager = supportFragmentManager
                        // The tag check stops a repeated save event from stacking a second sheet
                        // over one already showing.
                        if(fragmentManager.findFragmentByTag("dialog_fragment") == null){
                            // If show throws, the trace is printed and no sheet appears, but
                            // RESULT_OK is already set.
                            try {
                                FenradexSuccessBottomSheet.newInstance(FenradexSuccessBottomSheet.Type.PASSWORD).show(fragmentManager, "dialog_fragment")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                }
        }
    }

    private fun listenFragmentEvents(){
        // The bundle is ignored; any result under this key sets RESULT_OK and closes the screen.
        supportFragmentManager.setFragmentResultListener("onSuccessComplete", this) {
                _, _ ->
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun prepareCancelButton(){
        // Cancel does not call setResult, so the caller sees RESULT_OK only if a save event came
        // first.
        binding.cancelButton.setOnClickListener { finish() }
    }

    private fun showErrorMessage(errorMessage: String){
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    private fun showKeyboard(){
        binding.currentPasswordET.requestFocus()
        binding.currentPasswordET.showKeyboard()
    }
}
