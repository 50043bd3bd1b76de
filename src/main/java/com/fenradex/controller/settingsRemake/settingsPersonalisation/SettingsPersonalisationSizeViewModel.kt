/*
 * Holds the editable options of one size group taken from the saved state, lets the screen toggle
 * them and sends the chosen ids to the server. Each toggle rewrites the option list flow and
 * raises the modified flag. A save reads that list, merges its selected ids with the ids kept from
 * other groups, posts them and then reports either the updated group or an error message. The
 * saving flag is true while each save coroutine runs.
 */
package com.fenradex.controller.settingsRemake.settingsPersonalisation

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
import com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationResponseModel
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray

class SettingsPersonalisationSizeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                SettingsPersonalisationSizeViewModel(createSavedStateHandle())
            }
        }
    }

    /**
     * The "sizeGroup" and "selectedIds" saved-state entries are both read with !!, so the model
     * cannot be built without them.
     */
    val sizeGroup = savedStateHandle.get<SettingsPersonalisationResponseModel.SizeGroup>("sizeGroup")!!

    // Selected ids that belong to other size groups and must be kept when saving
    private val otherSelectedIds = savedStateHandle.get<ArrayList<String>>("selectedIds")!!.minus(sizeGroup.options.map { it.id }.toSet())

    /**
     * Starts from the group's options exactly as passed in, including their selected flags.
     */
    private val _personalisationSizeList = MutableStateFlow(sizeGroup.options)
    val personalisationSizeList = _personalisationSizeList.asStateFlow()

    /**
     * True when no option in the current list is selected.
     */
    val isNoSelectedOption: StateFlow<Boolean> = personalisationSizeList.map { it.none { it.selected } }.asStateFlow(false)

    private val _isModified = MutableStateFlow(false)
    val isModified = _isModified.asStateFlow()

    private val _isSaving = MutableStateFlow(false)
    val isSaving = _isSaving.asStateFlow()

    private val _saveEvent = MutableSharedFlow<SettingsPersonalisationResponseModel.SizeGroup>(replay = 1)
    val saveEvent: SharedFlow<SettingsPersonalisationResponseModel.SizeGroup> = _saveEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    fun clearData() {
        // Clears every option and then saves at once, without marking the model as modified.
        _personalisationSizeList.update { it.map { it.copy(selected = false) } }
        saveChanges()
    }

    fun onSizeSelectionChange(item: SettingsPersonalisationResponseModel.Option, checked: Boolean) {
        // Set before the list update and never reset in this class, so it stays true after a save.
        _isModified.value = true
        _personalisationSizeList.update {
            val index = it.indexOfFirst { it.id == item.id }
            val newList = it.toMutableList()
            // The element with the matching id is replaced by a copy of the passed item, so every
            // field other than selected comes from the caller's object.
            newList[index] = item.copy(selected = checked)
            newList
        }
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the save; each call starts its
     * own request.
     */
    fun saveChanges(): Job {
        return viewModelScope.launch {
            try {
                _isSaving.value = true
                val request = Request("https://api.marketplace.example/V1.1/personalisation/save")
                val updatedResponse = _personalisationSizeList.value
                val selectedIds = updatedResponse.filter { it.selected }.map { it.id }
                // Example: kept ids [x] plus selected [a] give ["x","a"], which are sent as a JSON
                // array string.
                val finalSelectedIds = otherSelectedIds + selectedIds
                request.addPostData("sizeList", JSONArray(finalSelectedIds).toString())
                // The response body is not used; a failed request shows up here as a
                // RequestException.
                request.executeAwait(Unit::class)
                // Emitted only after the request succeeds. The last value is replayed to a
                // collector that subscribes later.
                _saveEvent.emit(sizeGroup.copy(options = updatedResponse))
            } catch (e: RequestException) {
                // With no replay, only collectors active at this moment receive the message; a
                // fixed text is used when the exception has no message.
                _errorEvent.emit(e.message ?: "Bir hata!")
            } finally {
                // Runs on success, on a caught error and on cancellation, so the flag does not
                // stay true after the coroutine ends.
                _isSaving.value = false
            }
        }
    }
}
