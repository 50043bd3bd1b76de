/*
 * Shows an image whose URI the activity-scoped view model holds, decoded once into a bitmap, in
 * both a plain image view and a crop view. On each search-click event from the view model, it
 * turns either the cropped region or the whole bitmap into a URI and passes it to
 * openProductActivity. Flows are collected only while the view is STARTED, and any failure shows a
 * short toast.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.fenradex.databinding.FragmentExploreRemakeImageSearchCropperBinding
import com.fenradex.util.extension.toBitmap
import com.fenradex.util.extension.toUri
import kotlinx.coroutines.launch

class ExploreRemakeImageSearchCropperFragment : Fragment() {

    private var _binding: FragmentExploreRemakeImageSearchCropperBinding? = null

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: ExploreRemakeImageSearchCropperViewModel by activityViewModels()

    /**
     * Lazy, so the image is decoded at most once, on first access, which needs an attached
     * context; it stays null if the view model has no URI or decoding returns null.
     */
    private val selectedImageBitmap: Bitmap? by lazy {
        viewModel.selectedImageUri?.let { uri ->
            uri.toBitmap(requireContext().contentResolver, 1500)
        }
    }

    private fun initialize() {
        listenFlows()

        // When there is no bitmap, both views stay empty and a later search click falls through to
        // the error toast.
        selectedImageBitmap?.let {
            binding.imageView.setImageBitmap(it)
            prepareCropper(it)
        }
    }

    private fun listenFlows() {
        viewLifecycleOwner.apply {
            lifecycleScope.launch {
                // Collectors are cancelled when the view stops and relaunched on each start, so
                // events are handled only while the view is visible.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.errorEvent.collect {
                            showErrorMessage(it)
                        }
                    }

                    launch {
                        viewModel.searchProductClick.collect {
                            // A null crop-mode value counts as off, so the whole bitmap is sent.
                            if (viewModel.isCropModeActive.value == true) {
                                // If openProductActivity returns null, the inner toast returns
                                // Unit, which keeps the outer elvis from showing a second toast.
                                binding.cropImageView.getCroppedImage()?.toUri()?.let { uri ->
                                    viewModel.openProductActivity(uri) ?: showErrorMessage("Bir hata oluştu")
                                } ?: showErrorMessage("Bir hata oluştu")

                            } else {
                                selectedImageBitmap?.toUri()?.let { uri ->
                                    viewModel.openProductActivity(uri) ?: showErrorMessage("Bir hata oluştu")
                                } ?: showErrorMessage("Bir hata oluştu")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun prepareCropper(selectedImageBitmap: Bitmap) {
        binding.cropImageView.apply {
            setImageBitmap(selectedImageBitmap)

            setImageCropOptions(
                CropImageOptions().apply {
                    this.initialCropWindowPaddingRatio = 0.14f
                    this.guidelines = CropImageView.Guidelines.OFF
                    this.cornerShape = CropImageView.CropCornerShape.OVAL
                    this.multiTouchEnabled = false
                    this.autoZoomEnabled = false
                }
            )
            // Minimum crop size is 40% of the shorter image side
            val min = (selectedImageBitmap.width * 0.4).toInt()
            // For a 2000x1000 bitmap, this gives 800 and 400, so the crop result must be at least
            // 400x400.
            val secondMin = (selectedImageBitmap.height * 0.4).toInt()
            val newMin = minOf(min, secondMin)
            setMinCropResultSize(newMin, newMin)
        }
    }

    fun showErrorMessage(errorMessage: String) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExploreRemakeImageSearchCropperBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Gives the layout's data-binding expressions the shared view model, and the view
            // lifecycle owner lets bound LiveData refresh the views.
            this.viewModel = this@ExploreRemakeImageSearchCropperFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }


        // Runs only after binding is set, since initialize and the flow collectors use the views.
        initialize()
    }
}
