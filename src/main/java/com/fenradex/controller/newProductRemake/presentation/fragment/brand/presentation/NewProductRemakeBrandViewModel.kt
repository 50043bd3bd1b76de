/*
 * Backs a brand-picking screen for a product form by building a brand list from navigation
 * arguments, shared listing state and a popular-brands request, then swapping it for server search
 * results while a query is typed. Construction loads the default list once, and each non-blank
 * edit of searchQuery triggers a debounced search that fills a separate flow. brandList chooses
 * between the two flows depending on whether the query is blank. Request failures surface as
 * messages on errorEvent, while lift state and brand suggestions are handled independently.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.data.response.NewProductRemakeBrandRepository
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductBrandRecommendedItem
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem
import com.fenradex.controller.newProductRemake.presentation.fragment.main.data.NewProductRemakeListingStateRepository
import com.fenradex.library.network.RequestException
import com.fenradex.util.extension.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class NewProductRemakeBrandViewModel @Inject constructor(
    private val repository: NewProductRemakeBrandRepository,
    listingStateRepository: NewProductRemakeListingStateRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val args =
        NewProductRemakeBrandFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Read once at construction, so later changes to the listing state's brands are not reflected
     * in this screen.
     */
    private val allBrands = listingStateRepository.brands.value

    /**
     * Keeps recommended brands in argument order, resolved by id against allBrands; any
     * recommended id not present there is dropped.
     */
    val initialBrandsRecommended: List<ProductFormDataItem.BrandItem> =
        args.recommendedBrands.mapNotNull { recommended ->
            allBrands.find { it.id == recommended.id }
        }
    /**
     * Stays null until the first list is built, and brandList filters null out, so brandList shows
     * its empty initial value until then.
     */
    private val brands: MutableStateFlow<List<NewProductRemakeBrandItem>?> =
        MutableStateFlow(null)

    private val brandSearchResult: MutableStateFlow<List<NewProductRemakeBrandItem>> =
        MutableStateFlow(emptyList())

    private val _isLifted = MutableStateFlow(false)
    val isLifted: StateFlow<Boolean> = _isLifted.asStateFlow()

    private val _isFetching = MutableStateFlow(false)
    val isFetching: StateFlow<Boolean> = _isFetching.asStateFlow()

    val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * A query of only whitespace counts as not searching.
     */
    private val isInSearch = searchQuery.map { it.isNotBlank() }.asStateFlow(false)

    val brandList: StateFlow<List<NewProductRemakeBrandItem>> =
        combine(
                isInSearch,
                brands.filterNotNull(),
                brandSearchResult
            ) { isInSearch, brands, brandSearchResult ->
                if (isInSearch) {
                    // When a query first becomes non-blank, the previous search result is shown
                    // until a new response replaces it.
                    brandSearchResult
                } else {
                    brands
                }
            }.asStateFlow(emptyList())

    /**
     * With no replay, a message emitted while nothing collects is not kept for later collectors.
     */
    private val _errorEvent: MutableSharedFlow<String> = MutableSharedFlow()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    init {
        fetchPopularBrands()

        // Blank queries are filtered out before the debounce, so clearing the query never searches
        // and brandList falls back to the default list. Only a query left unchanged for 100 ms
        // reaches makeSearch.
        searchQuery
            .filter { it.isNotBlank() }
            .debounce(100)
            .onEach { makeSearch(it) }
            .launchIn(viewModelScope)
    }

    /**
     * For example, with two recommended brands the result is one recommended container, then the
     * all-brands title and every brand; recommendations suppress the popular section entirely.
     */
    private fun buildBrandsList(popularBrands: List<ProductFormDataItem.BrandItem>): List<NewProductRemakeBrandItem> {
        return buildList {
            if (initialBrandsRecommended.isNotEmpty()) {
                // The last flag is set by equality with the final recommended element.
                add(
                    NewProductRemakeBrandItem.RecommendedContainer(
                        initialBrandsRecommended.map { item ->
                            NewProductBrandRecommendedItem(
                                item = item,
                                isSelected = args.selectedBrandId == item.id,
                                isLastItem = initialBrandsRecommended.last() == item
                            )
                        }
                    )
                )
            } else if (popularBrands.isNotEmpty()) {
                add(NewProductRemakeBrandItem.Title("Popüler Markalar"))
                addAll(
                    popularBrands.map { item ->
                        NewProductRemakeBrandItem.Item(
                            item = item,
                            isSelected = args.selectedBrandId == item.id
                        )
                    }
                )
            }

            // The all-brands title and items are always appended, even when allBrands is empty.
            add(NewProductRemakeBrandItem.Title("Tüm Markalar"))

            val allBrandItems = allBrands.map {
                NewProductRemakeBrandItem.Item(
                    item = it,
                    isSelected = args.selectedBrandId == it.id
                )
            }
            addAll(allBrandItems)
        }
    }

    private fun fetchPopularBrands(): Job = viewModelScope.launch {
        // When recommendations exist, no request is made, and the popular list is passed empty
        // because buildBrandsList would ignore it anyway.
        if (initialBrandsRecommended.isNotEmpty()) {
            brands.value = buildBrandsList(emptyList())
            return@launch
        }

        _isFetching.value = true
        try {
            val response = repository.getPopularBrands(args.subCatId)!!

            brands.value = buildBrandsList(
                response.popularBrands
            )
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            // Runs after success, a caught error, or any other exception, so the loading flag is
            // always reset.
            _isFetching.value = false
        }
    }

    private fun makeSearch(searchQuery: String): Job = viewModelScope.launch {
        try {
            val response = repository.makeSearch(searchQuery)!!

            // Search items carry isFallback from the response, which items in the default list
            // never set.
            brandSearchResult.value = response.brands.map {
                NewProductRemakeBrandItem.Item(
                    item = ProductFormDataItem.BrandItem(
                        id = it.id,
                        name = it.name
                    ),
                    isSelected = args.selectedBrandId == it.id,
                    isFallback = it.isFallback
                )
            }
        } catch (_: RequestException.CancellationException) {
            // Cancelled searches are ignored silently.
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

    /**
     * Only stored for the view to observe; nothing else in this class reads it.
     */
    fun updateLiftState(isLifted: Boolean) {
        _isLifted.value = isLifted
    }

    fun clearSearchQuery() {
        searchQuery.value = ""
    }

    /**
     * Sends whatever the query currently holds, including a blank one; failures emit no error
     * message.
     */
    fun makeSuggestBrand(): Job = viewModelScope.launch {
        try {
            repository.makeSuggestBrand(searchQuery.value)
        } catch (_: RequestException) {
            // Suggestion failures are ignored.
        }
    }
}
