/*
 * Runs the camera screen of the new-product flow: it binds a CameraX preview and still capture,
 * turns each shot into a cropped image URI and hands it to the view model. It also opens the
 * gallery picker, the exit dialog and the tips sheet. The fragment mostly reacts to view-model
 * flows: button and row clicks go to the view model, which sends start, stop, capture, flash,
 * upload, scroll and error events back. The fragment collects these in collectFlows and runs the
 * camera work. Camera and gallery permission state is kept in the view model, so the layout can
 * switch between the live preview and the allow button. The shared imageCapture field is set by
 * startCamera, cleared by stopCamera, and read by takePhoto and by the flash collector.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.Size
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.R
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchBottomSheet
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreSelectedImageItem
import com.fenradex.controller.exploreRemake.search.imageSearch.GalleryPermissionBottomDialog
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivityViewModel
import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.recyclerview.NewProductRemakeCameraImageRowAdapter
import com.fenradex.controller.newProductRemake.presentation.fragment.dialog.NewProductRemakeDialogFragment
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import com.fenradex.databinding.FragmentNewProductRemakeCameraBinding
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.util.extension.InsetType
import com.fenradex.util.extension.applyInsets
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.finishWithExitAnimation
import com.fenradex.util.extension.getParcelableArrayList
import com.fenradex.util.extension.getOnBackPressedDispatcher
import com.fenradex.util.extension.isPermissionGranted
import com.fenradex.util.extension.navigateAnim
import com.fenradex.util.extension.rotate
import com.fenradex.util.extension.setBlackNavigationBar
import com.fenradex.util.extension.setFragmentResultListener
import com.fenradex.util.extension.setLightStatusBar
import com.fenradex.util.extension.showToast
import com.fenradex.util.extension.toUri
import com.fenradex.library.customViews.smoothScrollToPositionUltraSlow
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Lives in a single activity-scoped navigation flow; every dialog or sheet it opens reports back
 * through fragment results handled in listenFragmentEvents.
 */
