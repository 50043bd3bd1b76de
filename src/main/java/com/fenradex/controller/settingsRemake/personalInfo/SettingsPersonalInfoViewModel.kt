/*
 * Backs a personal-info settings screen with three tabs (name, username and email), each holding a
 * form whose fields are compared against a saved snapshot. On creation it loads all three values
 * in one request and populates every form, which sets both the field and its snapshot, so a
 * freshly loaded form counts as unmodified. Each form combines its validation, its modified flag
 * and its tab's UiStatus into error and save-button flows. Save and fetch coroutines move the
 * matching UiStatus through FETCHING or SAVING and back to IDLE. Results reach the screen as
 * one-shot SharedFlow events.
 */
package com.fenradex.controller.settingsRemake.personalInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.helpCenter.conversationList.HelpCenterNewConversationResponseModel
import com.fenradex.model.settingsRemake.personalInfo.SettingsCurrentEmailResponseModel
import com.fenradex.model.settingsRemake.personalInfo.SettingsEmailAvailableResponseModel
import com.fenradex.model.settingsRemake.personalInfo.SettingsPersonalInfoResponseModel
import com.fenradex.model.settingsRemake.personalInfo.SettingsUserNameAvailableResponseModel
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.generateVerificationToken
import com.fenradex.util.extension.asErrorMessageStateFlow
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.extension.isAllValidationResultsValid
import com.fenradex.util.extension.isAny
import com.fenradex.util.extension.isFormModified
import com.fenradex.util.extension.validationResultStateFlow
import com.fenradex.util.validation.AsyncValidator
import com.fenradex.util.validation.EmailValidator
import com.fenradex.util.validation.MinLengthValidator
import com.fenradex.util.validation.MultipleValidator
import com.fenradex.util.validation.RequiredStringValidator
import com.fenradex.util.validation.ValidationResult
import com.fenradex.util.validation.Validator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SettingsPersonalInfoViewModel : ViewModel() {

    /**
     * Starts on the NAME tab; updateSelectedTab is the only writer.
     */
    private val _selectedTab =
        MutableStateFlow(SettingsPersonalInfoActivity.PersonalInfoTab.NAME)
    val selectedTab = _selectedTab.asStateFlow()

    private val _nameUiStatus = MutableStateFlow(UiStatus.IDLE)
    val nameUiStatus = _nameUiStatus.asStateFlow()

    /**
     * Snapshot of the last fetched or saved first and last name. It stays null until a fetch
     * succeeds, and NameForm.reset does nothing while it is null.
     */
    private val savedName = MutableStateFlow<Pair<String, String>?>(null)

    val nameForm = NameForm()

    private val _userNameUiStatus = MutableStateFlow(UiStatus.IDLE)
    val userNameUiStatus = _userNameUiStatus.asStateFlow()

    private val _isUserNameChangeable = MutableStateFlow(false)
    val isUserNameChangeable = _isUserNameChangeable.asStateFlow()

    /**
     * Snapshot of the last fetched or saved username. checkIfUserNameAvailable also reads it to
     * skip the network check for the user's own name.
     */
    val savedUserName = MutableStateFlow<String?>(null)

    val userNameForm = UserNameForm()

    private val _emailUiStatus = MutableStateFlow(UiStatus.IDLE)
    val emailUiStatus = _emailUiStatus.asStateFlow()
    val savedEmail = MutableStateFlow<String?>(null)
    val emailForm = EmailForm()

    /**
     * True only while all three tabs are IDLE, so saving one tab also disables the other two
     * forms. It starts false until the combine emits.
     */
    val isFormEnabled = combine(
        nameUiStatus,
        userNameUiStatus,
        emailUiStatus
    ) { nameUiStatus, userNameUiStatus, emailUiStatus ->
        nameUiStatus == UiStatus.IDLE &&
                userNameUiStatus == UiStatus.IDLE &&
                emailUiStatus == UiStatus.IDLE
    }.asStateFlow(false)

    /**
     * True if any tab is FETCHING; only fetchAllData sets that status.
     */
    val isFetching = combine(
        nameUiStatus,
        userNameUiStatus,
        emailUiStatus
    ) { nameUiStatus, userNameUiStatus, emailUiStatus ->
        nameUiStatus == UiStatus.FETCHING ||
                userNameUiStatus == UiStatus.FETCHING ||
                emailUiStatus == UiStatus.FETCHING
    }.asStateFlow(false)

    private val _newConversationUiStatus = MutableStateFlow(UiStatus.IDLE)
    val newConversationUiStatus = _newConversationUiStatus.asStateFlow()

    /**
     * Carries the (previous tab, requested tab) pair when the user leaves a tab with unsaved
     * edits.
     */
    private val _unsavedPageChangeEvent =
        MutableSharedFlow<Pair<SettingsPersonalInfoActivity.PersonalInfoTab, SettingsPersonalInfoActivity.PersonalInfoTab>>()
    val unsavedPageChangeEvent = _unsavedPageChangeEvent.asSharedFlow()

    private val _pageChangeEvent =
        MutableSharedFlow<Unit>()
    val pageChangeEvent = _pageChangeEvent.asSharedFlow()

    private val _saveEvent =
        MutableSharedFlow<SettingsPersonalInfoActivity.PersonalInfoTab>()
    val saveEvent = _saveEvent.asSharedFlow()

    private val _verifyPhoneForEmailSaveEvent = MutableSharedFlow<String>()
    val verifyPhoneForEmailSaveEvent = _verifyPhoneForEmailSaveEvent.asSharedFlow()

    private val _saveEmailErrorEvent = MutableSharedFlow<Unit>()
    val saveEmailErrorEvent = _saveEmailErrorEvent.asSharedFlow()

    private val _errorEvent =
        MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    private val _newConversationEvent =
        MutableSharedFlow<HelpCenterNewConversationResponseModel>()
    val newConversationEvent = _newConversationEvent.asSharedFlow()

    init {
        // Starts the initial load as soon as the ViewModel is created.
        fetchAllData()
    }

    private fun fetchAllData() = viewModelScope.launch {
        try {
            // All three statuses are raised before the request, so isFormEnabled is false and
            // isFetching is true for the whole load.
            _nameUiStatus.value = UiStatus.FETCHING
            _userNameUiStatus.value = UiStatus.FETCHING
            _emailUiStatus.value = UiStatus.FETCHING

            val response = Request("https://api.shop.example/V3/settings/personal-info")
                .executeAwait(SettingsPersonalInfoResponseModel::class)

            // populate writes each field and its snapshot together, so none of the forms reports
            // isModified after loading.
            nameForm.populate(response.firstName to response.lastName)
            userNameForm.populate(response.userName)
            emailForm.populate(response.currentEmail)

            _isUserNameChangeable.value = response.isUserNameChangeable
        } catch (requestException: RequestException) {
            // A RequestException with a null message falls back to a fixed generic text.
            _errorEvent.emit(requestException.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            // Runs on success and on failure. After a failed load the snapshots stay null, so the
            // reset calls have nothing to restore.
            _nameUiStatus.value = UiStatus.IDLE
            _userNameUiStatus.value = UiStatus.IDLE
            _emailUiStatus.value = UiStatus.IDLE
        }
    }

    /**
     * Switches the tab at once, then inspects the tab being left. For example, with the first name
     * edited, a move from NAME to EMAIL emits pageChangeEvent and then (NAME, EMAIL) on
     * unsavedPageChangeEvent, and the edits are kept. A clean tab resets every form instead.
     * Passing checkUnsavedPage = false, or selecting the current tab again, emits nothing.
     */
    fun updateSelectedTab(
        tab: SettingsPersonalInfoActivity.PersonalInfoTab,
        checkUnsavedPage: Boolean = true
    ) = viewModelScope.launch {
        val oldSelectedTab = _selectedTab.value
        _selectedTab.value = tab

        if (checkUnsavedPage && oldSelectedTab != tab) {
            // The when covers the three tabs, so it yields a Boolean without an else branch.
            val isPageDirty = when (oldSelectedTab) {
                SettingsPersonalInfoActivity.PersonalInfoTab.NAME -> nameForm.isModified.value
                SettingsPersonalInfoActivity.PersonalInfoTab.USERNAME -> userNameForm.isModified.value
                SettingsPersonalInfoActivity.PersonalInfoTab.EMAIL -> emailForm.isModified.value
            }
            _pageChangeEvent.emit(Unit)
            if (!isPageDirty) {
                // Resets all three forms, not only the one for the tab being left.
                resetForms()
            } else {
                _unsavedPageChangeEvent.emit(oldSelectedTab to tab)
            }
        }
    }

    // region name

    inner class NameForm {

        val firstName = MutableStateFlow("")
        /**
         * Each field has its own validation flow and its own modified flag, and its error flow is
         * built from both.
         */
        private val firstNameValidation = firstName.validationResultStateFlow(Validators.firstName)
        private val isFirstNameModified =
            firstName.isFormModified(savedName) { it.first }

        val lastName = MutableStateFlow("")
        private val lastNameValidation = lastName.validationResultStateFlow(Validators.lastName)
        private val isLastNameModified =
            lastName.isFormModified(savedName) { it.second }

        private val isValid =
            isAllValidationResultsValid(firstNameValidation, lastNameValidation)

        val isModified = isAny(isFirstNameModified, isLastNameModified)

        val firstNameError =
            firstNameValidation.asErrorMessageStateFlow(isFirstNameModified)
        val lastNameError =
            lastNameValidation.asErrorMessageStateFlow(isLastNameModified)

        /**
         * Enabled only when some field differs from savedName, both fields validate and the name
         * tab is IDLE. It starts false.
         */
        val isSaveButtonEnabled: StateFlow<Boolean> = combine(
            isModified,
            isValid,
            nameUiStatus
        ) { isModified, isValid, uiStatus ->
            isModified && isValid && uiStatus == UiStatus.IDLE
        }.asStateFlow(false)

        /**
         * Sets both fields and the snapshot from one pair, so after this call the form matches its
         * snapshot.
         */
        fun populate(value: Pair<String, String>) {
            firstName.value = value.first
            lastName.value = value.second
            savedName.value = value
        }

        fun reset() {
            // Restores the snapshot into the fields, which discards unsaved edits.
            savedName.value?.let { populate(it) }
        }
    }

    // endregion name

    // region username

    inner class UserNameForm {

        val userName = MutableStateFlow("")
        /**
         * A 100 ms debounce makes the validator, including its remote availability check, run only
         * once typing pauses.
         */
        private val userNameValidation = userName
            .debounce(100L)
            .validationResultStateFlow(Validators.userName(::checkIfUserNameAvailable))
        private val isValid: Flow<Boolean> = userNameValidation.map { it is ValidationResult.Valid }
        val isModified = userName.isFormModified(savedUserName) { it }
        val userNameError =
            userNameValidation.asErrorMessageStateFlow(isModified)
        val isSaveButtonEnabled: StateFlow<Boolean> = combine(
            isModified,
            isValid,
            userNameUiStatus
        ) { isModified, isValid, uiStatus ->
            isModified && isValid && uiStatus == UiStatus.IDLE
        }.asStateFlow(false)

        /**
         * Writes the field and the savedUserName snapshot together, so the form reads as
         * unmodified afterwards.
         */
        fun populate(value: String) {
            userName.value = value
            savedUserName.value = value
        }

        fun reset() {
            savedUserName.value?.let { populate(it) }
        }
    }

    // endregion username

    // region email

    inner class EmailForm {

        val email = MutableStateFlow("")
        /**
         * Debounced like the username, because the email validator also calls the server through
         * checkIfEmailAvailable.
         */
        private val emailValidation = email
            .debounce(100L)
            .validationResultStateFlow(Validators.email(::checkIfEmailAvailable))
        private val isValid: Flow<Boolean> = emailValidation.map { it is ValidationResult.Valid }
        val isModified = email.isFormModified(savedEmail) { it }
        val emailError =
            emailValidation.asErrorMessageStateFlow(isModified)
        val isSaveButtonEnabled: StateFlow<Boolean> = combine(
            isModified,
            isValid,
            emailUiStatus
        ) { isModified, isValid, uiStatus ->
            isModified && isValid && uiStatus == UiStatus.IDLE
        }.asStateFlow(false)

        /**
         * Writes the field and the savedEmail snapshot together.
         */
        fun populate(value: String) {
            email.value = value
            savedEmail.value = value
        }

        fun reset() {
            savedEmail.value?.let { populate(it) }
        }
    }

    // endregion email

    suspend fun checkIfEmailAvailable(email: String): Boolean {
        // The saved email counts as available without a request, so the user's current address is
        // never shown as already in use.
        if (email == savedEmail.value) return true
        // Any other value is posted to the server. A RequestException is not caught here; it goes
        // to the caller.
        val response = Request("https://api.shop.example/V3/settings/email/available").apply {
            addPostData("email", email)
        }.executeAwait(SettingsEmailAvailableResponseModel::class)
        return response.isEmailAvailable
    }

    suspend fun checkIfUserNameAvailable(userName: String): Boolean {
        // Same short-circuit for the saved username; only a different name is sent for checking.
        if (userName == savedUserName.value) return true
        val response = Request("https://api.shop.example/V3/settings/username/available").apply {
            addPostData("newUsername", userName)
        }.executeAwait(SettingsUserNameAvailableResponseModel::class)
        return response.isUsernameAvailable
    }

    /**
     * Uses its own status, so it does not affect isFormEnabled. The response is handed to the
     * screen through newConversationEvent.
     */
    fun makeNewConversation() = viewModelScope.launch {
        try {
            _newConversationUiStatus.value = UiStatus.SAVING
            val response = Request("https://api.shop.example/V1.1/help/chat/conversation/new")
                .executeAwait(HelpCenterNewConversationResponseModel::class)
            _newConversationEvent.emit(response)
        } catch (requestException: RequestException) {
            _errorEvent.emit(requestException.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _newConversationUiStatus.value = UiStatus.IDLE
        }
    }

    /**
     * Updates the field and the snapshot together, so the email form becomes clean with the new
     * value.
     */
    fun onEmailSaved(emailToSave: String) = viewModelScope.launch {
        emailForm.email.value = emailToSave
        savedEmail.value = emailToSave
    }

    fun resetForms() {
        nameForm.reset()
        userNameForm.reset()
        emailForm.reset()
    }

    /**
     * Does not send the entered email. It fetches the current-email record and, based on
     * isPhoneExists, emits either the entered email on verifyPhoneForEmailSaveEvent or a save
     * error. savedEmail is left unchanged here.
     */
    fun saveEmailData() = viewModelScope.launch {
        try {
            _emailUiStatus.value = UiStatus.SAVING
            // The value is read before the request, so edits made while it runs do not change what
            // is emitted.
            val email = emailForm.email.value
            val response = Request("https://api.shop.example/V3/settings/email").executeAwait(SettingsCurrentEmailResponseModel::class)
            if (response.isPhoneExists) {
                _verifyPhoneForEmailSaveEvent.emit(email)
            } else {
                _saveEmailErrorEvent.emit(Unit)
            }
        } catch (requestException: RequestException) {
            _errorEvent.emit(requestException.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _emailUiStatus.value = UiStatus.IDLE
        }
    }

    /**
     * On success savedName takes the submitted pair, so the form becomes unmodified and NAME is
     * emitted on saveEvent. On failure the edits stay in the fields.
     */
    fun saveNameData() = viewModelScope.launch {
        try {
            _nameUiStatus.value = UiStatus.SAVING
            val nameModel = nameForm.firstName.value to nameForm.lastName.value
            Request("https://api.shop.example/V3/settings/member-real-name/update").apply {
                addPostData("firstName", nameModel.first)
                addPostData("lastName", nameModel.second)
            }.executeAwait(Unit::class)
            savedName.value = nameModel
            _saveEvent.emit(SettingsPersonalInfoActivity.PersonalInfoTab.NAME)
        } catch (requestException: RequestException) {
            _errorEvent.emit(requestException.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _nameUiStatus.value = UiStatus.IDLE
        }
    }

    fun saveUserNameData() = viewModelScope.launch {
        try {
            _userNameUiStatus.value = UiStatus.SAVING
            // The username is trimmed before the token is generated and before sending. For
            // example, " ali " is sent as "ali", and the token is built from "ali".
            val userNameModel = userNameForm.userName.value.trim()
            val userNameToken = userNameModel.generateVerificationToken()
            Request("https://api.shop.example/V3/settings/username/update").apply {
                addPostData("usernameToken", userNameToken)
                addPostData("newUsername", userNameModel)
            }.executeAwait(Unit::class)
            // After a successful change the username is marked as no longer changeable, stored in
            // PerstntSharedPref and copied into the snapshot, in that order.
            _isUserNameChangeable.value = false
            PerstntSharedPref.setUsername(userNameModel)
            savedUserName.value = userNameModel
            _saveEvent.emit(SettingsPersonalInfoActivity.PersonalInfoTab.USERNAME)
        } catch (requestException: RequestException) {
            _errorEvent.emit(requestException.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _userNameUiStatus.value = UiStatus.IDLE
        }
    }

    /**
     * FETCHING is set only during the initial load and SAVING only during saves; IDLE is the only
     * state in which forms and save buttons are enabled.
     */
    enum class UiStatus {
        FETCHING, IDLE, SAVING
    }

    /**
     * The name validators only require non-empty text. The username and email entries are
     * factories that take an availability check and wrap it in an AsyncValidator.
     */
    object Validators {

        val firstName = RequiredStringValidator("Ad boş bırakılamaz.")
        val lastName = RequiredStringValidator("Soyad boş bırakılamaz.")

        /**
         * Combines a required check, a minimum length of 3 and the async check, in that order. For
         * example, "ab" fails the length rule.
         */
        val userName: (suspend (String) -> Boolean) -> Validator<String> = { job ->
            MultipleValidator(
                RequiredStringValidator("Kullanıcı adı boş bırakılamaz"),
                MinLengthValidator(3, "Kullanıcı adı en az 3 karakter olmalıdır"),
                AsyncValidator("Bu kullanıcı adı kullanımda", job)
            )
        }

        /**
         * Combines a required check, an email format check and the async availability check, in
         * that order.
         */
        val email: (suspend (String) -> Boolean) -> Validator<String> = { job ->
            MultipleValidator(
                RequiredStringValidator("E-mail boş bırakılamaz"),
                EmailValidator("E-mail geçersiz"),
                AsyncValidator("Bu e-mail kullanımda", job)
            )
        }

    }

}
