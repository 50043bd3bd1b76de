/*
 * Hosts a tabbed personalisation settings screen: a pager adapter supplies the pages and the tab
 * strip follows the pager, while one view model is shared with the layout. Back navigation from
 * both the system gesture and the on-screen button runs through one callback. That callback
 * reports a result to the caller only when the view model marks a change. Error events from the
 * view model appear as short toasts while the screen is started.
 */
package com.fenradex.controller.settingsRemake.settingsPersonalisation

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivitySettingsPersonalisationBinding
import com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationPagerAdapter
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch

class SettingsPersonalisationActivity: BaseActivity() {

    private lateinit var binding: ActivitySettingsPersonalisationBinding
    private val viewModel: SettingsPersonalisationViewModel by viewModels()

    // Gestos
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The explicit comparison with true means both false and null finish without setting a
            // result.
            if (viewModel.isChanged.value == true) {
                val data = Intent()
                // The extra is true when at least one id is selected, so an empty selection still
                // returns RESULT_OK but with false.
                val hasPersonalizationData = !viewModel.selectedIds.value.isEmpty()
                data.putExtra("hasPersonalizationData", hasPersonalizationData)
                setResult(RESULT_OK, data)
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsPersonalisationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            viewModel = this@SettingsPersonalisationActivity.viewModel
            // Setting a lifecycle owner lets the layout's observable bindings update with this
            // activity.
            lifecycleOwner = this@SettingsPersonalisationActivity
        }
        initialize()
    }

    private fun initialize() {
        // The callback is registered first so the back button, which dispatches through the same
        // dispatcher, reaches it.
        handleBackPressed()
        prepareButtonClicks()
        prepareTabLayout()
        prepareViewPager()
        listenFlows()
    }

    // Kontroller
    private fun handleBackPressed() {
        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so toasts are not
            // raised in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.errorEvent.collect {
                        showErrorMessage(it)
                    }
                }
            }
        }
    }

    // Listeners
    private fun prepareButtonClicks() {
        binding.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun prepareTabLayout() {
        val tabLayout: TabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun prepareViewPager() {
        val fragmentManager: FragmentManager = supportFragmentManager
        val settingsPersonalisationPagerAdapter = SettingsPersonalisationPagerAdapter(fragmentManager)

        binding.viewPager.adapter = settingsPersonalisationPagerAdapter
    }

    internal fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
}
