/*
 * Runs a one-time-code screen that confirms an email, IBAN or phone change, or a phone login, and
 * returns the verified result to its caller. The nested sealed Type supplies, for each case, the
 * code request, the verify request and how to read both responses; buildSuccessRequest adds the
 * code's token to the case's update request. The activity itself only reacts to the view model's
 * flows: each verify event becomes the activity result, then a success sheet is shown or, for a
 * login, the main screen opens. The screen closes on cancel or when the sheet posts the fragment
 * result "onSuccessComplete".
 */
package com.fenradex.controller.core.verification.presentation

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
import com.fenradex.controller.core.verification.data.SendOtpResponseModel
import com.fenradex.databinding.ActivityPhoneVerificationBinding
import com.fenradex.library.components.successBottomSheet.FenradexSuccessBottomSheet
import com.fenradex.library.navigation.GlobalNavigator
import com.fenradex.library.navigation.NavigatorRoutes
import com.fenradex.library.network.AuthManager
import com.fenradex.library.network.Request
import com.fenradex.model.loginRegister.LoginType
import com.fenradex.model.loginRegister.OtpSendResponseModel
import com.fenradex.model.loginRegister.OtpVerifyResponseModel
import com.fenradex.model.settingsRemake.iban.SettingsUpdateIbanResponseModel
import com.fenradex.model.settingsRemake.personalInfo.SettingsUpdateEmailResponseModel
import com.fenradex.util.extension.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kotlin.reflect.KClass

/**
 * The layout gets the view model and, only for a phone change, the Phone case, so the number can
 * be shown.
 */
class PhoneVerificationActivity : BaseActivity() {

    /**
     * Built lazily through the view model's own Factory; its first access is in onCreate, when it
     * is handed to the binding.
     */
    internal val viewModel: PhoneVerificationViewModel by viewModels { PhoneVerificationViewModel.Factory }

    /**
     * Set in onCreate before initialize runs, so any use of binding earlier than that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPhoneVerificationBinding

    /**
     * Must run after setContentView, because the cancel button and the keyboard both go through
     * binding.
     */
    private fun initialize() {
        prepareCancelButton()
        showKeyboard()
        listenFlows()
        listenFragmentEvents()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and is restarted on each
            // return to that state, so no sheet or navigation is started from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The result is set before any navigation, so the caller gets the extras even
                    // on the login path, which finishes at once; replaceExtras puts the event's
                    // bundle in place of any extras, e.g. {"email" to maskedEmail} for an email
                    // change.
                    viewModel.verifyEvent.collect { event ->
                        setResult(Activity.RESULT_OK, Intent().replaceExtras(event.result))

                        // A phone login shows no success sheet: it goes on to the main screen.
                        val successBottomSheetType = viewModel.type.successBottomSheetType
                        // Among the shown cases only Login has no sheet type.
                        if (successBottomSheetType == null) {
                            GlobalNavigator.navigate(NavigatorRoutes.Main)
                            finish()
                            return@collect
                        }

                        with(supportFragmentManager) {
                            // The tag check keeps a repeated event from stacking a second sheet
                            // while one is still attached.
                            if (findFragmentByTag("dialog_fragment") == null) {
                                // Any exception from show is printed and dropped; the result is
                                // already set, but the screen then stays open until cancel is
                                // tapped.
                                try {
                                    FenradexSuccessBottomSheet
                                        .newInstance(successBottomSheetType)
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
                            // Every time the status becomes IDLE, focus and the keyboard go back
                            // to the code field.
                            if (it == PhoneVerificationViewModel.UiStatus.IDLE) showKeyboard()
                        }
                }
            }
        }
    }

    private fun listenFragmentEvents() {
        // Bound to this activity's lifecycle; any result under this key closes the screen and its
        // bundle is ignored.
        supportFragmentManager.setFragmentResultListener(
            "onSuccessComplete",
            this,
        ) { _, _ -> finish() }
    }

    private fun prepareCancelButton() {
        binding.cancelButton.setOnClickListener { finish() }
    }

    /**
     * Focus is requested first so the keyboard opens for the code field.
     */
    internal fun showKeyboard() {
        binding.verificationET.requestFocus()
        binding.verificationET.showKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        // Null for every case other than Phone.
        binding.phone = viewModel.type as? Type.Phone
        // Needed so the layout's bindings follow the view model's observable data.
        binding.lifecycleOwner = this
        initialize()
    }

