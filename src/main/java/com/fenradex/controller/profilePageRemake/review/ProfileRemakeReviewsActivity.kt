/*
 * Shows a paged list of reviews for a profile and sends the user's actions back to a view model.
 * Scrolling near the end calls viewModel.fetch through the endless scroll listener. View model
 * flows then set the adapter's list, the listener's loading and no-more-data flags, keyboard
 * visibility and scroll position, and close the screen on error. A new sort order arrives as the
 * fragment result "onReviewSortChanged". That result resets the listener and passes the order to
 * the view model.
 */
package com.fenradex.controller.profilePageRemake.review

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.databinding.ActivityProfileRemakeReviewsBinding
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsAdapter
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsListItem
import com.fenradex.model.profilePageRemake.review.ProfileReviewOrderBy
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.collectFlowsSafely
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileRemakeReviewsActivity :
    Hilt_ProfileRemakeReviewsActivity<ActivityProfileRemakeReviewsBinding>(R.layout.activity_profile_remake_reviews) {

    private val viewModel: ProfileRemakeReviewsViewModel by viewModels()
    private lateinit var adapter: ProfileRemakeReviewsAdapter

    /**
     * Each load-more request fetches through the view model, while the listener's loading and
     * no-more-data flags are set from view model flows in collectFlows rather than here.
     */
    private val endlessScrollListener = object : EndlessRecyclerOnScrollListener(5) {
        override fun onLoadMore() {
            viewModel.fetch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model before initialize, so the layout's bindings can read it
        // as soon as the activity is created.
        binding.viewModel = viewModel
        initialize()
    }

    private fun initialize() {
        setupClickListeners()
        setupRecyclerView()
        collectFlows()
        listenFragmentEvents()
    }

    private fun listenFragmentEvents() {
        supportFragmentManager.setFragmentResultListener("onReviewSortChanged", this) { _, bundle ->
            val selectedOrderBy = bundle.getParcelable<ProfileReviewOrderBy>("orderBy")
            // A result without an "orderBy" parcelable is ignored; otherwise the listener is reset
            // before the sort change so its paging state starts over for the newly ordered list.
            if (selectedOrderBy != null) {
                endlessScrollListener.reset()
                viewModel.onSortChanged(selectedOrderBy)
            }
        }
    }

    private fun navigateToProfile(profileId: String) {
        val profileIntent = Intent(this, ProfileRemakeActivity::class.java).apply {
            // toInt throws NumberFormatException when the id is not a decimal integer, for example
            // "12a".
            putExtra("profileId", profileId.toInt())
        }
        startActivity(profileIntent)
    }

    private fun setupClickListeners() {
        binding.backBtn.bindToRecyclerView(binding.reviewsRV)
        binding.backBtn.setOnClickListener { finish() }
    }

    private fun setupRecyclerView() {
        binding.reviewsRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = ProfileRemakeReviewsAdapter(
            onSortClick = ::showSortBottomSheet,
            onReportClick = ::showReportBottomSheet,
            onReplyClick = { viewModel.showReplyArea(it, isEditing = false) },
            onEditClick = { viewModel.showReplyArea(it, isEditing = true) },
            onCancelReply = viewModel::hideReplyArea,
            onReplySubmit = viewModel::replyToReview,
            onProfileClick = ::navigateToProfile
        )
        binding.reviewsRV.adapter = adapter
        // With no item animator, list updates such as opening or closing a reply area redraw rows
        // without change animations.
        binding.reviewsRV.itemAnimator = null
        binding.reviewsRV.addOnScrollListener(endlessScrollListener)
        binding.reviewsRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The keyboard is hidden only when a drag starts, not on programmatic or settling
                // scrolls.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.root.hideKeyboard()
                }
            }
        })
    }

    private fun collectFlows() {
        collectFlowsSafely {
            launch {
                // collectLatest cancels the handling of an older list if a newer one arrives
                // first.
                viewModel.items.collectLatest { items ->
                    adapter.submitList(items)
                }
            }
            launch {
                viewModel.isEndlessScrolling.collectLatest { endlessScrollListener.setLoading(it) }
            }
            launch {
                viewModel.isNoMoreData.collectLatest { endlessScrollListener.setNoMoreData(it) }
            }
            launch {
                // collect rather than collectLatest, so each event is handled in turn and none is
                // dropped.
                viewModel.resetEvent.collect { endlessScrollListener.reset() }
            }
            launch {
                viewModel.showKeyboardEvent.collect {
                    // The keyboard is shown 250 ms after the event, not at once.
                    binding.root.postDelayed({
                        WindowCompat.getInsetsController(window, binding.root)
                            .show(WindowInsetsCompat.Type.ime())
                    }, 250)
                }
            }
            launch {
                viewModel.hideKeyboardEvent.collect {
                    WindowCompat.getInsetsController(window, binding.root)
                        .hide(WindowInsetsCompat.Type.ime())
                }
            }
            launch {
                viewModel.scrollToPositionEvent.collect { id ->
                    val position = adapter.currentList.indexOfFirst {
                        // Only review rows are matched; when no review has the id, indexOfFirst
                        // returns -1, which equals NO_POSITION, so no scroll happens.
                        it is ProfileRemakeReviewsListItem.Item && it.item.id == id
                    }
                    if (position != RecyclerView.NO_POSITION) {
                        binding.reviewsRV.smoothScrollToPosition(position)
                    }
                }
            }
            launch {
                viewModel.errorEvent.collect { errorMessage ->
                    setResult(RESULT_OK, Intent().putExtra("errorMessage", errorMessage))
                    finish()
                }
            }
        }
    }

    private fun showReportBottomSheet(id: String) {
        // Both bottom sheets share the tag "dialog_fragment", so while either one is showing, taps
        // on report or sort do nothing. Any exception from creating or showing the sheet is
        // printed and not rethrown.
        if (supportFragmentManager.findFragmentByTag("dialog_fragment") == null) {
            try {
                val dialog = ProfileRemakeReviewReportBottomSheet.newInstance(id)
                dialog.show(supportFragmentManager, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showSortBottomSheet() {
        if (supportFragmentManager.findFragmentByTag("dialog_fragment") == null) {
            try {
                // The current selectedOrderBy value is passed in when the sheet is created.
                val dialogFragment = ProfileRemakeReviewSortBottomSheet.newInstance(viewModel.selectedOrderBy.value)
                dialogFragment.show(supportFragmentManager, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
