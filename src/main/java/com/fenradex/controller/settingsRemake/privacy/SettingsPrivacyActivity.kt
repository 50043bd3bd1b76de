/*
 * Hosts a tabbed privacy settings screen. onCreate binds the layout to the view model, then wires
 * the back button, links the tabs to the pager, gives the pager its fragment adapter and starts
 * listening for view-model errors. Each error is shown as a short toast.
 */
package com.fenradex.controller.settingsRemake.privacy

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivitySettingsPrivacyBinding
import com.fenradex.model.settingsRemake.privacy.SettingsPrivacyPagerAdapter
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch

class SettingsPrivacyActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsPrivacyBinding
    private val viewModel: SettingsPrivacyViewModel by viewModels()

    private fun initialize() {
        prepareBackButton()
        prepareTabLayout()
        prepareViewPager()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collection pauses whenever the activity falls below STARTED and resumes on return,
            // so no toast is shown while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.getErrorEvent().collect { errorMessage -> showErrorMessage(errorMessage) }
                }
            }
        }
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareTabLayout() {
        val tabLayout: TabLayout = binding.tabLayout
        val viewPager: ViewPager = binding.viewPager
        // The tabs are linked before prepareViewPager sets an adapter. The tab layout refills its
        // tabs from the pager's adapter once one is attached.
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun prepareViewPager() {
        val adapter = SettingsPrivacyPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
    }

    private fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initialize, because every prepare step reads it.
        binding = ActivitySettingsPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initialize()
    }
}
