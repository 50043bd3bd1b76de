/*
 * Backs the finance main screen by loading an options response, then concurrently loading loan and
 * credit card lists and turning each into a flat list of rows ending in the options' footer. The
 * options feed the derived button, footer, info and term flows. The term list is also filtered by
 * the digits typed into amountText. Errors and calculate results go out as one-shot events over
 * rendezvous channels, so each reaches one collector and the sender waits until it is received.
 * Engagement tracking runs in the background, and its request failures are ignored.
 */
package com.fenradex.controller.finance.main.presentation.container.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.finance.main.presentation.cards.data.FinanceCreditCardResponse
import com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentListItem
import com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse
import com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem
import com.fenradex.library.network.RequestException
import com.fenradex.util.extension.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FinanceMainContainerViewModel @Inject constructor(
    private val repository: FinanceMainContainerRepository
) : ViewModel() {

    private val _options = MutableStateFlow<FinanceOptionsResponse?>(null)
    val options = _options.asStateFlow()

    private val _tabCount = MutableStateFlow(1)
    val tabCount = _tabCount.asStateFlow()

    /**
     * Unlike footerText and infoList, this also maps a null options value, so the button text is
     * null until options load or when loading fails.
     */
    val buttonText = _options.map { it?.buttonText }.asStateFlow("")
    val footerText = _options.filterNotNull().map { it.footerText }.asStateFlow("")
    val infoList = _options.filterNotNull().map { it.infoTexts }.asStateFlow(emptyList())

    val amountText = MutableStateFlow("100000")
    val amountError = amountText.map { raw ->
        val v = raw.replace(Regex("[^0-9]"), "").toIntOrNull() ?: 0
        if (v == 0) "Tutar boş bırakılamaz" else null
    }.asStateFlow(null)

    data class CalculateSuccessResult(val amount: String, val term: String)
    /**
     * With RENDEZVOUS, send suspends until a collector takes the result, and receiveAsFlow hands
     * each result to only one collector.
     */
    private val _isCalculateSuccess = Channel<CalculateSuccessResult>(Channel.RENDEZVOUS)
    val isCalculateSuccess: Flow<CalculateSuccessResult> = _isCalculateSuccess.receiveAsFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching = _isFetching.asStateFlow()

    private val _errorEvent = Channel<String>(Channel.RENDEZVOUS)
    val errorEvent = _errorEvent.receiveAsFlow()

    /**
     * This is a plain field with no flow behind it, so changing it notifies nobody.
     */
    var isToolbarCollapsed = false

    // Keeps only the terms whose maximum amount is above the entered amount
    val filteredTermOptions = combine(
        options, amountText
    ) { options, amountRaw ->
        val amount = amountRaw.replace(Regex("[^0-9]"), "").toIntOrNull() ?: 0
        // A maxAmount equal to the amount is dropped. With 100000 entered, a term capped at 100000
        // is removed and one capped at 100001 stays. A null maxAmount keeps the term, and null
        // options give an empty list.
        options?.termOptions
            ?.filter { item -> item.maxAmount == null || amount < item.maxAmount }
            ?: emptyList()
    }.asStateFlow(emptyList())

    private val _loanListItems = MutableStateFlow<List<FinanceLoanCreditContentListItem>>(emptyList())
    val loanListItems = _loanListItems.asStateFlow()

    private val _creditCardListItems = MutableStateFlow<List<FinanceCreditCardsContentListItem>>(emptyList())
    val creditCardListItems = _creditCardListItems.asStateFlow()

    init {
        fetchAll()
        // Both calls only launch coroutines, so the SHOW event is sent alongside the fetch rather
        // than after it.
        trackEngagement("SHOW")
    }

    /**
     * Options load first so the lists can include the footer; the two list loads then run
     * concurrently, and isFetching turns false only once all have finished.
     * Each load catches its own RequestException, so one failing request does not cancel the
     * others.
     */
    private fun fetchAll() = viewModelScope.launch {
        _isFetching.value = true
        loadOptions()
        listOf(
            async { fetchLoanCredits() },
            async { fetchCreditCards() },
        ).awaitAll()
        _isFetching.value = false
    }

    private suspend fun loadOptions() {
        try {
            _options.value = repository.getOptions()
        } catch (e: RequestException) {
            // send suspends until the error is collected, so while nothing collects errorEvent,
            // this fetch waits here and isFetching stays true.
            _errorEvent.send(e.message ?: "Bir hata oluştu.")
        }
    }

    private suspend fun fetchLoanCredits() {
        try {
            val response = repository.getLoanCredits()
            _loanListItems.value = buildLoanListItems(response)
        } catch (e: RequestException) {
            _errorEvent.send(e.message ?: "Bir hata oluştu.")
        }
    }

    private suspend fun fetchCreditCards() {
        try {
            val response = repository.getCreditCards()
            _creditCardListItems.value = buildCreditCardListItems(response)
        } catch (e: RequestException) {
            _errorEvent.send(e.message ?: "Bir hata oluştu.")
        }
    }

    private fun buildLoanListItems(response: FinanceLoanCreditResponse): List<FinanceLoanCreditContentListItem> =
        buildList {
            // The date is taken when the list is built and formatted with Turkish month names, as
            // an unpadded day, full month and four-digit year.
            val today = LocalDate.now().format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("tr")))
            add(FinanceLoanCreditContentListItem.Date(today))

            response.items.forEach { add(FinanceLoanCreditContentListItem.Item(it)) }

            // A null popular list skips the section, but an empty list still adds its title with
            // no rows under it.
            response.popularSearchItems?.let { popularItems ->
                add(FinanceLoanCreditContentListItem.Title("Popüler Aramalar"))
                popularItems.forEach { add(FinanceLoanCreditContentListItem.PopularItem(it)) }
            }

            add(FinanceLoanCreditContentListItem.Title("Bankalar"))
            response.bankItems.forEach { add(FinanceLoanCreditContentListItem.BankItem(it)) }

            // The footer is whatever the options hold at the moment this list is built.
            add(FinanceLoanCreditContentListItem.Info(_options.value?.footerText ?: ""))
        }

    private fun buildCreditCardListItems(response: FinanceCreditCardResponse): List<FinanceCreditCardsContentListItem> =
        buildList {
            val today = LocalDate.now().format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("tr")))
            add(FinanceCreditCardsContentListItem.Date(today))

            response.items.forEach { add(FinanceCreditCardsContentListItem.Item(it)) }

            // If options failed to load, the footer row is still added with empty text.
            add(FinanceCreditCardsContentListItem.Info(_options.value?.footerText ?: ""))
        }

    /**
     * Keeps only the digits 0-9, so "12.500,00" becomes "1250000" and decimal separators are not
     * kept apart.
     */
    fun formattedText(text: String) = text.replace(Regex("[^0-9]"), "")

    /**
     * The launched coroutine waits in send until isCalculateSuccess is collected, or ends if the
     * scope is cleared first.
     */
    fun makeCalculate(amount: String, term: String) = viewModelScope.launch {
        _isCalculateSuccess.send(
            CalculateSuccessResult(
                amount = formattedText(amount),
                term = formattedText(term)
            )
        )
    }

    fun trackEngagement(action: String, key: String? = null, productType: String? = null) = viewModelScope.launch {
        try {
            repository.trackEngagement(action, key, productType)
        } catch (_: RequestException) {}
    }

    fun updateTabCount(position: Int) {
        // Stores the given value as it is, with no range check.
        _tabCount.value = position
    }
}
