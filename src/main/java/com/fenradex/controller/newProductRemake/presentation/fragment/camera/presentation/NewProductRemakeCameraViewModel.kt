/*
 * Backs a camera screen where the user builds a product's image row of at most MAX_ITEM_COUNT
 * images. It holds camera settings (permission, flash mode, lens) and the currently selected
 * image. The image list itself lives in the repository's imagesFlow. That list is combined with
 * the selection into cameraRowItemList: image rows, then an optional camera slot, then
 * placeholders. Button visibility, labels and error texts derive from the selection and that list.
 * User actions become one-shot SharedFlow events the fragment collects, such as start/stop camera,
 * take photo, scroll, error and upload. Many helpers read imagesFlow.value synchronously, so
 * counts reflect the repository at call time.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSource
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreSelectedImageItem
import com.fenradex.controller.newProductRemake.data.NewProductRemakeStateRepository
import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.recyclerview.NewProductRemakeCameraImageRowItem
import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.recyclerview.createCameraItem
import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.recyclerview.createImageItem
import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.recyclerview.createPlaceholder
import com.fenradex.controller.newProductRemake.presentation.model.ImageSource
import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage.Priority
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.network.RequestException
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.extension.loadRecentGalleryImage
import com.fenradex.util.extension.signal
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NewProductRemakeCameraViewModel @Inject constructor(
    private val newProductRemakeStateRepository: NewProductRemakeStateRepository,
    @ApplicationContext private val applicationContext: Context,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once from saved state under the "selectedImage" key. When absent the selection starts
     * null, which makes shouldOpenCamera true.
     */
    val initialSelectedImage =
        savedStateHandle.get<NewProductRemakeImage>("selectedImage")

    private val _hasCameraPermission = MutableStateFlow(false)
    val hasCameraPermission: StateFlow<Boolean> = _hasCameraPermission.asStateFlow()

    private val _isUserInteractionEnable = MutableStateFlow(true)
    val isUserInteractionEnable: StateFlow<Boolean> = _isUserInteractionEnable.asStateFlow()

    private val _firstGalleryItemImageUri = MutableStateFlow<Uri?>(null)
    val firstGalleryPictureUri = _firstGalleryItemImageUri.asStateFlow()

    private val _flashMode = MutableStateFlow(ImageCapture.FLASH_MODE_OFF)
    val flashMode: StateFlow<Int> = _flashMode.asStateFlow()

    private val _cameraType = MutableStateFlow(CameraSelector.DEFAULT_BACK_CAMERA)
    val cameraType: StateFlow<CameraSelector> = _cameraType.asStateFlow()

    /**
     * Carries a position in the repository image list, or -1 to clear the selection.
     * collectImageSelectEvent turns it into _selectedImage. Image rows lead cameraRowItemList at
     * the same indices as imagesFlow.
     */
    val _imageSelectedEvent = MutableSharedFlow<Int>()

    val _selectedImage = MutableStateFlow(initialSelectedImage)
    val selectedImage: StateFlow<NewProductRemakeImage?> = _selectedImage.asStateFlow()

    /**
     * Only an Error state survives the safe cast. Every other state, and no selection, yields
     * null.
     */
    val isSelectedImageStateError: StateFlow<ImageUploadState?> = selectedImage
        .map { image -> image?.imageUploadState as? ImageUploadState.Error }
        .asStateFlow(null)

    /**
     * True only when an image is selected and its upload has not failed.
     */
    val areDeleteAndSetShowcaseBtnsVisible =
        combine(selectedImage, isSelectedImageStateError) { image, imageState ->
            image != null && imageState !is ImageUploadState.Error
        }.asStateFlow(false)

    /**
     * The first element is a fixed title and the second is the message carried by the Error state.
     * Null whenever there is no error.
     */
    val errorTexts: StateFlow<Pair<String, String>?> = isSelectedImageStateError
        .map { imageState ->
            (imageState as? ImageUploadState.Error)?.let { "Fotoğraf yüklenemedi" to it.errorMessage }
        }
        .asStateFlow(null)

    val tryAgainBtnVisibility: StateFlow<Int> = isSelectedImageStateError
        .map { imageState ->
            if (imageState is ImageUploadState.Error) View.VISIBLE else View.GONE
        }
        .asStateFlow(View.GONE)

    private val _takePhotoEvent = MutableSharedFlow<Unit>()
    val takePhoto: SharedFlow<Unit> = _takePhotoEvent.asSharedFlow()

    private val _startCameraEvent = MutableSharedFlow<Unit>()
    val startCamera: SharedFlow<Unit> = _startCameraEvent.asSharedFlow()

    val _stopCameraEvent = MutableSharedFlow<Unit>()
    val stopCamera: SharedFlow<Unit> = _stopCameraEvent.asSharedFlow()

    private val _uploadImagesEvent = MutableSharedFlow<NewProductRemakeImage>()
    val uploadImagesEvent = _uploadImagesEvent.asSharedFlow()

    /**
     * Each repository image becomes a row at its own index, marked selected when its imageId
     * matches the selection; getNewPlaceholderList then appends the tail. With 3 images and no
     * selection: 3 image rows, then 17 placeholders from index 3 with the first selected. With 3
     * images and a selection: 3 image rows, a camera row at 3 and 16 placeholders from 4. With 20
     * images selected: only the 20 image rows. The tail counts come from imagesFlow.value, not
     * from the combined items.
     */
    val cameraRowItemList = combine(
        newProductRemakeStateRepository.imagesFlow,
        selectedImage
    ) { items, image ->
        val selectedGalleryItemIndex = items.indexOfFirst { it.imageId == image?.imageId }

        items.mapIndexed { index, item ->
            NewProductRemakeCameraImageRowItem.createImageItem(
                index = index,
                image = item,
                isSelected = index == selectedGalleryItemIndex
            )
        } + getNewPlaceholderList(image != null)
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Unclickable when the first row is selected, i.e. the selected image is already at index 0.
     * With no images and no selection the first placeholder is flagged selected, so the button is
     * unclickable then too.
     */
    val isSetShowcaseBtnClickable: StateFlow<Boolean> = cameraRowItemList
        .map { items -> items.firstOrNull()?.isSelected != true }
        .asStateFlow(true)

    val setShowcaseBtnText: StateFlow<String> = isSetShowcaseBtnClickable
        .map { isClickable -> if (isClickable) "Vitrin görseli seç" else "Vitrin görseli" }
        .asStateFlow("Vitrin görseli seç")

    val _recyclerViewScrollEvent = MutableSharedFlow<Int>()
    val recyclerViewScrollEvent = _recyclerViewScrollEvent.asSharedFlow()

    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    val isLoadNowButtonVisible =
        newProductRemakeStateRepository.imagesFlow
            .map { images -> images.isNotEmpty() }
            .asStateFlow(false)

    /**
     * Shows the title only while permission is granted and no image has been added yet.
     */
    val isTakeShowcasePhotoTitleVisible =
        combine(hasCameraPermission, newProductRemakeStateRepository.imagesFlow) { hasPermission, images ->
            hasPermission && images.isEmpty()
        }.asStateFlow(true)

    var isGalleryPermissionDialogShown: Boolean = false
        private set

    /**
     * Each call launches its own collector in viewModelScope, so all run for the ViewModel's
     * lifetime.
     */
    init {
        scrollToInitialImage()
        collectImageDeleteEvent()
        collectImageSelectEvent()
        collectCameraRowItemList()
    }

    /**
     * Any emitted list with a selected row scrolls to it. This includes the selected placeholder
     * shown when nothing is chosen.
     */
    private fun collectCameraRowItemList() {
        viewModelScope.launch {
            cameraRowItemList.collect { items ->
                val selectedIndex = items.indexOfFirst { it.isSelected }
                if (selectedIndex != -1) {
                    _recyclerViewScrollEvent.emit(selectedIndex)
                }
            }
        }
    }

    /**
     * An index of -1 is skipped. The helpers compare the index with the current count, so they
     * treat imagesFlow as already shrunk by the removal.
     */
    private fun collectImageDeleteEvent() {
        newProductRemakeStateRepository.imageDeleteEvent
            .onEach { deletedImageIndex ->
                if (deletedImageIndex == -1) return@onEach

                _selectedImage.value = getNextSelectedImageAfterRemoval(deletedImageIndex)
            }.launchIn(viewModelScope)
    }

    /**
     * Reads the image at that position from imagesFlow.value at the moment the event is handled.
     */
    private fun collectImageSelectEvent() {
        _imageSelectedEvent.onEach { index ->
            if (index != -1) {
                _selectedImage.value = newProductRemakeStateRepository.imagesFlow.value[index]
            } else {
                _selectedImage.value = null
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Clears the selection through the event flow, not by writing _selectedImage directly, so the
     * change goes through the same collector as a normal selection.
     */
    private fun deselectSelectedItem() {
        viewModelScope.launch {
            _imageSelectedEvent.emit(-1)
        }
    }

    /**
     * Searches only rows already in the list. A URL with no matching network image gives null, and
     * mapNotNull in addSelectedImagesToImageRow then drops it.
     */
    private fun findNetworkImage(url: String): NewProductRemakeImage? {
        return cameraRowItemList.value
            .firstOrNull { item ->
                item.image?.imageSource == ImageSource.Network && item.image.largeUrl == url
            }?.image
    }

    /**
     * With no selection, every free slot is a placeholder and the first one is selected. With a
     * selection and free room, a camera row sits at the first free index followed by one fewer
     * placeholder. A full list gets no tail.
     */
    private fun getNewPlaceholderList(isAnyImageSelected: Boolean): List<NewProductRemakeCameraImageRowItem> {
        if (!isAnyImageSelected) {
            return getPlaceholderList(getImageItemCount(), getEmptyItemCount(), true)
        }

        if (isItemListFull()) {
            return emptyList()
        }

        return listOf(
            NewProductRemakeCameraImageRowItem.createCameraItem(getImageItemCount())
        ) + getPlaceholderList(getImageItemCount() + 1, getEmptyItemCount() - 1, false)
    }

    /**
     * Example: [A,B,C] with index 2 removed leaves a count of 2, so the end case selects B at
     * index 1. Removing index 1 instead selects C, which has shifted into index 1. Removing the
     * only image starts the camera and clears the selection.
     */
    private suspend fun getNextSelectedImageAfterRemoval(deletedImageIndex: Int): NewProductRemakeImage? {
        if (isLastRemainingImageDeleted(deletedImageIndex)) {
            _startCameraEvent.signal()
            return null
        }

        val images = newProductRemakeStateRepository.imagesFlow.value
        return when {
            isEndImageDeleted(deletedImageIndex) -> images[deletedImageIndex - 1]
            else -> images[deletedImageIndex]
        }
    }

    /**
     * A count of zero or less yields an empty list. Only the first placeholder can be flagged
     * selected, and only when requested.
     */
    private fun getPlaceholderList(
        from: Int,
        count: Int,
        shouldSelectFirstItem: Boolean
    ): List<NewProductRemakeCameraImageRowItem> {
        val list = mutableListOf<NewProductRemakeCameraImageRowItem>()
        if (count > 0 && shouldSelectFirstItem) {
            for (i in 0 until count) {
                list.add(
                    NewProductRemakeCameraImageRowItem.createPlaceholder(
                        from + i, isSelected = i == 0
                    )
                )
            }
        } else {
            for (i in 0 until count) {
                list.add(
                    NewProductRemakeCameraImageRowItem.createPlaceholder(from + i)
                )
            }
        }

        return list
    }

    private fun isEndImageDeleted(deletedImageIndex: Int): Boolean {
        // The deleted image was the last one, so no image is left at its index
        return deletedImageIndex == getImageItemCount()
    }

    /**
     * Equality with MAX_ITEM_COUNT is the only check, so it is true exactly at 20 images.
     */
    fun isItemListFull() = getImageItemCount() == MAX_ITEM_COUNT

    private fun isLastRemainingImageDeleted(deletedImageIndex: Int): Boolean {
        return deletedImageIndex == 0 && getImageItemCount() == 0
    }

    /**
     * Fires for every non-null selection, including the initial saved one, because StateFlow
     * replays its current value. A selection not in the repository list does not scroll.
     */
    private fun scrollToInitialImage() {
        viewModelScope.launch {
            _selectedImage.filterNotNull().collect { image ->
                val index = newProductRemakeStateRepository.imagesFlow.value
                    .indexOfFirst { it.imageId == image.imageId }
                if (index != -1) {
                    _recyclerViewScrollEvent.emit(index)
                }
            }
        }
    }

    private fun shouldOpenCamera(): Boolean = selectedImage.value == null

    /**
     * Does nothing once 20 images exist. Only the first image gets High priority. The scroll
     * target is the new count, the position right after the added image.
     */
    fun addCapturedItem(uri: Uri) {
        if (isItemListFull()) return

        viewModelScope.launch {
            val newProductRemakeImage = NewProductRemakeImage(
                imageSource = ImageSource.Camera,
                imageUploadState = ImageUploadState.ReadyToUpload(uri),
                priority = if (getImageItemCount() == 0) Priority.High else Priority.Low
            )

            newProductRemakeStateRepository.addImage(newProductRemakeImage)
            _recyclerViewScrollEvent.emit(getImageItemCount())
        }
    }

    /**
     * Converts picker results into row images and replaces the repository list with them. The
     * first converted image is marked High priority before setImages runs.
     */
    fun addSelectedImagesToImageRow(images: List<ExploreSelectedImageItem>) {
        val clickedImage = images.mapNotNull { image ->
            when (val imageSource = image.imageSource) {
                is ExploreImageSource.CameraImage -> NewProductRemakeImage.createCameraImage(
                    uri = imageSource.uri
                )

                is ExploreImageSource.GalleryImage -> NewProductRemakeImage.createGalleryItem(
                    uri = imageSource.uri
                )

                is ExploreImageSource.NetworkImage -> findNetworkImage(url = imageSource.url)
            }
        }

        val firstImageOfClickedImages = clickedImage.first()
        firstImageOfClickedImages.priority = Priority.High

        viewModelScope.launch {
            newProductRemakeStateRepository.setImages(clickedImage)
            _recyclerViewScrollEvent.emit(getImageItemCount())
        }
    }

    /**
     * Returns the Job. If calls overlap, an earlier one can re-enable interaction before a later
     * one's delay has finished.
     */
    fun disableUserInteractionFor(millis: Long) = viewModelScope.launch {
        _isUserInteractionEnable.value = false
        delay(millis)
        _isUserInteractionEnable.value = true
    }

    fun getEmptyItemCount(): Int = MAX_ITEM_COUNT - getImageItemCount()
    fun getImageItemCount(): Int = newProductRemakeStateRepository.imagesFlow.value.size

    /**
     * Maps rows back into picker items. Rows whose image is neither Camera nor Gallery go to the
     * last branch, including camera and placeholder rows with no image, and are kept only when
     * largeUrl is non-null.
     */
    fun getPreselectedImages(): List<ExploreSelectedImageItem> {
        val items = cameraRowItemList.value

        return items.mapNotNull { item ->
            if (item.image?.imageSource == ImageSource.Camera) {
                val uri = item.imageUri
                uri?.let { ExploreSelectedImageItem(imageSource = ExploreImageSource.CameraImage(it)) }
            } else if (item.image?.imageSource == ImageSource.Gallery) {
                val uri = item.imageUri
                uri?.let { ExploreSelectedImageItem(imageSource = ExploreImageSource.GalleryImage(it)) }
            } else {
                val urlString = item.largeUrl
                urlString?.let { ExploreSelectedImageItem(imageSource = ExploreImageSource.NetworkImage(it)) }
            }
        }
    }

    fun hasAnyImage(): Boolean {
        return cameraRowItemList.value.any { it.isImage() }
    }

    fun onGalleryPermissionDialogShown() {
        isGalleryPermissionDialogShown = true
    }

    /**
     * Removes the selected image first, swallowing only RequestException; other exceptions end
     * this coroutine. The selection is then cleared and the camera opened.
     */
    fun onAddNewImageClicked() {
        viewModelScope.launch {
            _selectedImage.value?.let {
                try {
                    newProductRemakeStateRepository.removeImage(it)
                } catch (e: RequestException) {
                    // A failed removal is ignored
                }
            }

            _selectedImage.value = null
            onCameraClick()
        }
    }

    /**
     * deselectSelectedItem launches its own coroutine and is not awaited, so the -1 selection may
     * be handled after the start signal.
     */
    fun onCameraClick() = viewModelScope.launch {
        deselectSelectedItem()
        _startCameraEvent.signal()
    }

    /**
     * Does not touch the selection itself. The repository's imageDeleteEvent drives the next
     * selection through collectImageDeleteEvent. Errors reach the UI as text, and non-request
     * errors are also logged.
     */
    fun onClickDeleteButton() {
        val selectedImage = selectedImage.value

        if (selectedImage != null) {
            viewModelScope.launch {
                disableUserInteractionFor(200)
                try {
                    newProductRemakeStateRepository.removeImage(selectedImage)
                } catch (e: RequestException) {
                    _errorEvent.emit(e.message ?: "Görsel silerken bir hata oluştu")
                } catch (e: Exception) {
                    _errorEvent.emit(e.message ?: "Bilinmeyen bir hata oluştu")
                    FenradexLogger.capture(e)
                }
            }
        }
    }

    /**
     * Rows not in the current list are ignored. Selecting a row stops the camera so the chosen
     * image can be shown.
     */
    fun onImageSelected(selectedImageItem: NewProductRemakeCameraImageRowItem) = viewModelScope.launch {
        val index = cameraRowItemList.value.indexOf(selectedImageItem)
        if (index == -1) return@launch

        _imageSelectedEvent.emit(index)
        _stopCameraEvent.signal()
    }

    fun onTryAgainBtnClicked() {
        viewModelScope.launch {
            _selectedImage.value
                ?.let { selectedImage ->
                    newProductRemakeStateRepository.tryAgainImageUpload(selectedImage)
                }
        }
    }

    /**
     * Emits the most recent gallery image's Uri, or null, for the gallery shortcut.
     */
    fun refreshFirstGalleryItemImageUri() = viewModelScope.launch {
        _firstGalleryItemImageUri.emit(applicationContext.loadRecentGalleryImage())
    }

    /**
     * Does nothing without a selection. Moving the image to index 0 is left to the repository.
     */
    fun setShowcaseImage() {
        val selectedImage = selectedImage.value

        if (selectedImage != null) {
            viewModelScope.launch {
                newProductRemakeStateRepository.setShowcaseImage(selectedImage)
            }
        }
    }

    /**
     * Blocks input for a second and flips between back and front lenses. It then signals a camera
     * start so the new selector takes effect.
     */
    fun switchCameraClick() = viewModelScope.launch {
        disableUserInteractionFor(1000)
        _cameraType.update { cameraType ->
            if (cameraType == CameraSelector.DEFAULT_BACK_CAMERA) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
        }
        _startCameraEvent.signal()
    }

    fun takePhoto() = viewModelScope.launch {
        disableUserInteractionFor(200)
        _takePhotoEvent.emit(Unit)
    }

    /**
     * Switches only between ON and OFF; any other mode becomes ON.
     */
    fun toggleFlashMode() {
        disableUserInteractionFor(1000)
        _flashMode.update { mode ->
            if (mode == ImageCapture.FLASH_MODE_ON) {
                ImageCapture.FLASH_MODE_OFF
            } else {
                ImageCapture.FLASH_MODE_ON
            }
        }
    }

    fun updateCameraPermission(hasPermission: Boolean) {
        _hasCameraPermission.value = hasPermission
    }

    /**
     * Open camera when nothing is selected; otherwise stop it so the selected image stays on
     * screen.
     */
    fun updateCameraState() = viewModelScope.launch {
        if (shouldOpenCamera()) {
            _startCameraEvent.signal()
        } else {
            _stopCameraEvent.signal()
        }
    }

    fun updateUserInteraction(isEnable: Boolean) {
        _isUserInteractionEnable.value = isEnable
    }

    /**
     * Emits only the first repository image and emits nothing when the list is empty.
     */
    fun uploadNowButtonClick() {
        viewModelScope.launch {
            newProductRemakeStateRepository.imagesFlow.value.firstOrNull()?.let {
                _uploadImagesEvent.emit(it)
            }
        }
    }

    companion object {
        /**
         * Caps the image row. The placeholder count, the full check and addCapturedItem all derive
         * from it.
         */
        const val MAX_ITEM_COUNT = 20
    }

}
