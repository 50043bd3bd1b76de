/*
 * Shows a list of coupon info strings in a bottom sheet dialog that stays fully expanded and is
 * capped at 0.8 of the maximum height. Callers build it through newInstance, which puts the list
 * into the fragment arguments, and the infoList property reads it back from there. Once the view
 * exists, onViewCreated applies the sheet options and then sets up the close button and the
 * RecyclerView. The RecyclerView hands the list to the adapter and shows a divider only while the
 * list is scrolled down from its top.
 */
package com.fenradex.controller.coupons.presentation.info

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.coupons.presentation.info.recyclerview.CouponsInfoAdapter
import com.fenradex.databinding.FragmentCouponsInfoBottomSheetBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.maxHeightRatio
import com.fenradex.util.extension.options
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponsInfoBottomSheet : Hilt_CouponsInfoBottomSheet<FragmentCouponsInfoBottomSheetBinding>(
    R.layout.fragment_coupons_info_bottom_sheet
) {
    /**
     * Assigned in setupRecyclerView, so it must not be read before onViewCreated has run.
     */
    private lateinit var adapter: CouponsInfoAdapter

    /**
     * Comes from the fragment arguments, which newInstance fills under the key infoList, the same
     * as this property's name.
     */
    private val infoList by argument<List<String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the sheet is built with
        // the black bottom sheet theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb_Black)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        options {
            alwaysExpanded()
            maxHeightRatio(0.8f)
        }

        initialize()
    }

    companion object {
        fun newInstance(infoList: List<String>) : CouponsInfoBottomSheet {
            val fragment = CouponsInfoBottomSheet()

            Bundle().apply {
                // The list is copied into an ArrayList, since the bundle stores only that type
                // of list, whatever the runtime type of the list passed in.
                putStringArrayList("infoList", ArrayList(infoList))
            }.let { fragment.arguments = it }

            return fragment
        }
    }

    private fun initialize() {
        setupCloseButton()
        setupRecyclerView()
    }

    private fun setupCloseButton() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.closeBtn.bindToRecyclerView(binding.infoRV)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.infoRV.layoutManager = layoutManager

        binding.infoRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Show the divider only once the list is scrolled away from the top
                val visibility =
                    if (recyclerView.canScrollVertically(-1))
                        View.VISIBLE
                    else
                        View.GONE
                binding.divider.visibility = visibility
            }
        })

        adapter = CouponsInfoAdapter()
        binding.infoRV.adapter = adapter
        // The list is submitted only after the adapter is attached to the RecyclerView; an empty
        // list simply shows no rows.
        adapter.submitList(infoList)
    }

}
