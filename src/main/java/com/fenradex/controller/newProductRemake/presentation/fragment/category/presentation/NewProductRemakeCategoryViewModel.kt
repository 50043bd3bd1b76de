/*
 * Backs a category picker whose rows come either from the category tree passed in as navigation
 * arguments or from a server search. The init collector watches searchQuery. A blank query
 * rebuilds the starting list from the tree and its recommendations, and any other query starts a
 * search job. Each new value first cancels the job before it. Rows are published through the
 * categories StateFlow, and success and error texts go out through shared flows.
 * makeSuggestCategory only changes the Empty row that a search with no results leaves behind.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadModerationResponse
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.category.data.response.NewProductRemakeCategoryRepository
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductCategoryRecommendedItem
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem
import com.fenradex.library.network.RequestException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NewProductRemakeCategoryViewModel @Inject constructor(
    private val repository: NewProductRemakeCategoryRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Navigation arguments are read once at construction, and every row, selection flag and
     * recommendation below comes from this fixed snapshot.
     */
    private val args = NewProductRemakeCategoryFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * A list copy of the argument tree, which the list builder, findSubCategory and
     * getPathToCategory all walk.
     */
    private val initialCategories = args.categories.toList()

    private val _categories = MutableStateFlow<List<NewProductRemakeCategoryItem>>(emptyList())
    val categories = _categories.asStateFlow()

    private val _isLifted = MutableStateFlow(false)
    val isLifted = _isLifted.asStateFlow()

    /**
     * Public and writable so the view can push text into it directly. Its initial empty value
     * makes the init collector build the starting list at once. As a StateFlow it skips a value
     * equal to the current one, so repeating the same query starts no new search.
     */
    val searchQuery = MutableStateFlow("")

    /**
     * Holds only the newest search, and older ones are cancelled before it is replaced.
     */
    private var searchJob: Job? = null

    /**
     * A MutableSharedFlow created without replay or buffer delivers only to active collectors, so
     * a message emitted while nothing is collecting is lost.
     */
    private val _successEvent = MutableSharedFlow<String>()
    val successEvent = _successEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    init {
        viewModelScope.launch {
            searchQuery.collect { query ->
                searchJob?.cancel()
                if (query.isBlank()) {
                    _categories.value = buildInitialCategoryList()
                } else {
                    searchJob = makeSearch(query)
                }
            }
        }
    }

    /**
     * Arama sorgusu boşaltıldığında veya ilk açılışta gösterilecek olan
     * başlangıç listesini oluşturan merkezi fonksiyon.
     */
    private fun buildInitialCategoryList(): List<NewProductRemakeCategoryItem> {
        // Rows come out in a fixed order: an optional recommended container first, then one Item
        // per root category.
        val newList = mutableListOf<NewProductRemakeCategoryItem>()

        // 1. ADIM: ÖNERİLEN KATEGORİLERİ OLUŞTUR
        if (args.recommendedCategories.isNotEmpty()) {
            val recommendedItemsForAdapter = args.recommendedCategories.mapIndexed { index, item ->
                val fullCategoryContext = findSubCategory(initialCategories, item.id)

                // A recommended id that is not a leaf anywhere in the tree still gets a row, built
                // from the recommendation's own id and name as a SUB_CAT that uses its name as
                // context.
                val finalCategoryItem = fullCategoryContext ?: ProductFormDataItem.CategoryItem(
                    id = item.id,
                    name = item.name,
                    type = ProductFormDataItem.CategoryType.SUB_CAT,
                    contextName = item.name
                )

                // With three recommendations, only the row at index 2 gets isLastItem true.
                NewProductCategoryRecommendedItem(
                    item = finalCategoryItem,
                    isSelected = args.selectedCategoryId == item.id,
                    isLastItem = index == args.recommendedCategories.lastIndex,
                    breadcrumbs = generateBreadcrumbsForRecommendedCategory(item)
                )
            }
            // The container is added only when the tree has a root entry; otherwise the
            // recommended rows built above are dropped.
            if (initialCategories.any { it.isRoot() }) {
                newList.add(NewProductRemakeCategoryItem.RecommendedContainer(recommendedItemsForAdapter.toMutableList()))
            }
        }

        // --- 2. ADIM: NORMAL KATEGORİ LİSTESİNİ OLUŞTUR ---
        initialCategories.forEach { rootCategory ->
            // Bu kök kategorinin alt ağacında seçili bir alt kategori var mı?
            val selectedSubCategoryName = rootCategory.children?.let { findSubCategory(it, args.selectedCategoryId) }?.name

            // NİHAİ KONTROL: Öneri başlığı, SADECE alt ağaçta seçili bir şey yoksa ve
            // API'den gelen önerilerden en az biri bu kategori dalına aitse gösterilmelidir.
            val shouldShowRecommendation = selectedSubCategoryName == null && args.recommendedCategories.any { recommendedItem ->
                if (rootCategory.isLeaf()) {
                    // Yaprak olan kök kategoride doğrudan id karşılaştırılır.
                    rootCategory.id == recommendedItem.id
                } else {
                    // Diğer durumlarda ağaç gezme yöntemi kullan.
                    rootCategory.children?.let { findSubCategory(it, recommendedItem.id) != null } ?: false
                }
            }
            // Selecting the root itself is reported here, since selectedSubCategoryName never
            // covers it.
            val isRootCategorySelected = args.selectedCategoryId == rootCategory.id

            newList.add(NewProductRemakeCategoryItem.Item(
                item = rootCategory,
                selectedChildName = selectedSubCategoryName,
                isRecommended = shouldShowRecommendation,
                isSelected = isRootCategorySelected
            ))
        }

        return newList
    }


    private fun findSubCategory(
        categories: List<ProductFormDataItem.CategoryItem>,
        id: Int
    ): ProductFormDataItem.CategoryItem? {
        // Searches depth-first in list order and returns the first leaf with the id. Example: for
        // Shoes(id 1) > Sneakers(id 5, leaf), searching 5 returns Sneakers, while searching 1
        // returns null because Shoes is not a leaf.
        for (category in categories) {
            // 1. KONTROL: Bu öğe, aradığımız yaprak düğüm mü?
            if (category.isLeaf() && category.id == id) {
                return category
            }

            category.children?.let {
                // The return inside let exits findSubCategory at the first hit, not just the
                // lambda.
                findSubCategory(it, id)?.let { found -> return found }
            }
        }
        return null
    }

    private fun generateBreadcrumbsForRecommendedCategory(
        recommendedItem: NewProductRemakeUploadModerationResponse.ProductFeatureItem
    ): List<String> {
        // Önerilen kategorinin tam yolunu (breadcrumbs) kök listesinde arayarak bulur.
        return getPathToCategory(initialCategories, recommendedItem.id) ?: emptyList()
    }

    private fun getPathToCategory(
        rootCategories: List<ProductFormDataItem.CategoryItem>,
        targetId: Int
    ): List<String>? {
        // Unlike findSubCategory, this matches a node of any kind and returns only its ancestors'
        // names. Example: for Home > Kitchen > Pans with Pans as the target, it gives [Home,
        // Kitchen]. A root target gives an empty list, and an id missing from the tree gives null.
        for (rootCategory in rootCategories) {
            if (rootCategory.id == targetId) {
                return emptyList()
            }
            rootCategory.children?.let {
                val path = getPathToCategory(it, targetId)
                if (path != null) {
                    // The path is assembled while the recursion unwinds, so names run from the
                    // root downward.
                    return listOf(rootCategory.name) + path
                }
            }
        }
        return null
    }

    /**
     * Each call starts its own coroutine, and the collector in init cancels the previous one.
     * A response replaces the whole list when it arrives.
     */
    private fun makeSearch(query: String) = viewModelScope.launch {
        try {
            val response = repository.makeSearch(query)
            val newList = mutableListOf<NewProductRemakeCategoryItem>()
            // No results produce a single Empty row, which is the row makeSuggestCategory later
            // looks for.
            if (response.subCats.isEmpty()) {
                newList.add(NewProductRemakeCategoryItem.Empty())
            } else {
                response.subCats.forEach { item ->
                    newList.add(NewProductRemakeCategoryItem.SearchResult(item, args.selectedCategoryId == item.id))
                }
            }
            _categories.value = newList
        } catch (e: RequestException.CancellationException) {
            // İptal edilen istekler yok sayılır.
        } catch (e: RequestException) {
            // A failure keeps the current list and only sends a message, with a fixed fallback
            // text when the exception has none.
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

    fun clearSearchQuery() {
        searchQuery.value = ""
    }

    /**
     * Sends the searchQuery text as it is at call time. The Empty row is first marked processing,
     * and the finally block then sets its last flags. If the list has no Empty row, for example
     * after the query was cleared, every update leaves the list unchanged but the request is still
     * sent.
     */
    fun makeSuggestCategory() = viewModelScope.launch {
        // Read by the finally block. It stays false for any exception other than RequestException,
        // so such a failure also leaves the row disabled.
        var failed = false
        try {
            _categories.update { list ->
                list.toMutableList().apply {
                    val emptyItemIndex = indexOfFirst { it is NewProductRemakeCategoryItem.Empty }
                    if (emptyItemIndex != -1) {
                        this[emptyItemIndex] = NewProductRemakeCategoryItem.Empty(isProcessing = true)
                    }
                }
            }
            repository.makeSuggestCategory(searchQuery.value)
            _successEvent.emit("Kategori talebini aldık")
            _categories.update { list ->
                list.toMutableList().apply {
                    val emptyItemIndex = indexOfFirst { it is NewProductRemakeCategoryItem.Empty }
                    if (emptyItemIndex != -1) this[emptyItemIndex] = NewProductRemakeCategoryItem.Empty(isEnabled = false)
                }
            }
        } catch (e: RequestException) {
            failed = true
            _categories.update { list ->
                list.toMutableList().apply {
                    val emptyItemIndex = indexOfFirst { it is NewProductRemakeCategoryItem.Empty }
                    if (emptyItemIndex != -1) this[emptyItemIndex] = NewProductRemakeCategoryItem.Empty(isEnabled = true)
                }
            }
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            // This runs after both success and failure, so the Empty row always ends with
            // isProcessing false, and stays enabled only after a failure.
            _categories.update { list ->
                list.toMutableList().apply {
                    val emptyItemIndex = indexOfFirst { it is NewProductRemakeCategoryItem.Empty }
                    if (emptyItemIndex != -1) this[emptyItemIndex] = NewProductRemakeCategoryItem.Empty(isProcessing = false, isEnabled = failed)
                }
            }
        }
    }

    /**
     * Only stores the flag; nothing in this ViewModel reads isLifted back.
     */
    fun updateLiftState(isLifted: Boolean) {
        _isLifted.value = isLifted
    }
}
