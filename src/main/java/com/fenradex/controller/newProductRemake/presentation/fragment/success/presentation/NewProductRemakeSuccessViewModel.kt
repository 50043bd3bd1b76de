/*
 * Holds the uploaded listing taken from the success screen's saved state and sends exactly one
 * analytics event for it when created. It also lets the screen request a boost for that product.
 * The item is read under "successItem", the same key the args class writes. A boost request sets
 * isFetching for the duration of a repository call and reports the outcome through one of two
 * shared flows: boostSingleProductEvent on success, or errorEvent with a message on
 * RequestException.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse
import com.fenradex.controller.newProductRemake.presentation.fragment.success.data.NewProductRemakeSuccessRepository
import com.fenradex.library.analytics.AnalyticsManager
import com.fenradex.library.analytics.events.FirstListingAnalyticsEvent
import com.fenradex.library.analytics.events.ListingCompletedAnalyticsEvent
import com.fenradex.library.analytics.events.shared.ItemArray
import com.fenradex.library.network.RequestException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewProductRemakeSuccessViewModel @Inject constructor(
    private val repository: NewProductRemakeSuccessRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if the key is missing or null,
     * so every later use of item can assume it is present.
     */
    private val item: NewProductRemakeUploadResponse.SuccessItem =
        checkNotNull(savedStateHandle["successItem"])

    /**
     * This flow has no replay or buffer. An emit made while nothing is collecting is dropped, so
     * the UI must be collecting to receive errors or boost results.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching: StateFlow<Boolean> = _isFetching.asStateFlow()

    private val _boostSingleProductEvent = MutableSharedFlow<Unit>()
    val boostSingleProductEvent: SharedFlow<Unit> = _boostSingleProductEvent.asSharedFlow()

    /**
     * init runs once per ViewModel instance, so the event is logged once even if the view is
     * recreated while the ViewModel is retained.
     */
    init {
        // A first listing sends FirstListingAnalyticsEvent instead of, not in addition to, the
        // listing-completed event.
        if (item.isFirstListing) {
            logFirstListingEvent()
        } else {
            logListingCompletedEvent()
        }
    }

    /**
     * Builds a one-element item array. Because quantity and totalQuantity are both 1, totalPrice
     * equals sellPrice; a price of 250 gives 250.0 for both. status is the condition's enum name,
     * and brandName is null when the product has no brand.
     */
    private fun getListingItemArray() = ItemArray(
        items = arrayOf(
            ItemArray.Item(
                pid = item.uploadedProduct.productDetails.pid.toString(),
                productName = item.uploadedProduct.productDetails.title,
                categoryId = item.uploadedProduct.productDetails.category.subCatId,
                categoryName = item.uploadedProduct.productDetails.category.subCatName,
                quantity = 1,
                totalQuantity = 1,
                sellPrice = item.uploadedProduct.productDetails.price.toDouble(),
                totalPrice = item.uploadedProduct.productDetails.price.toDouble(),
                status = item.uploadedProduct.productDetails.condition.name,
                brandName = item.uploadedProduct.productDetails.brand?.name
            )
        )
    )

    private fun logFirstListingEvent() {
        AnalyticsManager.sendEvent(
            FirstListingAnalyticsEvent(
                FirstListingAnalyticsEvent.Data(
                    itemArray = getListingItemArray()
                )
            )
        )
    }

    private fun logListingCompletedEvent() {
        AnalyticsManager.sendEvent(
            ListingCompletedAnalyticsEvent(
                ListingCompletedAnalyticsEvent.Data(
                    itemArray = getListingItemArray()
                )
            )
        )
    }

    fun getItem() = item

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. The
     * returned Job lets the caller cancel or join it.
     */
    fun makeBoostSingleProductRequest(): Job = viewModelScope.launch {
        try {
            // This is set inside the try block so the finally block always resets it.
            _isFetching.value = true
            repository.postBoostAddProduct(
                pid = getItem().uploadedProduct.productDetails.pid
            )
            // Reached only when postBoostAddProduct returns without throwing.
            _boostSingleProductEvent.emit(Unit)
        } catch (e: RequestException) {
            // Falls back to a fixed message when the exception carries none.
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            // Runs on success, on a caught error, on any other exception and on cancellation, so
            // the loading state cannot stay stuck at true.
            _isFetching.value = false
        }
    }

}
