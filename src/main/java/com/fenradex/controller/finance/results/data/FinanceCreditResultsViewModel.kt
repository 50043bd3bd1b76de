/*
 * Holds the state for a credit calculation results screen. On creation it reads the amount, term,
 * footer text and an info list from the saved state. It then starts the credit calculation and the
 * term options load in separate coroutines. Results become list rows in listItems, isFetching
 * tracks the latest request, and each failure message is sent once through errorEvent. recalculate
 * swaps in new inputs and fetches again, and a generation counter keeps stale responses from
 * overwriting newer ones.
 */
package com.fenradex.controller.finance.results.data

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.finance.main.presentation.container.data.FinanceMainContainerRepository
import com.fenradex.controller.finance.main.presentation.container.data.FinanceOptionsResponse
import com.fenradex.controller.finance.results.data.model.FinanceCalculateResultResponse
import com.fenradex.controller.finance.results.recyclerview.FinanceCreditResultsListItem
import com.fenradex.library.network.RequestException
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FinanceCreditResultsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: FinanceCreditResultsRepository,
    private val mainRepository: FinanceMainContainerRepository,
) : ViewModel() {

    var amount: String
        private set
    var term: String
        private set
    private val footerText: String
    val infoList: List<String>

    init {
        // The !! makes construction throw if amount, term or footerText is missing from the saved
        // state; only infoList falls back, to an empty list.
        amount = savedStateHandle.get<String>("amount")!!
        term = savedStateHandle.get<String>("term")!!
        footerText = savedStateHandle.get<String>("footerText")!!
        infoList = (savedStateHandle.get<Array<String>>("infoList"))?.toList() ?: emptyList()
    }

    private val _listItems = MutableStateFlow<List<FinanceCreditResultsListItem>>(emptyList())
    val listItems: StateFlow<List<FinanceCreditResultsListItem>> = _listItems.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching: StateFlow<Boolean> = _isFetching.asStateFlow()

    // Incremented per request; only the latest request may update the list and the loading flag.
    private var fetchGeneration = 0

    private val _errorEvent = Channel<String>()
    val errorEvent: Flow<String> = _errorEvent.receiveAsFlow()

    private val _termOptions = MutableStateFlow<List<FinanceOptionsResponse.TermOptionItem>>(emptyList())
    val termOptions: StateFlow<List<FinanceOptionsResponse.TermOptionItem>> = _termOptions.asStateFlow()

    /**
     * This init block must come after the property initializers above, because Kotlin runs
     * initializers in declaration order and fetchData needs _isFetching, _listItems and
     * _errorEvent to exist.
     */
    init {
        fetchData()
        loadOptions()
    }

    /**
     * An empty result gives a single Empty row; otherwise it gives a date header with today's date
     * in Turkish long form, one Item per result, then the footer Info row, so three results yield
     * five rows.
     */
    private fun buildListItems(response: FinanceCalculateResultResponse): List<FinanceCreditResultsListItem> {
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("tr")))
        val items = mutableListOf<FinanceCreditResultsListItem>()
        if (response.items.isEmpty()) {
            items.add(FinanceCreditResultsListItem.Empty)
        } else {
            items.add(FinanceCreditResultsListItem.Date(today))
            items.addAll(response.items.map { FinanceCreditResultsListItem.Item(it) })
            items.add(FinanceCreditResultsListItem.Info(footerText))
        }
        return items
    }

    private fun fetchData(): Job {
        // The generation is captured before launching. If recalculate runs twice, the first
        // request holds 1 and the second holds 2, so when the first finishes, fetchGeneration is 2
        // and its data, error and loading reset are all dropped.
        val generation = ++fetchGeneration
        return viewModelScope.launch {
            _isFetching.value = true
            try {
                val data = repository.makeCreditCalculate(amount, term)
                if (generation == fetchGeneration) {
                    _listItems.value = buildListItems(data)
                }
            } catch (e: RequestException) {
                if (generation == fetchGeneration) {
                    // A default Channel has no buffer, so send suspends until a collector takes
                    // the message, and each message reaches only one collector.
                    _errorEvent.send(e.message ?: "Bir hata oluştu.")
                }
            } finally {
                // Runs on any exit, including other exceptions and cancellation, so the loading
                // flag never stays on once the latest request ends.
                if (generation == fetchGeneration) {
                    _isFetching.value = false
                }
            }
        }
    }

    private fun loadOptions(): Job {
        return viewModelScope.launch {
            try {
                val options = mainRepository.getOptions()
                // Only RequestException is caught, and on that failure the term options stay as
                // they were, empty at start.
                _termOptions.value = options.termOptions
            } catch (e: RequestException) { /* Sessizce geç */ }
        }
    }

    // Türk lirası biçiminde, binlik ayraçlı formatlanmış miktar
    fun getFormattedAmount(): String {
        val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
        val formatter = DecimalFormat("#,###", symbols)
        // Every non-digit is stripped before parsing, so "1.250.000" becomes 1250000 and is shown
        // as "1.250.000 ₺" with the Turkish grouping dot; input with no digits, or too large for a
        // Long, shows 0.
        val rawNumber = amount.replace(Regex("[^0-9]"), "").toLongOrNull() ?: 0L
        return "${formatter.format(rawNumber)} ₺"
    }

    fun recalculate(newAmount: String, newTerm: String) {
        // fetchData reads amount and term inside its coroutine, so both are set before it is
        // called; clearing the list first removes the old results at once.
        _listItems.value = emptyList()
        this.amount = newAmount
        this.term = newTerm
        fetchData()
    }

    /**
     * Tracking failures of type RequestException are swallowed, and the returned Job lets a caller
     * wait for or cancel the call.
     */
    fun trackEngagement(action: String, key: String? = null, productType: String? = null): Job {
        return viewModelScope.launch {
            try { mainRepository.trackEngagement(action, key, productType) } catch (e: RequestException) { /* Sessizce geç */ }
        }
    }
}
