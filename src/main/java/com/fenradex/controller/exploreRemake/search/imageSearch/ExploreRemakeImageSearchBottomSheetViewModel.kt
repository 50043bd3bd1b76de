/*
 * Backs the image-picking bottom sheet. It loads device albums, or the pictures of one album,
 * through context extensions and publishes them as state flows, along with the images the user has
 * picked. Selection lives in two flows kept in step: `_galleryImageItems` holds grid items with an
 * `isSelected` flag and a 1-based `selectionIndex`, and `_selectedImageItems` holds picked images
 * in pick order, seeded from the navigation params. Grid clicks update the grid first and then the
 * list. Removing from the selected strip works the other way and re-derives the grid from the
 * list. Close and cropper navigation are one-shot shared-flow events.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem.GalleryAlbumItem
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem.GalleryPictureItem
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem.NoItem
import com.fenradex.util.extension.asStateFlow
import com.fenradex.util.extension.safeRemoveAt
import com.fenradex.util.extension.safeSet
import com.fenradex.util.extension.loadAlbumImages
import com.fenradex.util.extension.loadAlbums
import com.fenradex.util.extension.loadAllGalleryImages
import com.fenradex.util.extension.loadRecentGalleryImage
import com.fenradex.util.extension.safeAdd
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ExploreRemakeImageSearchBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val applicationContext: Context
) : ViewModel() {

    companion object {
        /**
         * Sentinel id for the synthetic all-photos album; `getImageUriList` checks for it to load
         * every gallery image instead of one album's.
         */
        const val ALL_PHOTOS_ALBUM_ID = Long.MIN_VALUE
    }

    /**
     * The sheet must be opened with params under the "navigationParams" key, otherwise `!!` throws
     * while the ViewModel is being built.
     */
    private val navigationParams =
        savedStateHandle.get<ExploreRemakeImageSearchBottomSheet.NavigationParams>("navigationParams")!!
    val hasMultipleSelection = navigationParams.hasMultipleSelection
    private val maxSelectableImageCount = navigationParams.maxSelectableImageCount
    private val preSelectedImageItems = navigationParams.preSelectedImageItems

    private val _isFetching = MutableStateFlow(false)
    /**
     * A true value passes at once, but a false value is held for 250 ms. Because `mapLatest`
     * cancels that wait when a new true arrives, back-to-back fetches never show a brief
     * not-fetching gap.
     */
    val isFetching = _isFetching.mapLatest { isFetching ->
        if (!isFetching) delay(250)
        isFetching
    }.asStateFlow(false)

    /**
     * Stays IDLE until `assignGalleryType` sets a type; `switchTheGalleryType` only flips between
     * PICTURE and ALBUM and leaves any other value as it is.
     */
    private val _galleryType = MutableStateFlow(GalleryType.IDLE)
    val galleryType = _galleryType.asStateFlow()

    /**
     * Holds album items after `prepareImageSearchGalleryAlbumItems`, or picture items (a lone
     * `NoItem` when empty) after `loadGalleryPicturesFrom`.
     */
    private val _galleryImageItems = MutableStateFlow<List<ExploreImageSearchItem>>(emptyList())
    val galleryImageItems = _galleryImageItems.asStateFlow()

    /**
     * List order is selection order; position + 1 becomes the number shown on a grid picture.
     */
    private val _selectedImageItems =
        MutableStateFlow<List<ExploreSelectedImageItem>>(preSelectedImageItems)
    val selectedImageItems = _selectedImageItems.asStateFlow()

    private val _isUserInteractionEnable = MutableStateFlow(true)
    val isUserInteractionEnable = _isUserInteractionEnable.asStateFlow()

    val hasAnySelectedImage = selectedImageItems.map {
        it.isNotEmpty()
    }.asStateFlow(false)

    /**
     * Remaining capacity, for example 3 when the maximum is 5 and 2 are selected; always 0 in
     * single-selection mode.
     */
    val selectableImageCount = selectedImageItems.map { items ->
        if (hasMultipleSelection) {
            maxSelectableImageCount - items.size
        } else 0
    }.asStateFlow(0)

    /**
     * Empty in single-selection mode. When remaining is 0, the first template shows the maximum.
     * When remaining equals the maximum (nothing picked), the same template shows that count.
     * Otherwise, for example remaining 3 of 5, the second template shows 3.
     */
    val selectedImageCountText = selectableImageCount.map { remainingCount ->
        if (!hasMultipleSelection) return@map ""

        if (remainingCount == 0) {
            "$maxSelectableImageCount fotoğraf başarıyla eklendi!"
        } else if (remainingCount == maxSelectableImageCount) {
            "$remainingCount fotoğraf başarıyla eklendi!"
        } else {
            "$remainingCount fotoğraf daha ekleyebilirsin"
        }
    }.asStateFlow("")

    /**
     * Starts as the all-photos album with no cover and a count of 0 until `selectAlbum` replaces
     * it.
     */
    private val _selectedAlbum = MutableStateFlow(generateAllPhotosAlbumItem())
    val selectedAlbum = _selectedAlbum.asStateFlow()

    private fun generateAllPhotosAlbumItem(
        firstImageUri: Uri? = null,
        imageCount: Int = 0,
    ): GalleryAlbumItem {
        return GalleryAlbumItem(
            id = ALL_PHOTOS_ALBUM_ID,
            name = "Tüm fotoğraflar",
            coverImageUri = firstImageUri,
            imageCount = imageCount
        )
    }

    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    private val _navigateToClose = MutableSharedFlow<Unit>()
    val navigateToClose = _navigateToClose.asSharedFlow()

    /**
     * The `selectionIndex` set here is the 0-based list position. `loadGalleryPicturesFrom` then
     * passes the result through `updateGalleryItemsWithSelection`, which rewrites matched items to
     * 1-based numbers.
     */
    private fun generateImageSearchPictureItems(imageUriList: List<Uri>): List<ExploreImageSearchItem> {

        val exploreImageSearchItems = mutableListOf<ExploreImageSearchItem>()

        if (imageUriList.isEmpty()) {
            exploreImageSearchItems.add(NoItem)
        } else {
            imageUriList.forEach { imageUri ->
                val selectionIndex = selectedImageItems.value.indexOfFirst { selectedImage ->
                    selectedImage.imageUri == imageUri
                }

                exploreImageSearchItems.add(
                    GalleryPictureItem(
                        imageUri = imageUri,
                        isSelected = selectionIndex != -1,
                        selectionIndex = if (selectionIndex != -1) selectionIndex else 0
                    )
                )
            }
        }

        return exploreImageSearchItems
    }

    private suspend fun getImageUriList(selectedAlbumId: Long): List<Uri> {
        return if (selectedAlbumId == ALL_PHOTOS_ALBUM_ID) {
            applicationContext.loadAllGalleryImages()
        } else {
            applicationContext.loadAlbumImages(selectedAlbumId)
        }
    }

    /**
     * Clears the clicked item to unselected with index 0, then shifts down every number above the
     * clicked one. Example: with picks numbered 1, 2 and 3, deselecting 2 turns 3 into 2 and
     * leaves 1 alone. Unselected items carry 0, so they are never shifted.
     */
    private fun onGalleryImageDeselected(
        clickedPictureItem: GalleryPictureItem,
        currentList: List<ExploreImageSearchItem>
    ): List<ExploreImageSearchItem> {
        // The position is found by equality against the current grid value, so the clicked item
        // must match its grid entry field for field.
        val itemToSetIndex = _galleryImageItems.value.indexOf(clickedPictureItem)

        val indexFixedGalleryImageItems = currentList.safeSet(
            index = itemToSetIndex,
            element = clickedPictureItem.copy(selectionIndex = 0, isSelected = !clickedPictureItem.isSelected)
        )

        val indexFixedGalleryItems = indexFixedGalleryImageItems.map {
            if (it is GalleryPictureItem) {
                if (it.selectionIndex > clickedPictureItem.selectionIndex) {
                    it.copy(
                        selectionIndex = it.selectionIndex - 1,
                        isSelected = it.isSelected
                    )
                } else it
            } else {
                it
            }
        }

        return indexFixedGalleryItems
    }

    /**
     * The new number is the current selection count + 1, read before `updateSelectedImages`
     * appends the image. With 2 already selected, the new pick gets 3.
     */
    private fun onGalleryImageSelected(
        clickedPictureItem: GalleryPictureItem,
        currentList: List<ExploreImageSearchItem>
    ): List<ExploreImageSearchItem> {
        val itemToSetIndex = _galleryImageItems.value.indexOf(clickedPictureItem)

        return currentList.safeSet(
            index = itemToSetIndex,
            element = clickedPictureItem.copy(
                isSelected = !clickedPictureItem.isSelected,
                selectionIndex = selectedImageItems.value.size + 1
            )
        )
    }

    /**
     * `disableUserInteractionFor` starts its own job and is not awaited, so the type flips
     * immediately while input stays blocked for one second.
     */
    private fun switchTheGalleryType() = viewModelScope.launch {
        disableUserInteractionFor(1000)

        _galleryType.update { current ->
            when (current) {
                GalleryType.PICTURE -> GalleryType.ALBUM
                GalleryType.ALBUM -> GalleryType.PICTURE
                else -> current
            }
        }
    }

    /**
     * Shows the gallery as the given type, as picked by the sheet.
     */
    fun assignGalleryType(galleryType: GalleryType) {
        _galleryType.value = galleryType
    }

    private val _navigateToCropper = MutableSharedFlow<Uri>()
    val navigateToCropper = _navigateToCropper.asSharedFlow()

    private fun toExploreImageSearchItem(
        selectedImageItem: ExploreSelectedImageItem,
        selectionIndex: Int
    ): GalleryPictureItem? {
        // Only gallery-sourced selections map to grid pictures. Other sources yield null, and the
        // caller then keeps the existing item.
        when (val imageSource = selectedImageItem.imageSource) {
            is ExploreImageSource.GalleryImage -> {
                return GalleryPictureItem(
                    imageUri = imageSource.uri,
                    isSelected = true,
                    selectionIndex = selectionIndex
                )
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Recomputes each picture's selection from `_selectedImageItems`: a URI match becomes selected
     * with its 1-based position, and no match clears it. Albums and `NoItem` pass through
     * unchanged. Example: selections [A, B] make grid picture B selected with number 2.
     */
    private fun updateGalleryItemsWithSelection(
        currentItems: List<ExploreImageSearchItem>
    ): List<ExploreImageSearchItem> {
        val selectedImages = _selectedImageItems.value

        return currentItems.map { currentItem ->
            val pictureItem = currentItem.asGalleryPictureItem ?: return@map currentItem

            val matchIndex = selectedImages.indexOfFirst { selectedImage ->
                selectedImage.imageUri == pictureItem.imageUri
            }

            val exploreImageSearchItem = if (matchIndex != -1) {
                toExploreImageSearchItem(
                    selectedImageItem = selectedImages[matchIndex],
                    selectionIndex = matchIndex + 1
                )
            } else {
                pictureItem.copy(
                    isSelected = false,
                    selectionIndex = 0
                )
            }

            exploreImageSearchItem ?: currentItem
        }
    }

    /**
     * `isSelected` is the state before the click, so true means the click deselects.
     */
    private fun updateImageSearchItems(clickedPictureItem: GalleryPictureItem) {
        _galleryImageItems.update { currentList ->
            if (clickedPictureItem.isSelected) {
                onGalleryImageDeselected(clickedPictureItem = clickedPictureItem, currentList = currentList)
            } else {
                onGalleryImageSelected(clickedPictureItem = clickedPictureItem, currentList = currentList)
            }
        }
    }

    /**
     * Deselecting removes the first entry with the same URI. Selecting appends, which keeps pick
     * order.
     */
    private fun updateSelectedImages(clickedPictureItem: GalleryPictureItem) {
        _selectedImageItems.update { currentSelectedImages ->
            if (clickedPictureItem.isSelected) {
                //deselect
                val deselectedImageIndex = currentSelectedImages.indexOfFirst { it.imageUri == clickedPictureItem.imageUri }
                currentSelectedImages.safeRemoveAt(deselectedImageIndex)
            } else {
                //select
                val newItem = ExploreSelectedImageItem(imageSource = ExploreImageSource.GalleryImage(uri = clickedPictureItem.imageUri))
                currentSelectedImages.safeAdd(newItem)
            }
        }
    }

    /**
     * `_isFetching` is raised for the whole load, so the debounced `isFetching` shows progress
     * until the new items are emitted.
     */
    fun loadGalleryPicturesFrom(selectedAlbum: GalleryAlbumItem) = viewModelScope.launch {
        _isFetching.value = true

        val imageUriList = getImageUriList(selectedAlbum.id)

        val imageSearchItems = generateImageSearchPictureItems(imageUriList)

        val updatedImageSearchItems = updateGalleryItemsWithSelection(imageSearchItems)

        _galleryImageItems.emit(updatedImageSearchItems)

        _isFetching.value = false
    }

    /**
     * Order matters: the grid update must run first, because it numbers a new pick from the
     * selection size before this click's image is added.
     */
    fun onGalleryImageClicked(clickedPictureItem: GalleryPictureItem) {
        updateImageSearchItems(clickedPictureItem)
        updateSelectedImages(clickedPictureItem)
    }

    /**
     * Removes the first equal entry, then renumbers the grid from the remaining list. Removing A
     * from [A, B, C] makes B number 1 and C number 2, and clears A in the grid.
     */
    fun onSelectedImageItemClicked(clickedImageItem: ExploreSelectedImageItem) {
        _selectedImageItems.update { currentSelections ->
            currentSelections.toMutableList().apply {
                remove(clickedImageItem)
            }
        }

        _galleryImageItems.update { currentItems ->
            updateGalleryItemsWithSelection(currentItems)
        }
    }

    fun backButtonClick() = viewModelScope.launch {
        _navigateToClose.emit(Unit)
    }

    /**
     * Stores the album first, then flips the view type.
     */
    fun selectAlbum(album: GalleryAlbumItem) = viewModelScope.launch {
        _selectedAlbum.emit(album)
        switchTheGalleryType()
    }

    /**
     * Returns the launched job; the caller does not wait for the delay.
     */
    fun disableUserInteractionFor(millis: Long) = viewModelScope.launch {
        _isUserInteractionEnable.emit(false)
        delay(millis)
        _isUserInteractionEnable.emit(true)
    }

    /**
     * Clears the grid before loading, so no stale pictures show while albums load.
     */
    fun prepareImageSearchGalleryAlbumItems() = viewModelScope.launch {
        _isFetching.value = true
        _galleryImageItems.value = emptyList()

        val generatedAlbums = mutableListOf<GalleryAlbumItem>()

        val albums = applicationContext.loadAlbums()

        // The all-photos count is the sum of the album counts; for example, albums of 10 and 4
        // give 14.
        var totalImageCount = 0
        albums.forEach {
            totalImageCount += it.imageCount
        }

        // The all-photos album uses the most recent gallery image as its cover and is listed
        // before the device albums.
        val allPhotosAlbumCover = applicationContext.loadRecentGalleryImage()
        val allPhotosAlbum = generateAllPhotosAlbumItem(
            firstImageUri = allPhotosAlbumCover,
            imageCount = totalImageCount
        )
        generatedAlbums.add(allPhotosAlbum)

        generatedAlbums.addAll(albums)

        _galleryImageItems.emit(generatedAlbums)
        _isFetching.value = false
    }

    /**
     * Sends only the picture's URI; like the close event, it is dropped if nothing is collecting.
     */
    fun navigateToCropper(selectedPictureItem: GalleryPictureItem) = viewModelScope.launch {
        _navigateToCropper.emit(selectedPictureItem.imageUri)
    }
}
