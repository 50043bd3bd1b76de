/*
 * Shows user search suggestions in a RecyclerView and ties them to a search screen that shares an
 * activity-scoped view model. After the view is inflated, initialize sets up the list,
 * swipe-to-delete and keyboard hiding, then starts collecting flows. While resumed, query text
 * from the shared view model is passed into this fragment's own view model. While started, that
 * view model's user list and error messages are rendered. Row clicks go back to the shared view
 * model, and swiping a history row removes that suggestion by position.
 */
package com.fenradex.controller.exploreRemake.search.suggestion.user

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.controller.celebrityFenradex.CelebrityFenradexActivity
import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterViewModel
import com.fenradex.databinding.FragmentExploreRemakeSuggestionUserResultBinding
import com.fenradex.library.swipeToDelete.SwipeToDeleteCallback
import com.fenradex.model.exploreRemake.search.suggestion.user.ExploreRemakeSuggestionUserListResponseModel
import com.fenradex.model.exploreRemake.search.suggestion.user.ExploreRemakeSuggestionUserResultAdapter
import com.fenradex.model.exploreRemake.search.suggestion.user.ExploreRemakeSuggestionUserResultItem
import com.fenradex.util.extension.hideKeyboard
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ExploreRemakeSuggestionUserResultFragment : Fragment() {

    private var _binding: FragmentExploreRemakeSuggestionUserResultBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!

    private val viewModel: ExploreRemakeSuggestionUserResultViewModel by viewModels()
    private val sharedViewModel : ExploreRemakeSearchMasterViewModel by activityViewModels()
    /**
     * Assigned in prepareRecyclerView and used by the list collector in listenFlows, so
     * prepareRecyclerView must run first.
     */
    lateinit var adapter: ExploreRemakeSuggestionUserResultAdapter

    private fun hideKeyboardWhenScroll() = binding.suggestionUserResultRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Only the dragging state hides the keyboard, so settling or idle scroll states leave
            // it open.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                binding.root.hideKeyboard()
        }
    })
    private fun initialize()
    {
        // The adapter has to exist before listenFlows can submit lists to it, which is why this
        // call comes first.
        prepareRecyclerView()
        swipeToDeleteSuggestion()
        hideKeyboardWhenScroll()
        listenFlows()
    }

    private fun listenFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each repeatOnLifecycle call suspends until the view lifecycle is destroyed, so each
            // one needs its own child coroutine or the second would never run.
            launch {

                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                    launch {
                        // Null values are skipped, so an empty initial state leaves the adapter's
                        // current list as it is.
                        viewModel.userList.filterNotNull().collect { adapter.submitList(it) }
                    }
                    launch {
                        viewModel.errorEvent.collect { showErrorMessage(it) }
                    }
                }
            }

            launch {
                // Queries are forwarded only while the fragment is resumed, and collection is
                // cancelled each time it pauses.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    launch {
                        sharedViewModel.searchQuery.collect {  viewModel.updateSearchedQuery(it) }
                    }
                    launch {
                        sharedViewModel.searchQueryDebounced.collect { viewModel.makeSearch(it) }
                    }
                }
            }
        }
    }

    internal fun onCelebrityClick(item: ExploreRemakeSuggestionUserListResponseModel.Item)
    {
        sharedViewModel.onUserSearchButtonClick(profileId = item.uid,username = item.username)
    }

    internal fun onSeeAllCelebritiesClick()
    {
        val intent = Intent(requireContext(), CelebrityFenradexActivity::class.java)
        startActivity(intent)
    }

    /**
     * Saves the username as a suggestion before asking the shared view model to open the profile;
     * onCelebrityClick skips the saving step.
     */
    internal fun onUserClick(item: ExploreRemakeSuggestionUserResultItem.Item)
    {
        viewModel.addSuggestion(userName = item.item.username)
        sharedViewModel.onUserSearchButtonClick(profileId = item.item.uid,username = item.item.username)
    }

    private fun prepareRecyclerView()
    {
        binding.suggestionUserResultRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
        adapter = ExploreRemakeSuggestionUserResultAdapter(::onUserClick, ::onCelebrityClick,::onSeeAllCelebritiesClick)
        binding.suggestionUserResultRV.adapter = adapter
        // Turning off the animator means lists resubmitted on every query change are not animated.
        binding.suggestionUserResultRV.itemAnimator = null
    }

    internal fun showErrorMessage(errorMessage : String)
    {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }

    private fun swipeToDeleteSuggestion()
    {
        val swipeHandler = object : SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(position: Int) {
                // The swiped position is passed on unchanged, so it must index the same list the
                // adapter was last given.
                viewModel.removeSuggestion(position)
            }

            override fun enableSwipe(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Boolean {
                // Only history rows can be swiped, and every other view type refuses the gesture.
                return viewHolder.itemViewType == ExploreRemakeSuggestionUserResultAdapter.ViewTypes.ITEM_HISTORY
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.suggestionUserResultRV)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExploreRemakeSuggestionUserResultBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to the destroyed view; later use of binding would throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per created view, so a recreated view gets a new adapter, listeners and touch
        // helper.
        initialize()
    }


}
