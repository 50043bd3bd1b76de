/*
 * Shows every sort order as a vertical list, marks the one passed in at creation, and closes when
 * the user picks one. newInstance stores the current order in the arguments. onViewCreated expands
 * the sheet and builds the list. A tap goes through the adapter callback to onSortItemSelect,
 * which reports only a changed order to the parent under the result key "onSortChanged".
 */
package com.fenradex.controller.exploreRemake.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.R
import com.fenradex.databinding.FragmentExploreRemakeProductSortBottomSheetBinding
import com.fenradex.library.argumentDelegate.argumentNullable
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import com.fenradex.model.exploreRemake.product.ExploreRemakeProductSortAdapter
import com.fenradex.model.exploreRemake.product.ExploreRemakeProductSortItem
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExploreRemakeProductSortBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * A null orderBy leaves the key absent, so the delegate reads null and no list item starts
         * out marked.
         */
        fun newInstance(orderBy: ExploreRemakeSearchSelectedFilters.SearchOrderBy?) = ExploreRemakeProductSortBottomSheet().apply {
            arguments = Bundle().apply {
                orderBy?.let { putSerializable("orderBy", it) }
            }
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * checkNotNull throw IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)
    private var _binding: FragmentExploreRemakeProductSortBottomSheetBinding? = null

    private lateinit var adapter: ExploreRemakeProductSortAdapter

    private val orderBy by argumentNullable<ExploreRemakeSearchSelectedFilters.SearchOrderBy>("orderBy")

    private fun initialize() {
        prepareBackButton()
        prepareRecyclerView()
    }

    private fun onSortItemSelect(item: ExploreRemakeProductSortItem) {
        // Picking the order that is already active just dismisses, so the listener never gets a
        // redundant refresh; a new choice arrives under the "orderBy" key.
        if (orderBy != item.type) setFragmentResult("onSortChanged", bundleOf("orderBy" to item.type))
        dismiss()
    }

    private fun prepareBackButton() = with(binding) {
        backBtn.setOnClickListener { dismiss() }
    }

    private fun prepareRecyclerView() = with(binding) {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        sortListRV.layoutManager = linearLayoutManager
        adapter = ExploreRemakeProductSortAdapter(::onSortItemSelect)
        sortListRV.adapter = adapter
        // Builds one row per enum entry in declaration order, and only the entry equal to orderBy
        // is flagged as selected.
        adapter.submitList(ExploreRemakeSearchSelectedFilters.SearchOrderBy.entries.map {
            ExploreRemakeProductSortItem(it, it == orderBy)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExploreRemakeProductSortBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        options { alwaysExpanded() }
        initialize()
    }
}
