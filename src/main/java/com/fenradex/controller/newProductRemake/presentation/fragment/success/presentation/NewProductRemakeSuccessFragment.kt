/*
 * Shows the success screen after a product is published and turns each user action into a fragment
 * result key or a boost request. Close, back, later and add-more send their keys at once. The
 * boost button instead goes through the view model, whose boostSingleProductEvent opens the boost
 * activity and then sends the dismiss key. Errors from the view model appear as toasts.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.fenradex.R
import com.fenradex.controller.boostRemake.product.BoostRemakeProductActivity
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.databinding.FragmentNewProductRemakeSuccessBinding
import com.fenradex.util.extension.applyInsetsAsPadding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.setFragmentResultForActivity
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewProductRemakeSuccessFragment : Hilt_NewProductRemakeSuccessFragment<FragmentNewProductRemakeSuccessBinding>(R.layout.fragment_new_product_remake_success) {

    internal val viewModel: NewProductRemakeSuccessViewModel by viewModels()
    /**
     * Lets the hosting activity tell add-more-after-success apart from
     * published-and-leave-for-later.
     */
    enum class FragmentResultKeys { OnAddMoreAfterSuccessClick, OnProductPublished }

    //region initialization

    private fun close() {
        // Close, system back and the boost path all call this, so each of them ends with the same
        // dismiss key.
        setFragmentResultForActivity(NewProductRemakeActivity.FragmentResultListeningKeys.OnDismissClick)
    }

    private fun handleBackPressed() {
        // The callback is bound to viewLifecycleOwner, so it goes away with the view, and it is
        // created enabled, so back presses reach close instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    close()
                }
            }
        )
    }

    private fun initialize() = with(binding) {
        root.applyInsetsAsPadding()
        handleBackPressed()
        prepareButtonClicks()
        listenFlows()
    }

    private fun listenFlows() {
        // Each flow gets its own launch, because collect suspends and one collector would
        // otherwise block the other.
        collectFlowsSafely {
            launch {
                viewModel.boostSingleProductEvent.collect {
                    navigateToBoostPage()
                }
            }
            launch {
                viewModel.errorEvent.collect { showToast(it) }
            }
        }
    }

    //endregion

    //region functional methods

    internal fun navigateToBoostPage() {
        val intent = Intent(requireActivity(), BoostRemakeProductActivity::class.java).apply {
            putExtra("clearProducts", false)
            putExtra("redirectToSummary", true)
            // Assigning flags replaces any earlier flags, leaving only NO_ANIMATION.
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        }

        startActivity(intent)
        // Runs right after startActivity, so the dismiss key is sent once the boost screen has
        // been started.
        close()
    }

    //endregion

    //region click listeners

    private fun prepareButtonClicks() = with(binding) {

        closeBtn.setOnClickListener {
            close()
        }

        laterBtn.setOnClickListener {
            setFragmentResultForActivity(FragmentResultKeys.OnProductPublished)
        }

        addMoreProductBtn.setOnClickListener {
            setFragmentResultForActivity(FragmentResultKeys.OnAddMoreAfterSuccessClick)
        }

        boostBtn.setOnClickListener {
            // Inside with(binding) a bare viewModel would resolve to the binding's own viewModel
            // property, so the fragment's view model is named explicitly.
            this@NewProductRemakeSuccessFragment.viewModel.makeBoostSingleProductRequest()
        }
    }

    //endregion

    //region lifecycle methods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the layout before the listeners and collectors are set up.
        binding.viewModel = viewModel
        initialize()
    }

    //endregion


}
