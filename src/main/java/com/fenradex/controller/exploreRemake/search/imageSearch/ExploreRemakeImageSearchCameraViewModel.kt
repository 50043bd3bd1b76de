/*
 * Holds the state of a camera image-search screen. Lasting UI state lives in StateFlows: camera
 * selector, flash mode, permission flags, the interaction lock and the newest gallery image.
 * One-off events (take photo, open cropper, close) go out through SharedFlows. Each public method
 * launches in viewModelScope and changes one of these flows, and the screen collects them.
 * Camera-switch, back and flash clicks also lock interaction for one second.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.content.Context
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.FenradexApplication
import com.fenradex.util.extension.loadRecentGalleryImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ExploreRemakeImageSearchCameraViewModel : ViewModel() {

    private val applicationContext: Context =
        FenradexApplication.getInstance().applicationContext

    private val _firstGalleryItemImageUri = MutableStateFlow<Uri?>(null)
    val firstGalleryPictureUri: StateFlow<Uri?> = _firstGalleryItemImageUri.asStateFlow()

    /**
     * These SharedFlows have no replay or buffer, so an event emitted while nothing is collecting
     * is dropped rather than delivered later.
     */
    private val _navigateToCropper = MutableSharedFlow<Uri>()
    val navigateToCropper: SharedFlow<Uri> = _navigateToCropper.asSharedFlow()

    private val _navigateToClose = MutableSharedFlow<Unit>()
    val navigateToClose: SharedFlow<Unit> = _navigateToClose.asSharedFlow()

    private val _switchCamera = MutableStateFlow(CameraSelector.DEFAULT_BACK_CAMERA)
    val switchCamera: StateFlow<CameraSelector> = _switchCamera.asStateFlow()

    private val _isUserInteractionEnable = MutableStateFlow(true)
    val isUserInteractionEnable: StateFlow<Boolean> = _isUserInteractionEnable.asStateFlow()

    private val _takePhoto = MutableSharedFlow<Unit>()
    val takePhoto: SharedFlow<Unit> = _takePhoto.asSharedFlow()

    private val _hasCameraPermission = MutableStateFlow(false)
    val hasCameraPermission: StateFlow<Boolean> = _hasCameraPermission.asStateFlow()

    private val _showPermissionView = MutableStateFlow(false)
    val showPermissionView: StateFlow<Boolean> = _showPermissionView.asStateFlow()

    private val _permissionsNotGranted = MutableSharedFlow<Unit>()
    val permissionsNotGranted: SharedFlow<Unit> = _permissionsNotGranted.asSharedFlow()

    private val _flashMode =
        MutableStateFlow(ImageCapture.FLASH_MODE_OFF)
    val flashMode: StateFlow<Int> = _flashMode.asStateFlow()

    private val _isGalleryPermissionDialogShow = MutableStateFlow(false)
    val isGalleryPermissionDialogShow: StateFlow<Boolean> =
        _isGalleryPermissionDialogShow.asStateFlow()

    /**
     * Runs in its own coroutine, so callers carry on at once. If calls overlap, the first delay to
     * finish turns interaction back on, even while a later lock is still counting down.
     * updateUserInteraction can also override the lock at any time.
     */
    private fun disableUserInteractionFor(millis: Long) =
        viewModelScope.launch {
            _isUserInteractionEnable.emit(false)
            delay(millis)
            _isUserInteractionEnable.emit(true)
        }

    fun switchCameraClick() = viewModelScope.launch {
        disableUserInteractionFor(1000L)
        val currentCamera = _switchCamera.value
        // Any selector other than DEFAULT_BACK_CAMERA maps to the back camera, so back goes to
        // front and front goes to back.
        val nextCamera = if (currentCamera == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
        _switchCamera.emit(nextCamera)
    }

    fun backButtonClick() = viewModelScope.launch {
        disableUserInteractionFor(1000L)
        _navigateToClose.emit(Unit)
    }

    fun toggleFlashMode() = viewModelScope.launch {
        disableUserInteractionFor(1000L)
        // Only FLASH_MODE_ON turns flash off. OFF, or any other mode such as AUTO, becomes ON. For
        // example, AUTO becomes ON and the next toggle makes it OFF.
        val newFlashMode = if (_flashMode.value == ImageCapture.FLASH_MODE_ON) {
            ImageCapture.FLASH_MODE_OFF
        } else {
            ImageCapture.FLASH_MODE_ON
        }
        _flashMode.value = newFlashMode
    }

    fun navigateToCropper(imageUri: Uri?) = viewModelScope.launch {
        // A null URI, such as from a cancelled pick, sends no event.
        if (imageUri != null) {
            _navigateToCropper.emit(imageUri)
        }
    }

    fun updateUserInteraction(isEnable: Boolean) = viewModelScope.launch {
        _isUserInteractionEnable.emit(isEnable)
    }

    fun updateCameraPermission(hasPermission: Boolean) = viewModelScope.launch {
        _hasCameraPermission.emit(hasPermission)
    }

    fun updatePermissionView(showPermission: Boolean) = viewModelScope.launch {
        _showPermissionView.emit(showPermission)
    }

    fun takePhoto() = viewModelScope.launch {
        _takePhoto.emit(Unit)
    }

    fun refreshFirstGalleryItemImageUri() = viewModelScope.launch {
        // The result may be null, and storing it replaces any earlier URI.
        val uri = applicationContext.loadRecentGalleryImage()
        _firstGalleryItemImageUri.value = uri
    }

    /**
     * Only ever sets the flag to true. No method in this class resets it.
     */
    fun setGalleryPermissionDialogShow() {
        _isGalleryPermissionDialogShow.value = true
    }

}
