/*
 * Runs the phone-number confirmation screen by binding its layout to PhoneConfirmViewModel and
 * acting on its results. When the view model emits a success event with a phone number, it opens
 * PhoneVerificationActivity in login mode. The "not my number" button opens a support bottom
 * sheet, and that sheet's "onSupportContacted" result closes this screen. initialize must run
 * after the binding is inflated, since each step uses binding.
 */
package com.fenradex.controller.core.verification.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.controller.verifyUser.SupportContactBottomSheetFragment
import com.fenradex.databinding.ActivityPhoneConfirmBinding
import kotlinx.coroutines.launch

class PhoneConfirmActivity: BaseActivity () {
    private lateinit var binding: ActivityPhoneConfirmBinding

    internal val viewModel by viewModels<PhoneConfirmViewModel>{
        PhoneConfirmViewModel.Factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push updates to the views.
        binding.lifecycleOwner = this

        initialize()
    }

    private fun initialize(){
        showKeyboard()
        prepareBackButton()
        prepareNotMyNumberButton()

        listenFlows()
        listenFragmentEvents()
    }

    private fun listenFlows(){
        lifecycleScope.launch{
            // Collection is cancelled when the screen falls below STARTED and restarted when it
            // returns, so onSuccess never opens a screen while this one is stopped.
            this@PhoneConfirmActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch{
                    viewModel.successEvent.collect { phoneNumber ->
                        onSuccess(phoneNumber)
                    }
                }
            }
        }
    }

    private fun listenFragmentEvents(){

        // The support sheet reports a completed contact; this screen is no longer needed then
        supportFragmentManager.setFragmentResultListener(
            "onSupportContacted",
            this
        ) { key, result -> finish() }

    }

    internal fun onSuccess(phoneNumber: String){
        val intent = Intent(this, PhoneVerificationActivity::class.java)
        intent.putExtra("type", PhoneVerificationActivity.Type.Login(phoneNumber))
        // This screen is not finished, so pressing back from verification returns here.
        startActivity(intent)
    }

    private fun prepareBackButton(){
        binding.backBtn.setOnClickListener { finish() }
    }

    private fun prepareNotMyNumberButton(){
        binding.notMyNumberBtn.setOnClickListener{

            val fragmentManager = supportFragmentManager
            val existingFragment = fragmentManager.findFragmentByTag("dialog_fragment")
            // The tag lookup stops repeated taps from stacking a second sheet while one is already
            // shown.
            if (existingFragment == null) {
                try {
                    val bottomSheetDialogFragment = SupportContactBottomSheetFragment()
                    bottomSheetDialogFragment.show(fragmentManager, "dialog_fragment")

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

        }
    }

    private fun showKeyboard(){
        // Focus comes first so the keyboard that is shown next attaches to phoneET.
        binding.phoneET.requestFocus()

        WindowCompat.getInsetsController(window, binding.phoneET)
            .show(WindowInsetsCompat.Type.ime())

    }

}
