/*
 * Loads seller statistics once, when the view model is created, and gives the UI a header followed
 * by one row per seller. The repository call runs in viewModelScope. On success the list state is
 * replaced. On failure the exception message goes out as a one-shot event. Either way, the loading
 * flag is cleared.
 */
package com.fenradex.controller.estimator.sellerstats.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.estimator.sellerstats.data.EstimatorSellerStatsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EstimatorSellerStatsViewModel @Inject constructor(
    private val estimatorSellerStatsRepository: EstimatorSellerStatsRepository
) : ViewModel() {

    private val _sellerStatsFlow = MutableStateFlow<List<EstimatorSellerStatItem>>(emptyList())
    val sellerStatsFlow: StateFlow<List<EstimatorSellerStatItem>> = _sellerStatsFlow.asStateFlow()

    /**
     * Starts true because the fetch begins in init, so observers see a loading state before any
     * result arrives.
     */
    private val _isFetching = MutableStateFlow(true)
    val isFetching: StateFlow<Boolean> = _isFetching.asStateFlow()

    /**
     * Has no replay, so an error emitted while nothing is collecting is not delivered later.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            try {
                val currentList = mutableListOf<EstimatorSellerStatItem>()
                // The header always comes first, and rows keep the order the repository returned
                // them in.
                currentList.add(EstimatorSellerStatItem.EstimatorSellerHeaderItem)

                val sellerStatsResponse = estimatorSellerStatsRepository.fetchSellerStats()
                val rowItems = sellerStatsResponse.data.map { item ->
                    EstimatorSellerStatItem.EstimatorSellerRowItem(
                        username = item.username,
                        soldProductCount = item.sellingCount.toString(),
                        revenue = item.totalRevenue
                    )
                }
                currentList.addAll(rowItems)

                // Assigned only after every row is built, so a failure partway through leaves the
                // list empty.
                _sellerStatsFlow.value = currentList
            } catch (e: Exception) {
                // Falls back to a fixed message when the exception carries none.
                _errorEvent.emit(e.message ?: "Bir hata oluştu.")
            } finally {
                _isFetching.value = false
            }
        }
    }
}
