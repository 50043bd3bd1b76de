/*
 * Shows a scrolling list of credit card items taken from a view model owned by the parent
 * fragment, so the list and the engagement tracking share that parent's state. Setup runs from
 * onViewCreated in a fixed order: the scroll listener, then the adapter, then flow collection,
 * which pushes each emitted list into the adapter. The adapter gets two callbacks, one navigating
 * to the card's redirection URL and recording an engagement event, the other opening a detail
 * dialog.
 */
package com.fenradex.controller.finance.main.presentation.cards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentAdapter
import com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentListItem
import com.fenradex.controller.finance.main.presentation.container.FinanceMainContainerFragmentDirections
import com.fenradex.controller.finance.main.presentation.container.data.FinanceMainContainerViewModel
import com.fenradex.controller.finance.webview.presentation.detail.FinanceDetailWebViewFragment
import com.fenradex.controller.finance.webview.presentation.detail.data.model.FinanceDetailType
import com.fenradex.databinding.FragmentFinanceCreditCardsContentBinding
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.navigateAnim
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FinanceCreditCardsContentFragment: Hilt_FinanceCreditCardsContentFragment<FragmentFinanceCreditCardsContentBinding>(R.layout.fragment_finance_credit_cards_content) {

    /**
     * Assigned only in setupRecyclerView, so reading it earlier throws because it is lateinit.
     */
    lateinit var adapter: FinanceCreditCardsContentAdapter

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent see the same
     * instance.
     */
    val viewModel: FinanceMainContainerViewModel by viewModels( ownerProducer = { requireParentFragment() } )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
    }

    private fun collectFlows(){
        collectFlowsSafely {

            launch {
                // Each emission replaces the adapter's whole list, so the adapter must already
                // exist when collection starts.
                viewModel.creditCardListItems.collect{
                    adapter.submitList(it)
                }
            }

        }
    }

    private fun hideKeyboardWhenScroll() {
        binding.recyclerView.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only a user drag hides the keyboard, not a fling settling or a programmatic
                    // scroll.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        binding.root.hideKeyboard()
                    }
                }
            })
        }
    }

    private fun initialize() {
        hideKeyboardWhenScroll()
        setupRecyclerView()
        // Must run after setupRecyclerView, because the collector uses the lateinit adapter.
        collectFlows()
    }

    fun navigateToDetailWebView(financeCreditCardsContentListItem: FinanceCreditCardsContentListItem.Item) {
        // Only show the detail dialog if one is not already shown
        if (parentFragmentManager.findFragmentByTag("dialog_fragment") == null) {
            try {
                val financeDetailWebViewFragment = FinanceDetailWebViewFragment.newInstance(
                    financeCreditCardsContentListItem.item.key,
                    financeCreditCardsContentListItem.item.redirectionButton.url,
                    null,
                    FinanceDetailType.CREDIT,
                )
                // This tag must match the lookup above, or repeated taps could stack dialogs.
                financeDetailWebViewFragment.show(parentFragmentManager, "dialog_fragment")
            } catch (e: Exception) {
                // A failure is only logged and no dialog appears.
                e.printStackTrace()
            }
        }
    }

    fun navigateToRedirectionWebView(financeCreditCardsContentListItem: FinanceCreditCardsContentListItem.Item) {
        findNavController().navigateAnim(FinanceMainContainerFragmentDirections.actionFinanceMainContainerFragmentToFinanceRedirectionWebViewFragment(
                financeCreditCardsContentListItem.item.redirectionButton.url
            ))

        // Runs right after the navigate call and uses the same item key, with fixed action and
        // category strings.
        viewModel.trackEngagement(
            "VIEW_IN_BANK",
            financeCreditCardsContentListItem.item.key,
            "CREDIT_CARD"
        )
    }

    private fun setupRecyclerView() {
        adapter = FinanceCreditCardsContentAdapter(
            ::navigateToRedirectionWebView, ::navigateToDetailWebView
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified because inside apply a bare adapter would mean the RecyclerView's own
            // property.
            adapter = this@FinanceCreditCardsContentFragment.adapter
        }
    }

}
