/*
 * Hosts the image-search camera screen. On creation it inflates the layout, starts collecting the
 * view model's navigation flows and swaps a camera fragment into the holder. A cropper event opens
 * the cropper activity for a result. When that result carries the close flag, this activity passes
 * the flag back to its own caller and finishes. Close and permission-denied events simply finish,
 * the latter after a toast.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.R
import com.fenradex.databinding.ActivityExploreRemakeImageSearchCameraBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExploreRemakeImageSearchCameraActivity : Hilt_ExploreRemakeImageSearchCameraActivity() {

    private lateinit var binding: ActivityExploreRemakeImageSearchCameraBinding

    internal val viewModel: ExploreRemakeImageSearchCameraViewModel by viewModels()

    /**
     * Registered as a field initializer, since the activity result API requires registration
     * before the activity reaches STARTED.
     */
    internal val imageSearchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == RESULT_OK) {

            val returnData = result.data

            val isSearchCompleted = returnData?.getBooleanExtra(
                "closeAllImageSearchModules",
                false
            ) ?: false

            // Relaying the flag upward lets the caller close as well; a missing intent or extra
            // defaults to false, which keeps this screen open.
            if (isSearchCompleted) {

                Intent().putExtra(
                    "closeAllImageSearchModules",
                    true
                ).also { passData ->
                    setResult(RESULT_OK, passData)
                    finish()
                }

            }

        }

    }

    private fun initialize() {
        listenFlows()

        replaceExploreRemakeImageSearchCameraFragment()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so navigation events are not
            // acted on while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.navigateToClose.collect {
                        finish()
                    }
                }

                launch {
                    viewModel.navigateToCropper.collect {
                        val cropperIntent = Intent(this@ExploreRemakeImageSearchCameraActivity, ExploreRemakeImageSearchCropperActivity::class.java)
                            .apply {
                            // The emitted value is passed unchanged as the selectedImageUri extra
                            // for the cropper.
                            putExtra("selectedImageUri", it)
                        }

                        imageSearchLauncher.launch(cropperIntent)
                    }
                }

                launch {
                    viewModel.permissionsNotGranted.collect {
                        Toast.makeText(this@ExploreRemakeImageSearchCameraActivity, "İzin verilmediği için kamera açılamıyor", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }

            }
        }
    }

    private fun replaceExploreRemakeImageSearchCameraFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fragment, R.anim.fade_out_fragment)
            .replace(binding.fragmentHolder.id, ExploreRemakeImageSearchCameraFragment())
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        clearInsetsListener()

        // The binding must exist before initialize runs, because the fragment transaction reads
        // the holder's id from it.
        binding = ActivityExploreRemakeImageSearchCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
    }
}