@AndroidEntryPoint
class NewProductRemakeCameraFragment :
    Hilt_NewProductRemakeCameraFragment<FragmentNewProductRemakeCameraBinding>(R.layout.fragment_new_product_remake_camera) {

    /**
     * Fragment-scoped view model holding the captured image row, camera type, flash mode and
     * permission flags; it is assigned to the binding so the layout can bind to it.
     */
    val viewModel: NewProductRemakeCameraViewModel by viewModels()
    /**
     * Shared with the host activity; supplies the screen type (upload or update) and the initial
     * upload response used by the tips button.
     */
    private val activityViewModel: NewProductRemakeActivityViewModel by activityViewModels()

    // Permissions -----------------------------------------------------------------------------------------------------
    private val cameraPermission = android.Manifest.permission.CAMERA

    /**
     * On API 33 and later the media-images permission is requested; on older versions the
     * external-storage write permission is requested instead.
     */
    private val galleryPermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) android.Manifest.permission.READ_MEDIA_IMAGES else android.Manifest.permission.WRITE_EXTERNAL_STORAGE

    /**
     * Permission launchers are created as field initializers because registerForActivityResult
     * must be called before the fragment reaches the created state; on grant the camera is bound
     * at once, on denial a toast is shown.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) startCamera() else showToast("İzin verilmediği için kamera açılamıyor")
        }

    /**
     * A grant here opens the multi-select image sheet straight away, so the gallery button needs
     * only one tap after the system dialog.
     */
    private val galleryPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) openExploreRemakeImageSearchBottomSheet() else showToast("İzin verilmediği için galeri açılamıyor")
        }

    // --------------------------------------------------------------------------------------------------------

    // region Declarations ----------------------------------------------------------------------------------------------------------
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Enabled from creation; registered in initialize with the view lifecycle owner, so it is
        // removed together with the view.
        override fun handleOnBackPressed() {
            handleBackPressed()
        }
    }
    /**
     * Assigned in prepareCapturedImagesRecyclerView; collectFlows submits lists to it, so the
     * RecyclerView must be prepared before flows are collected, as initialize does.
     */
    lateinit var capturedImagesAdapter: NewProductRemakeCameraImageRowAdapter
    /**
     * Lazy because requireContext only works once the fragment is attached; the application
     * context keeps the provider independent of this fragment's context.
     */
    private val cameraProviderFuture by lazy { ProcessCameraProvider.getInstance(requireContext().applicationContext) }
    /**
     * Non-null only while use cases are bound: startCamera sets it and stopCamera clears it, so
     * takePhoto and flash changes do nothing useful while the camera is stopped.
     */
    var imageCapture: ImageCapture? = null

    // endregion --------------------------------------------------------------------------------------------------------

    // region Lifecycle hooks ----------------------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calls initialize after binding the view model, so listeners, insets and flow collection
        // are set up once per view creation.
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        initialize()
    }

    /**
     * Runs on every return to the screen, including coming back from system settings, so
     * permission and gallery-thumbnail state are refreshed here rather than only at creation.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateUserInteraction(true)
        // Only reloads the first gallery thumbnail when the gallery permission is already held;
        // nothing is requested from here.
        refreshFirstGalleryItemImageUri()
        ensureCameraPermissionGranted()
        // Called after the permission flag is synced, so the view model reads the current
        // permission state.
        viewModel.updateCameraState()
    }

    override fun onPause() {
        // Unbinding on pause releases the camera while the screen is hidden; it is bound again
        // through the view model's start-camera event after resume.
        super.onPause()
        viewModel.updateUserInteraction(false)
        stopCamera()
    }

    // endregion --------------------------------------------------------------------------------------------------------

    // region Initialization ----------------------------------------------------------------------------------------------------------

    private fun initialize() {
        // UI init
        setBlackNavigationBar()
        // Registers the back callback against the view lifecycle so it is replaced rather than
        // duplicated when the view is recreated.
        setupInsets()
        getOnBackPressedDispatcher()?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        setLightStatusBar()

        // Called with the default no-op callback, so it only records the current permission state
        // in the view model.
        ensureCameraPermissionGranted()

        // App init
        prepareCapturedImagesRecyclerView()
        prepareButtonClicks()
        // Must come after prepareCapturedImagesRecyclerView, because the list collector writes
        // into capturedImagesAdapter.
        collectFlows()
        listenFragmentEvents()
    }

    /**
     * Each key matches a result set by a destination this fragment navigates to; the allow result
     * from the custom gallery dialog is what triggers the real system permission request.
     */
    private fun listenFragmentEvents() {
        setFragmentResultListener(GalleryPermissionBottomDialog.FragmentResultKeys.OnAllowButtonClick) { _, _ ->
            galleryPermissionLauncher.launch(galleryPermission)
        }

        setFragmentResultListener(GalleryPermissionBottomDialog.FragmentResultKeys.OnLaterButtonClick) { _, _ ->
            showToast("İzin verilmediği için galeri görüntülenemiyor")
        }

        setFragmentResultListener(GalleryPermissionBottomDialog.FragmentResultKeys.OnCloseButtonClick) { _, _ ->
            showToast("İzin verilmediği için galeri görüntülenemiyor")
        }

        // The exit-confirm dialog reports its dismiss action here, and that closes the whole
        // activity.
        setFragmentResultListener(NewProductRemakeDialogFragment.FragmentResultKeys.OnDismissClick) { _, _ ->
            finishProcess()
        }

        // filterIsInstance drops any element that is not an ExploreSelectedImageItem; a missing
        // list makes selectedImages null and the result is ignored.
        setFragmentResultListener(ExploreRemakeImageSearchBottomSheet.FragmentResultKeys.MultipleImageSelectionContinueButtonClick) { _, bundle ->
            val selectedImages = bundle.getParcelableArrayList(ExploreRemakeImageSearchBottomSheet.BundleKeys.SelectedImages)
                ?.filterIsInstance<ExploreSelectedImageItem>()

            if (selectedImages != null) {
                viewModel.addSelectedImagesToImageRow(selectedImages)
            }
        }
    }

    // endregion --------------------------------------------------------------------------------------------------------

    // region Main functions ----------------------------------------------------------------------------------------------------------

    fun takePhoto() {
        // A null imageCapture means the camera is not bound, for example after onPause or before
        // permission; the user gets a toast and no capture starts.
        val imageCapture = imageCapture ?: return showToast("Fotoğraf çekilemedi")
        // The blink plays before the capture is requested, so it shows even when the capture later
        // fails.
        showBlinkEffect()
        viewLifecycleOwner.lifecycleScope.launch {
            // The capture callback is wrapped into a suspend call: success resumes with the frame
            // and an error resumes with null. The null then ends the coroutine quietly through the
            // elvis return below.
            val capturedImage = suspendCancellableCoroutine<ImageProxy?> { continuation ->
                imageCapture.takePicture(ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageCapturedCallback() {
                    override fun onCaptureSuccess(image: ImageProxy) {
                        continuation.resume(image)
                    }

                    override fun onError(exception: ImageCaptureException) {
                        continuation.resume(null)
                    }
                })
            } ?: return@launch

            // use closes the ImageProxy after the bitmap is made, which frees the buffer for the
            // next capture; rotation runs first so the crop below uses the upright dimensions.
            val bitmap = capturedImage.use { it.toBitmap().rotateCapturedImage(it.imageInfo.rotationDegrees) }
                .cropBitmapToPreviewViewAspect()
            // A null URI from toUri skips adding the item, so a failed save adds nothing to the
            // row.
            bitmap.toUri()?.let { viewModel.addCapturedItem(it) }
        }
    }

    /**
     * Returns silently without permission; permission-aware callers go through
     * ensureCameraPermissionGranted or checkCameraPermission first.
     */
    fun startCamera() {
        if (!isPermissionGranted(cameraPermission)) return

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // await suspends until the provider future completes, keeping the main thread free
                // while the provider initializes.
                cameraProviderFuture.await().also { provider ->
                    // Bind only once the fragment is at least started.
                    withStateAtLeast(Lifecycle.State.STARTED) {
                        // Preview and capture both ask for 16:9 with automatic fallback, so the
                        // captured frame and the preview usually share an aspect ratio before
                        // cropping.
                        val resolutionSelector = ResolutionSelector.Builder()
                            .setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY).build()
                        val preview = Preview.Builder().setResolutionSelector(resolutionSelector).build().also {
                            // nullableBinding is read here because the block can run after the
                            // view is gone; a null surface provider then leaves the preview
                            // unattached.
                            it.setSurfaceProvider(nullableBinding?.previewView?.surfaceProvider)
                        }

                        // Targets 1920×1080; if the device lacks that size, the closest larger
                        // size is tried before a smaller one.
                        val resolutionStrategy = ResolutionStrategy(Size(1920, 1080), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER)
                        // Flash mode is read from the view model when the use case is built; later
                        // changes reach this instance through the flashMode collector.
                        imageCapture =
                            ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setJpegQuality(100).setFlashMode(viewModel.flashMode.value)
                                .setResolutionSelector(
                                    ResolutionSelector.Builder().setResolutionStrategy(resolutionStrategy)
                                        .setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY).build()
                                ).build()

                        // Unbinding everything first means only this preview and capture pair
                        // stays bound, for example when a camera switch leads to a new start.
                        provider.unbindAll()
                        // The camera selector comes from the view model, so switching camera
                        // changes cameraType and then rebinds through a new start.
                        provider.bindToLifecycle(viewLifecycleOwner, viewModel.cameraType.value, preview, imageCapture)
                    }
                }
            } catch (e: CameraUnavailableException) {
                // Do-not-disturb blocking gets its own message; any other unavailability reason
                // gets a generic retry message.
                showToast(
                    if (e.reason == CameraUnavailableException.CAMERA_UNAVAILABLE_DO_NOT_DISTURB) "Rahatsız Etmeyin modu açık olduğundan kamera kullanılamıyor"
                    else "Kamera kullanılamıyor, lütfen daha sonra tekrar deneyin"
                )
                FenradexLogger.capture(e)
            } catch (e: Exception) {
                showToast("Kamera başlatılamadı, yeniden dene")
                FenradexLogger.capture(e)
            } catch (t: Throwable) {
                showToast("Kamera başlatılırken hata oluştu, yeniden dene")
                FenradexLogger.capture(t)
            }
        }
    }

    fun stopCamera() {
        try {
            // get() is called on the lazy future; if it fails, the exception is swallowed below
            // and imageCapture keeps its old value.
            cameraProviderFuture.get()?.unbindAll()
            imageCapture = null
        } catch (_: Exception) {
        }
    }

    /**
     * Centre-crops the bitmap to the preview view's aspect so the saved image matches what was on
     * screen; if the view has no size yet, the bitmap is returned unchanged.
     */
    fun Bitmap.cropBitmapToPreviewViewAspect(): Bitmap {
        val viewWidth = binding.previewView.width.toFloat()
        val viewHeight = binding.previewView.height.toFloat()
        if (viewWidth <= 0f || viewHeight <= 0f) return this

        val bmpWidth = width.toFloat()
        val bmpHeight = height.toFloat()
        val viewAspect = viewWidth / viewHeight
        val bmpAspect = bmpWidth / bmpHeight

        // Example for a wide bitmap: 1920×1080 (1.778) in a 1080×1920 view (0.5625) gives w =
        // 1080×0.5625 = 607.5 and x = (1920−607.5)/2 = 656.25, which crops at x 656, width 608,
        // full height.
        val (newWidth, newHeight, x, y) = when {
            bmpAspect > viewAspect -> {
                // Bitmap çok geniş: kırp soldan-sağdan
                val w = (bmpHeight * viewAspect)
                arrayOf(w, bmpHeight, (bmpWidth - w) / 2f, 0f)
            }

            // Example for a narrow bitmap: 1080×1920 (0.5625) in a 1080×1800 view (0.6) gives h =
            // 1080/0.6 = 1800 and y = (1920−1800)/2 = 60, a 1080×1800 crop.
            bmpAspect < viewAspect -> {
                // Bitmap çok dar: kırp üstten-alttan
                val h = (bmpWidth / viewAspect)
                arrayOf(bmpWidth, h, 0f, (bmpHeight - h) / 2f)
            }

            else -> {
                arrayOf(bmpWidth, bmpHeight, 0f, 0f)
            }
        }
        // All four values are rounded separately before the sub-bitmap is cut from this one.
        return Bitmap.createBitmap(this, x.roundToInt(), y.roundToInt(), newWidth.roundToInt(), newHeight.roundToInt())
    }

    /**
     * Zero degrees returns the same bitmap, so no copy is made; any other value goes to the rotate
     * extension as a float.
     */
    fun Bitmap.rotateCapturedImage(rotationDegrees: Int): Bitmap {
        if (rotationDegrees == 0) return this
        return rotate(rotationDegrees.toFloat())
    }

    // endregion --------------------------------------------------------------------------------------------------------

    // region Helper functions ----------------------------------------------------------------------------------------------------------

    fun ensureCameraPermissionGranted(onGranted: () -> Unit = { }) {
        // onGranted runs before the view model is told permission is held; in either branch the
        // view model's permission flag is updated.
        if (isPermissionGranted(cameraPermission)) {
            onGranted()
            viewModel.updateCameraPermission(hasPermission = true)
        } else viewModel.updateCameraPermission(hasPermission = false)
    }

    /**
     * Unlike ensureCameraPermissionGranted, this can ask for permission: with rationale pending on
     * API 23 and later it sends the user to app settings, otherwise it launches the system
     * request.
     */
    private fun checkCameraPermission(onGranted: () -> Unit) {
        when {
            isPermissionGranted(cameraPermission) -> onGranted()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> when {
                shouldShowRequestPermissionRationale(cameraPermission) -> {
                    showToast("Kamera izninin ayarlar kısmından verilmesi gerekiyor")
                    openAppSettings()
                }

                else -> cameraPermissionLauncher.launch(cameraPermission)
            }

            else -> cameraPermissionLauncher.launch(cameraPermission)
        }
    }

    /**
     * The view model's dialog-shown flag decides the path. The first attempt shows the custom
     * explanation dialog and sets the flag; later attempts go to settings when a rationale is due,
     * or else launch the system request.
     */
    private fun checkGalleryPermission(onGranted: () -> Unit) {
        when {
            isPermissionGranted(galleryPermission) -> onGranted()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                when {
                    shouldShowRequestPermissionRationale(galleryPermission) -> when {
                        viewModel.isGalleryPermissionDialogShown -> {
                            showToast("Galeri izninin ayarlar kısmından verilmesi gerekiyor")
                            openAppSettings()
                        }

                        else -> {
                            viewModel.onGalleryPermissionDialogShown()
                            showCustomGalleryPermissionDialog()
                        }
                    }

                    viewModel.isGalleryPermissionDialogShown -> {
                        galleryPermissionLauncher.launch(galleryPermission)
                    }

                    else -> {
                        viewModel.onGalleryPermissionDialogShown()
                        showCustomGalleryPermissionDialog()
                    }
                }
            }

            viewModel.isGalleryPermissionDialogShown -> galleryPermissionLauncher.launch(galleryPermission)

            else -> {
                viewModel.onGalleryPermissionDialogShown()
                showCustomGalleryPermissionDialog()
            }
        }
    }

    /**
     * Gated on gallery permission so the view model only reads media after access is granted.
     */
    private fun refreshFirstGalleryItemImageUri() {
        if (isPermissionGranted(galleryPermission)) {
            viewModel.refreshFirstGalleryItemImageUri()
        }
    }

    // endregion --------------------------------------------------------------------------------------------------------

    // region Utils ----------------------------------------------------------------------------------------------------------

    private fun showBlinkEffect() {
        // Fades the overlay from half opacity to transparent over 150 ms, a short shutter flash.
        ObjectAnimator.ofFloat(binding.cameraBlinkView, "alpha", 0.5f, 0f).apply {
            duration = 150
            interpolator = DecelerateInterpolator()
        }.start()
    }

    /**
     * In upload mode the preview image is carried to the loading screen; in update mode the
     * fragment just navigates up to the previous destination.
     */
    fun uploadImages(previewImage: NewProductRemakeImage) {
        when (activityViewModel.screenType) {
            is NewProductRemakeScreenType.Upload -> {
                findNavController().navigateAnim(NewProductRemakeCameraFragmentDirections.actionNewProductRemakeCameraFragmentToNewProductRemakeLoadingFragment(
                        previewImage
                    ))
            }

            is NewProductRemakeScreenType.Update -> findNavController().navigateUp()
        }
    }

    private fun showCustomGalleryPermissionDialog() {
        // The first argument is passed positionally as false; the description text asks the user
        // to allow photo access.
        findNavController().navigateAnim(NewProductRemakeCameraFragmentDirections.actionNewProductRemakeCameraFragmentToGalleryPermissionBottomDialog(
                false,
                descriptionText = "Ürün yükleyebilmen için fotoğraflarına erişim izni gerekiyor. İzni açmak için 'Ayarlar'a git"
            ))
    }

    private fun openAppSettings() {
        // Opens this app's system details page, where permissions can be granted after a permanent
        // denial.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity?.packageName, null)
        })
    }

    private fun prepareCapturedImagesRecyclerView() {
        // Setup captured photos rv.
        binding.capturedPhotosRV.apply {
            // Horizontal row, not reversed; the item animator is removed so submitted lists update
            // without change animations.
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            this.layoutManager = layoutManager
            itemAnimator = null

            // Both callbacks only forward to the view model, which decides what a tap on a photo
            // or on the camera tile does.
            capturedImagesAdapter =
                NewProductRemakeCameraImageRowAdapter(
                    onImageClick = { selectedCapturedImage -> viewModel.onImageSelected(selectedCapturedImage) },
                    onCameraClick = { viewModel.onCameraClick() }
                )
            adapter = capturedImagesAdapter
        }
    }

    private fun collectFlows() {
        // Each collector gets its own launch, because collect suspends for as long as its flow is
        // active and would otherwise block the collectors after it.
        collectFlowsSafely {
            launch { viewModel.cameraRowItemList.collect { data -> capturedImagesAdapter.submitList(data) } }
            // Capture and start events pass through ensureCameraPermissionGranted, so they act
            // only while permission is held and also refresh the permission flag.
            launch { viewModel.takePhoto.collect { ensureCameraPermissionGranted { takePhoto() } } }
            launch { viewModel.startCamera.collect { ensureCameraPermissionGranted { startCamera() } } }
            launch { viewModel.stopCamera.collect { stopCamera() } }
            // Updates the live capture use case; if the camera is stopped, the new value is picked
            // up on the next startCamera.
            launch { viewModel.flashMode.collect { imageCapture?.flashMode = it } }
            launch { viewModel.uploadImagesEvent.collect { uploadImages(it) } }
            launch { viewModel.errorEvent.collect { showToast(it) } }
            // The scroll target comes from the view model, for example after a new image is added
            // to the row.
            launch { viewModel.recyclerViewScrollEvent.collect { binding.capturedPhotosRV.smoothScrollToPositionUltraSlow(it) } }
        }
    }

    // --------------------------------------------------------------------------------------------------------

    private fun handleBackPressed() {
        // With images in the row the user must confirm through the exit dialog, whose dismiss
        // result calls finishProcess; an empty row closes right away.
        if (viewModel.hasAnyImage()) showExitConfirmDialog() else finishProcess()
    }

    private fun finishProcess() {
        activity?.finishWithExitAnimation(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    private fun showExitConfirmDialog() {
        findNavController().navigateAnim(NewProductRemakeCameraFragmentDirections.actionNewProductRemakeCameraFragmentToNewProductRemakeDialogFragment(
                NewProductRemakeDialogFragment.DialogType.Exit
            ))
    }

    private fun openExploreRemakeImageSearchBottomSheet() {
        // Multi-select is capped at the view model's MAX_ITEM_COUNT, and the images already in the
        // row are passed as preselected; the sheet returns its choice through the continue-button
        // result.
        findNavController().navigateAnim(NewProductRemakeCameraFragmentDirections.actionNewProductRemakeCameraFragmentToExploreRemakeImageSearchBottomSheet(
                ExploreRemakeImageSearchBottomSheet.NavigationParams(
                    hasMultipleSelection = true,
                    maxSelectableImageCount = NewProductRemakeCameraViewModel.MAX_ITEM_COUNT,
                    preSelectedImageItems = viewModel.getPreselectedImages()
                )
            ))
    }

    // endregion --------------------------------------------------------------------------------------------------------

    // region User interface ----------------------------------------------------------------------------------------------------------

    private fun setupInsets() {
        // The status-bar inset moves the top guideline and the navigation-bar inset becomes the
        // bottom layout's bottom padding; the other two callback values are not used.
        binding.root.applyInsets(InsetType.STATUS_BARS, InsetType.NAVIGATION_BARS) { statusBarGuide, _, _, bottomPadding ->
            with(binding) {
                (statusBarGuideline.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.guideBegin = statusBarGuide.toInt()
                    // Reassigning layoutParams is what makes the changed guideBegin take effect in
                    // the layout.
                    statusBarGuideline.layoutParams = params
                }
                // Only the bottom padding changes; the other three sides keep their current
                // values.
                bottomLayout.setPadding(bottomLayout.paddingLeft, bottomLayout.paddingTop, bottomLayout.paddingRight, bottomPadding.toInt())
            }
        }
    }

    // endregion --------------------------------------------------------------------------------------------------------

    // region Listeners ----------------------------------------------------------------------------------------------------------

    fun prepareButtonClicks() {
        // The close icon follows the same confirm-or-finish path as the system back gesture.
        binding.closeButtonIV.setOnClickListener { handleBackPressed() }

        binding.newProductHowToTV.setOnClickListener {
            // Only checks that tips have loaded; the value is not used, and while it is null the
            // sheet is not opened and a wait toast is shown.
            activityViewModel.uploadInitialResponse.value?.formData?.tips
                ?: return@setOnClickListener showToast("İpuçları yüklenemedi, lütfen biraz bekleyin.")

            findNavController().navigateAnim(NewProductRemakeCameraFragmentDirections.actionNewProductRemakeCameraFragmentToNewProductHowToUploadBottomSheet())
        }

        // The allow button is the only path that can send the user to settings for camera
        // permission.
        binding.allowBtn.setOnClickListener { checkCameraPermission { startCamera() } }

        binding.openGalleryButtonIV.setOnClickListener { checkGalleryPermission { openExploreRemakeImageSearchBottomSheet() } }

        binding.switchCameraButton.setOnClickListener {
            // The view model changes the camera; the icon turns 180° from its current rotation
            // each tap, so repeated taps keep adding to it over 500 ms.
            viewModel.switchCameraClick()
            binding.switchCameraButtonIV.animate().rotation(binding.switchCameraButtonIV.rotation + 180f).setDuration(500)
                .setInterpolator(DecelerateInterpolator()).start()
        }
    }

    // endregion --------------------------------------------------------------------------------------------------------
}
