/*
 * Runs a CameraX camera screen for image search that also guards camera and gallery permissions
 * and hands each captured photo to the shared view model as a cropper URI. The activity-scoped
 * view model carries the state: which camera to use, flash mode, shutter taps, whether the
 * permission view shows and whether the custom gallery dialog has been seen. Setup happens once in
 * onViewCreated through initialize, and the camera is bound when a switchCamera emission reaches
 * launchCameraCheckingPermission while camera access is granted. Gallery access goes through a
 * custom bottom dialog first, then the system prompt, and finally app settings.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.takePicture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStateAtLeast

import com.fenradex.databinding.FragmentExploreRemakeImageSearchCameraBinding
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.util.extension.rotate
import com.fenradex.util.extension.showToast
import com.fenradex.util.extension.toUri
import com.google.common.util.concurrent.ListenableFuture

import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch

class ExploreRemakeImageSearchCameraFragment : Fragment() {

    /**
     * Stays null until startCamera has built and bound a capture use case, so takePhoto does
     * nothing and flash changes are dropped before then.
     */
    var imageCapture: ImageCapture? = null
    private var _binding: FragmentExploreRemakeImageSearchCameraBinding? = null
    /**
     * Throws IllegalStateException outside the window between onCreateView and onDestroyView,
     * where _binding is null.
     */
    val binding get() = checkNotNull(_binding)
    private val viewModel: ExploreRemakeImageSearchCameraViewModel by activityViewModels()
    /**
     * Holds the switch icon's absolute target angle, not a delta. Each tap adds 180, so three taps
     * animate it to 540 and every tap turns it another half-turn from where it rests.
     */
    private var currentRotation: Float = 0f
    private val cameraPermission = Manifest.permission.CAMERA

    /**
     * From API 33 (TIRAMISU) the image-media permission is checked; older devices check the
     * storage permission instead.
     */
    private val galleryPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE

    /**
     * Handles the system camera prompt's answer. A grant starts the camera. A denial where a
     * rationale is still allowed only shows a toast. Any other denial sends the user to app
     * settings with a toast.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) startCamera()
            else if (shouldShowRequestPermissionRationale(cameraPermission)) handleCameraPermissionDenied()
            else {
                Toast.makeText(context, "Kamera izninin ayarlar kısmından verilmesi gerekiyor", Toast.LENGTH_SHORT)
                    .show()
                openAppSettings()
            }
        }

    private val galleryPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // The tag check keeps a second search sheet from stacking on one already shown;
                // the same pattern repeats wherever the sheet is opened.
                if (childFragmentManager.findFragmentByTag("image_search_dialog") == null) {
                    // show commits a fragment transaction, which can throw after the state is
                    // saved; the exception is only printed, so the user sees nothing.
                    try {
                        createImageSearchFragment().show(childFragmentManager, "image_search_dialog")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else handleGalleryPermissionDenied()
        }

    /**
     * Lazy because requireContext fails before the fragment is attached, and property initializers
     * run at construction time.
     */
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> by lazy {
        ProcessCameraProvider.getInstance(requireContext())
    }

    private fun createImageSearchFragment(): ExploreRemakeImageSearchBottomSheet {
        return ExploreRemakeImageSearchBottomSheet.newInstance(
            navigationParams = ExploreRemakeImageSearchBottomSheet.NavigationParams(hasMultipleSelection = false)
        )
    }

    /**
     * Ensure that the camera permission is granted to the app,
     * if not request it. If permission is granted, update the view.
     */
    fun ensureCameraPermissionGranted(onGranted: () -> Unit = {}) {
        // Never asks for the permission; it only checks it, runs onGranted when granted and flips
        // the view model flags that show or hide the permission view.
        if (isPermissionGranted(cameraPermission)) {
            onGranted()
            viewModel.updateCameraPermission(true)
            viewModel.updatePermissionView(false)
        } else {
            viewModel.updateCameraPermission(false)
            viewModel.updatePermissionView(true)
        }
    }

    private fun handleCameraPermissionDenied() {
        Toast.makeText(context, "İzin verilmediği için kamera açılamıyor", Toast.LENGTH_SHORT).show()
    }

    private fun handleGalleryPermissionDenied() {
        Toast.makeText(context, "İzin verilmediği için galeri açılamıyor", Toast.LENGTH_SHORT).show()
    }

    private fun initialize() {
        // Called without a callback, so this only sets the permission view; the camera itself is
        // started from the switchCamera collector in listenFlows.
        ensureCameraPermissionGranted()
        measureStatusBarHeight()
        prepareAllowPermissionButton()
        prepareSwitchCameraButton()
        listenFlows()
        listenFragmentEvents()
    }

    private fun isPermissionGranted(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * Used by the allow button. If a rationale may be shown, this goes straight to settings
     * instead of prompting again; the system prompt is launched only in the remaining case.
     */
    private fun checkCameraPermission(onGranted: () -> Unit) {
        when {
            isPermissionGranted(cameraPermission) -> onGranted()

            shouldShowRequestPermissionRationale(cameraPermission) -> {
                Toast.makeText(context, "Kamera izninin ayarlar kısmından verilmesi gerekiyor", Toast.LENGTH_SHORT)
                    .show()
                openAppSettings()
            }

            else -> cameraPermissionLauncher.launch(cameraPermission)
        }
    }

    /**
     * Binds the camera only when permission is already held; otherwise it just shows the
     * permission view and requests nothing.
     */
    fun launchCameraCheckingPermission() {
        ensureCameraPermissionGranted { startCamera() }
    }

    /**
     * Two-step flow tracked by isGalleryPermissionDialogShow. On the first tap without permission
     * the flag is false, so it is set and the custom dialog opens. That dialog's allow result
     * comes back through listenFragmentEvents and calls this again, now with the flag true, so the
     * system prompt launches. After one denial the rationale branch applies and the user is sent
     * to settings.
     */
    private fun checkGalleryPermission(onGranted: () -> Unit) {
        if (isPermissionGranted(galleryPermission)) {
            onGranted()
        } else if (shouldShowRequestPermissionRationale(galleryPermission)) {
            if (viewModel.isGalleryPermissionDialogShow.value) {
                Toast.makeText(context, "Galeri izninin ayarlar kısmından verilmesi gerekiyor", Toast.LENGTH_SHORT)
                    .show()
                openAppSettings()
            } else{
                viewModel.setGalleryPermissionDialogShow()
                showCustomGalleryPermissionDialog()
            }
        } else {
            if (viewModel.isGalleryPermissionDialogShow.value) galleryPermissionLauncher.launch(galleryPermission)
            else{
                viewModel.setGalleryPermissionDialogShow()
                showCustomGalleryPermissionDialog()
            }
        }
    }

    /**
     * repeatOnLifecycle cancels all three collectors when the view stops and restarts them on
     * start; each runs in its own child launch so none blocks the others.
     */
    private fun listenFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.switchCamera.collect { launchCameraCheckingPermission() }
                }
                launch {
                    // A shutter event takes a photo only if camera permission is held at that
                    // moment; otherwise it shows the permission view.
                    viewModel.takePhoto.collect { ensureCameraPermissionGranted { takePhoto() } }
                }
                launch {
                    viewModel.flashMode.collect {
                        // Updates the live capture use case; startCamera reads the current flash
                        // value when it builds a new one.
                        imageCapture?.flashMode = it
                    }
                }
            }
        }
    }

    /**
     * These keys must match the results the gallery permission dialog posts to this child fragment
     * manager; registering with this ties the listeners to the fragment's lifecycle.
     */
    private fun listenFragmentEvents() {
        childFragmentManager.setFragmentResultListener(
            "galleryPermissionPopupAllowButtonClick",
            this
        ) { _, _ ->
            checkGalleryPermission {
                if (childFragmentManager.findFragmentByTag("image_search_dialog") == null) {
                    try {
                        createImageSearchFragment().show(childFragmentManager, "image_search_dialog")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            "galleryPermissionPopupLaterButtonClick",
            this
        ) { _, _ -> Toast.makeText(context, "İzin verilmediği için galeri görüntülenemiyor", Toast.LENGTH_SHORT).show() }

        childFragmentManager.setFragmentResultListener(
            "galleryPermissionPopupCloseButtonClick",
            this
        ) { _, _ -> Toast.makeText(context, "İzin verilmediği için galeri görüntülenemiyor", Toast.LENGTH_SHORT).show() }
    }

    private fun measureStatusBarHeight() {
        // Pads the top bar by the status bar inset so it sits below the status bar. Returning the
        // insets unchanged lets other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.topBar) { view, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val statusBarHeight = statusBarInsets.top
            view.updatePadding(top = statusBarHeight)
            insets
        }
    }

    private fun openAppSettings() {
        // Opens this app's system details page, where the user can grant permissions that can no
        // longer be requested in-app.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireContext().packageName, null)
        })
    }

    private fun prepareAllowPermissionButton() {
        binding.allowBtn.setOnClickListener { checkCameraPermission { startCamera() } }

        binding.openGalleryButtonIV.setOnClickListener {
            checkGalleryPermission {
                if (childFragmentManager.findFragmentByTag("image_search_dialog") == null) {
                    try {
                        createImageSearchFragment().show(childFragmentManager, "image_search_dialog")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun prepareSwitchCameraButton() {
        binding.switchCameraButton.setOnClickListener {
            viewModel.switchCameraClick()
            // Accumulated before animating so the next tap continues from the new angle.
            currentRotation += 180f
            binding.switchCameraButtonIV.animate()
                .rotation(currentRotation)
                .setDuration(500)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    private fun refreshFirstGalleryItemImageUri() {
        // Skipped without gallery access, so the view model is never asked to read the gallery
        // without permission.
        if (isPermissionGranted(galleryPermission))
            viewModel.refreshFirstGalleryItemImageUri()
    }

    /**
     * A new dialog is built on every call but shown only when none with this tag is already in the
     * manager.
     */
    private fun showCustomGalleryPermissionDialog() =
        GalleryPermissionBottomDialog().apply {
            arguments = GalleryPermissionBottomDialogArgs(
                isLightTheme = true,
                descriptionText = "Görselle arama yapabilmek için fotoğraflarına erişim izni gerekiyor. İzni açmak için ‘Ayarlar’a git"
            ).toBundle()

            // Qualified with the outer fragment because inside apply a bare childFragmentManager
            // would be the dialog's own.
            this@ExploreRemakeImageSearchCameraFragment.childFragmentManager.let {
                if (it.findFragmentByTag("gallery_permission_dialog") == null) {
                    try {
                        show(it, "gallery_permission_dialog")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    /**
     * Initialize CameraX, and prepare to bind the camera use cases
     */
    private fun startCamera() {
        // await suspends until the provider is ready. withStateAtLeast then waits for STARTED, so
        // binding never happens while the fragment is stopped. Any failure, including binding with
        // the selected camera, shows a toast and is logged.
        lifecycleScope.launch {
            try {
                val cameraProvider = cameraProviderFuture.await()
                lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                    imageCapture = ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .setFlashMode(viewModel.flashMode.value) // Set initial flash mode
                        .build()
                    // Clears earlier use cases so a camera switch replaces the previous binding
                    // instead of adding to it.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        this@ExploreRemakeImageSearchCameraFragment,
                        viewModel.switchCamera.value,
                        preview,
                        imageCapture
                    )
                }
            } catch (e: Throwable) {
                showToast("Kamera başlatılamadı, yeniden dene")
                FenradexLogger.capture(e)
            }
        }
    }

    /**
     * Take a photo using the [ImageCapture] object and pass it on to the cropper.
     */
    fun takePhoto() {
        // Interaction is switched off for the duration of the capture and turned back on only in
        // the failure branch or by onResume.
        val imageCapture = imageCapture ?: return
        viewModel.updateUserInteraction(false)
        lifecycleScope.launch {
            try {
                val image: ImageProxy = imageCapture.takePicture()
                val bitmapImage = image.toBitmap().let {
                    val rotation = image.imageInfo.rotationDegrees
                    // Uses the reported sensor rotation to turn the bitmap upright, e.g. a value
                    // of 90 rotates it 90 degrees; 0 keeps the bitmap as is.
                    if (rotation != 0) it.rotate(rotation.toFloat()) else it
                }
                // Releases the frame's buffer once it has been copied into the bitmap, before the
                // URI is written.
                image.close()
                viewModel.navigateToCropper(bitmapImage.toUri())
            } catch (exc: ImageCaptureException) {
                viewModel.updateUserInteraction(true)
                Toast.makeText(context, "Fotoğraf çekilemedi, yeniden dene", Toast.LENGTH_SHORT).show()
                FenradexLogger.capture(exc)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExploreRemakeImageSearchCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        viewModel.updateUserInteraction(false)
    }

    /**
     * Runs again after returning from settings, so a permission granted there refreshes the
     * gallery thumbnail and hides the permission view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateUserInteraction(true)
        refreshFirstGalleryItemImageUri()
        ensureCameraPermissionGranted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // False makes the status bar icons light, for the dark camera screen.
        WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
            .isAppearanceLightStatusBars = false
        // Runs after the data-binding variables are set, since the collectors and listeners in
        // initialize work through the binding.
        initialize()
    }
}
