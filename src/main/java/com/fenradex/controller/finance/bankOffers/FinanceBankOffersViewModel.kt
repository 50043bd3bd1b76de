/*
 * Loads the loan and credit card offers of one bank, named by navigation arguments read from the
 * saved state, and exposes them as a flat list of rows together with a loading flag and one-shot
 * error messages. The fetch starts from init and runs in viewModelScope. fetchData raises the
 * loading flag around the repository call, then either replaces the list or sends a message to the
 * error channel. Engagement tracking goes to a separate repository, and its request failures are
 * ignored.
 */
package com.fenradex.controller.finance.bankOffers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.finance.bankOffers.data.FinanceBankOffersRepository
import com.fenradex.controller.finance.bankOffers.data.FinanceBankOffersResponse
import com.fenradex.controller.finance.bankOffers.recyclerview.FinanceBankOffersContentListItem
import com.fenradex.controller.finance.main.presentation.container.data.FinanceMainContainerRepository
import com.fenradex.library.network.RequestException
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FinanceBankOffersViewModel @Inject constructor(
    private val repository: FinanceBankOffersRepository,
    private val mainRepository: FinanceMainContainerRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if the argument is missing, so
     * every navigation to this screen must supply all four arguments.
     */
    private val bankSlug: String = checkNotNull(savedStateHandle["bankSlug"])
    private val bankName: String = checkNotNull(savedStateHandle["bankName"])
    private val footerText: String = checkNotNull(savedStateHandle["footerText"])
    /**
     * The argument is read as an Array<String> and turned into a List.
     */
    val infoList: List<String> = checkNotNull(savedStateHandle.get<Array<String>>("infoList")).toList()

    private val _listItems = MutableStateFlow<List<FinanceBankOffersContentListItem>>(emptyList())
    val listItems: StateFlow<List<FinanceBankOffersContentListItem>> = _listItems.asStateFlow()

    val _bankName: MutableStateFlow<String> = MutableStateFlow(bankName)

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * A default Channel is a rendezvous channel, so send suspends until a collector receives, and
     * each message reaches only one collector.
     */
    private val _errorEvent = Channel<String>()
    val errorEvent: Flow<String> = _errorEvent.receiveAsFlow()

    /**
     * Property initializers above run before init, so the arguments and flows already exist when
     * the fetch starts.
     */
    init {
        fetchData()
    }

    private fun buildListItems(response: FinanceBankOffersResponse): List<FinanceBankOffersContentListItem> {
        // Gives the day without padding and the full month name in Turkish.
        val fmt = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("tr"))
        val dateStr = LocalDate.now().format(fmt)
        val items = mutableListOf<FinanceBankOffersContentListItem>()

        // A null list drops the whole section, header included, but an empty non-null list still
        // adds its header with no rows.
        response.loanOfferList?.let { loans ->
            items.add(FinanceBankOffersContentListItem.SectionHeader("Kredi Teklifleri", dateStr))
            loans.forEach { items.add(FinanceBankOffersContentListItem.LoanItem(it)) }
        }

        response.creditCardOfferList?.let { cards ->
            items.add(FinanceBankOffersContentListItem.SectionHeader("Kredi Kartı Teklifleri", dateStr))
            cards.forEach { items.add(FinanceBankOffersContentListItem.CreditCardItem(it)) }
        }

        // The footer is always the last row, even when both lists are null, so a successful load
        // never yields an empty list.
        items.add(FinanceBankOffersContentListItem.Info(footerText))
        return items
    }

    private fun fetchData(): Job =
        viewModelScope.launch {
            // Because the reset sits in finally, the flag also clears on cancellation and on
            // exceptions other than RequestException, which are not caught here.
            _isLoading.value = true
            try {
                val response = repository.getBankOffers(bankSlug)
                // After a failed request the previous list is left unchanged.
                _listItems.value = buildListItems(response)
            } catch (e: RequestException) {
                // Falls back to a fixed Turkish message when the exception carries none.
                val message = e.message ?: "Bir hata oluştu."
                _errorEvent.send(message)
            } finally {
                _isLoading.value = false
            }
        }

    fun trackEngagement(action: String, key: String? = null, productType: String? = null): Job =
        viewModelScope.launch {
            try {
                // Only RequestException is swallowed, and the returned Job lets a caller join or
                // cancel the call.
                mainRepository.trackEngagement(action, key, productType)
            } catch (_: RequestException) {
                // fire-and-forget
            }
        }

}