    /**
     * Each case pairs an update request with its response model T and the success sheet shown; it
     * is Parcelable so it can travel in an Intent.
     * A is the response model of the code request; a null sheet type shows none.
     */
    sealed class Type<A : Any, T : Any>(
        val clazz: KClass<T>,
        val successBottomSheetType: FenradexSuccessBottomSheet.Type?,
        val title: String,
        val otpSendResponseClazz: KClass<A>,
        val otpLength: Int = 6,
    ) : Parcelable {

        /**
         * The request that applies the change; the base buildSuccessRequest reuses it and adds the
         * code's token.
         */
        abstract fun buildUpdateRequest(): Request

        /**
         * Turns the verified response into the caller's result extras; Login also records the
         * login here.
         */
        abstract fun parseUpdateResponse(response: T): Bundle

        /**
         * Returns the same class as clazz.
         */
        val successResponseClazz: KClass<T> get() = clazz

        /**
         * False when the caller has already sent the first code.
         */
        open fun initialOtpSendNeeded(): Boolean = true

        /**
         * Sends the resend flag as the text "true" or "false"; Phone and Login use their own
         * endpoints and fields instead.
         */
        open fun buildOtpSendRequest(isResend: Boolean): Request {
            return Request("https://auth.marketplace.example/otp/send").apply {
                addPostData("isResendRequest", isResend.toString())
            }
        }

        /**
         * Reads the code request's response of type A into the token and masked phone.
         */
        abstract fun parseOtpSendResponse(response: A): OtpSendResult

        /**
         * Only Phone overrides this; it goes with initialOtpSendNeeded returning false, and the
         * other cases throw.
         */
        open fun previousOtpSendResult(): OtpSendResult =
            throw IllegalStateException("No code was sent before for ${this::class.simpleName}")

        /**
         * Adds the token as "otpToken"; Phone overrides this to send it under another name.
         */
        open fun buildSuccessRequest(otpToken: String): Request {
            return buildUpdateRequest().apply {
                addPostData("otpToken", otpToken)
            }
        }

        /**
         * Wraps the extras so the activity can use event.result as its result.
         */
        fun parseSuccessResponse(response: T) = SuccessEvent(parseUpdateResponse(response))

        @Parcelize
        data class Email(val newEmail: String) : Type<SendOtpResponseModel, SettingsUpdateEmailResponseModel>(
            clazz = SettingsUpdateEmailResponseModel::class,
            successBottomSheetType = FenradexSuccessBottomSheet.Type.PERSONAL_INFO,
            title = "E-posta değişikliğini onayla",
            otpSendResponseClazz = SendOtpResponseModel::class,
        ) {
            // Carries only the new address; the token is added by buildSuccessRequest.
            override fun buildUpdateRequest(): Request {
                return Request("https://api.marketplace.example/V3/settings/email/update").apply {
                    addPostData("newEmail", newEmail)
                }
            }

            override fun parseUpdateResponse(response: SettingsUpdateEmailResponseModel): Bundle {
                // Only the masked address from the response is returned, not newEmail.
                return bundleOf("email" to response.maskedEmail)
            }

            // The masked phone goes in as the phone, since the code for an email change is read
            // from that response.
            override fun parseOtpSendResponse(response: SendOtpResponseModel) =
                OtpSendResult(response.otpToken, response.maskedPhone)
        }

        @Parcelize
        data class Iban(
            val newName: String,
            val newIban: String,
        ) : Type<SendOtpResponseModel, SettingsUpdateIbanResponseModel>(
            clazz = SettingsUpdateIbanResponseModel::class,
            successBottomSheetType = FenradexSuccessBottomSheet.Type.IBAN,
            title = "IBAN değişikliğini onayla",
            otpSendResponseClazz = SendOtpResponseModel::class,
        ) {

            /**
             * Sends the holder name and IBAN as account fields, with the account type and
             * verification method fixed.
             */
            override fun buildUpdateRequest(): Request {
                return Request("https://api.marketplace.example/V3/settings/withdrawal/update").apply {
                    addPostData("accountType", "IBAN")
                    addPostData("accountHolder", newName)
                    addPostData("accountNumber", newIban)
                    addPostData("updateVerificationMethod", "SMS")
                }
            }

            override fun parseUpdateResponse(response: SettingsUpdateIbanResponseModel): Bundle {
                // Returns the account as the response gives it, not the values that were sent.
                return bundleOf("bankAccount" to response.bankAccount)
            }

            override fun parseOtpSendResponse(response: SendOtpResponseModel) =
                OtpSendResult(response.otpToken, response.maskedPhone)
        }

        /**
         * Verifies a new phone number. PhonePreVerificationActivity has already sent the first code
         * under verifyToken.
         */
        @Parcelize
        data class Phone(
            val newPhone: String,
            val verifyToken: String,
        ) : Type<Unit, Unit>(
            clazz = Unit::class,
            successBottomSheetType = FenradexSuccessBottomSheet.Type.PHONE_VERIFICATION,
            title = "Telefon numaranı doğrula",
            otpSendResponseClazz = Unit::class,
            otpLength = 4,
        ) {
            /**
             * The first code was already sent under verifyToken, so the screen starts from
             * previousOtpSendResult.
             */
            override fun initialOtpSendNeeded(): Boolean = false

            /**
             * No phone is returned; the layout shows newPhone through binding.phone.
             */
            override fun previousOtpSendResult() = OtpSendResult(verifyToken, null)

            /**
             * A resend carries the same verifyToken along with the number.
             */
            override fun buildOtpSendRequest(isResend: Boolean): Request {
                return Request("https://api.marketplace.example/V1.1/member/sms-verification/send").apply {
                    addPostData("phone", newPhone)
                    addPostData("verifyToken", verifyToken)
                    addPostData("resend", isResend.toString())
                }
            }

            /**
             * The response body is ignored, so every later verify keeps using verifyToken.
             */
            override fun parseOtpSendResponse(response: Unit) = OtpSendResult(verifyToken, null)

            override fun buildUpdateRequest(): Request {
                // Carries only the number; buildSuccessRequest below adds the token.
                return Request("https://api.marketplace.example/V1.1/member/sms-verification/verify").apply {
                    addPostData("phone", newPhone)
                }
            }

            // This endpoint takes the code's token as verifyToken.
            override fun buildSuccessRequest(otpToken: String): Request {
                return buildUpdateRequest().apply {
                    addPostData("verifyToken", otpToken)
                }
            }

            override fun parseUpdateResponse(response: Unit): Bundle {
                // The number that was sent goes back, since the response carries no data.
                return bundleOf("phone" to newPhone)
            }
        }

        /**
         * Logs in with the phone number the user confirmed; no success sheet follows.
         */
        @Parcelize
        data class Login(val phoneNumber: String) : Type<OtpSendResponseModel, OtpVerifyResponseModel>(
            clazz = OtpVerifyResponseModel::class,
            successBottomSheetType = null,
            title = "Telefon numaranla giriş yap",
            otpSendResponseClazz = OtpSendResponseModel::class,
        ) {
            /**
             * Sends the number typed for login with the resend flag; no token is needed before the
             * first code.
             */
            override fun buildOtpSendRequest(isResend: Boolean): Request {
                return Request("https://api.marketplace.example/V1.1/member/otp/send").apply {
                    addPostData("phone", phoneNumber)
                    addPostData("resend", isResend.toString())
                }
            }

            /**
             * A missing token becomes empty rather than null, so OtpSendResult's non-null field
             * can hold it.
             */
            override fun parseOtpSendResponse(response: OtpSendResponseModel) =
                OtpSendResult(response.otpToken.orEmpty(), phoneNumber)

            override fun buildUpdateRequest(): Request {
                // Carries only the number; the base buildSuccessRequest adds "otpToken".
                return Request("https://api.marketplace.example/V1.1/member/otp/verify").apply {
                    addPostData("phone", phoneNumber)
                }
            }

            override fun parseUpdateResponse(response: OtpVerifyResponseModel): Bundle {
                // Parsing has a side effect: the login is recorded with type PHONE before the
                // extras are returned.
                AuthManager.onLogin(response, LoginType.PHONE)
                return bundleOf("phone" to phoneNumber)
            }
        }
    }

    /**
     * What the code request gave: the token the verify request carries and the masked phone the
     * code went to (null when the caller already knows the phone).
     */
    data class OtpSendResult(
        val otpToken: String,
        val phone: String?,
    )

    /**
     * What a verified job hands back to the caller: its result extras.
     */
    data class SuccessEvent(
        val result: Bundle,
    )
}
