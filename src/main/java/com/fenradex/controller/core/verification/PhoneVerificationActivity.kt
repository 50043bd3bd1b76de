package com.fenradex.controller.core.verification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityPhoneVerificationBinding
import com.fenradex.library.components.successBottomSheet.FenradexSuccessBottomSheet
import com.fenradex.library.network.Request
import com.fenradex.model.settingsRemake.iban.SettingsUpdateIbanResponseModel
import com.fenradex.model.settingsRemake.personalInfo.SettingsUpdateEmailResponseModel
import com.fenradex.util.extension.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kotlin.reflect.KClass

class PhoneVerificationActivity : BaseActivity() {

    internal val viewModel: PhoneVerificationViewModel by viewModels { PhoneVerificationViewModel.Factory }

    private lateinit var binding: ActivityPhoneVerificationBinding

    private fun initialize() {
        prepareCancelButton()
        showKeyboard()
        listenFlows()
        listenFragmentEvents()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Both collectors stop below STARTED and relaunch on each restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.verifyEvent.collect { bundle ->
                        setResult(Activity.RESULT_OK, Intent().replaceExtras(bundle))

                        with(supportFragmentManager) {
                            // The tag check keeps a second success sheet from stacking when
                            // verifyEvent emits again or the restored fragment already exists
                            // after recreation.
                            if (findFragmentByTag("dialog_fragment") == null) {
                                // show() can throw once state is saved; the sheet is then skipped,
                                // but the result set above stays in place.
                                try {
                                    FenradexSuccessBottomSheet
                                        .newInstance(viewModel.type.successBottomSheetType)
                                        .show(this, "dialog_fragment")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                launch {
                    viewModel.uiStatus
                        // Short pause before reacting to a status change
                        .onEach { delay(100) }
                        .collect {
                            if (it == PhoneVerificationViewModel.UiStatus.IDLE) showKeyboard()
                        }
                }
            }
        }
    }

    private fun listenFragmentEvents() {
        // Closes the screen when a fragment result arrives under "onSuccessComplete"; the listener
        // is bound to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(
            "onSuccessComplete",
            this,
        ) { _, _ -> finish() }
    }

    private fun prepareCancelButton() {
        binding.cancelButton.setOnClickListener { finish() }
    }

    internal fun showKeyboard() {
        binding.verificationET.requestFocus()
        binding.verificationET.showKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // Without a lifecycle owner, data-bound observable fields would not update the layout.
        binding.lifecycleOwner = this
        // binding must be assigned first, because initialize() reaches the lateinit views.
        initialize()
    }

    /**
     * Each case pairs an update request with its response model T and the success sheet shown; it
     * is Parcelable so it can travel in an Intent.
     */
    sealed class Type<T : Any>(
        val clazz: KClass<T>,
        val successBottomSheetType: FenradexSuccessBottomSheet.Type,
    ) : Parcelable {

        abstract fun buildUpdateRequest(): Request

        abstract fun parseUpdateResponse(response: T): Bundle

        @Parcelize
        data class Email(val newEmail: String) : Type<SettingsUpdateEmailResponseModel>(
            clazz = SettingsUpdateEmailResponseModel::class,
            successBottomSheetType = FenradexSuccessBottomSheet.Type.PERSONAL_INFO,
        ) {
            override fun buildUpdateRequest(): Request {
                return Request("https://api.marketplace.example/V3/settings/email/update").apply {
                    addPostData("newEmail", newEmail)
                }
            }

            override fun parseUpdateResponse(response: SettingsUpdateEmailResponseModel): Bundle {
                return bundleOf("email" to response.maskedEmail)
            }
        }

        @Parcelize
        data class Iban(
            val newName: String,
            val newIban: String,
        ) : Type<SettingsUpdateIbanResponseModel>(
            clazz = SettingsUpdateIbanResponseModel::class,
            successBottomSheetType = FenradexSuccessBottomSheet.Type.IBAN,
        ) {

            override fun buildUpdateRequest(): Request {
                return Request("https://api.marketplace.example/V3/settings/withdrawal/update").apply {
                    addPostData("accountType", "IBAN")
                    addPostData("accountHolder", newName)
                    addPostData("accountNumber", newIban)
                    // This update is always confirmed through SMS.
                    addPostData("updateVerificationMethod", "SMS")
                }
            }

            override fun parseUpdateResponse(response: SettingsUpdateIbanResponseModel): Bundle {
                return bundleOf("bankAccount" to response.bankAccount)
            }
        }
    }
}
