/*
 * Shows the sort options as a RecyclerView list and keeps the chosen option in a view model shared
 * with the parent fragment. The adapter asks filterManager whether each option is selected, and on
 * a tap it stores the new option there. When the view model emits a clear-filter event, the whole
 * list is redrawn and scrolled back to the top. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.fenradex.controller.profilePageRemake.filterSort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.databinding.ProfileRemakeSortFragmentBinding
import com.fenradex.model.profilePageRemake.filterSort.ProfileOrderBy
import com.fenradex.model.profilePageRemake.filterSort.ProfileRemakeSortAdapter
import com.fenradex.util.extension.dp
import com.google.android.material.divider.MaterialDividerItemDecoration
import kotlinx.coroutines.launch

class ProfileRemakeSortFragment : Fragment() {

    private var _binding: ProfileRemakeSortFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so this fragment and any sibling fragments under the same
     * parent share one filterManager state.
     */
    private val viewModel: ProfileRemakeFilterSortViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private lateinit var adapter: ProfileRemakeSortAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileRemakeSortFragmentBinding.inflate(inflater, container, false)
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

    private fun initialize() {
        prepareRecyclerView()
        listenFragmentEvents()
    }

    private fun listenFragmentEvents() {
        lifecycleScope.launch {
            // Collects only while the lifecycle is at least STARTED, and each clear event rebinds
            // every row.
            viewModel.clearFilterEvent.flowWithLifecycle(lifecycle).collect {
                updateUIData()
            }
        }
    }

    private fun prepareRecyclerView() {
        binding.sortRV.layoutManager = LinearLayoutManager(requireContext())
        adapter = ProfileRemakeSortAdapter(
            { orderBy: ProfileOrderBy ->
                viewModel.filterManager.isOrderBySelected(orderBy)
            },
            { orderBy: ProfileOrderBy ->
                val selectedOrderBy = viewModel.filterManager.orderBy
                // The old choice is read before this call so its row can be redrawn as no longer
                // selected. If nothing was chosen before (null), that refresh is skipped.
                viewModel.filterManager.updateOrderBy(orderBy)
                selectedOrderBy?.run {
                    adapter.updateItem(this)
                }
            }
        )
        binding.sortRV.adapter = adapter
        val divider = MaterialDividerItemDecoration(
            requireContext(),
            LinearLayoutManager.VERTICAL
        ).apply {
            dividerThickness = 0.5f.dp()
            dividerInsetStart = 24.dp()
            dividerInsetEnd = 24.dp()
            dividerColor = 0xFFA7A7A7.toInt()
        }
        binding.sortRV.addItemDecoration(divider)
    }

    private fun updateUIData() {
        // Every row asks filterManager again, so all rows show the cleared selection.
        adapter.notifyDataSetChanged()
        binding.sortRV.scrollToPosition(0)
    }
}
