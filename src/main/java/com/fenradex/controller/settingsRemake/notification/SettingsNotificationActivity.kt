/*
 * Shows the notification settings as a vertical list of rows and sends each switch change back to
 * the view model. onCreate inflates the binding, then initialize sets up the back button, builds
 * the adapter with viewModel::updateSwitch as its callback, and starts collecting the view model's
 * list into that adapter. The adapter must be assigned before collection delivers a list, and
 * prepareRecyclerView does this before listenFlows runs.
 */
package com.fenradex.controller.settingsRemake.notification

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivitySettingsNotificationBinding
import com.fenradex.model.settingsRemake.notification.SettingsNotificationAdapter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SettingsNotificationActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsNotificationBinding
    private val viewModel: SettingsNotificationViewModel by viewModels()
    lateinit var adapter: SettingsNotificationAdapter

    private fun initialize() {
        prepareBackButton()
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarted on start, and the StateFlow replays its latest list on each restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The null that stands for a list not yet built is dropped, so submitList only
                    // ever receives a real list.
                    viewModel.notificationItems
                        .filterNotNull()
                        .collect { notificationItems ->

                            adapter.submitList(notificationItems)
                        }
                }
            }
        }
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareRecyclerView() {

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.notificationPreferencesRV.layoutManager = layoutManager

        // A toggled row calls updateSwitch with its Item and the new checked state. The new list
        // this publishes comes back through the collector in listenFlows.
        adapter = SettingsNotificationAdapter(viewModel::updateSwitch)

        binding.notificationPreferencesRV.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initialize, because every prepare method reads it.
        binding = ActivitySettingsNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
    }

}
