/*
 * Drives a checkout screen: it loads checkout data for a payment started elsewhere, keeps the
 * payment method, saved-card, package, installment and address choices, and places the order. Data
 * flows from fetchCheckoutData into private MutableStateFlows, and derived StateFlows rebuild from
 * them what the screen reads: the selected method, the installments, the buy button amounts and
 * the link targets. User actions run in viewModelScope and follow one pattern: switch uiStatus to
 * a blocking state, change state optimistically, call the backend, roll back on RequestException,
 * and always return to IDLE. Installment lookups run only while uiStatus is IDLE, so each return
 * to IDLE can start a new card check. Buying first runs validatePayment, which stops at the first
 * failed rule and emits one event the screen must answer.
 */
package com.fenradex.controller.payment.checkout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.controller.payment.success.PaymentSuccessProductItem
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.boostRemake.main.BoostRemakePackageItem
import com.fenradex.model.core.price.Currency
import com.fenradex.model.core.price.Price
import com.fenradex.model.payment.checkout.PaymentBreakdown
import com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem
import com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethods
import com.fenradex.model.payment.checkout.PaymentInstallmentItem
import com.fenradex.model.payment.checkout.PaymentSavedCardItem
import com.fenradex.model.payment.checkout.request.PaymentBinCheckRequestModel
import com.fenradex.model.payment.checkout.request.PaymentBuyRequestModel
import com.fenradex.model.payment.checkout.request.PaymentCheckoutRequestModel
import com.fenradex.model.payment.checkout.request.PaymentRemoveCardRequestModel
import com.fenradex.model.payment.checkout.response.PaymentBinCheckResponseModel
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel
import com.fenradex.model.payment.core.PaymentCard
import com.fenradex.model.payment.core.PaymentCardAssociation
import com.fenradex.model.payment.core.PaymentMethod
import com.fenradex.model.payment.core.PaymentSuccessType
import com.fenradex.model.payment.core.PaymentType
import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddress
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel
import com.fenradex.util.extension.asErrorMessageStateFlow
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.extension.asTouchedFromFocusChanges
import com.fenradex.util.extension.isAllValidationResultsValid
import com.fenradex.util.extension.trimWhitespaces
import com.fenradex.util.extension.validationResultStateFlow
import com.fenradex.util.validation.MultipleValidator
import com.fenradex.util.validation.PaymentCardCvcValidator
import com.fenradex.util.validation.PaymentCardExpirationCompletenessValidator
import com.fenradex.util.validation.PaymentCardExpirationDateValidator
import com.fenradex.util.validation.PaymentCardNumberAlgorithmValidator
import com.fenradex.util.validation.PaymentCardNumberCompletenessValidator
import com.fenradex.util.validation.RequiredStringValidator
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The SavedStateHandle must hold "paymentInitiationData"; "selectedPackageId" is optional.
 */
