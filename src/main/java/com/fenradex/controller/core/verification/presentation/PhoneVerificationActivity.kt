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
 * Asks for the code sent by SMS and, once it is verified, finishes the job the [Type] stands for.
 * The result extras of the job go back to the caller with RESULT_OK.
 */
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
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.verifyEvent.collect { event ->
                        setResult(Activity.RESULT_OK, Intent().replaceExtras(event.result))
                        onVerified(event)
                    }
                }
                launch {
                    viewModel.uiStatus
                        .onEach { delay(100) }
                        .collect {
                            if (it == PhoneVerificationViewModel.UiStatus.IDLE) showKeyboard()
                        }
                }
            }
        }
    }

    private fun onVerified(event: SuccessEvent) {
        val sheetType = event.successBottomSheetType
        if (sheetType == null) {
            // A phone login goes on to the main screen; other jobs hand their result back.
            if (viewModel.type is Type.Login) GlobalNavigator.navigate(NavigatorRoutes.Main)
            finish()
            return
        }
        with(supportFragmentManager) {
            // The sheet reports "onSuccessComplete" when closed, which finishes this screen.
            if (findFragmentByTag("dialog_fragment") == null) {
                try {
                    FenradexSuccessBottomSheet
                        .newInstance(sheetType)
                        .show(this, "dialog_fragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun listenFragmentEvents() {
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
        binding.phone = viewModel.type as? Type.Phone
        binding.lifecycleOwner = this
        initialize()
    }

    /**
     * What the code sent: the OTP token that the verify request carries, and the masked phone the
     * code went to (null when the caller already knows the phone).
     */
    data class OtpSendResult(
        val otpToken: String,
        val phone: String?,
    )

    /**
     * What a verified job hands back: the result extras for the caller and the success sheet to
     * show, if any.
     */
    data class SuccessEvent(
        val result: Bundle,
        val successBottomSheetType: FenradexSuccessBottomSheet.Type?,
    )

    /**
     * One verification job. A is the response model of the code request, B the one of the verify
     * request. Parcelable, so it travels in the Intent under "type".
     */
    sealed class Type<A : Any, B : Any>(
        val title: String,
        val otpLength: Int,
        val otpSendResponseClazz: KClass<A>,
        val successResponseClazz: KClass<B>,
    ) : Parcelable {

        /**
         * False when the caller has already sent the first code.
         */
        open fun initialOtpSendNeeded(): Boolean = true

        abstract fun buildOtpSendRequest(isResend: Boolean): Request

        abstract fun parseOtpSendResponse(response: A): OtpSendResult

        open fun previousOtpSendResult(): OtpSendResult =
            throw IllegalStateException("No code was sent before for ${this::class.simpleName}")

        abstract fun buildSuccessRequest(otpToken: String): Request

        abstract fun parseSuccessResponse(response: B): SuccessEvent

        @Parcelize
        data class Email(val newEmail: String) : Type<SendOtpResponseModel, SettingsUpdateEmailResponseModel>(
            title = "E-posta değişikliğini onayla",
            otpLength = 6,
            otpSendResponseClazz = SendOtpResponseModel::class,
            successResponseClazz = SettingsUpdateEmailResponseModel::class,
        ) {
            override fun buildOtpSendRequest(isResend: Boolean): Request =
                Request("https://auth.marketplace.example/otp/send")
                    .addPostData("isResendRequest", isResend.toString())

            override fun parseOtpSendResponse(response: SendOtpResponseModel) =
                OtpSendResult(response.otpToken, response.maskedPhone)

            override fun buildSuccessRequest(otpToken: String): Request =
                Request("https://api.marketplace.example/V3/settings/email/update")
                    .addPostData("newEmail", newEmail)
                    .addPostData("otpToken", otpToken)

            override fun parseSuccessResponse(response: SettingsUpdateEmailResponseModel) = SuccessEvent(
                bundleOf("email" to response.maskedEmail),
                FenradexSuccessBottomSheet.Type.PERSONAL_INFO,
            )
        }

        @Parcelize
        data class Iban(
            val newName: String,
            val newIban: String,
        ) : Type<SendOtpResponseModel, SettingsUpdateIbanResponseModel>(
            title = "IBAN değişikliğini onayla",
            otpLength = 6,
            otpSendResponseClazz = SendOtpResponseModel::class,
            successResponseClazz = SettingsUpdateIbanResponseModel::class,
        ) {
            override fun buildOtpSendRequest(isResend: Boolean): Request =
                Request("https://auth.marketplace.example/otp/send")
                    .addPostData("isResendRequest", isResend.toString())

            override fun parseOtpSendResponse(response: SendOtpResponseModel) =
                OtpSendResult(response.otpToken, response.maskedPhone)

            override fun buildSuccessRequest(otpToken: String): Request =
                Request("https://api.marketplace.example/V3/settings/withdrawal/update")
                    .addPostData("accountType", "IBAN")
                    .addPostData("accountHolder", newName)
                    .addPostData("accountNumber", newIban)
                    .addPostData("updateVerificationMethod", "SMS")
                    .addPostData("otpToken", otpToken)

            override fun parseSuccessResponse(response: SettingsUpdateIbanResponseModel) = SuccessEvent(
                bundleOf("bankAccount" to response.bankAccount),
                FenradexSuccessBottomSheet.Type.IBAN,
            )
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
            title = "Telefon numaranı doğrula",
            otpLength = 4,
            otpSendResponseClazz = Unit::class,
            successResponseClazz = Unit::class,
        ) {
            override fun initialOtpSendNeeded(): Boolean = false

            override fun previousOtpSendResult() = OtpSendResult(verifyToken, null)

            override fun buildOtpSendRequest(isResend: Boolean): Request =
                Request("https://api.marketplace.example/V1.1/member/sms-verification/send")
                    .addPostData("phone", newPhone)
                    .addPostData("verifyToken", verifyToken)
                    .addPostData("resend", isResend.toString())

            override fun parseOtpSendResponse(response: Unit) = OtpSendResult(verifyToken, null)

            override fun buildSuccessRequest(otpToken: String): Request =
                Request("https://api.marketplace.example/V1.1/member/sms-verification/verify")
                    .addPostData("phone", newPhone)
                    .addPostData("verifyToken", otpToken)

            override fun parseSuccessResponse(response: Unit) = SuccessEvent(
                bundleOf("phone" to newPhone),
                FenradexSuccessBottomSheet.Type.PHONE_VERIFICATION,
            )
        }

        /**
         * Logs in with the phone number the user confirmed.
         */
        @Parcelize
        data class Login(val phoneNumber: String) : Type<OtpSendResponseModel, OtpVerifyResponseModel>(
            title = "Telefon numaranla giriş yap",
            otpLength = 6,
            otpSendResponseClazz = OtpSendResponseModel::class,
            successResponseClazz = OtpVerifyResponseModel::class,
        ) {
            override fun buildOtpSendRequest(isResend: Boolean): Request =
                Request("https://api.marketplace.example/V1.1/member/otp/send")
                    .addPostData("phone", phoneNumber)
                    .addPostData("resend", isResend.toString())

            override fun parseOtpSendResponse(response: OtpSendResponseModel) =
                OtpSendResult(response.otpToken.orEmpty(), phoneNumber)

            override fun buildSuccessRequest(otpToken: String): Request =
                Request("https://api.marketplace.example/V1.1/member/otp/verify")
                    .addPostData("phone", phoneNumber)
                    .addPostData("otpToken", otpToken)

            override fun parseSuccessResponse(response: OtpVerifyResponseModel): SuccessEvent {
                AuthManager.onLogin(response, LoginType.PHONE)
                return SuccessEvent(bundleOf("phone" to phoneNumber), null)
            }
        }
    }
}
