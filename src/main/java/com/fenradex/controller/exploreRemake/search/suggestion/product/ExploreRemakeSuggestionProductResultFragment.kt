/*
 * Shows product search suggestions in a list and sends the user's picks and deletions back to the
 * view models. The activity-scoped search view model supplies the live query text and a debounced
 * copy; the fragment forwards both to its own view model, which produces the product list and
 * error events this fragment renders. Tapping a chip or product starts a product search through
 * the shared view model, and swiping a history row removes it by position.
 */
package com.fenradex.controller.exploreRemake.search.suggestion.product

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
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterViewModel
import com.fenradex.databinding.FragmentExploreRemakeSuggestionProductResultBinding
import com.fenradex.library.swipeToDelete.SwipeToDeleteCallback
import com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResponseModel
import com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResultAdapter
import com.fenradex.model.exploreRemake.search.suggestion.product.ExploreRemakeSuggestionProductResultItem
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.submitListAwait
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ExploreRemakeSuggestionProductResultFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the getter below throws
     * if used outside that window.
     */
    private var _binding: FragmentExploreRemakeSuggestionProductResultBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ExploreRemakeSuggestionProductResultViewModel by viewModels()
    private val sharedViewModel: ExploreRemakeSearchMasterViewModel by activityViewModels()
    /**
     * Set in prepareRecyclerView, which initialize runs before listenFlows, so the list collector
     * never meets an uninitialized adapter.
     */
    private lateinit var adapter: ExploreRemakeSuggestionProductResultAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExploreRemakeSuggestionProductResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * Order matters: the adapter must be created before any flow can submit a list into it.
     */
    private fun initialize(){
        prepareRecyclerView()
        swipeToDeleteSuggestion()
        hideKeyboardWhenScroll()

        listenFlows()
    }

    private fun hideKeyboardWhenScroll(){
        binding.suggestionProductResultRV.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a user drag hides the keyboard; the programmatic scrollToPosition after
                // each new list does not reach this state, so typing is not interrupted.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    binding.root.hideKeyboard()
                }
            }
        })
    }

    private fun listenFlows(){
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // List updates and error toasts are collected only while the view is at least
                // STARTED, and the collectors are cancelled when it drops below.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch{
                        viewModel.productList.filterNotNull().collect {
                            // Once submitListAwait returns, the list is scrolled back to the top;
                            // withStateAtLeast suspends if the view has fallen below STARTED and
                            // runs the scroll when it is STARTED again.
                            adapter.submitListAwait(it)

                            withStateAtLeast(Lifecycle.State.STARTED){
                                binding.suggestionProductResultRV.scrollToPosition(0)
                            }
                        }
                    }
                    launch{
                        viewModel.errorEvent.collect {
                            showErrorMessage(it)
                        }
                    }
                }
            }

            launch {
                // The query is forwarded only while RESUMED, so queries typed elsewhere reach this
                // view model when the fragment resumes, as the collectors restart.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                    launch{
                        // Each query change goes through immediately, while the search itself is
                        // run only on the debounced value below.
                        sharedViewModel.searchQuery.collect{
                            viewModel.updateSearchedQuery(it)
                        }
                    }

                    launch {
                        sharedViewModel.searchQueryDebounced.collect{
                            viewModel.makeSearch(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * A chip starts a search with its text and filters but, unlike a product tap, does not add
     * anything to the suggestion history.
     */
    private fun onChipClick(item: ExploreRemakeSuggestionProductResponseModel){
        sharedViewModel.onProductSearchButtonClick(item.searchText, item.filters)
    }

    /**
     * The product is stored as a suggestion before the search is triggered with the same text and
     * filters.
     */
    private fun onProductClick(item: ExploreRemakeSuggestionProductResultItem.Item){
        viewModel.addSuggestion(item.item)
        sharedViewModel.onProductSearchButtonClick(item.item.searchText, item.item.filters)
    }

    private fun prepareRecyclerView(){
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.suggestionProductResultRV.layoutManager = manager
        adapter = ExploreRemakeSuggestionProductResultAdapter(::onChipClick, ::onProductClick)
        binding.suggestionProductResultRV.adapter = adapter
        // With no item animator, list updates appear without change animations.
        binding.suggestionProductResultRV.itemAnimator = null
    }

    private fun showErrorMessage(errorMessage: String){
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }

    private fun swipeToDeleteSuggestion(){
        val swipeHandler = object : SwipeToDeleteCallback(requireContext()){
            override fun enableSwipe(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Boolean {
                // Only rows of view type 1 can be swiped away
                val viewType = viewHolder.itemViewType
                return viewType == ExploreRemakeSuggestionProductResultAdapter.ViewTypes.ITEM_HISTORY
            }

            // The adapter position is passed unchanged, so it must match the index used by
            // removeSuggestion; the adapter only changes when productList emits a new list.
            override fun onSwiped(position: Int) {
                viewModel.removeSuggestion(position)
            }
        }
        ItemTouchHelper(swipeHandler).attachToRecyclerView(binding.suggestionProductResultRV)
    }

}
