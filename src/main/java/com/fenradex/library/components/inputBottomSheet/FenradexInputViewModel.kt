/*
 * Backs an input bottom sheet by reading its type and starting text from saved state, exposing
 * editable text with derived enabled and saving flags, and reporting outcomes as one-shot events.
 * The UI writes inputText, watches isButtonEnabled and isSaving, then calls save(). That either
 * sends the type's request and emits the parsed reply on saveEvent, or emits the raw text there.
 * Request failures go to errorEvent instead.
 */
package com.fenradex.library.components.inputBottomSheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class FenradexInputViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val navigationParams =
        savedStateHandle.get<FenradexInputBottomSheet.NavigationParams>("navigationParams")

    /**
     * A direct "type" entry wins over navigationParams; if neither supplies one, construction
     * throws.
     */
    val type: FenradexInputBottomSheet.Type =
        savedStateHandle.get<FenradexInputBottomSheet.Type>("type") ?: navigationParams?.type!!

    private val initialInput = savedStateHandle.get<String>("input") ?: navigationParams?.input ?: ""

    val inputText = MutableStateFlow(initialInput)

    private val _isSaving = MutableStateFlow(false)
    val isSaving = _isSaving.asStateFlow()

    /**
     * All three checks must pass. For example, with requireModifiedInput set and initial "abc",
     * retyping "abc" disables the button; with maxInputLength 10, an 11-character text disables
     * it.
     */
    val isButtonEnabled: StateFlow<Boolean> =
        inputText.map { text ->
            (!type.requireModifiedInput || text != initialInput) &&
                    (type.allowBlankInput || text.isNotBlank()) &&
                    (type.maxInputLength == null || text.length <= type.maxInputLength)
        }.asStateFlow(false)

    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    private val _saveEvent = MutableSharedFlow<String>()
    val saveEvent = _saveEvent.asSharedFlow()

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                FenradexInputViewModel(savedStateHandle = createSavedStateHandle())
            }
        }
    }

    fun save() = viewModelScope.launch {
        try {
            _isSaving.value = true
            val inputTextValue = inputText.value
            // With no saveRequestBuilder, nothing is sent and the text is passed on unchanged.
            type.saveRequestBuilder?.let { saveRequestBuilder ->
                val request =
                    saveRequestBuilder.buildRequest(inputTextValue, navigationParams)
                val response = request.executeAwait<JSONObject>()
                _saveEvent.emit(saveRequestBuilder.parseResponse(response))
            } ?: run {
                _saveEvent.emit(inputTextValue)
            }
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _isSaving.value = false
        }
    }
}
