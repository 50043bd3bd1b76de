/*
 * Shows one warning item, received as a navigation argument, and offers three ways out. Close
 * sends an empty result to the hosting activity and does not navigate. Edit returns to the product
 * remake screen. Continue first posts an ignore-warning result and then returns to the same
 * screen. The system back button acts like edit.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.warning

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenradex.R
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.core.presentation.fragment.FenradexFragment
import com.fenradex.databinding.FragmentNewProductRemakeWarningBinding
import com.fenradex.util.extension.applyInsetsAsPadding
import com.fenradex.util.extension.setFragmentResult
import com.fenradex.util.extension.setFragmentResultForActivity

class NewProductRemakeWarningFragment :
    FenradexFragment<FragmentNewProductRemakeWarningBinding>(R.layout.fragment_new_product_remake_warning) {

    /**
     * Read lazily from the fragment arguments through
     * NewProductRemakeWarningFragmentArgs.fromBundle, which throws if warningItem is missing or
     * null.
     */
    private val args: NewProductRemakeWarningFragmentArgs by navArgs()

    private fun handleBackPressed() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    popBackStack()
                }
            })
    }

    private fun initialize() {
        binding.root.applyInsetsAsPadding()
        handleBackPressed()
        prepareButtonClicks()
    }

    private fun popBackStack() {
        // With inclusive set to false, newProductRemakeFragment stays on the back stack and every
        // destination above it, this one included, is removed.
        findNavController().popBackStack(
            destinationId = R.id.newProductRemakeFragment,
            inclusive = false,
        )
    }

    private fun prepareButtonClicks() {
        binding.closeBtn.setOnClickListener {
            // Only the result is sent here, with an empty bundle as its payload; this fragment
            // does not navigate on close.
            setFragmentResultForActivity(
                NewProductRemakeActivity.FragmentResultListeningKeys.OnDismissClick,
                bundleOf(),
            )
        }
        binding.editBtn.setOnClickListener {
            popBackStack()
        }
        binding.continueBtn.setOnClickListener {
            // The result is posted before navigating back, while this fragment is still attached.
            setFragmentResult(FragmentResultKeys.OnIgnoreWarning)
            popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The item is bound before initialize so the layout already has its data when listeners
        // are attached.
        binding.item = args.warningItem
        initialize()
    }

    /**
     * Key under which continuing reports that the user chose to go on despite the warning.
     */
    enum class FragmentResultKeys {
        OnIgnoreWarning
    }
}
