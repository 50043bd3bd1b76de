/*
 * Shows the device gallery inside a bottom sheet. It switches between an album list and a picture
 * grid according to the view model's galleryType. In single selection, a tapped picture opens the
 * cropper activity. In multiple selection, picked pictures collect in a horizontal strip and are
 * returned as a fragment result when continue is pressed. View model flows drive every list update
 * and navigation, and each gallery load first checks the media permission.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.R
import com.fenradex.databinding.FragmentExploreRemakeImageSearchBinding
import com.fenradex.library.layoutManager.ScrollChangeableGridLayoutManager
import com.fenradex.util.extension.setBlackNavigationBar
import com.fenradex.util.extension.screenHeight
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.fullHeight
import com.fenradex.util.extension.isPermissionGranted
import com.fenradex.util.extension.maxHeight
import com.fenradex.util.extension.options
import com.fenradex.util.extension.pairTo
import com.fenradex.util.extension.setFragmentResult
import com.fenradex.util.extension.showToast
import com.fenradex.util.extension.submitListAwait
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ExploreRemakeImageSearchBottomSheet :
    Hilt_ExploreRemakeImageSearchBottomSheet<FragmentExploreRemakeImageSearchBinding>(R.layout.fragment_explore_remake_image_search) {
    /**
     * The result sent under this key carries the selected images as an ArrayList under
     * BundleKeys.SelectedImages.
     */
    enum class FragmentResultKeys { MultipleImageSelectionContinueButtonClick }
    enum class BundleKeys { NavigationParams, SelectedImages }

    /**
     * newInstance puts this into the arguments bundle under the literal key "navigationParams".
     */
    @Parcelize
    data class NavigationParams(
        val hasMultipleSelection: Boolean,
        val maxSelectableImageCount: Int = 0,
        val preSelectedImageItems: List<ExploreSelectedImageItem> = emptyList()
    ) : Parcelable

    lateinit var adapter: ExploreRemakeImageSearchAdapter
    private lateinit var gridLayoutManager: ScrollChangeableGridLayoutManager
    lateinit var selectedImagesAdapter: ImageSelectionSelectedImagesAdapter
    private val viewModel: ExploreRemakeImageSearchBottomSheetViewModel by viewModels()
    /**
     * On API 33 and above the grid needs READ_MEDIA_IMAGES. Older versions check
     * WRITE_EXTERNAL_STORAGE instead.
     */
    private val galleryPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        android.Manifest.permission.READ_MEDIA_IMAGES
    } else {
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    companion object {
        @JvmStatic
        fun newInstance(navigationParams: NavigationParams) = ExploreRemakeImageSearchBottomSheet().apply {
            arguments = bundleOf("navigationParams" to navigationParams)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Dark)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // 90% of the screen height
        val screenHeight = requireContext().screenHeight()
        // For a 2000 px tall screen this gives a 1800 px maximum sheet height.
        val percentHeight = screenHeight * 0.9

        options {
            alwaysExpanded()
            maxHeight(percentHeight.toInt())
            fullHeight()
        }

        initialize()
    }


    /**
     * Shakes the selected images title sideways. The swings halve each time (16, 8, 4, 2 px)
     * before settling at 0 over one second. It signals that no more images can be picked.
     */
    private fun animateText() {
        ObjectAnimator.ofFloat(
            binding.selectedImagesFieldTitle, View.TRANSLATION_X,
            0f, 16f, -16f, 16f / 2, -16f / 2, 16f / 4, -16f / 4, 16f / 8, -16f / 8, 0f
        ).apply {
            duration = 1000
            interpolator = AccelerateDecelerateInterpolator()
        }.start()
    }

    /**
     * Runs the lambda only while the permission is held. Otherwise it shows a toast and closes the
     * sheet. Called with the default empty lambda, as initialize does, it only performs the
     * check-and-dismiss.
     */
    private fun ensureGalleryPermissionGranted(lambda: () -> Unit = {}) {
        if (isPermissionGranted(galleryPermission)) {
            lambda()
        } else {
            showToast("İzin verilmediği için galeri açılamıyor")
            dismiss()
        }
    }

    private fun handleAlbumTitleClick() {
        binding.titleTV.setOnClickListener {
            // Each tap flips between the album and picture views through loadGallery, and
            // interaction is blocked briefly first.
            viewModel.disableUserInteractionFor(1000)
            loadGallery()
        }
    }

    private fun handleMultipleImageSelectionContinueButtonClick() {
        binding.continueButton.setOnClickListener {
            // The current selection is copied into an ArrayList so it can go into the result
            // bundle, and then the sheet closes.
            setFragmentResult(
                FragmentResultKeys.MultipleImageSelectionContinueButtonClick,
                bundleOf(
                    BundleKeys.SelectedImages.pairTo(ArrayList(viewModel.selectedImageItems.value))
                )
            )
            dismiss()
        }
    }

    /**
     * Both adapters must be created before listenFlows, because the collectors call the lateinit
     * adapters as soon as the flows emit.
     */
    private fun initialize() {
        this.setBlackNavigationBar()
        ensureGalleryPermissionGranted()
        prepareRecyclerView()
        prepareSelectedImagesRecyclerView()
        listenFlows()
        handleAlbumTitleClick()
        handleMultipleImageSelectionContinueButtonClick()
    }

    private fun listAlbums() = ensureGalleryPermissionGranted { viewModel.prepareImageSearchGalleryAlbumItems() }

    private fun listenFlows() {
        collectFlowsSafely {
            // Gallery Image Items
            launch {
                // Null emissions are skipped, so the grid only receives real lists.
                viewModel.galleryImageItems.filterNotNull().collect {
                    adapter.submitList(it)
                }
            }
            // Gallery Type
            launch {
                viewModel.galleryType.collect {
                    // An IDLE start calls loadGallery, which switches to PICTURE. The first
                    // emission therefore ends in the picture grid of the selected album.
                    when (it) {
                        GalleryType.IDLE -> {
                            loadGallery()
                        }
                        GalleryType.PICTURE -> {
                            showSelectedAlbum(selectedAlbum = viewModel.selectedAlbum.value)
                        }
                        GalleryType.ALBUM -> {
                            listAlbums()
                        }
                    }
                }
            }
            // Selected album
            launch {
                // A change of album reloads pictures only while the picture grid is showing. In
                // ALBUM mode the album list stays as it is.
                viewModel.selectedAlbum.collect { item ->
                    if (viewModel.galleryType.value == GalleryType.PICTURE) {
                        showSelectedAlbum(item)
                    }
                }
            }

            // Navigation
            launch {
                viewModel.navigateToCropper.collect { uri ->
                    startActivity(
                        Intent(
                            context,
                            ExploreRemakeImageSearchCropperActivity::class.java
                        ).apply {
                            // The chosen image URI travels in the "selectedImageUri" extra. The
                            // sheet closes right after the cropper starts.
                            putExtra("selectedImageUri", uri)
                        }
                    )
                    dismiss()
                }
            }

            launch {
                viewModel.navigateToClose.collect {
                    dismiss()
                }
            }

            launch {
                // submitListAwait waits until the strip holds the new list before scrolling to its
                // last index. This keeps the newest pick in view, and the scroll waits until the
                // fragment is at least STARTED.
                viewModel.selectedImageItems.collect { items ->
                    selectedImagesAdapter.submitListAwait(items)
                    (items.lastIndex).let {
                        withStateAtLeast(Lifecycle.State.STARTED) {
                            binding.selectedImagesRV.scrollToPosition(it)
                        }
                    }
                }
            }

            launch {
                viewModel.selectedImageCountText.collect {
                    // Whenever the count text changes while exactly 20 images are selected, the
                    // title shakes.
                    if (viewModel.selectedImageItems.value.size == 20) {
                        animateText()
                    }
                }
            }
        }
    }

    /**
     * Toggles the view: IDLE or ALBUM becomes PICTURE, and PICTURE becomes ALBUM.
     */
    private fun loadGallery() {
        ensureGalleryPermissionGranted {
            viewModel.assignGalleryType(
                when (viewModel.galleryType.value) {
                    GalleryType.IDLE, GalleryType.ALBUM -> GalleryType.PICTURE
                    else -> GalleryType.ALBUM
                }
            )
        }
    }

    private fun prepareRecyclerView() {
        // A four-column grid whose per-position span size comes from the adapter.
        gridLayoutManager = ScrollChangeableGridLayoutManager(requireContext(), 4).apply {
            isScrollEnabled = true
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    this@ExploreRemakeImageSearchBottomSheet.adapter.getSpanSize(position)
            }
        }
        binding.galleryRecyclerView.layoutManager = gridLayoutManager
        adapter = ExploreRemakeImageSearchAdapter(
            viewModel.hasMultipleSelection,
            { galleryPictureItem ->
                if (viewModel.hasMultipleSelection) {
                    // With no slots left (selectableImageCount at or below 0), a tap on an
                    // unselected picture is ignored, and the title shakes if 20 are selected. Taps
                    // on already selected pictures still reach the view model, so deselecting
                    // works when the selection is full.
                    if (
                        viewModel.selectableImageCount.value.toInt() <= 0 &&
                        !galleryPictureItem.isSelected
                    ) {
                        if (viewModel.selectedImageItems.value.size == 20) {
                            animateText()
                        }
                    } else {
                        viewModel.onGalleryImageClicked(galleryPictureItem)
                    }
                } else {
                    // In single selection a tap goes straight to the cropper.
                    viewModel.navigateToCropper(galleryPictureItem)
                }
            },
            { galleryAlbumItem -> viewModel.selectAlbum(galleryAlbumItem) },
            { viewModel.backButtonClick() }
        )
        binding.galleryRecyclerView.adapter = adapter
        // Item change animations are turned off, and up to 100 off-screen item views are kept
        // cached.
        binding.galleryRecyclerView.itemAnimator = null
        binding.galleryRecyclerView.setItemViewCacheSize(100)
    }

    private fun prepareSelectedImagesRecyclerView() {
        (LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)).apply {
            binding.selectedImagesRV.layoutManager = this
        }
        selectedImagesAdapter = ImageSelectionSelectedImagesAdapter { selectedImage ->
            viewModel.onSelectedImageItemClicked(selectedImage)
        }
        binding.selectedImagesRV.adapter = selectedImagesAdapter
    }

    /**
     * Loads the given album's pictures only after the permission check passes.
     */
    private fun showSelectedAlbum(selectedAlbum: ExploreImageSearchItem.GalleryAlbumItem) = ensureGalleryPermissionGranted {
        viewModel.loadGalleryPicturesFrom(selectedAlbum)
    }
}
