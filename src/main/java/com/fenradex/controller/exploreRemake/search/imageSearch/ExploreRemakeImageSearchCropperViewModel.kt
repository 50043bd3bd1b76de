/*
 * Drives the image search cropper screen: each handler launches a coroutine in viewModelScope and
 * emits into a private flow, which the screen reads through its read-only view. Click and
 * navigation events use SharedFlows without replay, so an event emitted while nothing collects is
 * dropped. Crop mode and the input lock are StateFlows, which hand a new collector the latest
 * value.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ExploreRemakeImageSearchCropperViewModel (
    savedStateHandle: SavedStateHandle
): ViewModel(){
    //SavedStateHandle'dan alınan değerin URI olarak alınması
    val selectedImageUri: Uri? = savedStateHandle.get<Uri>("selectedImageUri")

    private val _navigateToClose = MutableSharedFlow<Unit>()
    val navigateToClose: SharedFlow<Unit> = _navigateToClose.asSharedFlow() // SharedFlow dışarıya açılıyor

    private val _navigateToProduct = MutableSharedFlow<Uri>()
    val navigateToProduct: SharedFlow<Uri> = _navigateToProduct.asSharedFlow()

    /**
     * Null means crop mode has not been toggled yet, and changeCropMode treats it like false.
     */
    private val _isCropModeActive = MutableStateFlow<Boolean?>(null)
    val isCropModeActive: StateFlow<Boolean?> = _isCropModeActive.asStateFlow()

    private val _searchProductClick = MutableSharedFlow<Unit>()
    val searchProductClick: SharedFlow<Unit> = _searchProductClick.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    private val _uiStatus = MutableStateFlow(CropperUiStatus.IDLE)
    val uiStatus: StateFlow<CropperUiStatus> = _uiStatus.asStateFlow()

    private val _isUserInteractionEnable = MutableStateFlow(true)
    val isUserInteractionEnable: StateFlow<Boolean> = _isUserInteractionEnable.asStateFlow()

    /**
     * Runs in its own job, so the flag turns false at once and back to true after millis
     * milliseconds.
     */
    private fun disableUserInteractionFor(millis: Long): Job =
        viewModelScope.launch {
            _isUserInteractionEnable.emit(false)
            delay(millis)
            _isUserInteractionEnable.emit(true)
        }

    fun backButtonClick() = viewModelScope.launch{
        _navigateToClose.emit(Unit)
    }

    fun changeCropMode() = viewModelScope.launch {
        // Not awaited, so the toggle below happens at once while input stays locked for 1000 ms.
        disableUserInteractionFor(1000)
        // Null or false becomes true and true becomes false, so successive calls give true, false,
        // true.
        _isCropModeActive.emit(_isCropModeActive.value == null || _isCropModeActive.value == false)
    }

    fun openProductActivity(imageUriToSearch: Uri) = viewModelScope.launch {
        _navigateToProduct.emit(imageUriToSearch)
    }

    fun searchProductClick() = viewModelScope.launch {
        _searchProductClick.emit(Unit)
    }

    //region init fun and Companion
    companion object{
        /**
         * Builds the SavedStateHandle from the creation extras, so the screen's launch arguments
         * are readable in the constructor.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val savedStateHandle = createSavedStateHandle()
                ExploreRemakeImageSearchCropperViewModel(savedStateHandle = savedStateHandle)
            }
        }
    }
    //endregion
}
