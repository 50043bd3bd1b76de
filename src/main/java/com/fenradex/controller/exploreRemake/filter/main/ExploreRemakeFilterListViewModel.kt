/*
 * Drives a product listing screen opened from a text search, an image search, a similar-product
 * search or a campaign, and holds its filter selections, sort order and paged product list. Filter
 * state lives in one list of selected options plus category, query and order flows, and
 * generateSelectedFilters turns them into the JSON sent to both the product and the filter
 * endpoints. reloadData resets paging and starts both requests. The filter response then writes
 * the server's view of the selections back into that state. Read-only flows mapped from the latest
 * responses and selections feed the UI, and generation counters drop responses that a newer
 * request has overtaken.
 */
package com.fenradex.controller.exploreRemake.filter.main

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.FenradexApplication
import com.fenradex.controller.exploreRemake.search.imageSearch.SimilarProductsImageResponseModel
import com.fenradex.library.analytics.AnalyticsManager
import com.fenradex.library.analytics.events.AddToWishlistAnalyticsEvent
import com.fenradex.library.analytics.events.shared.ItemArray
import com.fenradex.library.network.MultipartRequest
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.core.product.Product
import com.fenradex.model.exploreRemake.explore.campaign.CampDetailsResponse
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.BrandItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.ColorItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.ConditionItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.LocationItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.PriceRangeItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SizeRootCat
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SubCatGroup
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters.SearchOrderBy
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSimilarProductBaseItem
import com.fenradex.model.exploreRemake.product.ExploreRemakeProductItem
import com.fenradex.model.exploreRemake.product.ExploreRemakeProductResponseModel
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterItem
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsItem
import com.fenradex.model.promotedClosets.PromotedClosetsManager
import com.fenradex.others.util.constant.ProductListUiStatus
import com.fenradex.others.util.constant.QuickFilterListUiStatus
import com.fenradex.others.util.constant.SearchConstantUtil
import com.fenradex.util.exceptions.ImageConversionException
import com.fenradex.util.extension.SpanType
import com.fenradex.util.extension.StyledStringRegex
import com.fenradex.util.extension.adapt
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.extension.snakeCasedName
import com.fenradex.util.extension.toBitmap
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Takes its start arguments from the saved state handle and three analytics use cases that it
 * calls after product responses arrive. All coroutines run in viewModelScope, so their work is
 * cancelled together with the ViewModel.
 */
