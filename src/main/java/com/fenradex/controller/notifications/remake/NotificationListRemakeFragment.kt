/*
 * Shows a paged list of notifications in a RecyclerView, with its contents and paging state
 * supplied by flows from NotificationListRemakeViewModel. onViewCreated binds the view model, then
 * builds the list before collecting flows, so the adapter exists when the first items arrive.
 * Scrolling near the end asks the view model for more data, and the view model's loading, error
 * and no-more-data flags are fed back into the scroll listener. A tap either opens a profile
 * screen for a result, tells the parent through a fragment result, or opens a generic landing
 * screen; a follow change reported by the profile screen goes back to the view model.
 */
package com.fenradex.controller.notifications.remake

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.R
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeResult
import com.fenradex.core.data.LandingScreenType
import com.fenradex.databinding.FragmentNotificationListRemakeBinding
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import com.fenradex.model.notifications.NotificationListRemakeAdapter
import com.fenradex.model.notifications.NotificationListRemakeListItem
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.navigateToLandingScreen
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationListRemakeFragment : Hilt_NotificationListRemakeFragment<FragmentNotificationListRemakeBinding>(
    R.layout.fragment_notification_list_remake
) {

    /**
     * Assigned in setupRecyclerView, which initialize runs before collectFlows, because the items
     * collector calls submitList on it.
     */
    private lateinit var adapter: NotificationListRemakeAdapter

    private val viewModel: NotificationListRemakeViewModel by viewModels()

    /**
     * Belongs to the fragment rather than the view, so the same instance is attached to each new
     * RecyclerView in setupRecyclerView and is only cleared through resetEvent.
     */
    private val endlessScrollListener = object : EndlessRecyclerOnScrollListener(8) {
        override fun onLoadMore() {
            viewModel.fetchMoreData()
        }
    }

    private fun collectFlows() {
        // Each flow gets its own launch, because collect suspends for as long as the flow is
        // active and a single coroutine would never reach the next collector.
        collectFlowsSafely {
            launch {
                viewModel.items.collect {
                    adapter.submitList(it)
                }
            }
            launch {
                viewModel.isEndlessScrolling.collect {
                    endlessScrollListener.setLoading(it)
                }
            }
            launch {
                viewModel.isEndlessScrollingError.collect {
                    endlessScrollListener.setLoadingError(it)
                }
            }
            launch {
                viewModel.isNoMoreData.collect {
                    endlessScrollListener.setNoMoreData(it)
                }
            }
            launch {
                // Clears the listener's paging flags before jumping to the first row, so loading
                // can start again from the top of the refreshed list.
                viewModel.resetEvent.collect {
                    endlessScrollListener.reset()
                    scrollToTop()
                }
            }
            launch {
                viewModel.errorEvent.collect {
                    showToast(it)
                }
            }
        }
    }

    private fun initialize() {
        setupRecyclerView()
        collectFlows()
        listenFragmentEvents()
    }

    private fun listenFragmentEvents() {
        // Another component can set a result under this key on the same fragment manager to make
        // the list jump to its first row.
        setFragmentResultListener("scrollToTopNotifications") { _, _ ->
            scrollToTop()
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, before it is started.
     */
    private val profileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The !! throws if an OK result carries no "result" extra of this type.
            val activityResult = result.data?.getParcelableExtra<ProfileRemakeResult>("result")!!
            // FollowStatusChanged is the only case handled; the view model updates the matching
            // profile's follow state in the list.
            when (activityResult) {
                is ProfileRemakeResult.FollowStatusChanged -> {
                    viewModel.updateFollowStatus(activityResult.profileId, activityResult.isFollowing)
                }
            }
        }
    }

    /**
     * Passes the sender's uid as "profileId" and launches through profileLauncher, so a follow
     * change made on that screen comes back to this list.
     */
    private fun navigateToSenderProfile(item: NotificationListRemakeListItem.Item) {
        Intent(requireContext(), ProfileRemakeActivity::class.java)
            .apply { putExtra("profileId", item.item.senderUid) }
            .also { profileLauncher.launch(it) }
    }

    private fun navigateToTargetScreen(item: NotificationListRemakeListItem.Item) {
        // MESSAGES is not opened here; an empty result is sent to whoever listens for this key.
        // Every type other than PROFILE and MESSAGES is passed whole to navigateToLandingScreen.
        when (item.item.targetScreen.type) {
            LandingScreenType.PROFILE -> {
                navigateToSenderProfile(item)
            }
            LandingScreenType.MESSAGES -> {
                setFragmentResult("navigateToMessagesFromNotifications", bundleOf())
            }
            else -> {
                requireContext().navigateToLandingScreen(item.item.targetScreen)
            }
        }
    }

    private fun scrollToTop() {
        binding.notificationsRV.scrollToPosition(0)
    }

    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.notificationsRV.layoutManager = manager

        // Callbacks are passed by position: item tap, follow action handled by the view model,
        // then sender profile tap.
        adapter = NotificationListRemakeAdapter(
            ::navigateToTargetScreen,
            viewModel::followUser,
            ::navigateToSenderProfile
        )
        binding.notificationsRV.adapter = adapter
        // With no item animator, updates from submitList are drawn without item animations.
        binding.notificationsRV.itemAnimator = null
        binding.notificationsRV.addOnScrollListener(endlessScrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before initialize so the layout's bindings read this view model.
        binding.viewModel = viewModel
        initialize()
    }
}
