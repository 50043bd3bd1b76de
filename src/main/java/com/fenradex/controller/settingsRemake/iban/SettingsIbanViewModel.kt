/*
 * ViewModel for an IBAN settings form. On creation it loads the saved bank account and copies it
 * into editable name and IBAN flows, which also become the baseline for change detection.
 * Validation, modification, agreement and status flows combine into isSaveButtonEnabled.
 * validateIban sends a pre-validation request, then either emits validateEvent for a verification
 * step or updates the account directly. Every save goes through onNewBankAccountSaved, which
 * applies the new account and fetches again. A fetch must succeed before validateIban runs,
 * because only fetchBankAccount assigns availableUpdateVerificationMethods.
 */
package com.fenradex.controller.settingsRemake.iban

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.settingsRemake.iban.SettingsBankAccount
import com.fenradex.model.settingsRemake.iban.SettingsIbanResponseModel
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodData
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodItem
import com.fenradex.model.settingsRemake.iban.SettingsUpdateIbanResponseModel
import com.fenradex.model.settingsRemake.iban.SettingsValidateIbanResponseModel
import com.fenradex.model.settingsRemake.iban.toVerificationMethodItemTypes
import com.fenradex.util.extension.asErrorMessageStateFlow
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.extension.isAll
import com.fenradex.util.extension.isAllValidationResultsValid
import com.fenradex.util.extension.isAny
import com.fenradex.util.extension.isFormModified
import com.fenradex.util.extension.trimWhitespaces
import com.fenradex.util.extension.validationResultStateFlow
import com.fenradex.util.validation.IbanNumberValidator
import com.fenradex.util.validation.MultipleValidator
import com.fenradex.util.validation.RequiredStringValidator

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SettingsIbanViewModel : ViewModel() {
    //region Constants
    enum class UiStatus {
        /**
         * Set while the withdrawal settings load; isFetching is true only in this state.
         */
        FETCHING,
        IDLE,
        /**
         * Covers pre-validation and any direct update that follows it, and disables the form like
         * FETCHING does.
         */
        VALIDATING
    }
    //endregion

    //region Validators
    object Validators {
        /**
         * The holder name only has to be non-empty.
         */
        val name = RequiredStringValidator("İsim boş bırakılamaz")
        /**
         * Combines a required check with an IBAN-format check, so an empty field and a malformed
         * one give different messages.
         */
        val iban = MultipleValidator(
            RequiredStringValidator("IBAN boş bırakılamaz"),
            IbanNumberValidator("IBAN geçersiz")
        )
    }
    //endregion

    //region Fields

    //region · UI
    private val _uiStatus = MutableStateFlow(UiStatus.IDLE)
    /**
     * Read-only view; only this class changes the status.
     */
    val uiStatus = _uiStatus.asStateFlow()

    /**
     * Bound to the view for editing; populate overwrites it after each fetch or save.
     */
    val name = MutableStateFlow("")

    val iban = MutableStateFlow("")

    /**
     * This flag and the next two must all be true for saving (see isAgreementsChecked).
     */
    val agreeIbanMatch = MutableStateFlow(false)

    val agreeSingleIban = MutableStateFlow(false)

    val agreeIbanAccountRequirements = MutableStateFlow(false)

    private val isAgreementsChecked = isAll(agreeIbanMatch, agreeSingleIban, agreeIbanAccountRequirements)
    //endregion

    //region · Validation
    private val nameValidation = name.validationResultStateFlow(Validators.name)

    private val ibanValidation = iban.validationResultStateFlow(Validators.iban)
    //endregion

    //region · Modification
    private val savedBankAccount = MutableStateFlow<SettingsBankAccount?>(null)

    /**
     * Compares the current name with accountHolder of the saved baseline.
     */
    private val isNameModified = name.isFormModified(savedBankAccount) { it.accountHolder }

    // Compare IBANs without whitespace so that formatting alone does not count as a change
    private val isIbanModified = iban
        .map { it.trimWhitespaces() }
        .isFormModified(savedBankAccount) { it.accountNumber.trimWhitespaces() }

    /**
     * True if either field differs from the baseline.
     */
    val isModified = isAny(isNameModified, isIbanModified)
    //endregion

    //region · State
    val nameError = nameValidation.asErrorMessageStateFlow(isNameModified)

    /**
     * Passes isIbanModified, so whether the IBAN error shows depends on whether the IBAN was
     * edited.
     */
    val ibanError = ibanValidation.asErrorMessageStateFlow(isIbanModified)

    val isValid = isAllValidationResultsValid(nameValidation, ibanValidation)

    /**
     * Starts false and becomes true only while the status is IDLE, so editing is blocked during
     * fetch and validation.
     */
    val isFormEnabled = uiStatus
        .map { it == UiStatus.IDLE }
        .asStateFlow(false)

    val isFetching = uiStatus
        .map { it == UiStatus.FETCHING }
        .asStateFlow(false)

    /**
     * Saving needs all four: idle, changed, valid and every agreement checked.
     */
    val isSaveButtonEnabled = isAll(isFormEnabled, isModified, isValid, isAgreementsChecked)
    //endregion

    //region · Events
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    /**
     * Carries the allowed verification types together with the old IBAN, the masked phone and the
     * new name and IBAN.
     */
    private val _validateEvent = MutableSharedFlow<Pair<List<SettingsIbanVerificationMethodItem.Type>, SettingsIbanVerificationMethodData>>()
    val validateEvent = _validateEvent.asSharedFlow()

    /**
     * Emitted only after a direct update with no verification succeeds.
     */
    private val _verifyEvent = MutableSharedFlow<SettingsBankAccount>()
    val verifyEvent = _verifyEvent.asSharedFlow()
    //endregion

    //region · Data
    private lateinit var availableUpdateVerificationMethods: List<SettingsIbanVerificationMethodItem.Type>

    /**
     * Null when the server returns no account; it is sent as the "old" IBAN in verification data.
     */
    private var savedIban: String? = null

    private var savedPhone: String? = null
    //endregion
    //endregion

    //region Initializers
    init {
        // Starts loading at once, so the form stays disabled until the first response or error.
        fetchBankAccount()
    }
    //endregion

    //region Methods

    //region · UI
    private fun populate(bankAccount: SettingsBankAccount?) {
        // A missing account becomes an empty one, so the fields clear and a baseline still exists.
        val account = bankAccount ?: SettingsBankAccount.empty()

        name.value = account.accountHolder
        iban.value = account.accountNumber

        // The baseline is set from the same account as the fields, so right after populate
        // isModified is false.
        savedBankAccount.value = account
    }

    /**
     * Shows the new account right away, then fetchBankAccount refreshes the verification methods
     * and the masked phone.
     */
    fun onNewBankAccountSaved(newBankAccount: SettingsBankAccount) {
        savedIban = newBankAccount.accountNumber

        populate(newBankAccount)
        fetchBankAccount()
    }
    //endregion

    //region · Methods
    private fun fetchBankAccount() = viewModelScope.launch {
        try {
            _uiStatus.value = UiStatus.FETCHING

            // On success, this fills the verification methods, the saved IBAN and phone, and the
            // form fields, in that order.
            Request("https://api.shop.example/V3/settings/withdrawal").executeAwait(SettingsIbanResponseModel::class).let { responseModel ->
                availableUpdateVerificationMethods = responseModel.availableUpdateVerificationMethods.toVerificationMethodItemTypes()

                savedIban = responseModel.bankAccount?.accountNumber
                savedPhone = responseModel.maskedPhone

                populate(responseModel.bankAccount)
            }
        } catch (e: RequestException) {
            // Falls back to a generic message when the exception has no message.
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            // Runs on success and on failure, so the form is re-enabled either way.
            _uiStatus.value = UiStatus.IDLE
        }
    }

    private suspend fun onIbanValidated(newName: String, newIban: String) {
        // If any verification method is offered, the update is handed to the verification flow; if
        // none is offered, the account is updated here without verification.
        if (availableUpdateVerificationMethods.isNotEmpty()) {
            val verificationMethodData = SettingsIbanVerificationMethodData(
                savedIban,
                savedPhone,
                newName,
                newIban
            )

            _validateEvent.emit(availableUpdateVerificationMethods to verificationMethodData)
        } else {
            Request("https://api.shop.example/V3/settings/withdrawal/update").let { request ->
                request.addPostData("accountType", "IBAN")
                request.addPostData("accountHolder", newName)
                request.addPostData("accountNumber", newIban)
                // Tells the server that no verification step took place.
                request.addPostData("updateVerificationMethod", "NONE")

                request
                    .executeAwait(SettingsUpdateIbanResponseModel::class)
                    .let { responseModel ->
                        val newBankAccount = responseModel.bankAccount

                        // The fields and baseline are updated before verifyEvent fires, so
                        // observers see the saved values.
                        onNewBankAccountSaved(newBankAccount)
                        _verifyEvent.emit(newBankAccount)
                    }
            }
        }
    }

    /**
     * Public entry point; it does not check isSaveButtonEnabled itself.
     */
    fun validateIban() = viewModelScope.launch {
        try {
            _uiStatus.value = UiStatus.VALIDATING

            Request("https://api.shop.example/V3/settings/withdrawal/pre-validation").let { request ->
                val newName = name.value
                // Only the IBAN has its whitespace removed, so "TR12 3456" is sent as "TR123456"
                // and the name is sent unchanged.
                val newIban = iban.value.trimWhitespaces()

                request.addPostData("accountType", "IBAN")
                request.addPostData("accountHolder", newName)
                request.addPostData("accountNumber", newIban)

                request
                    .executeAwait(SettingsValidateIbanResponseModel::class)
                    .let { responseModel ->
                        if (responseModel.isBankAccountValid) {
                            // A valid account moves on to verification or a direct update; an
                            // invalid one only emits an error, and the form keeps its values.
                            onIbanValidated(newName, newIban)
                        } else {
                            _errorEvent.emit("IBAN geçerli değil!")
                        }
                    }
            }
        } catch (e: RequestException) {
            // Covers failures of both the pre-validation and the direct update request.
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _uiStatus.value = UiStatus.IDLE
        }
    }
    //endregion
    //endregion
}
