/*
 * Backs a price entry screen: it reads its bounds and ids from navigation arguments, fetches a
 * recommended price once at creation, and turns the typed price into UI state. The typed price is
 * debounced by 100 ms and combined with the latest recommended-price response. Each combination
 * runs a revenue request, and its result feeds the revenue, info text, sales speed and success
 * flows. The min and max bounds gate both the revenue request and the button. Request failures
 * other than cancellation are reported once through the error event stream.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation

import android.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.NewProductRemakePriceRepository
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.request.NewProductRemakePriceRecommendedRequest
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.request.NewProductRemakePriceRevenueRequest
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakePriceRecommendedResponse
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakePriceRevenueResponse
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPricesBottomSheet
import com.fenradex.library.network.RequestException
import com.fenradex.model.core.price.Price
import com.fenradex.util.extension.SpanType
import com.fenradex.util.extension.StyledStringRegex
import com.fenradex.util.extension.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class NewProductRemakePriceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: NewProductRemakePriceRepository
) : ViewModel() {

    private val args = NewProductRemakePriceFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val navigationParams = args.navigationParams

    val salesSpeedDefaultTitle = navigationParams.price.salesSpeedDefaultTitle
    val salesSpeedDefaultDescription = navigationParams.price.salesSpeedDefaultDescription

    /**
     * Drawn once per ViewModel instance and sent with every revenue request, so all requests from
     * one screen session carry the same seed.
     */
    private val seed = Random.nextInt()

    private val _price = MutableStateFlow(Price.ZERO)
    val price = _price.asStateFlow()

    /**
     * Both bounds are inclusive: a price equal to min or max enables the button and is sent for
     * revenue.
     */
    private val minPrice = BigDecimal(navigationParams.price.min)
    private val maxPrice = BigDecimal(navigationParams.price.max)

    val minPriceFormatted = Price(minPrice).integerFormatted()
    val maxPriceFormatted = Price(maxPrice).integerFormatted()

    // API Responses
    private val recommendedPriceResponse = MutableStateFlow<NewProductRemakePriceRecommendedResponse?>(null)

    // Combined Revenue Response
    private val revenueResponse = recommendedPriceResponse
        .combineTransform(price.debounce(100L)) { response, price ->
            try {
                // Reruns on every new value from either side. Because the recommended response
                // starts as null, revenue is requested before it arrives and again once it lands.
                // A cancelled request emits nothing, so the previous revenue value stays.
                emit(fetchRevenue(response, price))
            } catch (e: RequestException.CancellationException) {
                // Cancelled revenue requests are ignored
            }
        }
        .asStateFlow(null)

    /**
     * Has no replay, so an error emitted while nothing is collecting is dropped rather than shown
     * later.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    // Computed Properties
    val isRevenueSuccess = revenueResponse
        .map { it != null }
        .asStateFlow(false)

    /**
     * Zero is excluded so an empty field shows no warning: with min 100, a price of 0 gives false
     * and 50 gives true.
     */
    val isBelowMinPrice = price
        .map { it > Price.ZERO && it.amount < minPrice }
        .asStateFlow(false)

    val isAboveMaxPrice = price
        .map { it.amount > maxPrice }
        .asStateFlow(false)

    /**
     * Stays null until a recommended response arrives, and a failed fetch leaves it null.
     */
    val recommendedPrice = recommendedPriceResponse
        .filterNotNull()
        .map { it.recommendedPrice }
        .asStateFlow(null)

    /**
     * The initial zero price keeps the button disabled unless min is zero or below.
     */
    val isButtonEnabled = price
        .map { it.amount >= minPrice && it.amount <= maxPrice }
        .asStateFlow(false)

    /**
     * Null whenever the price is out of range or the revenue request failed, since fetchRevenue
     * returns null in both cases.
     */
    val revenue = revenueResponse
        .map { it?.let { Price(it.revenue) } }
        .asStateFlow(null)

    val infoText = revenueResponse
        .map { it?.pricingInfo }
        .asStateFlow(null)

    val salesSpeedItem = revenueResponse
        .map { it?.salesSpeed }
        .asStateFlow(null)

    /**
     * Maps the "[g]" marker to a text colour plus bold and the "[e]" marker to a second text
     * colour.
     */
    val styledStringRegex = StyledStringRegex(
        *arrayOf(
            "[g]" to SpanType.Multiple(
                listOf(
                    SpanType.TextColor(Color.parseColor("#00BF6C")),
                    SpanType.Bold
                )
            ),
            "[e]" to SpanType.TextColor(Color.parseColor("#C13514"))
        )
    )

    init {
        fetchRecommendedPrice()
    }

    private fun fetchRecommendedPrice() = viewModelScope.launch {
        try {
            // Without an image id no request is made, so recommendedPrice stays null and revenue
            // requests go out without an average price.
            val imageId = navigationParams.imageId ?: return@launch

            val request = NewProductRemakePriceRecommendedRequest(
                imageId = imageId,
                pid = navigationParams.pid,
                brandId = navigationParams.brandId,
                conditionId = navigationParams.conditionId
            )

            recommendedPriceResponse.value = repository.getRecommendedPrice(request)
        } catch (e: RequestException) {
            // The recommended price stays unset on failure
        }
    }

    private suspend fun fetchRevenue(
        recommended: NewProductRemakePriceRecommendedResponse?,
        price: Price
    ): NewProductRemakePriceRevenueResponse? {
        // An out-of-range price skips the request and returns null, which clears revenue, info
        // text and sales speed.
        if (price.amount < minPrice || price.amount > maxPrice) return null

        return try {
            val request = NewProductRemakePriceRevenueRequest(
                price = price.amount.toInt(),
                seed = seed,
                averagePrice = recommended?.averagePrice
            )
            repository.getRevenue(request)
        } catch (e: RequestException.CancellationException) {
            // Rethrown so the catch in revenueResponse swallows it instead of it being reported as
            // an error.
            throw e
        } catch (e: RequestException) {
            // Falls back to a fixed message when the exception carries none.
            _errorEvent.emit(e.message ?: "Bir hata oluştu")
            null
        }
    }

    /**
     * Reads current values without waiting: a missing image id becomes 0 and a missing recommended
     * response gives an empty price list.
     */
    fun generateBottomSheetData(): NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams {
        return NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams(
            enteredPrice = price.value,
            imageId = navigationParams.imageId ?: 0,
            pid = navigationParams.pid,
            brandId = navigationParams.brandId,
            conditionId = navigationParams.conditionId,
            prices = recommendedPriceResponse.value?.prices ?: emptyList()
        )
    }

    fun getSelectedPriceAmount(): Int? = navigationParams.selectedPriceAmount

    fun onPriceChanged(value: Int?) {
        // A cleared field (null) resets the price to zero rather than keeping the last value.
        _price.value = if (value != null) Price(value) else Price.ZERO
    }
}
