/*
 * Shows the user's blocked accounts in a vertical list and keeps it in step with the view model.
 * Setup wires the back button, builds the adapter with the view model's unblock action and a
 * profile-opening callback, then collects the view model's list and error flows. The adapter must
 * exist before collection starts, since each emitted list goes straight to it.
 */
package com.fenradex.controller.settingsRemake.blockList

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.databinding.ActivitySettingsBlockListBinding
import com.fenradex.model.settingsRemake.blockList.SettingsBlockListAdapter
import com.fenradex.model.settingsRemake.blockList.SettingsBlockListResponseModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SettingsBlockListActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsBlockListBinding
    private val viewModel: SettingsBlockListViewModel by viewModels()

    lateinit var adapter: SettingsBlockListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBlockListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        // Lets the bound layout observe view model values with this activity's lifecycle.
        binding.lifecycleOwner = this

        initialize()
    }

    private fun initialize() {
        prepareBackButton()
        // Must run before listenFlows, because the collectors call the lateinit adapter, which
        // throws if it is not yet assigned.
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collection runs only while the activity is started; it is cancelled on stop and
            // restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine, because collect suspends and a single
                // coroutine would never reach the second collector.
                launch {
                    viewModel.blockList
                        .filterNotNull()
                        .collect {
                            adapter.submitList(it)
                        }
                }
                launch {
                    viewModel.errorEvent.collect {
                        showErrorMessage(it)
                    }
                }
            }
        }
    }

    private fun onProfileClick(item: SettingsBlockListResponseModel.Item) {
        // Profil Sayfasına Yönlendir
        val intent = Intent(this, ProfileRemakeActivity::class.java)
        intent.putExtra("profileId", item.uid.toInt())
        intent.putExtra("username", item.username)
        startActivity(intent)
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.blockedUsersRV.layoutManager = linearLayoutManager

        // Unblock taps go straight to the view model, and row taps open that user's profile.
        adapter = SettingsBlockListAdapter(viewModel::unblockUser, ::onProfileClick)
        binding.blockedUsersRV.adapter = adapter
    }

    private fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
}
