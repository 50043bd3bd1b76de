/*
 * Hosts a two-page finance screen with loan and credit card tabs over a ViewPager2, amount and
 * term inputs, and a calculate button. initialize wires the views in a fixed order, then
 * collectFlows reacts to view model streams. Options fill in tab titles and badges, and filtered
 * terms rebuild the dropdown. An error shows a toast and closes the activity, and a successful
 * calculation navigates to the results screen. The toolbar collapsed flag, footer text and info
 * list are read from the view model, which outlives the fragment's view. setupTabs only writes
 * into tab views that setupTabLayout has already created.
 */
package com.fenradex.controller.finance.main.presentation.container

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.fenradex.R
import com.fenradex.controller.finance.info.FinanceInfoBottomSheet
import com.fenradex.controller.finance.main.presentation.container.data.FinanceMainContainerViewModel
import com.fenradex.controller.finance.main.presentation.container.data.FinanceOptionsResponse
import com.fenradex.controller.finance.main.presentation.container.viewpager.FinancePagerAdapter
import com.fenradex.databinding.FragmentFinanceMainContainerBinding
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.showToast
import com.fenradex.library.components.textInputLayout.FenradexInputLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.abs

@AndroidEntryPoint
class FinanceMainContainerFragment :
    Hilt_FinanceMainContainerFragment<FragmentFinanceMainContainerBinding>(R.layout.fragment_finance_main_container) {

    /**
     * Scoped to this fragment, so state such as isToolbarCollapsed survives the view being
     * recreated on a configuration change.
     */
    private val viewModel by viewModels<FinanceMainContainerViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets data binding expressions in the layout read the view model directly.
        binding.viewModel = viewModel

        initialize()
    }

    private fun initialize() {
        setupBackButton()
        setupCalculateButton()
        setupInfoButton()
        setupInputVisualState()
        // The ViewPager2 adapter must be set before setupTabLayout attaches the mediator, since
        // TabLayoutMediator.attach throws if the pager has no adapter.
        setupViewPager()
        setupTabLayout()
        setupAppBarStateTracking()
        // Runs after tracking is registered and reads the flag saved by an earlier view instance.
        restoreAppBarState()
        collectFlows()
    }

    private fun collectFlows() {
        collectFlowsSafely {
            launch {
                viewModel.options.collect { response ->
                    response?.let { setupTabs(it) }
                }
            }

            launch {
                viewModel.filteredTermOptions.collect { list ->
                    setupTermDropdown(list)
                }
            }
            launch {
                viewModel.errorEvent.collect { message ->
                    showToast(message)
                    // An error is treated as fatal for the whole screen: the hosting activity is
                    // closed right after the toast.
                    activity?.finish()
                }
            }

            launch {
                viewModel.isCalculateSuccess.collect { result ->
                    navigateToCalculateResult(result)
                }
            }
        }
    }

    /**
     * Amount and term come from the result, while footer text and the info list are the view
     * model's current values at navigation time.
     */
    private fun navigateToCalculateResult(result: FinanceMainContainerViewModel.CalculateSuccessResult) {
        val action =
            FinanceMainContainerFragmentDirections.actionFinanceMainContainerFragmentToFinanceCreditResultsFragment(
                result.amount,
                viewModel.footerText.value,
                result.term,
                viewModel.infoList.value.toTypedArray(),
            )
        findNavController().navigate(action)
    }

    private fun setupAppBarStateTracking() {
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            viewModel.isToolbarCollapsed =
                abs(verticalOffset) >= appBarLayout.totalScrollRange
        }
    }

    private fun restoreAppBarState() {
        if (viewModel.isToolbarCollapsed) {
            // Collapses without animation, so a recreated view matches the earlier state without a
            // visible jump.
            binding.appBarLayout.setExpanded(false, false)
        }
    }

    private fun setupBackButton() {
        binding.backBtn.setOnClickListener {
            activity?.finish()
        }

        binding.dismissBtn.bindToViewPager2(binding.viewPager2)
    }

    private fun setupCalculateButton() {
        binding.calculateBtn.setOnClickListener {
            val amount = binding.amountET.text.toString()
            val term = binding.termDropdown.text.toString()

            // Both values are passed as raw strings; the term is the dropdown's displayed text,
            // not a term item.
            viewModel.makeCalculate(amount, term)
        }
    }

    private fun setupInfoButton() {
        binding.infoBtn.setOnClickListener {
            val fragmentManager = parentFragmentManager
            // The tag lookup stops a second bottom sheet from opening while one with the same tag
            // is still attached.
            val prevFragment = fragmentManager.findFragmentByTag("dialog_fragment")

            if (prevFragment == null) {
                try {
                    val bottomSheet =
                        FinanceInfoBottomSheet.newInstance(viewModel.infoList.value as ArrayList<String>)
                    bottomSheet.show(fragmentManager, "dialog_fragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setupInputVisualState() {
        binding.amountInputLayout.setOnLayoutFocusChangeListener(object : FenradexInputLayout.OnLayoutFocusChangeListener { override fun onFocusChange(view: FenradexInputLayout, hasFocus: Boolean) {
            // The focused field is fully opaque and an unfocused one is half transparent.
            view.alpha = if (hasFocus) 1.0f else 0.5f
        } })

        binding.termInputLayout.setOnLayoutFocusChangeListener(object : FenradexInputLayout.OnLayoutFocusChangeListener { override fun onFocusChange(view: FenradexInputLayout, hasFocus: Boolean) {
            view.alpha = if (hasFocus) 1.0f else 0.5f
            // The term field is a dropdown, so the soft keyboard is hidden when it gains focus.
            if (hasFocus) binding.root.hideKeyboard()
        } })
    }

    private fun setupTabLayout() {
        // Attach TabLayoutMediator to connect ViewPager and TabLayout
        TabLayoutMediator(
            binding.financeTabLayout,
            binding.viewPager2
        ) { tab, _ ->
            // Set custom view for each tab
            tab.setCustomView(R.layout.finance_tab_item)
        }.attach()
    }

    private fun setupTabs(options: FinanceOptionsResponse) {
        // List order matches tab positions: index 0 is the loan tab and index 1 is the credit card
        // tab.
        val tabs = listOf(options.loanTab, options.creditCardTab)

        tabs.forEachIndexed { index, tab ->
            val tabAt = binding.financeTabLayout.getTabAt(index)
            // customView is the finance_tab_item layout set by the mediator; if the tab does not
            // exist, nothing is written.
            tabAt?.customView?.let { view ->
                view.findViewById<TextView>(R.id.tabBadge)?.text = tab.badgeText
                view.findViewById<TextView>(R.id.tabTitle)?.text = tab.title
            }
        }
    }

    private fun setupTermDropdown(terms: List<FinanceOptionsResponse.TermOptionItem>) {
        val termTexts = terms.map { it.displayText }

        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, termTexts)
        binding.termDropdown.setAdapter(adapter)

        // Keeps the current selection if it is still offered, otherwise falls back to the last
        // option; for options 12, 24 and 36 with text 48, the field becomes 36. Passing false to
        // setText keeps the dropdown from filtering or popping up.
        if (!termTexts.contains(binding.termDropdown.text.toString()) && termTexts.isNotEmpty()) {
            binding.termDropdown.setText(termTexts.last(), false)
        }
    }

    private fun setupViewPager() {
        val adapter = FinancePagerAdapter(this@FinanceMainContainerFragment)
        binding.viewPager2.adapter = adapter

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.root.hideKeyboard()
                // Reports the newly selected page position to the view model.
                viewModel.updateTabCount(position)
            }
        })

        // Swiping is disabled, so pages change only through tab selection.
        binding.viewPager2.isUserInputEnabled = false
    }

}
