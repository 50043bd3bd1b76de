/*
 * Hosts the AI settings screen, where onCreate binds the view model to the layout, wires the back
 * button, links the tab layout to a two-page view pager and then starts collecting the view
 * model's error streams. A general error shows a toast and closes the screen, while an update
 * error only shows a toast.
 */
package com.fenradex.controller.settingsRemake.ai

import android.os.Bundle
import androidx.activity.viewModels
import com.fenradex.R
import com.fenradex.databinding.ActivitySettingsAiBinding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsAiActivity : Hilt_SettingsAiActivity<ActivitySettingsAiBinding>(R.layout.activity_settings_ai) {

    enum class PageType {
        Upload, Search
    }

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes.
     */
    private val viewModel: SettingsAiViewModel by viewModels()

    /**
     *  <------------------------------ Collectors ------------------------------>
     */
    private fun collectFlows() {
        collectFlowsSafely {
            launch {
                viewModel.error.collect {
                    showToast(it)
                    finish()
                }
            }
            launch {
                viewModel.updateError.collect {
                    showToast(it)
                }
            }
        }
    }

    /**
     *  <------------------------------ Main functions ------------------------------>
     */
    private fun initialize() {
        prepareBackButton()
        prepareTabLayout()
        prepareViewPager()
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareTabLayout() {
        // Linked before the adapter is set; the tab layout still follows the adapter when it is
        // attached later, taking its tab titles from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun prepareViewPager() {
        val adapter = AiSettingsPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
    }

    /**
     *  <------------------------------ Overrides ------------------------------>
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before initialize so the layout's binding expressions can read the view model.
        binding.viewModel = this.viewModel
        initialize()
        collectFlows()
    }
}