class ExploreRemakeFilterListViewModel(
    savedStateHandle: SavedStateHandle,
    private val sendViewItemListEventUseCase: SendViewItemListEventUseCase,
    private val sendSearchTextEventUseCase: SendSearchTextEventUseCase,
    private val sendSearchImageEventUseCase: SendSearchImageEventUseCase,
) :
    ViewModel() {

    companion object {
        /**
         * Builds the ViewModel with a saved state handle created from the creation extras and
         * fresh use case instances, so callers pass no arguments of their own.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ExploreRemakeFilterListViewModel(
                    savedStateHandle = createSavedStateHandle(),
                    sendViewItemListEventUseCase = SendViewItemListEventUseCase(),
                    sendSearchTextEventUseCase = SendSearchTextEventUseCase(),
                    sendSearchImageEventUseCase = SendSearchImageEventUseCase()
                )
            }
        }
    }

    /**
     * Serializes the selected filters into the single JSON form field used by the product, filter
     * and closet promotion requests.
     */
    private val gson by lazy { Gson() }

    /**
     * Read once from the application singleton and used only for its content resolver when
     * decoding the image to search.
     */
    private val applicationContext = FenradexApplication.getInstance().applicationContext

    /**
     * Starts with the title passed in the saved state, which may be null, and is overwritten by
     * the campaign title once campaign details load.
     */
    val title = MutableStateFlow(savedStateHandle.get<String>("title"))
    private val campaignId = savedStateHandle.get<String>("campaignId")
    /**
     * Without passed filters an empty selection object is used, so every initial value derived
     * from it falls back to its default.
     */
    private val preSelectedFilters = savedStateHandle.get<ExploreRemakeSearchSelectedFilters>("preSelectedFilters") ?: ExploreRemakeSearchSelectedFilters()
    val imageUriToSearch = savedStateHandle.get<Uri>("imageUriToSearch")
    val openedFromSearch = savedStateHandle.get<Boolean>("openedFromSearch") ?: false

    /**
     * Built only when both the base pid and puid are present. If either is missing it stays null,
     * which makes isSimilarProductSearch false and drops the image URL below.
     */
    val similarProductItem: ExploreRemakeSimilarProductBaseItem? = preSelectedFilters.similarProductBasePid
        ?.let { pid ->
            preSelectedFilters.similarProductBasePuid?.let { puid ->
                ExploreRemakeSimilarProductBaseItem(pid = pid.toInt(), puid = puid.toInt())
            }
        }

    /**
     * Reads isSimilarProductSearch, which depends on similarProductItem, so this declaration must
     * stay below that one to see an initialized value.
     */
    val similarProductImageUrl: String? = savedStateHandle.get<String>("similarProductImageUrl")
        ?.takeIf { isSimilarProductSearch }

    /**
     * Page index sent with each product request. 0 means a fresh first page, handleProducts
     * increments it after each handled response, and resetData sets it back to 0.
     */
    private var feedLine = 0
    /**
     * Flipped by the first handled product response, so the search text and image analytics go out
     * once per ViewModel rather than on every refetch or page.
     */
    private val isFirstProductFetch = AtomicBoolean(true)
    /**
     * Each product fetch takes the next number and applies its response only if no later fetch
     * started meanwhile. For example, fetch A takes 1 and fetch B takes 2; when A's response
     * arrives late it sees 2 and is dropped. The filter counter below works the same way.
     */
    private val productRequestGeneration = AtomicInteger(0)
    private val filterRequestGeneration = AtomicInteger(0)

    /**
     * Set true for a fixed time by disableUserInteractionTemporary so the UI can ignore taps
     * meanwhile.
     */
    private val _isUserInteractionBlocked: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isUserInteractionBlocked: StateFlow<Boolean> = _isUserInteractionBlocked.asStateFlow()

    private val promotedClosetsManager by lazy {
        PromotedClosetsManager()
    }

    /**
     * Both are null until the first response arrives. The derived flows skip the null with
     * filterNotNull, so they show their initial values until then.
     */
    private val filterResponse = MutableStateFlow<ExploreRemakeSearchFiltersResponseModel?>(null)
    private val productResponse = MutableStateFlow<ExploreRemakeProductResponseModel?>(null)

    private val _quickFilterListUiStatus = MutableStateFlow(QuickFilterListUiStatus.IDLE)
    val quickFilterListUiStatus: StateFlow<QuickFilterListUiStatus> = _quickFilterListUiStatus.asStateFlow()
    private val _productListUiStatus = MutableStateFlow(ProductListUiStatus.IDLE)
    /**
     * True only while a first-page product fetch or an image upload runs; later pages show a
     * Loading list item instead.
     */
    val isFetchingAnimationVisible: StateFlow<Boolean> =
        _productListUiStatus.mapLatest { status -> status == ProductListUiStatus.FETCHING_PRODUCT }
        .asStateFlow(false)
    /**
     * Null means the list is being reloaded from scratch. Otherwise it holds products plus the
     * Empty, Loading, promotion and ad items that handleProducts adds.
     */
    internal val _productList: MutableStateFlow<List<ExploreRemakeProductItem>?> = MutableStateFlow(null)
    val productList: StateFlow<List<ExploreRemakeProductItem>?> = _productList.asStateFlow()
    /**
     * Starts from the passed order, and is later replaced by a campaign's order and by the order
     * each filter response reports.
     */
    private val _selectedOrderByItem = MutableStateFlow<SearchOrderBy?>(preSelectedFilters.orderBy)
    val selectedOrderByItem: StateFlow<SearchOrderBy?> = _selectedOrderByItem.asStateFlow()

    /**
     * Starts from the passed query and is replaced by the query the server applied after each
     * filter response.
     */
    private val searchQuery = MutableStateFlow<String?>(preSelectedFilters.searchQuery)
    /**
     * Sent with every request. Each successful filter response sets it to true, so later requests
     * report the query as already analyzed.
     */
    private val isSearchQueryAnalyzed = MutableStateFlow(preSelectedFilters.isSearchQueryAnalyzed)
    /**
     * Set from the passed filters or from campaign details and sent with every request; the
     * selection update methods never change it.
     */
    internal val categoryType = MutableStateFlow(preSelectedFilters.categoryType)
    internal val categoryId = MutableStateFlow(preSelectedFilters.categoryId)
    /**
     * Text typed in the open quick filter popup. It only narrows the visible options and is
     * cleared whenever a popup opens, closes or is applied.
     */
    val quickFilterSearchQuery = MutableStateFlow("")
    /**
     * Id returned by the image upload. It stays null until the upload succeeds and is then sent as
     * the similar product image id in every request.
     */
    private val uploadedImageId = MutableStateFlow<String?>(null)

    /**
     * Type of the quick filter popup currently open, or null when none is open; only one can be
     * open at a time.
     */
    private val _openedQuickFilterField = MutableStateFlow<SearchFilterOptionType?>(null)
    val openedQuickFilterField: StateFlow<SearchFilterOptionType?> = _openedQuickFilterField.asStateFlow()

    /**
     * Working copy of the open popup's options. It holds ticks the user changes locally until they
     * are applied to selectedOptions.
     */
    private val quickFilterOptionItems = MutableStateFlow<List<ExploreRemakeQuickFilterOptionsItem.Item>?>(null)

    /**
     * Set true when a page comes back with no products, which tells endless scrolling to stop;
     * resetData clears it.
     */
    private val _isNoMoreData = MutableStateFlow(false)
    val isNoMoreData: StateFlow<Boolean> = _isNoMoreData.asStateFlow()
    private val _isEndlessScrolling = MutableStateFlow(false)
    val isEndlessScrolling: StateFlow<Boolean> = _isEndlessScrolling.asStateFlow()
    private val _isEndlessScrollingError = MutableStateFlow(false)
    val isEndlessScrollingError: StateFlow<Boolean> = _isEndlessScrollingError.asStateFlow()

    /**
     * Emitted instead of changing the order when the chosen sort is disallowed and not yet agreed
     * to. As a shared flow with no replay, an emission made while nothing collects is lost.
     */
    private val _sortAlertEvent = MutableSharedFlow<SearchOrderBy>()
    val sortAlertEvent: SharedFlow<SearchOrderBy> = _sortAlertEvent.asSharedFlow()
    /**
     * Once agreed, later disallowed sorts are applied without asking again.
     */
    private val sortAlertAgreed = MutableStateFlow(false)

    internal val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()
    /**
     * Kept apart from errorEvent so that image conversion and upload failures reach the UI
     * separately from search failures.
     */
    private val _imageUploadErrorEvent = MutableSharedFlow<String>()
    val imageUploadErrorEvent: SharedFlow<String> = _imageUploadErrorEvent.asSharedFlow()

    /**
     * True when the list holds an Empty item, which handleProducts adds only on a first page with
     * no products. A null list during a reload is skipped, so the previous value stays.
     */
    private val areProductResultsEmpty: StateFlow<Boolean> =
        productList
            .filterNotNull()
            .map { items -> items.any { it is ExploreRemakeProductItem.Empty } }
        .asStateFlow(false)

    /**
     * Hides the quick filter row while results are empty; it is visible before any list arrives.
     */
    val isQuickFilterFieldVisible: StateFlow<Boolean> =
        areProductResultsEmpty
            .map { isEmpty -> !isEmpty }
        .asStateFlow(true)

    /**
     * Shown only when results are not empty and the last filter response has child options.
     */
    val isChildCategoryListVisible: StateFlow<Boolean> =
        combine(
            filterResponse.filterNotNull(),
            areProductResultsEmpty
        ) { response, isEmpty -> !isEmpty && !response.childOptions.isNullOrEmpty() }
        .asStateFlow(false)

    /**
     * Emits only after the first filter response, then follows whether a quick filter popup is
     * open.
     */
    val isQuickFilterSearchVisible: StateFlow<Boolean> =
        combine(
            filterResponse.filterNotNull(),
            _openedQuickFilterField
        ) { _, openedField -> openedField != null }
        .asStateFlow(false)

    /**
     * Pairs the "%%" marker with a span of a fixed text colour and 0.86 relative size, for the UI
     * to style marked parts of strings.
     */
    val styledStringRegex = StyledStringRegex(
        "%%" to SpanType.Multiple(
            listOf(
                SpanType.TextColor(Color.parseColor("#717171")),
                SpanType.Relative(0.86f)
            )
        )
    )

    /**
     * Total result count from the latest product response, as text. It stays null until the first
     * response.
     */
    val productCount: StateFlow<String?> =
        productResponse
            .filterNotNull()
            .map { response -> response.totalItemsCount.toString() }
        .asStateFlow(null)

    /**
     * Each list below exposes one section of the latest filter response, with a missing section
     * shown as an empty list.
     */
    val conditionList: StateFlow<List<ConditionItem>> =
        filterResponse
            .filterNotNull()
            .map { response -> response.conditions.orEmpty() }
        .asStateFlow(emptyList())

    val colorList: StateFlow<List<ColorItem>> =
        filterResponse
            .filterNotNull()
            .map { response -> response.colors.orEmpty() }
        .asStateFlow(emptyList())

    val locationList: StateFlow<List<LocationItem>> =
        filterResponse
            .filterNotNull()
            .map { response -> response.locations.orEmpty() }
        .asStateFlow(emptyList())

    val brandList: StateFlow<List<BrandItem>> =
        filterResponse
            .filterNotNull()
            .map { response -> response.brands.orEmpty() }
        .asStateFlow(emptyList())

    val priceRangesList: StateFlow<List<PriceRangeItem>> =
        filterResponse
            .filterNotNull()
            .map { response -> response.priceRanges.orEmpty() }
        .asStateFlow(emptyList())

    val categoryList: StateFlow<List<SubCatGroup>> =
        filterResponse
            .filterNotNull()
            .map { response -> response.subCats.orEmpty() }
        .asStateFlow(emptyList())

    val childCategoryList: StateFlow<List<ChildOptionsItem>> =
        filterResponse
            .filterNotNull()
            .map { response -> response.childOptions.orEmpty() }
        .asStateFlow(emptyList())

    val sizeList: StateFlow<List<SizeRootCat>> =
        filterResponse
            .filterNotNull()
            .map { response -> response.sizes.orEmpty() }
        .asStateFlow(emptyList())

    /**
     * Single source of the user's filter choices. Each entry has a type and either a key
     * (switches, personalization) or a list of items. The update methods keep one entry per list
     * type by replacing or removing the first match. It starts from the passed filters and is
     * overwritten by each filter response.
     */
    internal val selectedOptions = MutableStateFlow<List<SearchFilterSelectedOption>>(generateSelectedOptionsFromPreSelectedFilters())

    /**
     * Each of these flows takes the items of one option type from the selections, or an empty list
     * when that type is absent.
     */
    val selectedConditions: StateFlow<List<SearchFilterOptionItem>> =
        selectedOptions
            .filterNotNull()
            .map { options -> options.findSelectedOptionItems(SearchFilterOptionType.CONDITION) }
        .asStateFlow(emptyList())

    val selectedColors: StateFlow<List<SearchFilterOptionItem>> =
        selectedOptions
            .filterNotNull()
            .map { options -> options.findSelectedOptionItems(SearchFilterOptionType.COLOR) }
        .asStateFlow(emptyList())

    val selectedLocations: StateFlow<List<SearchFilterOptionItem>> =
        selectedOptions
            .filterNotNull()
            .map { options -> options.findSelectedOptionItems(SearchFilterOptionType.LOCATION) }
        .asStateFlow(emptyList())

    val selectedBrands: StateFlow<List<SearchFilterOptionItem>> =
        selectedOptions
            .filterNotNull()
            .map { options -> options.findSelectedOptionItems(SearchFilterOptionType.BRAND) }
        .asStateFlow(emptyList())

    val selectedPriceRange: StateFlow<List<SearchFilterOptionItem>> =
        selectedOptions
            .filterNotNull()
            .map { options -> options.findSelectedOptionItems(SearchFilterOptionType.PRICE) }
        .asStateFlow(emptyList())

    val selectedCategories: StateFlow<List<SearchFilterOptionItem>> =
        selectedOptions
            .filterNotNull()
            .map { options -> options.findSelectedOptionItems(SearchFilterOptionType.CATEGORY) }
        .asStateFlow(emptyList())

    /**
     * True when any PERSONALIZATION entry exists, whatever its key.
     */
    val isPersonalizationUsed: StateFlow<Boolean> =
        selectedOptions
            .filterNotNull()
            .map { options -> options.isPersonalizationOptionChecked() }
        .asStateFlow(false)

    val selectedSizes: StateFlow<List<SearchFilterOptionItem>> =
        selectedOptions
            .filterNotNull()
            .map { options -> options.findSelectedOptionItems(SearchFilterOptionType.SIZE) }
        .asStateFlow(emptyList())

    /**
     * Converts the response's personalization sizes into option items, with the id as text.
     */
    val personalizationSizes: StateFlow<List<SearchFilterOptionItem>> =
        filterResponse
            .filterNotNull()
            .map { response -> response.personalizationSizes.map { SearchFilterOptionItem(it.id.toString(), it.displayName) } }
        .asStateFlow(emptyList())

    val detailedQueryText: StateFlow<List<SearchFilterOptionItem>> =
        selectedOptions
            .filterNotNull()
            .map { options -> options.findSelectedOptionItems(SearchFilterOptionType.DETAILED_QUERY) }
        .asStateFlow(emptyList())

    /**
     * Built by a separate flow helper from the filter responses and this ViewModel; it is null
     * until that helper first emits.
     */
    val filterList: StateFlow<List<ExploreRemakeFilterItem>?> =
        ExploreRemakeFilterListViewModelFilterListFlow(filterResponse.filterNotNull(), this)
        .asStateFlow(null)

    /**
     * Shows loading placeholder items until the first filter response. After that it rebuilds the
     * quick filter row whenever the response or the open popup changes.
     */
    val quickFilterTypeList: StateFlow<List<ExploreRemakeQuickFilterItem>> =
        combine(
            filterResponse.filterNotNull(),
            _openedQuickFilterField
        ) { response, openedField ->
            QuickFilterTypeList()(response, openedField)
        }
        .asStateFlow(SearchConstantUtil.generateLoadingProgressMockQuickFilterItems())

    /**
     * Case-insensitive substring match on display names. An empty query keeps every option, and a
     * null option list (popup closed) stays null. For example, the query "in" keeps "Mini" and
     * "Linen".
     */
    val filteredQuickFilterOptionList: StateFlow<List<ExploreRemakeQuickFilterOptionsItem>?> =
        combine(
            quickFilterSearchQuery,
            quickFilterOptionItems
        ) { query, items -> items?.filter { it.displayName.contains(query, ignoreCase = true) } }
        .asStateFlow(null)

    /**
     * Runs in order within one coroutine. The image upload and the campaign lookup both finish
     * before reloadData, so the first product and filter requests already carry the uploaded image
     * id and the campaign's category, order and selections.
     */
    init {
        viewModelScope.launch {
            checkImageUriAndUploadImage()
            checkCampaignIdAndFetchDetails()
            reloadData()
        }
    }

    /**
     * Asks QuickFilterSearchHint for a hint only while a popup is open; otherwise the hint is
     * null.
     */
    val quickFilterSearchHint: StateFlow<String?> =
        combine(
            filterResponse.filterNotNull(),
            _openedQuickFilterField
        ) { response, openedField ->
            openedField?.let { QuickFilterSearchHint()(response, it) }
        }
        .asStateFlow(null)

    /**
     * Counts option entries, not items. For example, three selected brands plus one switch give 2.
     */
    val selectedFiltersCount: StateFlow<Int> =
        selectedOptions
            .map { options -> options.size }
        .asStateFlow(0)

    /**
     * Applies campaign details. The title is always set. If preselected catalog data is present,
     * its category and order are applied (the current order stays when it has none), and its
     * selections replace the current list. A request failure only emits an error, so init still
     * goes on to reloadData.
     */
    private suspend fun fetchCampaignFilters(id: String) {
        try {
            val response = campDetailsRequest(id)
            title.value = response.title
            response.preSelectedCatalogData?.convert()?.let { filters ->
                categoryType.value = filters.categoryType
                categoryId.value = filters.categoryId
                _selectedOrderByItem.value = filters.orderBy ?: _selectedOrderByItem.value
                selectedOptions.value = generateSelectedOptionsFromPreSelectedFilters(filters)
            }
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata oluştu")
        }
    }

    /**
     * Does nothing when the screen was not opened with an image to search.
     */
    private suspend fun checkImageUriAndUploadImage() {
        imageUriToSearch?.let { uri -> uploadImage(uri) }
    }

    /**
     * Closes the popup but leaves its working option list untouched, unlike
     * clearQuickFilterSelectionsAndClose.
     */
    private fun closeQuickFilterPopup() {
        _openedQuickFilterField.value = null
    }

    private suspend fun checkCampaignIdAndFetchDetails() {
        campaignId?.let { id ->
            fetchCampaignFilters(id)
        }
    }

    /**
     * Posts the campaign id and parses the campaign details. A request failure is thrown as
     * RequestException to the caller.
     */
    private suspend fun campDetailsRequest(campaignId: String) =
        Request("https://api.fenradex.com/V1.1/campaigns/get-campaign-details")
        .addPostData("campaignId", campaignId)
        .executeAwait(CampDetailsResponse::class)

    /**
     * Blocks user interaction for the given time, 500 ms by default. Overlapping calls are not
     * counted, so the first call to finish unblocks even while a later one is still waiting.
     */
    fun disableUserInteractionTemporary(delayTimeMillis: Long = 500) = viewModelScope.launch {
        _isUserInteractionBlocked.value = true
        delay(delayTimeMillis)
        _isUserInteractionBlocked.value = false
    }

    /**
     * Copies the popup's ticked options into selectedOptions for the open field, then closes the
     * popup and reloads. With no popup open it does nothing.
     */
    fun applyQuickFilterSelections(): Job {

        return viewModelScope.launch {

            val fieldType = _openedQuickFilterField.value ?: return@launch

            // Reads the whole option list, not the search-filtered one, so options ticked before a
            // search text hid them stay selected.
            val selectedItems = quickFilterOptionItems.value
                ?.filterIsInstance<ExploreRemakeQuickFilterOptionsItem.Item>()
                ?.filter { it.isSelected }
                ?.map { SearchFilterOptionItem(value = it.id.toString(), displayName = it.displayName) }
                ?: emptyList()

            // Keeps one entry per field. An existing entry is replaced by the new ticks, or
            // removed when none are ticked; a new entry is added only when something is ticked.
            selectedOptions.update { currentOptions ->
                val newOptions = currentOptions.toMutableList()
                val existingIndex = newOptions.indexOfFirst { it.type == fieldType }

                if (existingIndex != -1) {
                    if (selectedItems.isEmpty()) {
                        newOptions.removeAt(existingIndex) // Remove field if no items are selected
                    } else {
                        newOptions[existingIndex] = SearchFilterSelectedOption(type = fieldType, key = null, items = selectedItems) // Update with new selections
                    }
                } else if (selectedItems.isNotEmpty()) {
                    newOptions.add(SearchFilterSelectedOption(type = fieldType, key = null, items = selectedItems)) // Add new field with selections
                }
                newOptions
            }

            // Closes the popup and discards the working list only after its ticks were copied
            // above.
            clearQuickFilterSelectionsAndClose()
            reloadData()
        }
    }

    /**
     * Drops every selection of the open popup's type, closes the popup and reloads.
     */
    fun clearQuickFilterSelectionsByType(): Job = viewModelScope.launch {
        selectedOptions.value = selectedOptions.value.filterNot { it.type == _openedQuickFilterField.value }
        clearQuickFilterSelectionsAndClose()
        reloadData()
    }

    /**
     * Resets all popup state together, so a later toggleQuickFilterPopup starts from a closed,
     * unfiltered state.
     */
    fun clearQuickFilterSelectionsAndClose() {
        _openedQuickFilterField.value = null
        clearQuickFilterSearchQuery()
        quickFilterOptionItems.value = null
    }

    fun clearQuickFilterSearchQuery() {
        quickFilterSearchQuery.value = ""
    }

    // Maps each selected option's numeric value to its position in the selection.
    private fun <T> mapSelectionPositionIndex(
        selected: List<T>,
        valueSelector: (T) -> String
    ): Map<Int, Int> {
        // Values must be integer text, and when two items share a value the later index wins in
        // toMap. For example, selections "7" then "3" give {7: 0, 3: 1}.
        return selected
            .mapIndexed { index, item -> valueSelector(item).toInt() to index }
            .toMap()
    }

    /**
     * Returns the items of the first entry of that type; a missing type gives an empty list.
     */
    internal fun List<SearchFilterSelectedOption>.findSelectedOptionItems(
        type: SearchFilterOptionType
    ): List<SearchFilterOptionItem> {
        return find { it.type == type }
            ?.items
            ?: emptyList()
    }

    /**
     * Requests the filter sections for the current selections on the IO dispatcher. The generation
     * is taken before launching, so the order of calls decides which response counts.
     */
    fun fetchFilters(): Job {

        val generation = filterRequestGeneration.incrementAndGet()
        return viewModelScope.launch(Dispatchers.IO) {

            _quickFilterListUiStatus.value = QuickFilterListUiStatus.FETCHING_FILTERS

            try {

                val selectedFilters = generateSelectedFilters()
                val response = filterRequest(selectedFilters)
                // A newer fetchFilters started while this one waited, so this response is dropped
                // and the state stays unchanged.
                if (generation != filterRequestGeneration.get()) return@launch

                filterResponse.value = response
                // The server's answer replaces the local selections, order and query, so the state
                // follows what the server reports as applied.
                selectedOptions.value = response.selectedOptions
                _selectedOrderByItem.value = response.selectedOrderBy
                isSearchQueryAnalyzed.value = true
                searchQuery.value = response.appliedSearchQuery
            } catch (e: RequestException) {
                _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
            } finally {
                // Runs on every exit: success, failure and a dropped response.
                _quickFilterListUiStatus.value = QuickFilterListUiStatus.IDLE
            }
        }
    }

    /**
     * Loads page feedLine for the current selections. Page 0 replaces the list and later pages
     * append to it. The analytics calls and the list update run only for the newest request.
     */
    fun fetchProducts(): Job  {
        val generation = productRequestGeneration.incrementAndGet()
        return viewModelScope.launch {
            try {
                // Raised for both first and later pages; the finally block lowers it.
                _isEndlessScrolling.emit(true)
                // Either show the endless scrolling loading view or refresh the product list.
                if (feedLine > 0) {
                    // Adds a single trailing Loading item, so repeated page requests do not stack
                    // a second one.
                    _productList.update { currentItems ->
                        currentItems
                            .orEmpty()
                            .let { oldList ->
                                if (oldList.lastOrNull() !is ExploreRemakeProductItem.Loading) {
                                    oldList + ExploreRemakeProductItem.Loading
                                } else {
                                    oldList
                                }
                            }
                    }
                } else {
                    // A null list together with FETCHING_PRODUCT lets the UI show the full loading
                    // state instead of stale results.
                    _productList.value = null
                    _productListUiStatus.value = ProductListUiStatus.FETCHING_PRODUCT
                }

                val selectedFilters = generateSelectedFilters()
                val productResponse = productRequest(selectedFilters)
                if (generation != productRequestGeneration.get()) return@launch

                // compareAndSet lets only the first handled response send the text and image
                // search events.
                if (isFirstProductFetch.compareAndSet(true, false)) {
                    searchQuery.value?.let { query ->
                        sendSearchTextEventUseCase(query, productResponse.totalItemsCount)
                    }

                    if (imageUriToSearch != null) {
                        // The image search event reports the first category the server selected,
                        // or null when there is none.
                        val category = productResponse.selectedOptions
                            .findSelectedOptionItems(SearchFilterOptionType.CATEGORY)
                            .firstOrNull()

                        sendSearchImageEventUseCase(category?.displayName, productResponse.totalItemsCount)
                    }
                }

                // Sent when this request is for feedLine 2 or later, that is, after two pages were
                // already handled.
                if (feedLine > 1) {
                    sendViewItemListEventUseCase(selectedFilters)
                }

                // Qualified because the local val of the same name shadows the property.
                this@ExploreRemakeFilterListViewModel.productResponse.value = productResponse

                handleProducts(
                    response = productResponse,
                    selectedFilters = selectedFilters
                )

            } catch (e: RequestException) {
                _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
                // Also raises the endless scroll error flag, so the list end can reflect the
                // failed page.
                _isEndlessScrollingError.emit(true)
            } finally {
                _productListUiStatus.value = ProductListUiStatus.IDLE
                _isEndlessScrolling.emit(false)
            }
        }
    }

    /**
     * Posts the current page index and the filters as JSON. feedLine is read when the request is
     * built, before handleProducts increments it.
     */
    private suspend fun productRequest(
        selectedFilters: ExploreRemakeSearchSelectedFilters
    ) = Request("https://api.fenradex.com/V3/search/products")
        .addPostData("feedLine", feedLine)
        .addPostData("filters", gson.toJson(selectedFilters))
        .executeAwait(ExploreRemakeProductResponseModel::class)

    /**
     * Merges one page into the list and advances paging. On page 0 the list is cleared, and if
     * there are no products an Empty item carrying the server's selections is added. On later
     * pages the Loading placeholder is removed before the new products are appended.
     */
    private suspend fun handleProducts(
        response: ExploreRemakeProductResponseModel,
        selectedFilters: ExploreRemakeSearchSelectedFilters
    ) {
        _productList.update { currentItems ->
            currentItems
                .orEmpty()
                .toMutableList()
                .apply {
                    if (feedLine == 0) {
                        clear()
                        if (response.products.isEmpty()) {
                            add(ExploreRemakeProductItem.Empty(response.selectedOptions))
                        }
                    } else {
                        removeAll { it is ExploreRemakeProductItem.Loading }
                    }

                    for (product in response.products) {
                        add(ExploreRemakeProductItem.Item(product))
                    }

                    // Insert either an ad or a closet promotion.
                    if (response.products.isNotEmpty() && response.products.size > 4) {
                        // Pages with more than 4 products get one extra item at the end. Even
                        // pages get a closet promotion, which also starts the manager's request
                        // with the same filters; odd pages get an ad. For example, page 0 with 20
                        // products ends with a promotion, page 1 ends with an ad, and a page of 4
                        // gets neither.
                        if (feedLine % 2 == 0) {
                            add(ExploreRemakeProductItem.ClosetPromotionItem(promotedClosetsManager))
                            promotedClosetsManager.createRequest(
                                type = PromotedClosetsManager.Types.CATALOG,
                                filters = gson.toJson(selectedFilters)
                            )
                        } else {
                            add(ExploreRemakeProductItem.AdView)
                        }
                    }
                }
        }

        // An empty page marks the end of data. feedLine is advanced even then, so a later page
        // request asks for the next index.
        _isNoMoreData.emit(response.products.isEmpty())
        feedLine++
    }

    /**
     * Closes any popup, then either asks for confirmation or applies the order and refetches
     * products from page 0. Filters are not refetched here.
     */
    fun updateOrderBy(orderBy: SearchOrderBy): Job {
        return viewModelScope.launch {
            closeQuickFilterPopup()

            val filterResponse = filterResponse.value
            // The alert is needed only when the last filter response lists this sort as disallowed
            // and the user has not agreed yet. With no filter response yet, the sort is applied
            // directly.
            val shouldShowSortAlert = !sortAlertAgreed.value
                    && filterResponse?.disallowedSorts?.contains(orderBy) == true

            if (shouldShowSortAlert) {
                _sortAlertEvent.emit(orderBy)
                // Leaves the current order unchanged and fetches nothing.
                return@launch
            }

            _selectedOrderByItem.value = orderBy

            resetData()
            fetchProducts()
        }
    }

    /**
     * Resets paging, then launches a product fetch and a filter fetch. Neither is awaited, so this
     * returns once both jobs are started, and their responses may arrive in either order.
     */
    internal suspend fun reloadData() {
        resetData()
        fetchProducts()
        fetchFilters()
    }

    /**
     * Must run before a first-page fetch, because fetchProducts decides between replacing and
     * appending from feedLine.
     */
    private suspend fun resetData() {
        feedLine = 0
        _isNoMoreData.emit(false)
        _isEndlessScrolling.emit(false)
    }

    fun onChipClick(childCategoryItem: ChildOptionsItem): Job = viewModelScope.launch {
        // Picking a child category replaces the category context and the category selection; the
        // other selections stay in place.
        applyChildCategoryChip(childCategoryItem)
    }

    fun onLikeClick(item: ExploreRemakeProductItem.Item): Job = viewModelScope.launch {
        // Posts the flipped like state, then updates the product in the list and sends analytics.
        LikeClickHandler(item, this@ExploreRemakeFilterListViewModel).run()
    }

    /**
     * Keeps at most one SWITCH entry per key. Checking adds the entry if absent and unchecking
     * removes it if present, so a repeated call with the same state changes nothing. Every call
     * still reloads.
     */
    fun updateSwitchOption(key: String, isChecked: Boolean): Job {

        return viewModelScope.launch {

            selectedOptions.update { currentOptions ->
                val newOptions = currentOptions.toMutableList()
                val existingIndex = newOptions.indexOfFirst {
                    it.type == SearchFilterOptionType.SWITCH && it.key == key
                }

                if (existingIndex == -1) {
                    if (isChecked) {
                        newOptions.add(SearchFilterSelectedOption(type = SearchFilterOptionType.SWITCH, key = key))
                    }
                } else {
                    if (!isChecked) {
                        newOptions.removeAt(existingIndex)
                    }
                }

                newOptions
            }

            reloadData()
        }
    }

    /**
     * Personalization and manual sizes exclude each other. Turning personalization on drops the
     * SIZE selections, and updateSelectionList for SIZE drops personalization.
     */
    fun updatePersonalizationOption(isChecked: Boolean): Job {

        return viewModelScope.launch {

            selectedOptions.update { currentOptions ->
                val newOptions = currentOptions.toMutableList()
                val existingIndex = newOptions.indexOfFirst { it.type == SearchFilterOptionType.PERSONALIZATION }

                if (existingIndex == -1) {
                    if (isChecked) {
                        newOptions.apply {
                            add(SearchFilterSelectedOption(type = SearchFilterOptionType.PERSONALIZATION, key = "usePersonalization"))
                            removeAll { it.type == SearchFilterOptionType.SIZE }
                        }
                    }
                } else {
                    if (!isChecked) {
                        newOptions.removeAt(existingIndex)
                    }
                }

                newOptions
            }
            reloadData()
        }
    }

    /**
     * Flips only the local working copy; selectedOptions changes when applyQuickFilterSelections
     * runs. The new value comes from the passed item's flag. An id not in the list, or a closed
     * popup with a null list, leaves the list as it was.
     */
    fun toggleQuickFilterSelection(item: ExploreRemakeQuickFilterOptionsItem.Item) {

        quickFilterOptionItems.update { currentItems ->
            currentItems?.toMutableList()?.also { list ->
                val index = list.indexOfFirst { it.id == item.id }
                if (index != -1) {
                    list[index] = item.copy(isSelected = !item.isSelected)
                }
            }
        }
    }

    /**
     * Replaces the whole item list of one type. Null or empty items remove that type.
     */
    fun updateSelectionList(type: SearchFilterOptionType, items: List<SearchFilterOptionItem>?): Job {

        return viewModelScope.launch {

            selectedOptions.update { currentOptions ->
                val newOptions = currentOptions.toMutableList()
                val existingOptionIndex = newOptions.indexOfFirst { it.type == type }

                if (existingOptionIndex == -1) {
                    if (!items.isNullOrEmpty()) {
                        newOptions.add(SearchFilterSelectedOption(type = type, key = null, items = items)) // Add new options with selected items.
                    }
                } else {
                    if (!items.isNullOrEmpty()) {
                        newOptions[existingOptionIndex] = SearchFilterSelectedOption(type = type, key = null, items = items) // Update the existing option's selected items.
                    } else {
                        newOptions.removeAt(existingOptionIndex) // Remove the field type from the selections if there are no selections.
                    }
                }

                if (type == SearchFilterOptionType.SIZE) {
                    newOptions.removeAll { it.type == SearchFilterOptionType.PERSONALIZATION } // A manual size selection replaces personalization.
                }
                newOptions
            }

            reloadData()
        }
    }

    /**
     * Drops one selection shown on the empty-results item, matched by type and key, and searches
     * again.
     */
    fun removeFilterFromProductEmptyItem(option: SearchFilterSelectedOption): Job {

        return viewModelScope.launch {

            // Matches type and key together. List types carry a null key, so this removes every
            // entry of that type.
            selectedOptions.update { currentOptions ->
                currentOptions.filterNot { it.type == option.type && it.key == option.key }
            }

            reloadData()
        }
    }

    /**
     * Sends the same JSON filters as the product request, without a page index.
     */
    private suspend fun filterRequest(selectedFilters: ExploreRemakeSearchSelectedFilters) =
        Request("https://api.fenradex.com/V3/search/filters")
            .addPostData("filters", gson.toJson(selectedFilters))
            .executeAwait(ExploreRemakeSearchFiltersResponseModel::class)

    /**
     * Lets the next updateOrderBy with a disallowed sort go through; nothing in this class sets
     * the flag back to false.
     */
    fun agreeSortAlert() {
        sortAlertAgreed.value = true
    }

    /**
     * Turns all filter state into the request body object. Option values are parsed as integers,
     * and the price entry is read as "min-max": "100-500" gives 100 and 500, while "100-" gives
     * 100 and a null maximum.
     */
    private fun generateSelectedFilters(): ExploreRemakeSearchSelectedFilters {

        val selectedOptionsValue = selectedOptions.value
        val priceRangeValues = selectedOptionsValue.findSelectedOptionItems(SearchFilterOptionType.PRICE)
            .firstOrNull()
            ?.value
            ?.split("-")

        val categoryType = categoryType.value
        val categoryId = categoryId.value
        val searchQuery = searchQuery.value
        val isSearchQueryAnalyzed = isSearchQueryAnalyzed.value
        val subCategories = selectedOptionsValue.findSelectedOptionItems(SearchFilterOptionType.CATEGORY)
            .map { option -> option.value.toInt() }
        val brandIds = selectedOptionsValue.findSelectedOptionItems(SearchFilterOptionType.BRAND)
            .map { option -> option.value.toInt() }
        val sizeIds = selectedOptionsValue.findSelectedOptionItems(SearchFilterOptionType.SIZE)
            .map { option -> option.value.toInt() }
        val colorIds = selectedOptionsValue.findSelectedOptionItems(SearchFilterOptionType.COLOR)
            .map { option -> option.value.toInt() }
        val conditionIds = selectedOptionsValue.findSelectedOptionItems(SearchFilterOptionType.CONDITION)
            .map { option -> option.value.toInt() }
        val minPrice = priceRangeValues?.get(0)?.toIntOrNull()
        val maxPrice = priceRangeValues?.get(1)?.toIntOrNull()
        val locationIds = selectedOptionsValue.findSelectedOptionItems(SearchFilterOptionType.LOCATION)
            .map { option -> option.value.toInt() }
        val detailedQueryText = selectedOptionsValue.findSelectedOptionItems(SearchFilterOptionType.DETAILED_QUERY)
            .firstOrNull()
            ?.value
        // Switches are looked up by key, so a SWITCH entry with any other key does not reach the
        // request.
        val usePersonalization = selectedOptionsValue.isPersonalizationOptionChecked()
        val premiumProducts = selectedOptionsValue.isSwitchOptionChecked("premiumProducts")
        val luxuryProducts = selectedOptionsValue.isSwitchOptionChecked("luxuryProducts")
        val celebrityProducts = selectedOptionsValue.isSwitchOptionChecked("celebrityProducts")
        val useAiSearch = selectedOptionsValue.isSwitchOptionChecked("useAiSearch")
        val orderBy = selectedOrderByItem.value
        // The similar-product ids come from the start arguments and never change; the uploaded
        // image id appears once the upload has finished.
        val similarProductBasePid = similarProductItem?.pid
        val similarProductBasePuid = similarProductItem?.puid
        val uploadedImageId = uploadedImageId.value

        return ExploreRemakeSearchSelectedFilters(
            categoryType = categoryType,
            categoryId = categoryId,
            searchQuery = searchQuery,
            isSearchQueryAnalyzed = isSearchQueryAnalyzed,
            subCats = subCategories,
            brands = brandIds,
            sizes = sizeIds,
            colors = colorIds,
            conditions = conditionIds,
            minPrice = minPrice,
            maxPrice = maxPrice,
            locations = locationIds,
            detailedQueryText = detailedQueryText,
            usePersonalization = usePersonalization,
            premiumProducts = premiumProducts,
            luxuryProducts = luxuryProducts,
            celebrityProducts = celebrityProducts,
            useAiSearch = useAiSearch,
            orderBy = orderBy,
            similarProductBasePid = similarProductBasePid,
            similarProductBasePuid = similarProductBasePuid,
            similarProductBaseImageId = uploadedImageId
        )
    }

    internal fun List<SearchFilterSelectedOption>.isPersonalizationOptionChecked() =
        any { it.type == SearchFilterOptionType.PERSONALIZATION }

    internal fun List<SearchFilterSelectedOption>.isSwitchOptionChecked(key: String) =
        any { it.type == SearchFilterOptionType.SWITCH && it.key == key }

    /**
     * Turns a filter object into selection entries: one per non-empty list type, plus one per flag
     * that is true. Display names are blank because only ids are known here. Ids go through toInt
     * and back to text, the form generateSelectedFilters parses again.
     */
    private fun generateSelectedOptionsFromPreSelectedFilters(preSelectedFilters: ExploreRemakeSearchSelectedFilters = this.preSelectedFilters): List<SearchFilterSelectedOption> {

        val selectedOptions = mutableListOf<SearchFilterSelectedOption>()

        if (!preSelectedFilters.conditions.isNullOrEmpty()) {
            val selectedItems = preSelectedFilters.conditions.map { id ->
                SearchFilterOptionItem(value = id.toInt().toString(), displayName = "")
            }
            selectedOptions.add(SearchFilterSelectedOption(type = SearchFilterOptionType.CONDITION, items = selectedItems))
        }

        if (!preSelectedFilters.colors.isNullOrEmpty()) {
            val selectedItems = preSelectedFilters.colors.map { id ->
                SearchFilterOptionItem(value = id.toInt().toString(), displayName = "")
            }
            selectedOptions.add(SearchFilterSelectedOption(type = SearchFilterOptionType.COLOR, items = selectedItems))
        }

        if (!preSelectedFilters.locations.isNullOrEmpty()) {
            val selectedItems = preSelectedFilters.locations.map { id ->
                SearchFilterOptionItem(value = id.toInt().toString(), displayName = "")
            }
            selectedOptions.add(SearchFilterSelectedOption(type = SearchFilterOptionType.LOCATION, items = selectedItems))
        }

        if (!preSelectedFilters.brands.isNullOrEmpty()) {
            val selectedItems = preSelectedFilters.brands.map { id ->
                SearchFilterOptionItem(value = id.toInt().toString(), displayName = "")
            }
            selectedOptions.add(SearchFilterSelectedOption(type = SearchFilterOptionType.BRAND, items = selectedItems))
        }

        // A missing bound becomes empty text, so a minimum of 100 alone gives "100-", which
        // generateSelectedFilters reads back as 100 with no maximum.
        if (preSelectedFilters.minPrice != null || preSelectedFilters.maxPrice != null) {

            val minPriceString = preSelectedFilters.minPrice ?: ""
            val maxPriceString = preSelectedFilters.maxPrice ?: ""
            val priceValue = "$minPriceString-$maxPriceString"

            val priceOption = SearchFilterOptionItem(value = priceValue, displayName = "")
            val priceSelectedOption = SearchFilterSelectedOption(type = SearchFilterOptionType.PRICE, items = listOf(priceOption))

            selectedOptions.add(priceSelectedOption)
        }

        if (!preSelectedFilters.subCats.isNullOrEmpty()) {
            val selectedItems = preSelectedFilters.subCats.map { id ->
                SearchFilterOptionItem(value = id.toInt().toString(), displayName = "")
            }
            selectedOptions.add(SearchFilterSelectedOption(type = SearchFilterOptionType.CATEGORY, items = selectedItems))
        }

        if (!preSelectedFilters.sizes.isNullOrEmpty()) {
            val selectedItems = preSelectedFilters.sizes.map { id ->
                SearchFilterOptionItem(value = id.toInt().toString(), displayName = "")
            }
            selectedOptions.add(SearchFilterSelectedOption(type = SearchFilterOptionType.SIZE, items = selectedItems))
        }

        // Kept as one item whose value is the query text itself.
        if (preSelectedFilters.detailedQueryText != null) {
            val selectedItem = SearchFilterOptionItem(value = preSelectedFilters.detailedQueryText, displayName = "")
            selectedOptions.add(SearchFilterSelectedOption(type = SearchFilterOptionType.DETAILED_QUERY, items = listOf(selectedItem)))
        }

        if (preSelectedFilters.premiumProducts == true) {
            selectedOptions.add(SearchFilterSelectedOption(SearchFilterOptionType.SWITCH, "premiumProducts"))
        }

        if (preSelectedFilters.luxuryProducts == true) {
            selectedOptions.add(SearchFilterSelectedOption(SearchFilterOptionType.SWITCH, "luxuryProducts"))
        }

        if (preSelectedFilters.celebrityProducts == true) {
            selectedOptions.add(SearchFilterSelectedOption(SearchFilterOptionType.SWITCH, "celebrityProducts"))
        }

        if (preSelectedFilters.usePersonalization == true) {
            selectedOptions.add(SearchFilterSelectedOption(SearchFilterOptionType.PERSONALIZATION, "usePersonalization"))
        }

        if (preSelectedFilters.useAiSearch == true) {
            selectedOptions.add(SearchFilterSelectedOption(SearchFilterOptionType.SWITCH, "useAiSearch"))
        }

        return selectedOptions
    }

    /**
     * Posts the AI search status. Failures are not caught here and reach the caller.
     */
    internal suspend fun updateAiSearchSettings(isEnabled: Boolean) {
        Request("https://api.fenradex.com/V3/settings/ai/update")
            .addPostData("for", "SEARCH")
            .addPostData("status", if (isEnabled) "ENABLED" else "DISABLED")
            .executeAwait(Unit::class)
    }

    /**
     * Shows the full loading status, converts and shrinks the picked image, uploads it and keeps
     * the returned id. Conversion and request failures both go to imageUploadErrorEvent, and then
     * uploadedImageId stays null, so the later requests carry no image id. The loading status is
     * left for the product fetch that follows.
     */
    private suspend fun uploadImage(bitmapUri: Uri) {
        try {
            _productListUiStatus.value = ProductListUiStatus.FETCHING_PRODUCT

            // adapt is given a minimum side of 400 and a size limit of 200 KB. A null result at
            // either step ends in ImageConversionException.
            val bitmap = bitmapUri
                .let { uri -> uri.toBitmap(applicationContext.contentResolver) }
                ?.let { base -> base.adapt(minWidthOrHeight = 400, maxSizeKB = 200) }
                ?: throw ImageConversionException(message = "Görsel kaynaklı bir hata oluştu.")

            // Sent as a multipart JPEG part named after the current time in milliseconds; only the
            // id of the response is kept.
            val previewImageId = Request("https://api.fenradex.com/V3/search/similar-products/image")
                .asMultipartRequest()
                .addPostData(
                    "image",
                    MultipartRequest.Part(
                        filename = "${System.currentTimeMillis()}.jpeg",
                        content = bitmap,
                        mimeType = "image/jpeg"
                    )
                )
                .executeAwait(SimilarProductsImageResponseModel::class)
                .id

            uploadedImageId.value = previewImageId
        } catch(e: ImageConversionException) {
            // A conversion error may carry no message, in which case empty text is emitted.
            _imageUploadErrorEvent.emit(e.message.orEmpty())
        } catch (e: RequestException) {
            _imageUploadErrorEvent.emit(e.message ?: "Görsel yüklenirken bir hata oluştu.")
        }
    }

    /**
     * Reports only newly added likes; removing a like sends nothing. The item's price is used as
     * both sell and total price, and it is null when the product has no price amount.
     */
    internal fun sendAddToWishlistEvent(item: Product, newLikeState: Boolean) {

        if (!newLikeState) {
            return
        }

        val price = item.price?.amount?.toDouble()

        val event = AddToWishlistAnalyticsEvent(
            eventData = AddToWishlistAnalyticsEvent.Data(
                itemArray = ItemArray(
                    listOf(
                        ItemArray.Item(
                            pid = item.pid.toString(),
                            sellPrice = price,
                            totalPrice = price,
                            brandName = item.brand
                        )
                    )
                ),
                screenName = FenradexApplication.getInstance().currentActivity.snakeCasedName
            )
        )
        AnalyticsManager.sendEvent(event)
    }

    /**
     * Tapping the open field closes its popup, and tapping any other field switches straight to
     * that one. On opening, the working option list is rebuilt from the latest filter sections
     * with the current selections ticked.
     */
    fun toggleQuickFilterPopup(item: ExploreRemakeQuickFilterItem.Item) = viewModelScope.launch {

        // Set inside update, so the decision matches the value that was actually written.
        var isOpening = false
        _openedQuickFilterField.update { openedField ->
            if (openedField == item.item.type) {
                isOpening = false
                null
            } else {
                isOpening = true
                item.item.type
            }
        }

        // Cleared on both opening and closing, so each popup starts unfiltered.
        clearQuickFilterSearchQuery()

        if (isOpening) {
            quickFilterOptionItems.value = when (item.item.type) {
                // Category, brand and color lists put selected options first, in the order they
                // were selected. The rest keep response order, since sortedBy is stable. For
                // example, brands 1, 3, 7, 9 with selections 7 then 3 become 7, 3, 1, 9.
                SearchFilterOptionType.CATEGORY -> {
                    val selectionPositions = mapSelectionPositionIndex(selectedCategories.value) { it.value }
                    // Each category group becomes one option whose id is the id of its first item.
                    categoryList.value
                        .map { group ->
                            ExploreRemakeQuickFilterOptionsItem.Item(
                                id = group.items.map { it.id }.first(),
                                displayName = group.displayName,
                                isSelected = selectedCategories.value.any { selected ->
                                    selected.value.toInt() == group.items.map { it.id }.first()
                                }
                            )
                        }
                        .sortedBy { option -> selectionPositions[option.id] ?: Int.MAX_VALUE }
                }

                SearchFilterOptionType.BRAND -> {
                    val selectionPositions = mapSelectionPositionIndex(selectedBrands.value) { it.value }
                    brandList.value
                        .map { brand ->
                            ExploreRemakeQuickFilterOptionsItem.Item(
                                id = brand.id,
                                displayName = brand.displayName,
                                isSelected = selectedBrands.value.any { selected -> selected.value.toInt() == brand.id }
                            )
                        }
                        .sortedBy { option -> selectionPositions[option.id] ?: Int.MAX_VALUE }
                }

                SearchFilterOptionType.COLOR -> {
                    val selectionPositions = mapSelectionPositionIndex(selectedColors.value) { it.value }
                    colorList.value
                        .map { color ->
                            ExploreRemakeQuickFilterOptionsItem.Item(
                                id = color.id,
                                displayName = color.displayName,
                                isSelected = selectedColors.value.any { selected -> selected.value.toInt() == color.id }
                            )
                        }
                        .sortedBy { option -> selectionPositions[option.id] ?: Int.MAX_VALUE }
                }

                // Conditions keep response order without moving selected ones first, and any type
                // not listed here gets an empty list.
                SearchFilterOptionType.CONDITION -> {
                    conditionList.value.map { condition ->
                        ExploreRemakeQuickFilterOptionsItem.Item(
                            id = condition.id,
                            displayName = condition.displayName,
                            isSelected = selectedConditions.value.any { selected -> selected.value.toInt() == condition.id }
                        )
                    }
                }

                else -> emptyList()
            }
        } else {
            // Reached when closing, so the working list is dropped.
            quickFilterOptionItems.value = null
        }
    }

    /**
     * Copies the size sections and the current size selections into array lists for launching the
     * size module. With personalization on, the personalization sizes are passed as the selection
     * instead.
     */
    val filterSizeModuleLaunchingParams: Pair<ArrayList<SizeRootCat>, ArrayList<SearchFilterOptionItem>>
        get() = sizeList.value.let { sizeList ->
            val selectedSizes = (if (isPersonalizationUsed.value) personalizationSizes else selectedSizes).value
            Pair(ArrayList(sizeList), ArrayList<SearchFilterOptionItem>(selectedSizes))
        }

    /**
     * True only when both similar-product ids were passed.
     */
    val isSimilarProductSearch: Boolean get() = similarProductItem != null
}