class PaymentCheckoutViewModel(
    savedStateHandle: SavedStateHandle
): ViewModel() {

    companion object {

        /**
         * Builds the view model with a SavedStateHandle made from the creation extras, so
         * navigation arguments reach the constructor.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                PaymentCheckoutViewModel(savedStateHandle = this.createSavedStateHandle())
            }
        }
    }

    /**
     * shouldBlockInteraction is true only for the four states that have a request in flight for a
     * user action. isContentVisible is false only before the first data arrives and after that
     * first load fails.
     */
    enum class UiStatus(
        val shouldBlockInteraction: Boolean,
        val isContentVisible: Boolean
    ){
        FETCHING(
            shouldBlockInteraction = false,
            isContentVisible = false
        ),
        IDLE(
            shouldBlockInteraction = false,
            isContentVisible = true
        ),
        CHANGING_PAYMENT_METHOD(
            shouldBlockInteraction = true,
            isContentVisible = true
        ),
        CHANGING_PACKAGE(
            shouldBlockInteraction = true,
            isContentVisible = true
        ),
        REMOVING_SAVED_CARD(
            shouldBlockInteraction = true,
            isContentVisible = true
        ),
        BUYING(
            shouldBlockInteraction = true,
            isContentVisible = true
        ),
        INITIAL_ERROR(
            shouldBlockInteraction = false,
            isContentVisible = false
        )
    }

    /**
     * Each entry pairs a dialog title with a default message. The text from the exception travels
     * beside the entry in errorEvent and may be null.
     */
    enum class ErrorType(
        val errorTitle: String,
        val defaultErrorMessage: String
    ){
        NO_INTERNET(
            errorTitle = "İnternet bağlantısı yok",
            defaultErrorMessage = "Lütfen internet bağlantısını kontrol ederek yeniden deneyin."
        ),
        CHANGE_PAYMENT_METHOD(
            errorTitle = "Ödeme yöntemi seçilemedi",
            defaultErrorMessage = "Bir hata oluştu."
        ),
        CHANGE_PACKAGE(
            errorTitle = "Paket seçilemedi",
            defaultErrorMessage = "Bir hata oluştu."
        ),
        REMOVE_CARD(
            errorTitle = "Kayıtlı kart silinemedi",
            defaultErrorMessage = "Bir hata oluştu."
        ),
        LIST_INSTALLMENTS(
            errorTitle = "Taksit seçenekleri oluşturulamadı",
            defaultErrorMessage = "Bir hata oluştu."
        ),
        BUY(
            errorTitle = "Sipariş oluşturulamadı",
            defaultErrorMessage = "Bir hata oluştu."
        ),
        THREE_DS(
            errorTitle = "Ödeme onaylanmadı",
            defaultErrorMessage = "Bir hata oluştu."
        )
    }

    /**
     * Tells the screen which section failed in validatePayment. Only one value is emitted per buy
     * attempt, because validation stops at the first failure.
     */
    enum class ValidationFailType {
        PACKAGES,
        DELIVERY_ADDRESS,
        PAYMENT_METHODS,
        PAYMENT_METHOD_CARD,
        PAYMENT_METHOD_WALLET,
        AGREEMENT
    }

    /**
     * Validator chains for the raw text of the three new-card inputs. Their results feed both
     * isNewCardValid and the per-field error messages.
     */
    object Validators {

        val cardNumber: MultipleValidator<String> = MultipleValidator(
            RequiredStringValidator("Kart numarası boş bırakılamaz"),
            PaymentCardNumberCompletenessValidator("Kart numarası eksik"),
            PaymentCardNumberAlgorithmValidator("Kart numarası geçersiz")
        )

        val cardExpiration: MultipleValidator<String> = MultipleValidator(
            RequiredStringValidator("Son kullanma tarihi boş bırakılamaz"),
            PaymentCardExpirationCompletenessValidator("Son kullanma tarihi eksik"),
            PaymentCardExpirationDateValidator("Son kullanma tarihi geçersiz")
        )

        val cardCvc: MultipleValidator<String> = MultipleValidator(
            RequiredStringValidator("CVV boş bırakılamaz"),
            PaymentCardCvcValidator("CVV geçersiz")
        )
    }

    /**
     * Read once at construction. The !! throws if the key is missing, so the screen cannot open
     * without initiation data.
     */
    private val initiationData =
        savedStateHandle.get<PaymentInitiationResponseModel>("paymentInitiationData")!!

    /**
     * May be null. It is only the starting value of selectedPackageId until a package in the
     * loaded list is checked.
     */
    private val initialSelectedPackageId =
        savedStateHandle.get<Int>("selectedPackageId")

    /**
     * Starts as IDLE, not FETCHING. fetchInitialData switches it to FETCHING inside its coroutine.
     */
    private val _uiStatus = MutableStateFlow(UiStatus.IDLE)
    val uiStatus = _uiStatus.asStateFlow()

    /**
     * True while a card check request runs. validatePayment refuses to buy while it is set, so an
     * order never uses installments that are out of date.
     */
    private val _isFetchingInstallments = MutableStateFlow(false)
    val isFetchingInstallments = _isFetchingInstallments
        .asStateFlow()

    private val _currency = MutableStateFlow<Currency?>(null)
    val currency =
        _currency.asStateFlow()

    /**
     * Only overwritten when a response carries a district list, so a later partial response keeps
     * the earlier list.
     */
    private val _districts = MutableStateFlow<List<SettingsAddressResponseModel.CityItem>?>(null)
    val districts =
        _districts.asStateFlow()

    /**
     * Chooses between a saved card (true) and new card entry (false). fetchCheckoutData sets it to
     * true whenever saved cards exist, and removing the last card sets it back to false.
     */
    private val _isInSavedCardSection = MutableStateFlow(false)
    val isInSavedCardSection =
        _isInSavedCardSection.asStateFlow()

    private val _isDiscountDetailsOpen = MutableStateFlow(false)
    val isDiscountDetailsOpen = _isDiscountDetailsOpen
        .asStateFlow()

    private val _productDetails = MutableStateFlow<List<PaymentCheckoutResponseModel.ProductItem>?>(null)
    val productDetails = _productDetails.asStateFlow()

    /**
     * Holds a null amount when the response amount equals paidAmount, so a null amount means there
     * is nothing to show as a discount.
     */
    private val _breakdown = MutableStateFlow<PaymentBreakdown?>(null)
    val breakdown = _breakdown.asStateFlow()

    /**
     * Null until a breakdown exists, and also null when the response had no discount lines,
     * because fetchCheckoutData turns an empty list into null.
     */
    val discountBreakdownItems = breakdown
        .filterNotNull()
        .map { it.discountLines }
        .asStateFlow(null)

    private val _deliveryAddress = MutableStateFlow<SettingsAddress?>(null)
    val deliveryAddress = _deliveryAddress.asStateFlow()

    private val _paymentMethods = MutableStateFlow<PaymentCheckoutPaymentMethods?>(null)
    val paymentMethods = _paymentMethods.asStateFlow()


    /**
     * Checks wallet, card and bank transfer in that fixed order and returns the first method
     * marked selected, together with its item. It is null when no method is selected or before the
     * first load.
     */
    val selectedPaymentMethod = paymentMethods
        .filterNotNull()
        .map { methods ->
            listOf(
                PaymentMethod.FENRADEX_WALLET to methods.wallet,
                PaymentMethod.CARD to methods.card,
                PaymentMethod.BANK_TRANSFER to methods.bankTransfer
            ).firstNotNullOfOrNull { (method, item) ->
                item?.takeIf { it.isSelected }?.let { method to it }
            }
        }
        .asStateFlow(null)

    private val _fenradexWalletInfo = MutableStateFlow<PaymentCheckoutResponseModel.WalletInfo?>(null)
    val fenradexWalletInfo = _fenradexWalletInfo.asStateFlow()

    /**
     * The part of the order that the card pays in a split payment, taken from the CARD allocation
     * of the last response. It is null when the response has no such allocation.
     */
    private val _cardAllocation = MutableStateFlow<Price?>(null)
    val cardAllocation = _cardAllocation.asStateFlow()

    /**
     * Stays false until both the selected method and the wallet info have a value, because combine
     * waits for each flow that filterNotNull lets through.
     */
    private  val isCompositePayment = combine(
        selectedPaymentMethod.filterNotNull(),
        fenradexWalletInfo.filterNotNull()
    ){selectedPaymentMethod, walletInfo ->
        isCompositePayment(selectedPaymentMethod, walletInfo)
    }.asStateFlow(false)

    private val _bankTransferDetails = MutableStateFlow<PaymentCheckoutResponseModel.BankTransferDetails?>(null)
    val bankTransferDetails = _bankTransferDetails.asStateFlow()

    /**
     * Raw text bound to the new-card inputs. buy() trims whitespace from the number and splits the
     * expiration at "/".
     */
    val newCardNumber = MutableStateFlow("")
    val newCardExpiration = MutableStateFlow("")
    val newCardCvc = MutableStateFlow("")

    /**
     * Set from the card check response, and only while new card entry is active.
     */
    private val _newCardAssociation = MutableStateFlow<PaymentCardAssociation?>(null)
    val newCardAssociation = _newCardAssociation.asStateFlow()

    // BIN of the entered card number, null until enough digits are typed
    private val newCardBinNumber = newCardNumber
        .map { number ->
            number.trimWhitespaces()
                .takeIf { it.length >= 6 }
                ?.take(6)
        }
        .distinctUntilChanged()
        .asStateFlow(null)

    /**
     * Validation result of the card number input, rebuilt on every text change.
     */
    private val newCardNumberValidation = newCardNumber.validationResultStateFlow(
        Validators.cardNumber
    )

    private val newCardExpirationValidation = newCardExpiration.validationResultStateFlow(
        Validators.cardExpiration
    )

    private val newCardCvcValidation = newCardCvc.validationResultStateFlow(
        Validators.cardCvc
    )

    /**
     * True only when all three field results are valid. validatePayment checks it only in new card
     * mode.
     */
    private val isNewCardValid = isAllValidationResultsValid(
        newCardNumberValidation,
        newCardExpirationValidation,
        newCardCvcValidation
    )

    /**
     * Focus events from the three inputs. They feed the touched flows, which decide when a field's
     * error text may appear.
     */
    private val newCardNumberInputFocusChanges = MutableSharedFlow<Boolean>()
    private val newCardExpirationInputFocusChanges = MutableSharedFlow<Boolean>()
    private val newCardCvcInputFocusChanges = MutableSharedFlow<Boolean>()

    private val isNewCardNumberTouched = newCardNumberInputFocusChanges
        .asTouchedFromFocusChanges()

    private val isNewCardExpirationTouched = newCardExpirationInputFocusChanges
        .asTouchedFromFocusChanges()

    private val isNewCardCvcTouched = newCardCvcInputFocusChanges
        .asTouchedFromFocusChanges()

    /**
     * Error text of each field, controlled by its touched flow, so a field does not show an error
     * before the user has interacted with it.
     */
    val newCardNumberError = newCardNumberValidation
        .asErrorMessageStateFlow(
            isNewCardNumberTouched
        )

    val newCardExpirationError = newCardExpirationValidation
        .asErrorMessageStateFlow(
            isNewCardExpirationTouched
        )

    val newCardCvcError = newCardCvcValidation
        .asErrorMessageStateFlow(
            isNewCardCvcTouched
        )

    /**
     * Null before the first load. The list is replaced only when a response has cards, and each
     * fetch makes the first card selected again.
     */
    private val _savedCards = MutableStateFlow<List<PaymentSavedCardItem>?>(null)
    val savedCards = _savedCards.asStateFlow()

    /**
     * The PaymentCard of the entry marked selected, or null when none is selected. It drives card
     * checks by card id and the registeredCardId sent on buy.
     */
    private val selectedCard = savedCards
        .filterNotNull()
        .map { cards ->
            cards.find { it.isSelected }?.item
        }
        .asStateFlow(null)

    /**
     * False for both a null list and an empty list.
     */
    val hasSavedCard = savedCards
        .map { !it.isNullOrEmpty() }
        .asStateFlow(false)

    private val _isPackageChangeActive = MutableStateFlow(false)
    val isPackageChangeActive = _isPackageChangeActive
        .asStateFlow()

    private val _packages = MutableStateFlow<List<BoostRemakePackageItem>?>(null)
    val packages = _packages.asStateFlow()

    /**
     * The first package with isChecked set. onPackageSelect keeps at most one checked.
     */
    val selectedPackage = packages
        .filterNotNull()
        .map { items ->
            items.find { it.isChecked }
        }
        .asStateFlow(null)

    /**
     * Null packages and a null selection are filtered out, so this keeps its last id rather than
     * going back to null.
     */
    private val selectedPackageId = selectedPackage
        .filterNotNull()
        .map { it.packageId }
        .asStateFlow(initialSelectedPackageId)

    /**
     * Set by installmentsResponse to the first offered option after each lookup, and by
     * onInstallmentSelect. buy() sends 1 when it is null.
     */
    private val selectedInstallmentCount =
        MutableStateFlow<Int?>(null)

    /**
     * Runs the card check each time the status, method, section, selected card or BIN changes, and
     * returns the installment list. It also updates the card association, resets the installment
     * choice, and decides whether the buy button should animate. These side effects happen inside
     * the flow, and they depend on the previous* fields below.
     */
    private val installmentsResponse = combine(
        uiStatus,
        selectedPaymentMethod,
        isInSavedCardSection,
        selectedCard,
        newCardBinNumber,
    ){ uiStatus, selectedPaymentMethod, isInSavedCardSection, selectedCard, newCardBinNumber ->

        if (
            uiStatus != UiStatus.IDLE ||
            selectedPaymentMethod == null ||
            (selectedPaymentMethod.first !in listOf(
                PaymentMethod.CARD,
                PaymentMethod.FENRADEX_WALLET
            )) ||
            !selectedPaymentMethod.second.hasDetails
        )
            // Leaves every side effect untouched. While a change or buy request runs, the list
            // goes to null and is looked up again when the status returns to IDLE.
            return@combine null

        // Saved-card mode looks up by card id and new-card mode by BIN. With no selected card or
        // no BIN yet, response stays null and no request is sent.
        val response = if (isInSavedCardSection){
            selectedCard?.let { card ->
                listInstallmentsByCard(
                    card = card,
                    paymentMethod = selectedPaymentMethod.first
                )
            }
        }else{
            newCardBinNumber?.let { binNumber ->
                listInstallmentsWithBinNumber(
                    binNumber = binNumber,
                    paymentMethod = selectedPaymentMethod.first
                )
            }
        }

        // The association is derived from the BIN, so it is only updated in new card mode. In
        // saved card mode it keeps its last value.
        if (!isInSavedCardSection) _newCardAssociation.value = response?.cardAssociation

        // Each new lookup selects the first option. A failed or skipped lookup sets the choice to
        // null.
        selectedInstallmentCount.value = response?.installments?.firstOrNull()?.installmentNumber

        // Animates when the section flips, the BIN changes, or another saved card is picked. The
        // null checks on the first and third conditions skip the first run. For example, typing
        // the sixth digit changes previousBinNumber from null to "123456" and triggers the
        // animation.
        if (
            (previousInSavedCardSection != null &&
            previousInSavedCardSection != isInSavedCardSection) ||
            previousBinNumber != newCardBinNumber ||
            (previousSelectedPaymentCard != null &&
            previousSelectedPaymentCard != selectedCard)
        ){
            triggerNewBuyButtonTransition()
        }

        // These are remembered only after the comparison, so the next run compares against this
        // run's inputs.
        previousInSavedCardSection = isInSavedCardSection
        previousBinNumber = newCardBinNumber
        previousSelectedPaymentCard = selectedCard

        // A null response gives a null list, which hides the options and leaves installments null.
        return@combine response?.installments

    }.asStateFlow(null)

    /**
     * Builds the list items from the looked-up options and the chosen count, which rebuilds the
     * list when the user picks an option without a new lookup.
     */
    val installments = combine(
        installmentsResponse,
        selectedInstallmentCount
    ){ installments, selectedInstallmentCount ->
        installments(installments, selectedInstallmentCount)
    }.asStateFlow(null)

    /**
     * Uses the same gate as installmentsResponse, so the section is only shown when a lookup can
     * run. It can be true while that lookup is still running or after it has failed.
     */
    val showInstallmentsSection = combine(
        uiStatus,
        selectedPaymentMethod,
        isInSavedCardSection,
        selectedCard,
        newCardBinNumber
    ){ uiStatus, selectedPaymentMethod, isInSavedCardSection, selectedCard, newCardBinNumber ->

        if (
            uiStatus != UiStatus.IDLE ||
            selectedPaymentMethod == null ||
            !(selectedPaymentMethod.first in listOf(
                PaymentMethod.CARD,
                PaymentMethod.FENRADEX_WALLET)
            ) ||
            !selectedPaymentMethod.second.hasDetails
        )
            return@combine false

        // In saved card mode the section needs a selected card. In new card mode it needs a
        // complete BIN.
        if (isInSavedCardSection)
            return@combine selectedCard != null

        if (newCardBinNumber == null)
            return@combine false

        true
    }.asStateFlow(false)

    /**
     * Total price of the selected installment option, or null when nothing is selected or no list
     * exists.
     */
    private val selectedInstallmentTotalPrice = installments
        .map { items ->
            items?.find { it.isSelected }?.item?.totalPrice
        }
        .asStateFlow(null)

    /**
     * Stays null until both an installment total and a breakdown exist.
     */
    private val additionalCost = combine(
        selectedInstallmentTotalPrice.filterNotNull(),
        breakdown.filterNotNull()
    ){ selectedInstallmentTotalPrice, breakdown ->
        additionalCost(selectedInstallmentTotalPrice, breakdown)
    }.asStateFlow(null)

    /**
     * For a composite payment, the card allocation in the breakdown amount is replaced by the
     * installment total paid by card. Otherwise the breakdown amount is used as is, and it may be
     * null.
     */
    internal val _buyButtonAmount = combine(
        isCompositePayment,
        breakdown,
        cardAllocation,
        selectedInstallmentTotalPrice
    ){ isCompositePayment, breakdown, cardAllocation, selectedInstallmentTotalPrice ->

        val amount = breakdown?.amount

        // Example: amount 120, card allocation 70 and installment total 75 give 120 - 70 + 75 =
        // 125. If any of the three is null, the plain breakdown amount is used.
        if (isCompositePayment && amount != null && cardAllocation != null && selectedInstallmentTotalPrice != null)
            amount - cardAllocation + selectedInstallmentTotalPrice
        else amount
    }.asStateFlow(null)

    /**
     * Starts as true, so the shown amounts stay null until the screen reports the end of its first
     * animation.
     */
    private val isPlayingBuyButtonAnimation =
        MutableStateFlow(true)

    // The shown amount only follows the computed one once the button animation has finished
    val buyButtonAmount = isPlayingBuyButtonAnimation
        .transform { isPlaying ->
            if (!isPlaying) emit(_buyButtonAmount.value)
        }
        .asStateFlow(null)

    /**
     * The three button layouts the screen animates between: a single price, a price with a
     * struck-through original, and a split payment.
     */
    enum class BuyButtonTransitionType{
        WITHOUT_DISCOUNT,
        WITH_DISCOUNT,
        COMPOSITE
    }

    /**
     * Holds the pending transition so that a newer call can cancel it. This works as a debounce.
     */
    private var triggerBuyButtonTransitionJob: Job? = null
    /**
     * The pair is (previous type, new type). The first type is null for the very first transition.
     */
    private val _buyButtonTransitionEvent = MutableStateFlow<Pair<BuyButtonTransitionType?, BuyButtonTransitionType>?>(null)
    val buyButtonTransitionEvent = _buyButtonTransitionEvent.asStateFlow()
    /**
     * Updated only when an event is actually emitted, so comparisons use the last type the screen
     * was told about.
     */
    private var previousBuyButtonTransitionEvent: BuyButtonTransitionType? = null

    /**
     * The inputs from the previous installmentsResponse run. Null means that flow has not run yet.
     */
    private var previousInSavedCardSection: Boolean? = null
    private var previousBinNumber: String? = null
    private var previousSelectedPaymentCard: PaymentCard? = null

    /**
     * For a composite payment, the paid amount is the wallet's part (paidAmount less the card
     * allocation) plus the chosen installment total. Otherwise it is the breakdown's paidAmount.
     */
    internal val _buyButtonPaidAmount = combine(
        isCompositePayment,
        breakdown,
        cardAllocation,
        selectedInstallmentTotalPrice
    ){ isCompositePayment, breakdown, cardAllocation, selectedInstallmentTotalPrice ->

        if (isCompositePayment && breakdown != null &&
            cardAllocation != null && selectedInstallmentTotalPrice != null)
            // Example: paidAmount 100, card allocation 70 and installment total 75 give 100 - 70 +
            // 75 = 105, which is what the customer pays including the installment cost.
            breakdown.paidAmount - cardAllocation + selectedInstallmentTotalPrice
        else breakdown?.paidAmount
    }.asStateFlow(null)

    /**
     * Emits the computed paid amount only when the animation flag becomes false, reading a
     * snapshot at that moment. Later changes show up only after the next start and end cycle.
     */
    val buyButtonPaidAmount = isPlayingBuyButtonAnimation
        .transform { isPlaying ->
            if (!isPlaying) emit(_buyButtonPaidAmount.value)
        }
        .asStateFlow(null)

    private val _websites = MutableStateFlow<PaymentCheckoutResponseModel.Websites?>(null)
    /**
     * Rebuilt whenever additionalCost changes, because the link data is produced with the current
     * additional cost.
     */
    val websites = combine(
        _websites.filterNotNull(),
        additionalCost
    ){ websites, additionalCost ->
        websites(additionalCost)
    }.asStateFlow(null)

    /**
     * Bound to the agreement checkbox. It starts accepted, and validatePayment blocks the buy when
     * it is unchecked.
     */
    val isAgreementAccepted = MutableStateFlow(true)

    /**
     * One-shot event carrying the text to put on the clipboard.
     */
    private val _copyEvent = MutableSharedFlow<String>()
    val copyEvent = _copyEvent.asSharedFlow()

    /**
     * Emitted when the address lacks a city or a district. The screen answers through
     * onMissingCityOrDistrictSelected, which retries buy().
     */
    private val _missingCityOrDistrictEvent = MutableSharedFlow<Unit>()

    val missingCityOrDistrictEvent =
        _missingCityOrDistrictEvent.asSharedFlow()

    private val _missingPhoneNumberEvent = MutableSharedFlow<Unit>()

    val missingPhoneNumberEvent =
        _missingPhoneNumberEvent.asSharedFlow()

    /**
     * Product details from the last response in the form the success and 3DS pages need. It is an
     * empty list when the response has none.
     */
    private var _productItems = listOf<PaymentSuccessProductItem>()

    /**
     * Carries the page type, the 3DS HTML to render and the products.
     */
    private val _show3dsPageEvent =
        MutableSharedFlow<Triple<PaymentSuccessType, String, List<PaymentSuccessProductItem>>>()

    val show3dsPageEvent = _show3dsPageEvent.asSharedFlow()

    private val _showBankTransferInfoEvent =
        MutableSharedFlow<Unit>()

    val showBankTransferInfoEvent =
        _showBankTransferInfoEvent.asSharedFlow()

    /**
     * Carries the page type, the full buy response and the products when no 3DS step is needed.
     */
    private val _successEvent =
        MutableSharedFlow<Triple<PaymentSuccessType, PaymentBuyResponseModel, List<PaymentSuccessProductItem>>>()

    val successEvent = _successEvent.asSharedFlow()

    private val _validationFailEvent =
        MutableSharedFlow<ValidationFailType>()

    val validationFailEvent =
        _validationFailEvent.asSharedFlow()

    /**
     * The message may be null. It is emitted only when the first load fails.
     */
    private val _initialErrorEvent = MutableSharedFlow<String?>()
    val initialErrorEvent = _initialErrorEvent.asSharedFlow()

    /**
     * Carries the error kind and the optional message from the exception. Connectivity failures
     * always map to NO_INTERNET.
     */
    private val _errorEvent = MutableSharedFlow<Pair<ErrorType, String?>>()
    val errorEvent = _errorEvent.asSharedFlow()

    init{

        // Starts loading as soon as the view model is created. retry() runs the same path again
        // after an initial error.
        fetchInitialData()
    }

    /**
     * Only RequestException is caught. Any other exception escapes the coroutine and leaves the
     * status as FETCHING.
     */
    private fun fetchInitialData() =
        viewModelScope.launch {
            try {

                _uiStatus.value = UiStatus.FETCHING

                fetchCheckoutData(
                    isInitialRequest = true
                )

                // Reached only after all state from the response has been written, so the derived
                // flows see complete data when IDLE unblocks them.
                _uiStatus.value = UiStatus.IDLE
            }
            catch (e: RequestException){

                // Emitted before the status switch, so the error text is already out when the
                // error layout appears.
                _initialErrorEvent.emit(e.message)

                _uiStatus.value = UiStatus.INITIAL_ERROR
            }
        }

    private fun PaymentCheckoutResponseModel.ProductItem.toPaymentSuccessProductItem() =
        PaymentSuccessProductItem(
            pid = pid,
            title = title,
            imageUrl = imageUrl,
            puid = puid,
            price = price,
            discountedPrice = discountedPrice,
            discountRate = discountRate,
            brand = brand,
            size = size
        )

    /**
     * Posts the current order and choices and spreads the response over the state flows. Every
     * caller except the initial load sets calculateOnlyAllocations to true. The package id goes
     * into the boost field or the closet promotion field depending on the payment type. An empty
     * method list is sent as null.
     */
    private suspend fun fetchCheckoutData(
        isInitialRequest: Boolean = false,
        paymentMethods: List<PaymentMethod> = listOf(),
        packageId: Int? = selectedPackageId.value
    ){

        Request.url(
            "https://payment.shop.example/api/checkout"
        ).addPostData(
            "token",
            initiationData.token
        ).addPostData(
            PaymentCheckoutRequestModel(
                orderId = initiationData.orderId!!,
                paymentType = initiationData.paymentType!!,
                paymentMethods = paymentMethods
                    .takeIf { it.any() },
                boostPackageId =
                    if (initiationData.paymentType == PaymentType.BOOST)
                        packageId
                    else
                        null,
                closetPromotionPackageId =
                    if (initiationData.paymentType == PaymentType.CLOSET_PROMOTION)
                        packageId
                    else
                        null,
                calculateOnlyAllocations = !isInitialRequest
            )
        ).executeAwait(PaymentCheckoutResponseModel::class).also {

            // The districts, the address, the bank transfer details and the saved cards keep their
            // earlier values when the response leaves them out.
            it.districtList?.let { cityItems ->
                _districts.value = cityItems
            }

            // Rebuilt on every response so the success pages show the latest products.
            _productItems = it.productDetails
                ?.map{ productItem ->
                    productItem.toPaymentSuccessProductItem()
                } ?: listOf()

            _currency.value = it.currency

            _productDetails.value = it.productDetails

            // Example: amount 150 and paidAmount 120 keep 150 so it can be shown struck through.
            // Equal values give a null amount.
            _breakdown.value = PaymentBreakdown(
                amount =
                    if (it.amount == it.paidAmount) null
                    else it.amount,
                paidAmount = it.paidAmount,
                itemTotal = it.breakdown?.itemTotal,
                buyerProtectionFee = it.breakdown?.buyerProtectionFee,
                discountTotal = it.breakdown?.discounts?.discountTotal,
                discountLines = it.breakdown?.discounts?.lines
                    ?.takeIf { item -> item.any() }
            )

            it.savedDeliveryAddress?.let{ savedAddress ->
                _deliveryAddress.value = savedAddress
            }

            // BOOST_CREDIT is never offered as a selectable method. findCurrentPaymentMethods adds
            // it back when the type is BOOST.
            val filteredPaymentMethods = it.paymentMethods
                .minus(PaymentMethod.BOOST_CREDIT)

            // The backend's allocations decide the selection. After BOOST_CREDIT is removed, the
            // methods are ordered by FetchCheckoutDataComparator and the first one wins. No
            // allocations means no method is selected.
            val selectedPaymentMethod = it.allocations
                .map { it.allocationMethod }
                .minus(PaymentMethod.BOOST_CREDIT)
                .sortedWith(FetchCheckoutDataComparator())
                .firstOrNull()

            // A method missing from the response becomes a null item. listOrder is its position in
            // the filtered list, and only the wallet has hasDetails set, taken from hasBalance.
            _paymentMethods.value = PaymentCheckoutPaymentMethods(
                wallet = if (PaymentMethod.FENRADEX_WALLET in filteredPaymentMethods) PaymentCheckoutPaymentMethodItem(
                    listOrder = filteredPaymentMethods.indexOf(PaymentMethod.FENRADEX_WALLET),
                    isSelected = selectedPaymentMethod == PaymentMethod.FENRADEX_WALLET,
                    hasDetails = it.walletInfo.hasBalance
                ) else null,
                card = if (PaymentMethod.CARD in filteredPaymentMethods) PaymentCheckoutPaymentMethodItem(
                    listOrder = filteredPaymentMethods.indexOf(PaymentMethod.CARD),
                    isSelected = selectedPaymentMethod == PaymentMethod.CARD
                ) else null,
                bankTransfer = if (PaymentMethod.BANK_TRANSFER in filteredPaymentMethods) PaymentCheckoutPaymentMethodItem(
                    listOrder = filteredPaymentMethods.indexOf(PaymentMethod.BANK_TRANSFER),
                    isSelected = selectedPaymentMethod == PaymentMethod.BANK_TRANSFER
                ) else null
            )

            _fenradexWalletInfo.value = it.walletInfo

            // Null when the card takes no part of the payment, which turns off the composite math
            // in the buy button amounts.
            _cardAllocation.value = it.allocations.find { allocation ->
                allocation.allocationMethod == PaymentMethod.CARD
            }?.amount

            // Each fetch that returns cards selects the first card again and switches to
            // saved-card mode, replacing the user's earlier choice.
            if (it.savedCards.any()){

                _savedCards.value = it.savedCards.mapIndexed{ index, card ->
                    PaymentSavedCardItem(
                        isSelected = index == 0,
                        isProcessing = false,
                        item = card
                    )
                }

                _isInSavedCardSection.value = true
            }

            it.bankTransferDetails?.let { bankTransferDetails ->
                _bankTransferDetails.value = bankTransferDetails
            }

            // Whether the package list can be changed for this payment.
            _isPackageChangeActive.value = it.isPackageChangeActive

            // Only one of the two package lists is expected. The boost list wins when both are
            // present.
            _packages.value = it.boostPackages ?: it.closetPromotionPackages

            _websites.value = it.websites

            // Passes values taken from this response rather than from the derived flows, which may
            // not yet reflect the state just written. forceTrigger makes every fetch animate the
            // button.
            triggerNewBuyButtonTransition(
                selectedMethod = selectedPaymentMethod,
                walletInfo = it.walletInfo,
                breakdownAmount =
                    if (it.amount == it.paidAmount) null
                    else it.amount,
                forceTrigger = true
            )
        }
    }

    /**
     * The payment type decides which sections exist. The !! throws if the initiation data has no
     * type.
     */
    val showAddressSection
        get() = initiationData.paymentType!!.showAddress

    val showHeaderSection
        get() = initiationData.paymentType!!.showHeader

    val showPackagesSection
        get() = initiationData.paymentType!!.showPackages

    /**
     * The default arguments are evaluated at call time, before the delay, so they capture the
     * state of that moment. The button amounts compared later are read after the delay.
     */
    private fun triggerNewBuyButtonTransition(
        selectedMethod: PaymentMethod? = selectedPaymentMethod.value?.first,
        walletInfo: PaymentCheckoutResponseModel.WalletInfo? = fenradexWalletInfo.value,
        breakdownAmount: Price? = breakdown.value?.amount,
        forceTrigger: Boolean = false
    ){
        // Cancels a pending transition, so rapid calls within 100 ms collapse into the last one.
        triggerBuyButtonTransitionJob?.cancel()

        triggerBuyButtonTransitionJob = viewModelScope.launch {
            delay(100)

            // Composite wins when the wallet is selected without enough balance. Otherwise the
            // type follows whether a discount amount exists: a null breakdown amount gives
            // WITHOUT_DISCOUNT.
            val event = previousBuyButtonTransitionEvent to
                    if (selectedMethod == PaymentMethod.FENRADEX_WALLET &&
                        walletInfo != null && !walletInfo.hasEnoughBalance)
                        BuyButtonTransitionType.COMPOSITE
                    else if (breakdownAmount == null)
                        BuyButtonTransitionType.WITHOUT_DISCOUNT
                    else
                        BuyButtonTransitionType.WITH_DISCOUNT

            // False when the shown paid amount, frozen since the last animation, differs from the
            // computed one. This forces an animation even when the type stays the same.
            val isBuyButtonPaidAmountSame = _buyButtonPaidAmount.value == buyButtonPaidAmount.value

            // Example: WITH_DISCOUNT to WITH_DISCOUNT with an unchanged paid amount emits nothing.
            // A change of installment that changes the computed paid amount does emit.
            if (forceTrigger || event.first != event.second || !isBuyButtonPaidAmountSame){

                // Reset first so an identical transition is emitted again
                _buyButtonTransitionEvent.value = null
                _buyButtonTransitionEvent.value = event

                previousBuyButtonTransitionEvent = event.second
            }
        }
    }

    /**
     * Asks for installment options for a saved card. The price sent is the amount the card pays:
     * the whole paidAmount for CARD, only the card allocation for the wallet.
     */
    private suspend fun listInstallmentsByCard(
        card: PaymentCard,
        paymentMethod: PaymentMethod
    ): PaymentBinCheckResponseModel? = try {
        _isFetchingInstallments.value = true

        // Only CARD and the wallet are handled. Any other method throws IllegalStateException,
        // which the RequestException catch below does not handle. The installment flows only call
        // this for those two methods.
        val paidAmount = when(paymentMethod){
            PaymentMethod.CARD -> breakdown.value?.paidAmount
            PaymentMethod.FENRADEX_WALLET -> cardAllocation.value
            else -> error(
                message = "Payment method is not supported for bin check: $paymentMethod"
            )
        } ?: return null

        // A missing price returns null before this request, and the finally block still clears the
        // fetching flag.
        Request.url(
            "https://payment.shop.example/api/card/bin-check-by-card-id"
        ).addPostData(
            "token",
            initiationData.token
        ).addPostData(
            PaymentBinCheckRequestModel.ByCardId(
                cardId = card.cardId,
                price = paidAmount.amount.toDouble()
            )
        ).executeAwait(PaymentBinCheckResponseModel::class)
    }
    catch (e: RequestException){
        // Failures become an error event and a null result, so the installment section simply has
        // no options.
        _errorEvent.emit(
            if (e is RequestException.InternetConnectivity) ErrorType.NO_INTERNET to e.message
            else ErrorType.LIST_INSTALLMENTS to e.message
        )

        null
    }
    finally {
        // Runs on success, failure and the early null return alike.
        _isFetchingInstallments.value = false
    }

    /**
     * Same as listInstallmentsByCard, but keyed by the first six digits of a typed card number.
     */
    private suspend fun listInstallmentsWithBinNumber(
        binNumber: String,
        paymentMethod: PaymentMethod
    ): PaymentBinCheckResponseModel? = try {
        _isFetchingInstallments.value = true

        // Same price rule as the saved-card lookup: the whole paid amount for card, only the card
        // allocation for the wallet.
        val paidAmount = when(paymentMethod){
            PaymentMethod.CARD -> breakdown.value?.paidAmount
            PaymentMethod.FENRADEX_WALLET -> cardAllocation.value
            else -> error(
                message = "Payment method is not supported for bin check: $paymentMethod"
            )
        } ?: return null

        Request.url(
            "https://payment.shop.example/api/card/bin-check"
        ).addPostData(
            "token",
            initiationData.token
        ).addPostData(
            PaymentBinCheckRequestModel.WithBinNumber(
                binNumber = binNumber,
                price = paidAmount.amount.toDouble()
            )
        ).executeAwait(PaymentBinCheckResponseModel::class)
    }
    catch (e: RequestException){
        _errorEvent.emit(
            if (e is RequestException.InternetConnectivity) ErrorType.NO_INTERNET to e.message
            else ErrorType.LIST_INSTALLMENTS to e.message
        )

        null
    }
    finally {
        _isFetchingInstallments.value = false
    }

    /**
     * Builds the ordered, duplicate-free method list the backend expects. The default argument
     * throws if no method is selected, so callers must check the selection first, as buy() does
     * through validatePayment.
     */
    private fun findCurrentPaymentMethods(
        selectedMethod: PaymentMethod = selectedPaymentMethod.value!!.first
    ) = mutableSetOf(selectedMethod).apply {

        // BOOST_CREDIT is hidden from selection but always sent for boost payments.
        if (initiationData.paymentType == PaymentType.BOOST)
            add(PaymentMethod.BOOST_CREDIT)

        // A wallet without enough balance is topped up by card. Example: a BOOST payment using a
        // wallet with too little balance sends [FENRADEX_WALLET, BOOST_CREDIT, CARD].
        if (selectedMethod == PaymentMethod.FENRADEX_WALLET &&
            fenradexWalletInfo.value?.hasEnoughBalance == false)
            add(PaymentMethod.CARD)

    }.toList()

    /**
     * Selects a method optimistically, then asks the backend to recalculate the allocations for
     * it. On failure the earlier selection is restored.
     */
    fun changePaymentMethod(
        paymentMethod: PaymentMethod
    ) =
        viewModelScope.launch {

            // Snapshot for rollback, taken before the optimistic update below changes the
            // selection.
            val savedPaymentMethodsClone = paymentMethods.value
            // Computed from the requested method, not the current selection, so the request
            // reflects the user's new choice.
            val paymentMethodsWithPriority = findCurrentPaymentMethods(paymentMethod)

            try {

                _uiStatus.value = UiStatus.CHANGING_PAYMENT_METHOD

                // Marks only the requested method as selected. Methods the response did not offer
                // stay null.
                _paymentMethods.update {
                    it?.run {
                        copy(
                            wallet = wallet?.copy(
                                isSelected = paymentMethod == PaymentMethod.FENRADEX_WALLET
                            ),
                            card = card?.copy(
                                isSelected = paymentMethod == PaymentMethod.CARD
                            ),
                            bankTransfer = bankTransfer?.copy(
                                isSelected = paymentMethod == PaymentMethod.BANK_TRANSFER
                            )
                        )
                    }
                }

                // On success this replaces the optimistic state with the backend's own selection
                // and allocations.
                fetchCheckoutData(
                    isInitialRequest = false,
                    paymentMethods = paymentMethodsWithPriority
                )
            }
            catch (e: RequestException){

                _errorEvent.emit(
                    if (e is RequestException.InternetConnectivity)
                        ErrorType.NO_INTERNET to e.message
                    else ErrorType.CHANGE_PAYMENT_METHOD to e.message
                )

                _paymentMethods.value = savedPaymentMethodsClone
            }
            finally {
                // Returning to IDLE also reopens the installment lookup for the new method.
                _uiStatus.value = UiStatus.IDLE
            }
        }

    /**
     * Checks the tapped package optimistically before the request, so the list updates at once. It
     * is rolled back if the recalculation fails.
     */
    fun onPackageSelect(
        item: BoostRemakePackageItem
    ) =
        viewModelScope.launch {

            // Snapshot for rollback, taken before the check marks change.
            val savedPackagesClone = packages.value

            _packages.update {

                it?.map { pkg ->
                    pkg.copy(
                        isChecked = pkg.packageId == item.packageId
                    )
                }
            }

            try {

                // Set after the optimistic update. For a moment the new check mark shows while the
                // status is still IDLE.
                _uiStatus.value = UiStatus.CHANGING_PACKAGE

                // The request reuses the currently selected method set. With no method selected,
                // an empty set is sent.
                val paymentMethods = selectedPaymentMethod.value
                    ?.let { findCurrentPaymentMethods(it.first) } ?: listOf()

                // The id is passed explicitly because the derived selectedPackageId may not yet
                // reflect the optimistic check.
                fetchCheckoutData(
                    isInitialRequest = false,
                    paymentMethods = paymentMethods,
                    packageId = item.packageId
                )
            }
            catch (e: RequestException){

                _errorEvent.emit(
                    if (e is RequestException.InternetConnectivity) ErrorType.NO_INTERNET to e.message
                    else ErrorType.CHANGE_PACKAGE to e.message
                )

                // Restores the previous check marks, and with them the previous package selection.
                _packages.value = savedPackagesClone
            }
            finally {
                _uiStatus.value = UiStatus.IDLE
            }
        }

    fun onAddressChange(
        address: SettingsAddress
    ){
        // Only local state changes. The address is validated and sent when the user buys.
        _deliveryAddress.value = address
    }

    /**
     * Ignores items whose installment number is not in the current lookup result, so a stale tap
     * cannot select an option that does not exist.
     */
    fun onInstallmentSelect(
        paymentInstallmentItem: PaymentInstallmentItem
    ) =
        viewModelScope.launch {

            installmentsResponse.value?.find {
                it.installmentNumber == paymentInstallmentItem.item.installmentNumber
            }?.let{

                // Started before the count changes. Its 100 ms delay lets the new paid amount
                // settle before it compares the shown and computed values.
                triggerNewBuyButtonTransition()

                selectedInstallmentCount.value = paymentInstallmentItem.item.installmentNumber
            }
        }

    /**
     * Single selection by cardId. Changing selectedCard also starts a new installment lookup
     * through installmentsResponse.
     */
    fun onCardSelect(
        card: PaymentSavedCardItem
    ) {
        _savedCards.update {
            it?.map { item ->
                item.copy(
                    isSelected = item.item.cardId == card.item.cardId
                )
            }
        }
    }

    /**
     * Shows a processing mark on the card, asks the backend to remove it, and then drops it from
     * the list. Each step finds the card by cardId, because the list may have changed while the
     * request ran.
     */
    fun onCardRemove(
        card: PaymentSavedCardItem
    ) =
        viewModelScope.launch {

            try {

                _uiStatus.value = UiStatus.REMOVING_SAVED_CARD

                // An index of -1 means the card is already gone, and then nothing is marked.
                _savedCards.update {
                    it?.toMutableList()?.also { list ->
                        val index = list.indexOfFirst {
                            it.item.cardId == card.item.cardId
                        }
                        if (index != -1)
                            list[index] = list[index].copy(
                                isProcessing = true
                            )
                    }
                }

                Request.url(
                    "https://payment.shop.example/api/card/remove"
                ).addPostData(
                    "token",
                    initiationData.token
                ).addPostData(
                    PaymentRemoveCardRequestModel(
                        cardId = card.item.cardId
                    )
                ).executeAwait(PaymentBinCheckResponseModel::class)

                // Removal happens only after the request succeeds.
                _savedCards.update {
                    it?.toMutableList()?.also { list ->
                        val index = list.indexOfFirst {
                            it.item.cardId == card.item.cardId
                        }
                        if (index != -1){
                            val wasSelected = list[index].isSelected
                            list.removeAt(index)
                            // If the removed card was selected, the first remaining card becomes
                            // selected, so saved-card mode keeps a valid selection.
                            if (wasSelected && list.any())
                                list[0] = list[0].copy(isSelected = true)
                        }
                    }
                }

                // With no cards left, the screen switches to new card entry.
                if (savedCards.value.isNullOrEmpty())
                    _isInSavedCardSection.value = false
            }
            catch (e: RequestException){

                _errorEvent.emit(
                    if (e is RequestException.InternetConnectivity)
                        ErrorType.NO_INTERNET to e.message
                    else ErrorType.REMOVE_CARD to e.message
                )

                // On failure the card stays in the list and only its processing mark is cleared.
                _savedCards.update {
                    it?.toMutableList()?.also { list ->
                        val index = list.indexOfFirst {
                            it.item.cardId == card.item.cardId
                        }
                        if (index != -1)
                            list[index] = list[index].copy(
                                isProcessing = false
                            )
                    }
                }
            }
            finally {
                _uiStatus.value = UiStatus.IDLE
            }
        }

    /**
     * Launched because emit on a MutableSharedFlow suspends.
     */
    fun onNewCardNumberInputFocusChanged(
        hasFocus: Boolean
    ) =
        viewModelScope.launch {
            newCardNumberInputFocusChanges.emit(hasFocus)
        }

    fun onNewCardExpirationInputFocusChanged(
        hasFocus: Boolean
    ) =
        viewModelScope.launch {
            newCardExpirationInputFocusChanges.emit(hasFocus)
        }

    fun onNewCardCvcInputFocusChanged(
        hasFocus: Boolean
    ) =
        viewModelScope.launch {
            newCardCvcInputFocusChanges.emit(hasFocus)
        }

    /**
     * The screen calls this when a buy button animation starts. The shown amounts then hold their
     * last values.
     */
    fun onBuyChangeAnimationStarted(){
        isPlayingBuyButtonAnimation.value = true
    }

    /**
     * Releasing the flag publishes the computed amounts to the shown amounts at that moment.
     */
    fun onBuyChangeAnimationEnded(){
        isPlayingBuyButtonAnimation.value = false
    }

    /**
     * One-shot event with the text the screen should copy.
     */
    fun onCopyClick(
        text: String
    ) =
        viewModelScope.launch {
            _copyEvent.emit(text)
        }

    /**
     * Flipping the section starts an installment lookup for the card or BIN of the new section.
     */
    fun toggleCardSection(){
        _isInSavedCardSection.update { !it }
    }

    fun toggleDiscountDetailsOpen(){
        _isDiscountDetailsOpen.update { !it }
    }

    /**
     * Checks the rules in a fixed order and stops at the first failure, emitting one event for it.
     * Only a true result lets buy() continue.
     */
    private suspend fun validatePayment(): Boolean {
        // Busy states and a running installment lookup fail silently, without any event.
        if (uiStatus.value != UiStatus.IDLE || isFetchingInstallments.value) return false

        // A package is needed only when the payment type shows packages.
        if (showPackagesSection && selectedPackageId.value == null){
            _validationFailEvent.emit(ValidationFailType.PACKAGES)
            return false
        }

        if (showAddressSection && deliveryAddress.value == null){
            _validationFailEvent.emit(ValidationFailType.DELIVERY_ADDRESS)
            return false
        }

        val selectedPaymentMethod = selectedPaymentMethod.value ?: run {
            _validationFailEvent.emit(ValidationFailType.PAYMENT_METHODS)
            return false
        }

        // Card details are checked only for card, or for a wallet with details. Otherwise the card
        // inputs play no part.
        if (selectedPaymentMethod.first in listOf(
                PaymentMethod.CARD,
                PaymentMethod.FENRADEX_WALLET
            ) && selectedPaymentMethod.second.hasDetails
        ){
            val validationError =
                if (selectedPaymentMethod.first == PaymentMethod.CARD)
                    ValidationFailType.PAYMENT_METHOD_CARD
                else
                    ValidationFailType.PAYMENT_METHOD_WALLET

            // Saved-card mode needs a selected card. New-card mode needs all three field
            // validators to pass.
            if (isInSavedCardSection.value){

                if (selectedCard.value == null){
                    _validationFailEvent.emit(validationError)
                    return false
                }
            }
            else{

                if (!isNewCardValid.value){
                    _validationFailEvent.emit(validationError)
                    return false
                }
            }
        }

        if (!isAgreementAccepted.value){
            _validationFailEvent.emit(ValidationFailType.AGREEMENT)
            return false
        }

        // Runs only when the address section is shown and an address exists, which the check above
        // ensures.
        deliveryAddress.value.takeIf { showAddressSection }?.run {

            // Accepts an optional leading 0, then ten digits whose first is not 0, with spaces
            // allowed between the groups. If the phone does not match, the screen is asked for a
            // new number, and onMissingPhoneNumberSaved retries the buy.
            if (!Regex("^(0\\s*)?[1-9][0-9]{2}\\s*[0-9]{3}\\s*[0-9]{2}\\s*[0-9]{2}\\s*$").matches(phone)){
                _missingPhoneNumberEvent.emit(Unit)
                return false
            }

            // Both ids are required. The screen answers through onMissingCityOrDistrictSelected.
            if (cityId == null || districtId == null){
                _missingCityOrDistrictEvent.emit(Unit)
                return false
            }
        }

        // The bank transfer info is shown once. After the user confirms it,
        // onBankTransferInfoShowed sets the flag and calls buy() again, and this check passes.
        if (
            selectedPaymentMethod.first == PaymentMethod.BANK_TRANSFER &&
            !isBankTransferInfoShowed
        ){
            _showBankTransferInfoEvent.emit(Unit)
            return false
        }

        return true
    }

    /**
     * Validates, sends the order with the current selections, and emits either a success event or
     * a 3DS event. The status always returns to IDLE.
     */
    fun buy() =
        viewModelScope.launch{

            // Validation runs before the status changes, because it needs the status to be IDLE.
            if (!validatePayment()) return@launch

            try {

                _uiStatus.value = UiStatus.BUYING

                val selectedPaymentMethod = selectedPaymentMethod.value

                val paymentMethod = selectedPaymentMethod?.first

                val addressInfo = deliveryAddress.value
                    .takeIf { showAddressSection }

                val selectedPackageId = selectedPackageId.value

                val isInSavedCardSection = isInSavedCardSection.value

                // Example: "08/27" splits into month 8 and year 27. Parts that are missing or not
                // numbers become null.
                val newCardExpirationSplit = newCardExpiration
                    .takeIf { !isInSavedCardSection }
                    ?.value
                    ?.split("/")

                // Saved-card and new-card fields exclude each other: only the fields of the active
                // section are filled, and the others are sent as null.
                val response = Request.url(
                    "https://payment.shop.example/api/buy"
                ).addPostData(
                    "token",
                    initiationData.token
                ).addPostData(
                    PaymentBuyRequestModel(
                        orderId = initiationData.orderId!!,
                        paymentType = initiationData.paymentType!!,
                        paymentMethods = findCurrentPaymentMethods(),
                        boostPackageId =
                            if (initiationData.paymentType == PaymentType.BOOST)
                                selectedPackageId
                            else null,
                        closetPromotionPackageId =
                            if (initiationData.paymentType == PaymentType.CLOSET_PROMOTION)
                                selectedPackageId
                            else null,
                        useRegisteredCard = isInSavedCardSection,
                        registeredCardId = selectedCard.value?.takeIf { isInSavedCardSection }?.cardId,
                        cardNumber = newCardNumber.value.takeIf { !isInSavedCardSection }?.trimWhitespaces(),
                        cardCvc = newCardCvc.value.takeIf { !isInSavedCardSection },
                        cardExpireMonth = newCardExpirationSplit?.getOrNull(0)?.toIntOrNull(),
                        cardExpireYear = newCardExpirationSplit?.getOrNull(1)?.toIntOrNull(),
                        cardInstallmentCount = selectedInstallmentCount.value ?: 1,
                        firstName = addressInfo?.firstName,
                        lastName = addressInfo?.lastName,
                        cityId = addressInfo?.cityId,
                        districtId = addressInfo?.districtId,
                        address = addressInfo?.address,
                        phone = addressInfo?.phone
                    )
                ).executeAwait(PaymentBuyResponseModel::class)

                // Bank transfer has its own success page whatever the payment type. Otherwise each
                // payment type maps to its success type.
                val successPageType = if (paymentMethod == PaymentMethod.BANK_TRANSFER)
                    PaymentSuccessType.BANK_TRANSFER
                else when(initiationData.paymentType){
                    PaymentType.TRANSACTION -> PaymentSuccessType.ORDER
                    PaymentType.BUNDLE -> PaymentSuccessType.ORDER
                    PaymentType.PREMIUM_BASKET -> PaymentSuccessType.ORDER
                    PaymentType.BOOST -> PaymentSuccessType.BOOST
                    PaymentType.CLOSET_PROMOTION -> PaymentSuccessType.CLOSET_PROMOTION
                }

                // When a 3DS step is needed, the HTML content is required, and the !! throws if it
                // is missing.
                if (response.status != PaymentBuyResponseModel.Status.THREE_DS_INITIATE_NEEDED)
                    _successEvent.emit(Triple(
                        first = successPageType,
                        second = response,
                        third = _productItems
                    ))
                else _show3dsPageEvent.emit(Triple(
                    first = successPageType,
                    second = response.htmlContent!!,
                    third = _productItems
                ))
            }
            catch (e: RequestException){
                _errorEvent.emit(
                    if (e is RequestException.InternetConnectivity)
                        ErrorType.NO_INTERNET to e.message
                    else ErrorType.BUY to e.message
                )
            }
            finally {
                _uiStatus.value = UiStatus.IDLE
            }
        }

    /**
     * Once set, it stays true for the life of the view model, so the info appears at most once.
     */
    private var isBankTransferInfoShowed = false

    /**
     * Sets the flag before retrying, so the bank transfer check in validatePayment passes this
     * time.
     */
    fun onBankTransferInfoShowed(){
        isBankTransferInfoShowed = true
        buy()
    }

    /**
     * Changes only the local address before retrying the buy. A null address stays null.
     */
    fun onMissingPhoneNumberSaved(
        phone: String
    ){
        _deliveryAddress.update{
            it?.copy(phone = phone)
        }
        buy()
    }

    /**
     * Updates the local address with the chosen ids, then retries the buy, which validates again
     * from the start.
     */
    fun onMissingCityOrDistrictSelected(
        cityId: Int,
        districtId: Int
    ){
        _deliveryAddress.update{
            it?.copy(
                cityId = cityId,
                districtId = districtId
            )
        }
        buy()
    }

    /**
     * Runs the full initial load again, with calculateOnlyAllocations false, after an initial
     * error.
     */
    fun retry()= fetchInitialData()
}
