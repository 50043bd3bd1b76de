package com.fenradex.controller.boostRemake.product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.boostRemake.product.BoostRemakeProductAddRemoveResponse
import com.fenradex.model.boostRemake.product.BoostRemakeProductItem
import com.fenradex.model.boostRemake.product.BoostRemakeProductResponseModel
import com.fenradex.model.profilePageRemake.filterSort.ProfileFilterSortManager
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * ViewModel for the boost product selection screen.
 *
 * State held (all via [StateFlow] or [SharedFlow]):
 * - [boostList]            – the product list shown in the grid.
 * - [isFetching]           – true while a paged request is in-flight.
 * - [isNoMoreData]         – fires when a fetch returns zero items.
 * - [isShimmerVisible]     – true while the first page is loading.
 * - [isButtonEnabled]      – false while an add/remove request is being processed.
 * - [isRefreshing]         – true while [refresh] reloads the list.
 * - [hasNotSavedChanges]   – true when [selectedProductList] is not empty.
 * - [filter]               – current [ProfileFilterSortManager]; sent with every page request.
 * - [selectedProductList]  – products currently added.
 * - [errorEvent]           – emits a user-facing error string for the fragment to display.
 * - [resetEvent]           – fires after the list is cleared.
 *
 * Pagination: [feedLine] tracks the current page — incremented after a successful response,
 * passed to the server as a post field.
 *
 * [onBoostClick] shows a loading state on the tapped card before the network call fires,
 * then applies the server's button state on success or reverts on failure. The
 * selected-products list is kept in sync on success.
 */
class BoostRemakeProductViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        /**
         * createSavedStateHandle supplies the handle from which "clearProducts" is read.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { BoostRemakeProductViewModel(createSavedStateHandle()) }
        }
    }

    // Sent as flushPreviousProducts with the first fetch.
    private val clearProductsAtStart: Boolean = savedStateHandle["clearProducts"] ?: true

    // Current page index; passed as "feedLine" in the request body. Reset to 0 by reset().
    private var feedLine = 0

    // Incremented by reset(); a fetch started before the latest reset drops its result.
    private var fetchGeneration = 0

    // The full product list; a Loading item is appended while a page is being fetched.
    private val _boostList = MutableStateFlow<List<BoostRemakeProductItem>?>(null)
    val boostList = _boostList.asStateFlow()

    // False while an add/remove network call is in flight.
    private val _isButtonEnabled = MutableStateFlow(true)
    val isButtonEnabled = _isButtonEnabled.asStateFlow()

    // True only during the very first page load (feedLine == 0). Hiding is delayed by 250 ms.
    private val _isShimmerVisible = MutableStateFlow(false)
    /**
     * mapLatest delays only the switch to false. If the shimmer is shown again within 250 ms, the
     * pending false is cancelled, so true → false → true 100 ms apart never emits false and the
     * shimmer doesn't flicker.
     */
    val isShimmerVisible: StateFlow<Boolean> = _isShimmerVisible.mapLatest {
        if (!it) delay(250L)
        it
    }.asStateFlow(false)

    // True while a paged network request is in-flight.
    private val _isFetching = MutableStateFlow(false)
    val isFetching = _isFetching.asStateFlow()

    // The products currently added to the boost selection.
    private val _selectedProductsList = MutableStateFlow<List<BoostRemakeProductResponseModel.AddedProductItem>>(emptyList())
    val selectedProductList = _selectedProductsList.asStateFlow()

    // Derived boolean - true when at least one product is selected.
    val hasNotSavedChanges = selectedProductList.map { it.isNotEmpty() }.asStateFlow(false)

    // True while refresh() is reloading the list.
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    // The active filter sheet selections
    private val _filter = MutableStateFlow(ProfileFilterSortManager.empty())
    val filter = _filter.asStateFlow()

    // Emits a user-facing error message string when a network call fails.
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    // Emits Unit when the list is fully cleared (pull-to-refresh / filter apply).
    private val _resetEvent = MutableSharedFlow<Unit>()
    val resetEvent = _resetEvent.asSharedFlow()

    // Emits Unit when a page returns zero items, signalling the server has no more data.
    private val _isNoMoreData = MutableSharedFlow<Unit>()
    val isNoMoreData = _isNoMoreData.asSharedFlow()

    init {
        // The first load sends the "clearProducts" saved-state value, or true when that key is
        // absent.
        fetchData(clearProductsAtStart)
    }

    private suspend fun fetchRequest(clearProducts: Boolean = false) {
        val generation = fetchGeneration
        try {
            _isFetching.value = true
            // Show full-screen shimmer only on the very first page.
            _isShimmerVisible.value = feedLine == 0

            // Temporarily append a Loading item while the page is fetched.
            do {
                // Retry loop: compareAndSet fails if another coroutine changed the list after it
                // was read, so the append is recomputed from the newer list instead of overwriting
                // it.
                val currentList = _boostList.value
                val updatedList = currentList.orEmpty() + BoostRemakeProductItem.Loading
            } while (!_boostList.compareAndSet(currentList, updatedList))

            val req = Request("https://payment.shop.example/api/boost/products")
            // The page index is sent as its decimal string, for example "0" for the first page.
            req.addPostData("feedLine", feedLine.toString())
            req.addPostData("flushPreviousProducts", clearProducts.toString())
            req.addPostData("filters", filter.value.asJson)

            val model = req.executeAwait(BoostRemakeProductResponseModel::class)
            if (generation != fetchGeneration) return
            // This is cleared as soon as the response arrives, before the list is updated. The
            // finally block clears it again for the failure paths.
            _isFetching.value = false

            val wrappedProducts = model.products.map { BoostRemakeProductItem.Item(it) }
            // An empty page still reaches feedLine++ below, so the next fetch asks for the page
            // after it.
            if (wrappedProducts.isEmpty()) _isNoMoreData.emit(Unit)

            // Swap the Loading item out for the real products atomically.
            do {
                val currentList = _boostList.value ?: emptyList()
                // minus drops only the first Loading entry. With two overlapping fetches, each
                // removes one marker and the other fetch's marker stays until that fetch finishes.
                val updatedList =
                    currentList.minus(BoostRemakeProductItem.Loading) + wrappedProducts
            } while (!_boostList.compareAndSet(currentList, updatedList))

            // Replace the selected products when the server sends them.
            model.addedProducts?.let { _selectedProductsList.value = it }

            // Advance so the next fetchRequest() call automatically requests the following page.
            feedLine++
        } catch (e: RequestException) {
            if (generation != fetchGeneration) return
            // Fallback text is used when the exception carries no message.
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
            // Remove the Loading item so the list doesn't stay stuck in loading state.
            do {
                val currentList = _boostList.value ?: emptyList()
                val updatedList = currentList.minus(BoostRemakeProductItem.Loading)
            } while (!_boostList.compareAndSet(currentList, updatedList))
        } finally {
            // This runs on every exit of the latest fetch, including cancellation and exceptions
            // other than RequestException, so the shimmer never stays on after the call ends.
            if (generation == fetchGeneration) {
                _isFetching.value = false
                _isShimmerVisible.value = false
            }
        }
    }

    private suspend fun reload() {
        // reset() must run first. It sets feedLine to 0, so the following fetch requests the first
        // page and shows the shimmer.
        reset()
        fetchRequest()
    }

    /** Fully clears the list and signals the fragment via [resetEvent]. */
    private suspend fun reset() {
        // This is an empty list rather than null, so the update loops below run on it.
        _boostList.value = emptyList()
        feedLine = 0
        fetchGeneration++
        _resetEvent.emit(Unit)
    }

    /**
     * Replaces a single item in [boostList] in-place, keyed by product ID.
     */
    internal fun updateBoostListItem(updatedItem: BoostRemakeProductItem.Item) {
        do {
            // When the list is null, updatedList is also null and compareAndSet(null, null)
            // succeeds, so nothing changes. A pid with no match leaves the list as it was.
            val currentList = _boostList.value
            val updatedList = currentList?.toMutableList()
            updatedList?.also { list ->
                val index = list.indexOfFirst {
                    it is BoostRemakeProductItem.Item && it.item.pid == updatedItem.item.pid
                }
                if (index != -1) list[index] = updatedItem
            }
        } while (!_boostList.compareAndSet(currentList, updatedList))
    }

    /**
     * Marks the matching product card in [boostList] as not added, applies the server's
     * button state and removes [item] from [selectedProductList].
     *
     * Uses [compareAndSet] updates so concurrent changes don't drop each other.
     */
    private fun updateRemoveItem(
        item: BoostRemakeProductResponseModel.AddedProductItem,
        newButton: BoostRemakeProductResponseModel.Button
    ) {
        do {
            val currentList = _boostList.value
            val updatedList = currentList?.toMutableList()
            updatedList?.also { list ->
                val index =
                    list.indexOfFirst { it is BoostRemakeProductItem.Item && it.item.pid == item.pid }
                if (index != -1) {
                    // The cast holds because indexOfFirst matched only Item entries.
                    val updatedItem = list[index] as BoostRemakeProductItem.Item
                    list[index] = updatedItem.copy(
                        item = updatedItem.item.copy(isAdded = false, button = newButton)
                    )
                }
            }
        } while (!_boostList.compareAndSet(currentList, updatedList))

        do {
            val currentList = _selectedProductsList.value
            // minus removes the first element equal to item.
            val updatedList = currentList.minus(item)
        } while (!_selectedProductsList.compareAndSet(currentList, updatedList))
    }

    /**
     * Add or remove a product from [selectedProductList] to track userSelection.
     */
    internal fun updateSelectedProductList(item: BoostRemakeProductItem.Item) {
        if (item.item.isAdded) {
            do {
                val currentList = _selectedProductsList.value
                val newList = currentList.let {
                    // This guard skips the add when the pid is already present, so repeated calls
                    // never duplicate a selection.
                    if (it.none { current -> current.pid == item.item.pid }) {
                        it + BoostRemakeProductResponseModel.AddedProductItem(
                            item.item.pid,
                            item.item.puid,
                            item.item.imageUrl
                        )
                    } else it
                }
            } while (!_selectedProductsList.compareAndSet(currentList, newList))
        } else {
            do {
                val currentList = _selectedProductsList.value
                val newList = currentList.filter { it.pid != item.item.pid }
            } while (!_selectedProductsList.compareAndSet(currentList, newList))
        }
    }

    //region Actions

    /** Loads the next page; [clearProducts] is sent as flushPreviousProducts. */
    fun fetchData(clearProducts: Boolean = false) = viewModelScope.launch {
        fetchRequest(clearProducts)
    }

    /**
     * Handles a click on a product card's Boost button.
     *
     * - Immediately sets isLoading=true on the card and disables buttons via [isButtonEnabled].
     * - On success: applies the server-driven button state and updates [selectedProductList].
     * - On failure: reverts the card to idle and shows the error message.
     *
     * @param item The product item whose button was tapped.
     */
    fun onBoostClick(item: BoostRemakeProductItem.Item) = viewModelScope.launch {
        // The endpoint is chosen from isAdded on the tapped item as it was when tapped.
        val url = if (item.item.isAdded) {
            "https://payment.shop.example/api/boost/products/remove"
        } else {
            "https://payment.shop.example/api/boost/products/add"
        }
        try {
            _isButtonEnabled.value = false
            // Show a loading state on the card's button.
            updateBoostListItem(item.copy(isProcessing = true))
            try {
                val req = Request(url).apply {
                    addPostData("productId", item.item.pid.toString())
                }
                val response = req.executeAwait(BoostRemakeProductAddRemoveResponse::class)
                // Apply the server-assigned button state and flip isAdded.
                val updatedItem = item.copy(
                    item = item.item.copy(isAdded = !item.item.isAdded, button = response.button),
                    isProcessing = false
                )
                updateBoostListItem(updatedItem)
                // Keep selectedProductList in sync so hasNotSavedChanges reflects reality.
                updateSelectedProductList(updatedItem)
            } catch (e: RequestException) {
                _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
                // Revert the card to its idle state on error.
                updateBoostListItem(item.copy(isProcessing = false))
            }
        } finally {
            // Buttons are re-enabled on every exit path, including cancellation of viewModelScope.
            _isButtonEnabled.value = true
        }
    }

    /**
     * Removes a product from [selectedProductList] and from the API's selection.
     *
     * The matching product card in [boostList], if present, is also updated with the
     * server's button state.
     *
     * @param item The AddedProductItem to remove.
     */
    fun onRemoveClick(item: BoostRemakeProductResponseModel.AddedProductItem) =
        viewModelScope.launch {
            try {
                _isButtonEnabled.value = false
                val req = Request("https://payment.shop.example/api/boost/products/remove").apply {
                    addPostData("productId", item.pid.toString())
                }
                val response = req.executeAwait(BoostRemakeProductAddRemoveResponse::class)
                // The card and the selection are changed only after the server accepts the
                // removal. On failure both stay as they were.
                updateRemoveItem(item, response.button)
            } catch (e: RequestException) {
                _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
            } finally {
                _isButtonEnabled.value = true
            }
        }

    /** Resets the filter and reloads the list from the first page. */
    fun refresh() = viewModelScope.launch {
        _isRefreshing.value = true
        // The filter must be reset before reload(), because fetchRequest reads filter.value when
        // it builds the request.
        _filter.value = ProfileFilterSortManager.empty() // Reset the filter
        reload()
        // This stays true until the first page has been fetched or its RequestException has been
        // handled.
        _isRefreshing.value = false
    }

    /** Applies [filter] and reloads the list from the first page. */
    fun updateFilter(filter: ProfileFilterSortManager) = viewModelScope.launch {
        // The new filter is set before reload(), so the first-page request carries it.
        this@BoostRemakeProductViewModel._filter.value = filter
        reload()
    }

    //endregion
}
