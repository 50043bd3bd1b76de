/*
 * Loads one tab of a paged feed from the repository, turns each response item into a list row, and
 * exposes the rows and the loading and error flags as flows for the UI. Each fetch asks for the
 * page at `feedline` with the `afterKey` cursor. The first page replaces the list and later pages
 * are appended. `refresh` resets both counters and bumps `generation`, so a page that was
 * requested before the reset is dropped when it arrives. Favorite changes patch the matching
 * product row in the current list.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.content

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.mainFeed.data.MainFeedRepository
import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse
import com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem
import com.fenradex.library.network.RequestException
import com.fenradex.model.promotedClosets.PromotedClosetsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MainFeedContentViewModel @Inject constructor(
    private val repository: MainFeedRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read from the saved-state key "tabType" and falls back to RECOMMENDATIONS when it is absent;
     * it stays fixed for the life of the ViewModel.
     */
    val tabType: MainFeedProductsResponse.TabType =
        savedStateHandle["tabType"] ?: MainFeedProductsResponse.TabType.RECOMMENDATIONS

    /**
     * Number of pages loaded so far. At 0 the next page replaces the list; above 0 it is appended.
     * It only increases after a page succeeds.
     */
    var feedline = 0
        private set
    /**
     * Paging cursor taken from the last response and sent with the next request; it is null at the
     * start and after a reset.
     */
    private var afterKey: String? = null
    /**
     * Bumped by reset. fetchData records it before the request and discards any response whose
     * recorded value no longer matches.
     */
    private var generation = 0

    /**
     * Stays null until the first page lands, so "not loaded yet" can be told apart from an empty
     * feed.
     */
    private val _items = MutableStateFlow<List<MainFeedListItem>?>(null)
    val items: StateFlow<List<MainFeedListItem>?> = _items.asStateFlow()

    private val _isNoMoreData = MutableStateFlow(false)
    val isNoMoreData = _isNoMoreData.asStateFlow()

    private val _isEndlessScrolling = MutableStateFlow(false)
    val isEndlessScrolling = _isEndlessScrolling.asStateFlow()

    private val _isEndlessScrollingError = MutableStateFlow(false)
    val isEndlessScrollingError = _isEndlessScrollingError.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    /**
     * A default Channel has no buffer, so fetchData suspends at send until a collector takes the
     * tab list.
     */
    private val _tabFetchEvent = Channel<List<MainFeedProductsResponse.TabItem>>()
    val tabFetchEvent = _tabFetchEvent.receiveAsFlow()

    /**
     * There is no replay, so an event emitted while nothing is collecting is lost.
     */
    private val _resetEvent = MutableSharedFlow<Unit>()
    val resetEvent = _resetEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    /**
     * Created only when a CLOSET_PROMOTION item first appears, and the same instance then backs
     * every such row.
     */
    private val promotedClosetsManager by lazy {
        PromotedClosetsManager()
    }

    /**
     * The first page starts loading as soon as the ViewModel is built.
     */
    init {
        fetch()
    }

    /**
     * Maps response items one to one, in order. Each type reads its matching payload field with
     * !!, so that field must be non-null for its type.
     */
    private fun buildItemsList(response: MainFeedProductsResponse): List<MainFeedListItem> {
        return response.items.map { item ->
            when (item.type) {
                MainFeedProductsResponse.Type.PRODUCT -> {
                    MainFeedListItem.ProductItem(item.product!!.item)
                }

                MainFeedProductsResponse.Type.CAROUSEL_CAMPAIGNS -> {
                    MainFeedListItem.CarouselCampaign(item.carouselCampaigns!!)
                }

                MainFeedProductsResponse.Type.CAROUSEL_USERS -> {
                    MainFeedListItem.CarouselUser(item.carouselUsers!!)
                }

                MainFeedProductsResponse.Type.CAROUSEL_PRODUCTS -> {
                    MainFeedListItem.CarouselProduct(item.carouselProducts!!)
                }

                MainFeedProductsResponse.Type.CAROUSEL_BRANDS -> {
                    MainFeedListItem.CarouselBrand(item.carouselBrands!!)
                }

                MainFeedProductsResponse.Type.IN_APP_PROMO -> {
                    MainFeedListItem.AppPromo(item.inAppPromo!!)
                }

                MainFeedProductsResponse.Type.CAMPAIGN -> {
                    MainFeedListItem.Campaign(item.campaign!!)
                }

                MainFeedProductsResponse.Type.CAMPAIGN_GROUP -> {
                    MainFeedListItem.CampaignGroup(item.campaignGroup!!)
                }

                MainFeedProductsResponse.Type.PRODUCT_BANNER -> {
                    MainFeedListItem.ProductBanner(item.productBanner!!)
                }

                MainFeedProductsResponse.Type.CLOSET_PROMOTION -> {
                    // Every closet-promotion row calls createRequest again on the one shared
                    // manager.
                    promotedClosetsManager.createRequest(PromotedClosetsManager.Types.MAIN_FEED)
                    MainFeedListItem.ClosetPromotionItem(promotedClosetsManager)
                }

                MainFeedProductsResponse.Type.SPONSORED_AD -> {
                    MainFeedListItem.SponsoredAdView
                }

                MainFeedProductsResponse.Type.SLIDER -> {
                    MainFeedListItem.Slider(item.slider!!)
                }
            }
        }
    }

    private suspend fun fetchData() {
        try {
            // Cleared in the finally block whether the request succeeds, fails or is discarded.
            _isEndlessScrolling.value = true
            val fetchGeneration = generation

            // For later pages, one Loading row is added at the end unless one is already last; for
            // example, [A, B] becomes [A, B, Loading].
            if (feedline > 0) _items.update {
                val list = it ?: emptyList()
                if (list.lastOrNull() !is MainFeedListItem.Loading) list + MainFeedListItem.Loading else list
            }

            val response = repository.getProducts(
                feedline,
                tabType,
                afterKey,
            )
            // If a reset ran during the request, the method returns without touching the list,
            // feedline or afterKey.
            if (fetchGeneration != generation) return

            response.tabs?.let { _tabFetchEvent.send(it) }

            val list = buildItemsList(response)

            // An empty page is taken as the end of the feed.
            _isNoMoreData.value = response.items.isEmpty()

            // Page 0 replaces everything, including any Loading row. Later pages strip Loading
            // rows and then append; for example, [A, B, Loading] plus [C] becomes [A, B, C].
            _items.update {
                if (feedline == 0) list else {
                    (it ?: emptyList()).toMutableList().apply {
                        removeAll { item -> item is MainFeedListItem.Loading }
                        addAll(list)
                    }
                }
            }
            // The counters only move forward on success, so after a RequestException the next
            // fetch asks for the same page again.
            feedline++
            afterKey = response.afterKey
            _isEndlessScrollingError.value = false
        } catch (e: RequestException) {
            // A fixed fallback text is sent when the exception carries no message.
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
            _isEndlessScrollingError.emit(true)
        } finally {
            _isEndlessScrolling.value = false
        }
    }

    /**
     * reset must run first so that feedline is 0 and the fetched page replaces the list instead of
     * being appended.
     */
    private suspend fun reload() {
        reset()
        fetchData()
    }

    private suspend fun reset() {
        feedline = 0
        afterKey = null
        // Makes any fetch still in flight discard its result.
        generation++
        _resetEvent.emit(Unit)
    }

    fun fetch() {
        viewModelScope.launch {
            fetchData()
        }
    }

    /**
     * Flips the like state and adjusts the count on the item passed in, then writes it into the
     * first row with the same pid once the request succeeds. For example, liked with 4 likes
     * becomes not liked with 3. isLiked must be non-null.
     */
    fun onFavoriteClick(item: MainFeedListItem.ProductItem) = viewModelScope.launch {
        val product = item.item
        val isCurrentlyLiked = product.isLiked!!
        val newIsLiked = !isCurrentlyLiked
        val newLikeCount = (product.likeCount ?: 0) + (if (isCurrentlyLiked) -1 else 1)

        try {
            repository.favoriteProduct(product.pid, product.puid)

            _items.update { currentList ->
                val list = (currentList ?: emptyList()).toMutableList()
                val index = list.indexOfFirst {
                    it is MainFeedListItem.ProductItem && it.item.pid == product.pid
                }
                if (index != -1) {
                    val updatedProduct =
                        product.copy(isLiked = newIsLiked, likeCount = newLikeCount)
                    list[index] = MainFeedListItem.ProductItem(updatedProduct)
                }
                list
            }
        } catch (e: RequestException) {
            // On failure, the row is rewritten with the product's original like state and count.
            _items.update { currentList ->
                val list = (currentList ?: emptyList()).toMutableList()
                val index = list.indexOfFirst {
                    it is MainFeedListItem.ProductItem && it.item.pid == product.pid
                }
                if (index != -1) {
                    // Revert to original state
                    val revertProduct =
                        product.copy(isLiked = isCurrentlyLiked, likeCount = product.likeCount)
                    list[index] = MainFeedListItem.ProductItem(revertProduct)
                }
                list
            }
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

    /**
     * fetchData catches RequestException itself, so isRefreshing is set back to false after a
     * failed reload too.
     */
    fun refresh() = viewModelScope.launch {
        _isRefreshing.value = true
        reload()
        _isRefreshing.value = false
    }

    /**
     * Applies a like state that is known from elsewhere, adding 1 for liked and -1 for not liked
     * to the current count without checking the previous state. For example, a count of 5 with
     * isLiked true becomes 6.
     */
    fun updateProductFavoriteStatus(pid: Int, isLiked: Boolean) = viewModelScope.launch {
        _items.update { currentList ->
            val list = (currentList ?: emptyList()).toMutableList()
            val index = list.indexOfFirst { it is MainFeedListItem.ProductItem && it.item.pid == pid }
            if (index != -1) {
                val productItem = list[index] as MainFeedListItem.ProductItem
                val updatedProduct =
                    productItem.item.copy(
                        isLiked = isLiked,
                        likeCount = (productItem.item.likeCount ?: 0) + if (isLiked) 1 else -1
                    )
                list[index] = MainFeedListItem.ProductItem(updatedProduct)
            } else {
                // Fallback: check products inside CarouselProduct items
                list.forEachIndexed { idx, item ->
                    if (item is MainFeedListItem.CarouselProduct) {
                        val products = item.item.items.map { p ->
                            if (p.pid == pid) p.copy(isLiked = isLiked, likeCount = (p.likeCount ?: 0) + if (isLiked) 1 else -1) else p
                        }
                        list[idx] =
                            item.copy(item = item.item.copy(items = products))
                    }
                }
            }
            list
        }
    }
}
