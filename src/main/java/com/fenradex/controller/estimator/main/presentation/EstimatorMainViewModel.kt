/*
 * Backs the revenue estimator screen. On creation it fetches estimation data once and keeps the
 * response in a nullable state flow, from which the category list and the explanation text are
 * derived. Slider moves rewrite the product count and revenue texts. Navigation, animation and
 * error signals go out through shared flows. Until the fetch succeeds, the response is null, so
 * the navigation and revenue steps return early and do nothing.
 */
package com.fenradex.controller.estimator.main.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingBottomSheet
import com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingItem
import com.fenradex.controller.estimator.averageselling.presentation.EstimatorCircularCategoryItem
import com.fenradex.controller.estimator.howtocalculate.EstimatorHowToCalculateBottomSheet
import com.fenradex.controller.estimator.main.data.EstimatorMainRepository
import com.fenradex.controller.estimator.main.data.RevenueEstimationResponse
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.extension.signal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EstimatorMainViewModel @Inject constructor(
    private val estimatorMainRepository: EstimatorMainRepository,
) : ViewModel() {

    /**
     * Set by lockClick and cleared one second later or by unlockClick; onCategoryClicked checks it
     * to ignore repeated taps.
     */
    private var isClickLocked: Boolean = false
    /**
     * Slider positions are product counts multiplied by this factor. onProgressChanged divides by
     * it with integer division, so a raw position of 123,456 becomes 12 products and the slider
     * snaps back to 120,000.
     */
    private val SLIDER_VALUE_MAGNIFIER = 10_000

    private val _response = MutableStateFlow<RevenueEstimationResponse?>(null)

    /**
     * Stays an empty list until the first response arrives, because filterNotNull skips the
     * initial null.
     */
    val categoriesFlow: StateFlow<List<EstimatorCategoryItem>> =
        _response
            .filterNotNull()
            .map { response ->
                response.rootCats.map { root ->
                    EstimatorCategoryItem(
                        id = root.id,
                        iconUrl = root.imageUrl,
                        title = root.name,
                        description = "Ortalama kazanç: ${root.averageRevenue.integerFormatted()}"
                    )
                }
            }.asStateFlow(emptyList())

    private val _revenueText = MutableStateFlow("")
    val revenueText = _revenueText.asStateFlow()

    private val _productCountText = MutableStateFlow("")
    val productCountText = _productCountText.asStateFlow()

    val productCountExplanationText: StateFlow<String> =
        _response
            .filterNotNull()
            .map { " (ortalama ${it.averageRevenue.integerFormatted()} ürün fiyatı üzerinden)" }.asStateFlow("")

    private val _productSliderData = MutableStateFlow(ProductSliderData())
    val productSliderData = _productSliderData.asStateFlow()

    /**
     * Starts true and is cleared in the finally block, whether the fetch succeeds or throws.
     */
    private val _isFetching = MutableStateFlow(true)
    val isFetching = _isFetching.asStateFlow()

    /**
     * These shared flows have no replay or buffer, so a value emitted while nothing is collecting
     * is dropped.
     */
    private val _startCountUpAnimationEvent = MutableSharedFlow<Int>()
    val startCountUpAnimationEvent = _startCountUpAnimationEvent.asSharedFlow()

    private val _startProgressAnimationEvent = MutableSharedFlow<Int>()
    val startProgressAnimationEvent = _startProgressAnimationEvent.asSharedFlow()

    private val _navigateToHowToCalculateBottomSheetEvent =
        MutableSharedFlow<EstimatorHowToCalculateBottomSheet.NavigationParams>()
    val navigateToHowToCalculateBottomSheetEvent =
        _navigateToHowToCalculateBottomSheetEvent.asSharedFlow()

    private val _navigateToAverageSellingBottomSheetEvent =
        MutableSharedFlow<EstimatorAverageSellingBottomSheet.NavigationParams>()
    val navigateToAverageSellingBottomSheetEvent =
        _navigateToAverageSellingBottomSheetEvent.asSharedFlow()

    private val _navigateToNewProductEvent = MutableSharedFlow<Unit>()
    val navigateToNewProductEvent = _navigateToNewProductEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            try {
                // Any exception from the fetch lands in the catch block below and leaves the
                // response null.
                val response = estimatorMainRepository.fetchEstimationData()

                _response.value = response
                _productCountText.value = "${response.slider.value} ürün"
                // The initial revenue is the average revenue times the slider's starting product
                // count, converted with toInt.
                val startingRevenue = response.averageRevenue
                    .times(response.slider.value)
                    .toInt()
                _revenueText.value = startingRevenue.toString()
                // All three bounds are stored in magnified units so the view's slider and
                // onProgressChanged share one scale.
                _productSliderData.value = ProductSliderData(
                    value = response.slider.value * SLIDER_VALUE_MAGNIFIER,
                    min = response.slider.min * SLIDER_VALUE_MAGNIFIER,
                    max = response.slider.max * SLIDER_VALUE_MAGNIFIER
                )

                // Both animation events are emitted only after the texts and slider state are set.
                // They carry the revenue number and the magnified slider position.
                _startCountUpAnimationEvent.emit(startingRevenue)
                _startProgressAnimationEvent.emit(_productSliderData.value.value)
            } catch (e: Exception) {
                // Falls back to a fixed message when the exception carries none.
                _errorEvent.emit(e.message ?: "Bir hata oluştu")
            } finally {
                _isFetching.value = false
            }
        }
    }

    /**
     * Each call launches its own one-second timer that ends by calling unlockClick.
     */
    fun lockClick() {
        isClickLocked = true
        viewModelScope.launch {
            delay(1_000)
            unlockClick()
        }
    }

    fun navigateToHowToCalculateBottomSheet() {
        // Returns without emitting when no response has loaded yet.
        val params = EstimatorHowToCalculateBottomSheet.NavigationParams(
            monthInterval = _response.value?.estimationIntervalMonths ?: return
        )
        viewModelScope.launch {
            _navigateToHowToCalculateBottomSheetEvent.emit(params)
        }
    }

    fun onCategoryClicked(item: EstimatorCategoryItem, index: Int) {
        // The lock is taken before the response check, so a tap before loading still blocks taps
        // for a second.
        if (isClickLocked) return
        else lockClick()
        val categories = _response.value ?: return
        viewModelScope.launch {
            // Marks as selected the category whose id matches the clicked item. averageSellingData
            // holds one list per root category, in the same order as categoryList. The divider is
            // hidden on each list's last group.
            val navigationParams = EstimatorAverageSellingBottomSheet.NavigationParams(
                categoryList = categories.rootCats.map { cat ->
                    EstimatorAverageSellingBottomSheet.NavigationParams.Category(
                        categoryName = cat.name,
                        circularCategoryItem = EstimatorCircularCategoryItem(
                            iconUrl = cat.imageUrl,
                            isSelected = cat.id == item.id
                        )
                    )
                },
                monthInterval = categories.estimationIntervalMonths,
                averageSellingData = categories.rootCats.map { cat ->
                    cat.catGroups.mapIndexed { groupIndex, groupCat ->
                        EstimatorAverageSellingItem(
                            categoryName = groupCat.name,
                            price = groupCat.averageRevenue.integerFormatted(),
                            isDividerVisible = groupIndex != cat.catGroups.lastIndex
                        )
                    }
                }
            )
            _navigateToAverageSellingBottomSheetEvent.emit(navigationParams)
        }
    }

    fun onProgressChanged(value: Int) {
        // Positions below min are raised to min before dividing; with min 10,000 a raw 4,000 gives
        // 1 product.
        val productCount = (if (value < productSliderData.value.min)
            productSliderData.value.min
        else value) / SLIDER_VALUE_MAGNIFIER

        _productCountText.value = "$productCount ürün"
        // Stores the position snapped to a whole product count in magnified units.
        _productSliderData.update { it.copy(value = productCount * SLIDER_VALUE_MAGNIFIER) }

        // Without a response, the count text and slider still update but the revenue text keeps
        // its old value.
        val averageRevenue = _response.value?.averageRevenue ?: return
        // Recomputes revenue the same way as the initial value: average revenue times product
        // count, then toInt.
        _revenueText.value = averageRevenue.times(productCount).toInt().toString()
    }

    fun unlockClick() {
        isClickLocked = false
    }

    fun uploadNowClicked() {
        viewModelScope.launch {
            _navigateToNewProductEvent.signal()
        }
    }

    /**
     * Holds the magnified slider values. It is all zeros until the fetch fills it in.
     */
    data class ProductSliderData(
        val value: Int = 0,
        val min: Int = 0,
        val max: Int = 0,
    )
}
