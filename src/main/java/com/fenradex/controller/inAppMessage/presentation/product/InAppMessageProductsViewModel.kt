/*
 * Shows the products of an in-app message, built once from the saved-state item, and handles
 * favorite toggles and engagement reporting. onFavoriteClick calls the favorite repository. On
 * success it replaces the matching ProductItem in listItems with a copy whose like state is
 * flipped. On a RequestException it puts the original product back and sends the error text on
 * errorEvent. A successful toggle also reports PRODUCT_LIKE through trackEngagement, which records
 * a type only after a successful report, under a mutex. updateProductFavoriteStatus applies a like
 * state given by the caller without any network call.
 */
package com.fenradex.controller.inAppMessage.presentation.product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.inAppMessage.InAppMessageRepository
import com.fenradex.controller.inAppMessage.data.InAppMessageEngagementType
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse
import com.fenradex.controller.inAppMessage.presentation.product.data.InAppMessageProductsRepository
import com.fenradex.controller.inAppMessage.presentation.product.recyclerview.InAppMessageProductListItem
import com.fenradex.library.network.RequestException
import com.fenradex.model.core.product.Product
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class InAppMessageProductsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: InAppMessageProductsRepository,
    private val inAppMessageRepository: InAppMessageRepository
) : ViewModel() {

    val item: InAppMessageListResponse.InAppMessageItem.ProductListItem? =
        savedStateHandle["productListItem"]

    /**
     * The non-null assertion throws when the key is absent, so the ViewModel cannot be built
     * without an id.
     */
    val inAppMessageId: Long = savedStateHandle.get<Long>("inAppMessageId")!!

    /**
     * Null means no list was built; it stays null when item or its items is null.
     */
    private val _listItems: MutableStateFlow<List<InAppMessageProductListItem>?> = MutableStateFlow(null)
    val listItems: StateFlow<List<InAppMessageProductListItem>?> = _listItems.asStateFlow()

    // Tracking state
    private val trackedEngagements = mutableSetOf<InAppMessageEngagementType>()
    /**
     * Serializes the check, the tracking request and the add, so concurrent calls for one type
     * send at most one request at a time.
     */
    private val mutex = Mutex()

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the message, and
     * each message goes to only one collector.
     */
    private val _errorEvent = Channel<String>()
    val errorEvent: Flow<String> = _errorEvent.receiveAsFlow()

    init {
        loadProducts()
    }

    private fun loadProducts() {
        // Returns early and leaves the list null rather than setting an empty list.
        val responseData = item?.items ?: return
        _listItems.value = responseData.map { InAppMessageProductListItem.ProductItem(it) }
    }

    /**
     * Returns the launched Job so a caller can join or cancel the toggle.
     */
    fun onFavoriteClick(product: Product): Job {
        return viewModelScope.launch {
            val wasLiked = product.isLiked == true
            val newIsLiked = !wasLiked
            // The count is computed from the passed product, not the list: liked with 5 gives 4,
            // unliked with a null count gives 1.
            val newLikeCount = (product.likeCount ?: 0) + if (wasLiked) -1 else 1

            try {
                repository.favoriteProduct(product.pid, product.puid)
                _listItems.update { currentList ->
                    currentList?.map {
                        // Every ProductItem with the same pid is replaced, not only the first.
                        if (it is InAppMessageProductListItem.ProductItem && it.product.pid == product.pid) {
                            InAppMessageProductListItem.ProductItem(product.copy(isLiked = newIsLiked, likeCount = newLikeCount))
                        } else it
                    }
                }
                trackEngagement(InAppMessageEngagementType.PRODUCT_LIKE)
            } catch (e: RequestException) {
                // Revert if failed
                _listItems.update { currentList ->
                    currentList?.map {
                        if (it is InAppMessageProductListItem.ProductItem && it.product.pid == product.pid) {
                            // Restores the product object exactly as it was passed in.
                            InAppMessageProductListItem.ProductItem(product)
                        } else it
                    }
                }
                _errorEvent.send(e.message ?: "Bir hata oluştu.")
            }
        }
    }

    /**
     * This unlocked check is only a fast path; the check inside the lock decides.
     */
    fun trackEngagement(actionType: InAppMessageEngagementType) {
        // Optimistic check - skip if already tracked locally
        if (trackedEngagements.contains(actionType)) return
        
        viewModelScope.launch {
            // Synchronize to prevent race conditions from duplicate calls
            mutex.withLock {
                // Double-check inside lock
                if (trackedEngagements.contains(actionType)) return@launch
                
                try {
                    inAppMessageRepository.trackEngagement(inAppMessageId, actionType.name)
                    // Added only after the request succeeds, so a type whose report failed is sent
                    // again on a later call.
                    trackedEngagements.add(actionType)
                } catch (e: RequestException) {
                    // Tracking failures are ignored so they don't interrupt the user flow
                }
            }
        }
    }

    /**
     * Adjusts the count from the item's current value whatever its current state: count 3 with
     * isLiked true gives 4, with false gives 2.
     */
    fun updateProductFavoriteStatus(pid: Int, isLiked: Boolean) {
        _listItems.update { currentList ->
            currentList?.map {
                if (it is InAppMessageProductListItem.ProductItem && it.product.pid == pid) {
                    InAppMessageProductListItem.ProductItem(
                        it.product.copy(
                            isLiked = isLiked,
                            likeCount = (it.product.likeCount ?: 0) + if (isLiked) 1 else -1
                        )
                    )
                } else it
            }
        }
    }
}
