package com.fenradex.controller.exploreRemake.search.imageSearch

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.databinding.ActivityExploreRemakeImageSearchCropperBinding
import kotlinx.coroutines.launch

/**
 * Hosts the cropper fragment and turns the view model's close and product events into either
 * finishing this screen or opening the product screen.
 */
class ExploreRemakeImageSearchCropperActivity : BaseActivity() {

    private lateinit var binding: ActivityExploreRemakeImageSearchCropperBinding

    private val viewModel: ExploreRemakeImageSearchCropperViewModel by viewModels {
        ExploreRemakeImageSearchCropperViewModel.Factory
    }

    /**
     * Receives the product screen's result. Only an OK result whose extras ask to close all image
     * search modules makes this screen pass the same flag back to its own caller and finish, so
     * the whole chain unwinds.
     */
    private val imageSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data

            // A missing result intent and a missing extra both count as false, so in either case
            // the screen stays open.
            val shouldCloseAllImageSearchModules = intent
                ?.getBooleanExtra("closeAllImageSearchModules", false)
                ?: false

            if (shouldCloseAllImageSearchModules) {
                val returnIntent = Intent().putExtra("closeAllImageSearchModules", true)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    /**
     * The screen is opened through the result launcher rather than startActivity so that the
     * close-all flag can come back here.
     */
    private fun goToExploreRemakeProductActivity(imageUriToSearch: Uri) {
        Intent(this, ExploreRemakeProductActivity::class.java).apply {
            putExtra("title", "Benzer ürünler gösteriliyor")
            putExtra("imageUriToSearch", imageUriToSearch)
            imageSearchLauncher.launch(this)
        }
    }

    /**
     * Order matters: the binding must already be inflated, because the fragment replacement reads
     * binding.fragmentHolder.
     */
    private fun initialize() {
        prepareSystemUIBars()
        listenFlows()
        replaceExploreRemakeImageSearchCropperFragment()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Both collectors run only while the screen is started. They are cancelled on stop and
            // relaunched on the next start, so no event is handled while the screen is in the
            // background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                // 1) Close olaylarını dinle
                launch {
                    viewModel.navigateToClose.collect {
                        finish()
                    }
                }

                // 2) Ürüne git olaylarını dinle
                launch {
                    viewModel.navigateToProduct.collect { imageUri ->
                        goToExploreRemakeProductActivity(imageUri)
                    }
                }
            }
        }
    }

    private fun prepareSystemUIBars() {
        // --- Status Bar ayarı ---
        window.statusBarColor = Color.BLACK               // arka plan siyah
        window.decorView.apply {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false // ikonlar beyaz
        }
        // --- Navigation Bar ayarı ---
        window.navigationBarColor = Color.BLACK           // alt bar siyah
    }

    private fun replaceExploreRemakeImageSearchCropperFragment() {
        // commitAllowingStateLoss lets the transaction run even after state was saved, but then
        // this replacement is not restored with that state.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_fragment, R.anim.fade_out_fragment)
            .replace(binding.fragmentHolder.id, ExploreRemakeImageSearchCropperFragment())
            .commitAllowingStateLoss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is assigned before initialize, since reading the lateinit field earlier
        // would throw.
        binding = ActivityExploreRemakeImageSearchCropperBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
    }

}
