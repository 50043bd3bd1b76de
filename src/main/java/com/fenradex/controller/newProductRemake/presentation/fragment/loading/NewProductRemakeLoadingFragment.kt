/*
 * Shows a loading screen with a preview image taken from the navigation arguments while the shared
 * activity view model works. Back presses are blocked for the life of the view. Two
 * activity-scoped flows decide where to go next: a missing or erroneous first image navigates back
 * up once, and each non-null response pair moves forward to the remake screen.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.loading

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenradex.R
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivityViewModel
import com.fenradex.core.presentation.fragment.FenradexFragment
import com.fenradex.databinding.FragmentNewProductRemakeLoadingBinding
import com.fenradex.util.extension.applyInsetsAsPadding
import com.fenradex.util.extension.collectActivityFlowsSafely
import com.fenradex.util.extension.getOnBackPressedDispatcher
import com.fenradex.util.extension.navigateAnim
import com.fenradex.util.extension.setDarkStatusBar
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class NewProductRemakeLoadingFragment :
    FenradexFragment<FragmentNewProductRemakeLoadingBinding>(R.layout.fragment_new_product_remake_loading) {

    private val args by navArgs<NewProductRemakeLoadingFragmentArgs>()

    /**
     * Scoped to the activity, so this fragment reads the same flows the activity and the later
     * remake screen use.
     */
    private val activityViewModel by activityViewModels<NewProductRemakeActivityViewModel>()

    private fun initialize() {
        binding.root.applyInsetsAsPadding()
        setDarkStatusBar()
        addOnBackPressedCallback()
        listenActivityFlows()
    }

    private fun addOnBackPressedCallback() {
        // Swallows back presses while loading is in progress
        getOnBackPressedDispatcher()?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    private fun listenActivityFlows() {
        collectActivityFlowsSafely {
            // An empty list also matches, because firstOrNull gives null and the elvis yields
            // true; take(1) ensures navigateUp runs at most once.
            launch {
                // Leave the loading screen when there is no usable image
                activityViewModel.imagesFlow.filter { it.firstOrNull()?.isErroneous() ?: true }.take(1).collect {
                    findNavController().navigateUp()
                }
            }
            launch {
                // This collector has no take, so every non-null emission tries the forward
                // navigation again.
                activityViewModel.responsePair.filterNotNull().collect {
                    findNavController().navigateAnim(NewProductRemakeLoadingFragmentDirections.actionNewProductRemakeLoadingFragmentToNewProductRemakeFragment())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.previewImage = args.previewImage
        initialize()
    }
}
