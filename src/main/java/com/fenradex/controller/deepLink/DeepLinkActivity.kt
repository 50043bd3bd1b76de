/*
 * Resolves an incoming deep link by passing the intent's data string to DeepLinkViewModel, then
 * reacts to its navigation event by opening a landing screen or showing a toast. In both cases the
 * activity finishes itself, so it only serves as a pass-through.
 */
package com.fenradex.controller.deepLink

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.MainActivity
import com.fenradex.R
import com.fenradex.core.presentation.activity.FenradexActivity
import com.fenradex.databinding.ActivityDeepLinkBinding
import com.fenradex.util.extension.buildLandingScreenIntent
import com.fenradex.util.extension.showToast
import kotlinx.coroutines.launch

class DeepLinkActivity : FenradexActivity<ActivityDeepLinkBinding>(R.layout.activity_deep_link) {

    private val viewModel: DeepLinkViewModel by viewModels()


    private fun collectFlows() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts after each
            // stop, so events are handled only when the UI is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvent.collect { event ->
                    when (event) {
                        is DeepLinkViewModel.NavigationEvent.ToTargetScreen -> {
                            val targetIntent = this@DeepLinkActivity.buildLandingScreenIntent(event.targetScreen)

                            // When no landing-screen intent can be built, MainActivity is opened
                            // instead.
                            val intent = targetIntent ?: Intent(this@DeepLinkActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                        is DeepLinkViewModel.NavigationEvent.Error -> {
                            this@DeepLinkActivity.showToast(
                                event.message ?: "Bir hata oluştu."
                            )
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        collectFlows()
        // Skipped on recreation, such as a rotation, so the same link is not handled twice while
        // the view model survives.
        if (savedInstanceState == null) {
            viewModel.handleDeepLink(intent?.dataString)
        }
    }
}
