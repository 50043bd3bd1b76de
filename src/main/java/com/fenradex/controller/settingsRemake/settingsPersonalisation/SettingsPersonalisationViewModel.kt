/*
 * Loads the size personalisation data once when the view model is created and keeps it as one
 * nullable list, from which every other exposed state is derived. A null list means no successful
 * load yet. Once set, it yields the ids of selected options and a header-plus-groups list for each
 * of the women, men and kid categories. updateSizeGroup swaps one group into a new list, which
 * makes the derived flows re-emit. A failed request emits a message on errorEvent and leaves the
 * list null.
 */
package com.fenradex.controller.settingsRemake.settingsPersonalisation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationItem
import com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationResponseModel
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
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

class SettingsPersonalisationViewModel : ViewModel() {

    private val _personalisationData = MutableStateFlow<List<SettingsPersonalisationResponseModel.Item>?>(null)
    /**
     * Flattens every group of every category and keeps the ids of options marked selected, so two
     * groups with one selected option each give two ids.
     */
    val selectedIds = _personalisationData.filterNotNull()
            .map { items ->
                items.flatMap { it.sizeGroups }
                    .flatMap { group -> group.options.filter { it.selected }.map { it.id } }
            }.asStateFlow(emptyList())

    /**
     * True while the list is still null, that is, before a successful load has set it.
     */
    val isFetching = _personalisationData.map { it == null }.asStateFlow(false)

    /**
     * Has no replay, so a message emitted while nothing collects is not kept for later collectors.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    /**
     * Set by the first edit and not reset anywhere in this class.
     */
    private val _isChanged = MutableStateFlow(false)
    val isChanged = _isChanged.asStateFlow()

    /**
     * Starts as null until data arrives, then holds the rows for the women category.
     */
    private val womenSizeGroups = _personalisationData.filterNotNull().mapWithCatType(SettingsPersonalisationResponseModel.RootCatType.WOMEN).asStateFlow(null)

    private val menSizeGroups = _personalisationData.filterNotNull().mapWithCatType(SettingsPersonalisationResponseModel.RootCatType.MEN).asStateFlow(null)

    private val kidSizeGroups = _personalisationData.filterNotNull().mapWithCatType(SettingsPersonalisationResponseModel.RootCatType.KID).asStateFlow(null)

    init {
        fetchData()
    }

    /**
     * Only a RequestException is caught; on success the response sizes become the new list.
     */
    private fun fetchData(): Job = viewModelScope.launch {
        try {
            Request("https://api.shop.example/V1.1/personalisation/listV2")
                .executeAwait(SettingsPersonalisationResponseModel::class).also {
                    _personalisationData.value = it.sizes
                }
        } catch (e: RequestException) {
            // The fallback text is used when the exception carries no message.
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

    /**
     * Requires the loaded list to hold an entry for the given category, because the non-null
     * assertion throws otherwise.
     */
    private fun Flow<List<SettingsPersonalisationResponseModel.Item>>.mapWithCatType(catType: SettingsPersonalisationResponseModel.RootCatType) =
        map { items ->
            val selectedCatType = items.firstOrNull { it.rootCat == catType }!!
            // Header always comes first, then one row per size group in order, so a category with
            // three groups gives four rows.
            buildList<SettingsPersonalisationItem> {
                add(SettingsPersonalisationItem.Header)
                selectedCatType.sizeGroups.forEach { sizeGroup ->
                    add(SettingsPersonalisationItem.Item(sizeGroup))
                }
            }
        }

    /**
     * Returns one of the three flows built once as fields, so repeated calls for the same state
     * share one flow.
     */
    fun observeSizeGroups(navState: SettingsPersonalisationPageFragment.NavState): StateFlow<List<SettingsPersonalisationItem>?> {
        return when (navState) {
            SettingsPersonalisationPageFragment.NavState.WOMEN -> womenSizeGroups
            SettingsPersonalisationPageFragment.NavState.MEN -> menSizeGroups
            SettingsPersonalisationPageFragment.NavState.KID -> kidSizeGroups
        }
    }

    fun updateSizeGroup(
        navState: SettingsPersonalisationPageFragment.NavState,
        updatedSizeGroup: SettingsPersonalisationResponseModel.SizeGroup
    ) {
        _isChanged.value = true
        val rootCatType = when (navState) {
            SettingsPersonalisationPageFragment.NavState.WOMEN -> SettingsPersonalisationResponseModel.RootCatType.WOMEN
            SettingsPersonalisationPageFragment.NavState.MEN -> SettingsPersonalisationResponseModel.RootCatType.MEN
            SettingsPersonalisationPageFragment.NavState.KID -> SettingsPersonalisationResponseModel.RootCatType.KID
        }

        // Builds new lists and a copied category instead of mutating the current value; a null
        // list stays null.
        _personalisationData.update { list ->
            list?.toMutableList()?.apply {
                val catTypeIndex = indexOfFirst { it.rootCat == rootCatType }
                val sizeGroups = get(catTypeIndex).sizeGroups.toMutableList().apply {
                    // Groups are matched by groupTitle; if none matches, the index is -1 and set
                    // throws.
                    val sizeGroupIndex = indexOfFirst { it.groupTitle == updatedSizeGroup.groupTitle }
                    set(sizeGroupIndex, updatedSizeGroup)
                }
                set(catTypeIndex, get(catTypeIndex).copy(sizeGroups = sizeGroups))
            }
        }
    }

}
