/*
 * Builds the list shown in the similar-product-prices bottom sheet from its navigation arguments
 * and a similar-sold-items request. On creation it reads the navigation params from saved state
 * and emits the recommended price cards followed by a shimmer placeholder. It then launches the
 * request. On success, the list becomes the cards, a title and one product box per returned item.
 * The UI observes the read-only StateFlow.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.NewProductRemakePriceRepository
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.request.NewProductRemakeSimilarSoldItemsRequest
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakeSimilarSoldItemsResponse
import com.fenradex.library.network.RequestException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewProductRemakeSimilarProductPricesViewModel @Inject constructor(
    private val repository: NewProductRemakePriceRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if the "navigationParams"
     * argument is absent. This must stay declared above the flow, because generateInitialItems
     * reads params while the flow is initialized.
     */
    private val params: NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams =
        checkNotNull(savedStateHandle["navigationParams"])

    private val _similarProductItems = MutableStateFlow(generateInitialItems())
    val similarProductItems: StateFlow<List<NewProductRemakeSimilarProductPriceItem>> = _similarProductItems.asStateFlow()

    /**
     * Runs after the fields above are set, so the shimmer list is already emitted before the
     * request starts.
     */
    init {
        fetchSimilarSoldItems(params)
    }

    private fun buildSimilarItemsList(response: NewProductRemakeSimilarSoldItemsResponse): List<NewProductRemakeSimilarProductPriceItem> {
        val items = mutableListOf<NewProductRemakeSimilarProductPriceItem>()
        items.add(
            NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem(
                priceCards = params.prices.map {
                    // A card is selected when its price equals the entered price. For example, an
                    // entered price of 120 selects every card priced 120 and no other; if no price
                    // matches, none is selected.
                    NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard(
                        item = it,
                        isSelected = it.price == params.enteredPrice
                    )
                }
            )
        )
        items.add(NewProductRemakeSimilarProductPriceItem.TitleItem)
        // Product boxes keep the response order, and an empty response leaves only the cards and
        // the title. A null brand becomes an empty string.
        response.items.forEach {
            items.add(
                NewProductRemakeSimilarProductPriceItem.ProductBoxItem(
                    pid = it.pid,
                    puid = it.puid,
                    brand = it.brand ?: "",
                    price = it.price,
                    imageUrl = it.imageUrl
                )
            )
        }
        return items
    }

    private fun fetchSimilarSoldItems(params: NewProductRemakeSimilarProductPricesBottomSheet.NavigationParams) {
        viewModelScope.launch {
            try {
                val response = repository.getSimilarSoldItems(
                    request = NewProductRemakeSimilarSoldItemsRequest(
                        imageId = params.imageId,
                        pid = params.pid,
                        brandId = params.brandId,
                        conditionId = params.conditionId
                    )
                )
                // Replaces the whole list, which drops the shimmer placeholder.
                _similarProductItems.value = buildSimilarItemsList(response!!)
            } catch (e: RequestException) {
                // Request failures are ignored; the initial items stay shown
            }
        }
    }

    /**
     * Uses the same price cards as the loaded list. The shimmer holds the place of the title and
     * product boxes until the response arrives, and stays if the request fails.
     */
    private fun generateInitialItems(): List<NewProductRemakeSimilarProductPriceItem> = listOf(
        NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem(
            priceCards = params.prices.map {
                NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard(
                    item = it,
                    isSelected = it.price == params.enteredPrice
                )
            }
        ),
        NewProductRemakeSimilarProductPriceItem.ShimmerItem
    )
}
