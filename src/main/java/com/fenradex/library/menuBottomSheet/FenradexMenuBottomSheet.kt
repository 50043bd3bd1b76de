/*
 * Shows menu entries in a bottom sheet and reports the tapped item back through the parent
 * fragment manager's fragment result API. newInstance stores the request key, the items and an
 * optional uniqueId in the arguments, which the delegated fields read back. Once the view exists,
 * the adapter is built and filled with the items. A tap posts the item and uniqueId under the
 * request key and closes the sheet.
 */
package com.fenradex.library.menuBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.R
import com.fenradex.databinding.FenradexMenuBottomSheetBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.library.argumentDelegate.argumentNullable
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class FenradexMenuBottomSheet : BottomSheetDialogFragment() {

    companion object {

        /**
         * These annotations let Java callers use FenradexMenuBottomSheet.newInstance with or
         * without uniqueId; items are copied into an ArrayList because putParcelableArrayList
         * takes that type.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(requestKey: String, items: List<FenradexMenuItem>,
                        uniqueId: String? = null): FenradexMenuBottomSheet =
            FenradexMenuBottomSheet()
                .apply {

                    arguments = Bundle().apply {

                        putString("requestKey", requestKey)
                        putParcelableArrayList("items", ArrayList(items))

                        // The key is left out when uniqueId is null, matching the nullable
                        // delegate used for the field below.
                        if (uniqueId != null)
                            putString("uniqueId", uniqueId)
                    }
                }
    }

    private var _binding: FenradexMenuBottomSheetBinding? = null
    /**
     * Throws if touched before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val requestKey by argument<String>("requestKey")
    private val items by argument<List<FenradexMenuItem>>("items")
    private val uniqueId by argumentNullable<String>("uniqueId")

    private lateinit var adapter: FenradexMenuAdapter

    private fun initialize() {

        prepareRecyclerView()
        updateUIData()
    }

    /**
     * The result goes out before dismiss, under the caller's requestKey, carrying the item and
     * uniqueId, which may be null.
     */
    private fun onMenuItemClick(item: FenradexMenuItem.Item) {

        parentFragmentManager.setFragmentResult(
            requestKey, bundleOf(
                "item" to item,
                "uniqueId" to uniqueId
            )
        )

        dismiss()
    }

    /**
     * Must run before updateUIData because adapter is lateinit; initialize keeps that order.
     */
    private fun prepareRecyclerView() {

        binding.menuRV.layoutManager = LinearLayoutManager(requireContext())
        adapter = FenradexMenuAdapter(::onMenuItemClick)
        binding.menuRV.adapter = adapter
    }

    private fun updateUIData() {

        adapter.updateData(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(

            STYLE_NORMAL,

            R.style.AppBlackBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FenradexMenuBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view exists here, so binding is non-null for the setup calls.
        initialize()

        options {

            alwaysExpanded()
        }
    }
}
