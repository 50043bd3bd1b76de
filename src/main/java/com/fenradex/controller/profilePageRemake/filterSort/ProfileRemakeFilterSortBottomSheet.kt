/*
 * Shows a full-height bottom sheet dialog where the filter and sort state passed to newInstance is
 * edited in a tabbed pager and then handed back to the parent. Arguments go through the fragment
 * Bundle into the view model's SavedStateHandle, and the view model owns the working manager.
 * Apply and clear both post that manager as a fragment result under "onFilterApplied" and then
 * dismiss the sheet.
 */
package com.fenradex.controller.profilePageRemake.filterSort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import androidx.fragment.app.viewModels
import com.fenradex.R
import com.fenradex.controller.profilePageRemake.main.ProfileRemakePageFragment
import com.fenradex.databinding.ProfileRemakeFilterSortBottomSheetBinding
import com.fenradex.model.profilePageRemake.filterSort.ProfileFilterSortManager
import com.fenradex.model.profilePageRemake.filterSort.ProfileRemakeFilterSortPagerAdapter
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.fullHeight
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProfileRemakeFilterSortBottomSheet(): BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            profileId: Int,
            profileTab: ProfileRemakePageFragment.ProfileTab,
            filter: ProfileFilterSortManager
        ): ProfileRemakeFilterSortBottomSheet {
            // These Bundle keys must match the keys the view model reads, because viewModels
            // passes the fragment arguments to createSavedStateHandle as default values.
            return ProfileRemakeFilterSortBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt("profileId", profileId)
                    putSerializable("profileTab", profileTab)
                    putParcelable("filter", filter)
                }
            }
        }
    }

    /**
     * The view model is scoped to this fragment, so its state survives configuration changes and
     * is discarded when the sheet is finally destroyed.
     */
    private val viewModel: ProfileRemakeFilterSortViewModel by viewModels {
        ProfileRemakeFilterSortViewModel.Factory
    }

    private var _binding: ProfileRemakeFilterSortBottomSheetBinding? = null
    /**
     * This getter throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun initialize() {
        prepareClearButton()
        prepareTabLayout()
        prepareViewPager()
        prepareApplyButton()
    }

    private fun prepareApplyButton() {
        binding.applyBtn.setOnClickListener {
            setResult()
            dismiss()
        }
    }
    private fun prepareClearButton() {
        binding.clearBtn.text = buildSpannedString {
            underline {
                append("Temizle")
            }
        }
        binding.clearBtn.setOnClickListener {
            // viewModelScope runs on Dispatchers.Main.immediate, so when this is called on the
            // main thread the manager is cleared before launch returns, and setResult then sends
            // the cleared state.
            viewModel.clearFilter()
            setResult()
            dismiss()
        }
    }
    private fun prepareTabLayout() {
        // Linking the tabs before the adapter is set still works, because the TabLayout rebuilds
        // its tabs when the pager's adapter changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
    private fun prepareViewPager() {
        // Using childFragmentManager makes this sheet the owner of the page fragments.
        val adapter = ProfileRemakeFilterSortPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = adapter
    }
    private fun setResult() {
        val bundle = Bundle().apply {
            putParcelable("filter", viewModel.filterManager)
        }
        // Only a listener registered on this same FragmentManager under the same key receives the
        // result, and the Bundle carries the view model's manager rather than the original
        // argument.
        parentFragmentManager.setFragmentResult("onFilterApplied", bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before the dialog is built, for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ProfileRemakeFilterSortBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        options {
            alwaysExpanded()
            fullHeight()
        }
    }
}
