/*
 * Reads the navigation arguments from SavedStateHandle. For CREDIT or LOAN it starts a single
 * fetch during construction and sends the HTML through contentEvent, or a message through
 * errorEvent on a RequestException. CONTENT makes no request and relies on the content argument.
 * isLoading merges the fetch flag with the page-load flag that callers set through the two
 * onInitialPageLoad methods.
 */
package com.fenradex.controller.finance.webview.presentation.detail.data

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenradex.controller.finance.webview.presentation.detail.data.model.FinanceDetailType
import com.fenradex.library.network.RequestException
import com.fenradex.util.extension.asStateFlow

import dagger.hilt.android.lifecycle.HiltViewModel

import jakarta.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FinanceDetailWebViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: FinanceDetailRepository
) : ViewModel() {

    val slug: String? = savedStateHandle["slug"]
    val url: String? = savedStateHandle["url"]
    val content: String? = savedStateHandle["content"]
    /**
     * Throws IllegalStateException during construction if the detailType argument is missing.
     */
    val detailType: FinanceDetailType = checkNotNull(savedStateHandle["detailType"])

    private val isInitialPageLoading = MutableStateFlow(false)
    private val isFetching = MutableStateFlow(false)
    /**
     * This is true while either source is active; for example, a finished fetch with the page
     * still loading still gives true.
     */
    val isLoading = combine(isInitialPageLoading, isFetching) { initialLoading, fetching ->
        initialLoading || fetching
    }.asStateFlow(false)

    /**
     * Uses a default rendezvous Channel, so send suspends until a collector takes the value and
     * each value reaches only one collector.
     */
    private val _contentEvent = Channel<String>()
    val contentEvent = _contentEvent.receiveAsFlow()

    private val _errorEvent = Channel<String>()
    val errorEvent = _errorEvent.receiveAsFlow()

    init {
        when (detailType) {
            FinanceDetailType.CREDIT, FinanceDetailType.LOAN -> fetchDetails()
            FinanceDetailType.CONTENT -> {
                // Herhangi bir ağ isteği yapma
            }
        }
    }

    private fun fetchDetails() = viewModelScope.launch {
        isFetching.value = true
        try {
            val httpResponse = when (detailType) {
                // For CREDIT and LOAN both slug and url must be present; otherwise !! throws
                // NullPointerException.
                FinanceDetailType.CREDIT -> repository.getCreditDetails(slug!!, url!!)
                FinanceDetailType.LOAN -> repository.getLoanDetails(slug!!, url!!)
                FinanceDetailType.CONTENT -> null
            }
            if (httpResponse != null) {
                _contentEvent.send(httpResponse.contentHtml)
            }
        } catch (e: RequestException) {
            _errorEvent.send(e.message ?: "Bir hata oluştu.")
        } finally {
            // Runs on success, failure or cancellation, so the loading state never stays stuck at
            // true.
            isFetching.value = false
        }
    }

    fun onInitialPageLoadStarted() {
        isInitialPageLoading.value = true
    }

    fun onInitialPageLoadFinished() {
        isInitialPageLoading.value = false
    }
}
