/*
 * Shows each ProfileReviewOrderBy entry with the current order marked, and hands a changed choice
 * back to the caller through the fragment result API. newInstance stores the order in arguments
 * only when it is non-null, and the list treats a missing value as DEFAULT. A tap publishes the
 * chosen value under RESULT_KEY only when it differs from the argument, then always dismisses.
 */
package com.fenradex.controller.profilePageRemake.review

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenradex.R
import com.fenradex.core.presentation.bottomsheet.FenradexBottomSheetFragment
import com.fenradex.databinding.FragmentProfileRemakeReviewSortBottomSheetBinding
import com.fenradex.library.argumentDelegate.argumentNullable
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSortAdapter
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSortItem
import com.fenradex.model.profilePageRemake.review.ProfileReviewOrderBy
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options

/**
 * Bottom sheet that allows the user to sort reviews.
 */
class ProfileRemakeReviewSortBottomSheet :
    FenradexBottomSheetFragment<FragmentProfileRemakeReviewSortBottomSheetBinding>(
        R.layout.fragment_profile_remake_review_sort_bottom_sheet
    ) {

    /**
     * Null when newInstance received null, because the key is then never written.
     */
    private val orderBy: ProfileReviewOrderBy? by argumentNullable(ORDER_BY_KEY)
    private lateinit var adapter: ProfileRemakeReviewSortAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        options { alwaysExpanded() }
        initialize()
    }

    private fun initialize() {
        setupButtons()
        setupRecyclerView()
    }

    private fun setupButtons() {
        binding.backBtn.setOnClickListener { dismiss() }
        binding.dismissBtn.bindToRecyclerView(binding.sortListRV)
    }

    private fun setupRecyclerView() {
        binding.sortListRV.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        adapter = ProfileRemakeReviewSortAdapter(::onSortItemSelect)
        binding.sortListRV.adapter = adapter

        // Initial list
        val currentOrderBy = orderBy ?: ProfileReviewOrderBy.DEFAULT
        adapter.submitList(
            ProfileReviewOrderBy.entries.map {
                ProfileRemakeReviewSortItem(it, it == currentOrderBy)
            }
        )
    }

    private fun onSortItemSelect(item: ProfileRemakeReviewSortItem) {
        // Compares against the raw argument, not currentOrderBy: with a null argument, tapping
        // DEFAULT gives null != DEFAULT, so a result is still sent.
        if (orderBy != item.type) {
            setFragmentResult(RESULT_KEY, bundleOf(ORDER_BY_KEY to item.type))
        }
        // Runs in both branches, so tapping the already-current order just closes the sheet with
        // no result.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb_Black)
    }

    companion object {
        private const val ORDER_BY_KEY = "orderBy"
        /**
         * Public so callers can register a result listener under this key and read the value
         * stored under ORDER_BY_KEY.
         */
        const val RESULT_KEY = "onReviewSortChanged"

        fun newInstance(orderBy: ProfileReviewOrderBy?) = ProfileRemakeReviewSortBottomSheet().apply {
            arguments = Bundle().apply {
                // putParcelable requires ProfileReviewOrderBy to be Parcelable, and skipping null
                // leaves the key absent rather than null.
                orderBy?.let { putParcelable(ORDER_BY_KEY, it) }
            }
        }
    }
}
