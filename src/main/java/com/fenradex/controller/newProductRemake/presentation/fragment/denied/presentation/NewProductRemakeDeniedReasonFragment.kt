/*
 * Shows the reason a product remake was denied and lets the user close the flow, go back and edit,
 * return to the main page, or report the rejection as wrong. Back presses end the flow once a
 * report was sent. Otherwise they depend on the activity view model's screen type. Reporting opens
 * an input bottom sheet, and saving it flags the report in this fragment's view model. Outcomes
 * are sent as fragment results: dismissal goes to the activity, and the edit request goes to a
 * fragment-level listener.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenradex.R
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivityViewModel
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import com.fenradex.databinding.FragmentNewProductRemakeDeniedReasonBinding
import com.fenradex.library.components.inputBottomSheet.FenradexInputBottomSheet
import com.fenradex.util.extension.applyInsetsAsPadding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.navigateAnim
import com.fenradex.util.extension.setFragmentResult
import com.fenradex.util.extension.setFragmentResultForActivity
import com.fenradex.util.extension.setFragmentResultListener
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewProductRemakeDeniedReasonFragment : Hilt_NewProductRemakeDeniedReasonFragment<FragmentNewProductRemakeDeniedReasonBinding>(R.layout.fragment_new_product_remake_denied_reason) {

    /**
     * Scoped to this fragment; it exposes isReportSent and the success and error events shown as
     * toasts.
     */
    private val viewModel: NewProductRemakeDeniedReasonViewModel by viewModels()
    /**
     * Shared with the hosting activity, so screenType reflects how the whole remake flow was
     * started.
     */
    private val activityViewModel: NewProductRemakeActivityViewModel by activityViewModels()

    private val args: NewProductRemakeDeniedReasonFragmentArgs by navArgs()

    private fun handleBackPressed(){
        // Tied to viewLifecycleOwner so the callback is removed with the view, and enabled from
        // the start so every back press is intercepted.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Once a report was sent, back acts like the close button and ends the flow
                    // through the activity rather than returning to editing.
                    if (viewModel.isReportSent.value) {
                        onDismiss()
                        return
                    }
                    // Upload first asks the earlier screen to return to editing, then pops; Update
                    // only pops.
                    when(activityViewModel.screenType) {
                        NewProductRemakeScreenType.Upload -> {
                            returnToEditProduct()
                            popBackStack()
                        }
                        is NewProductRemakeScreenType.Update -> {
                            popBackStack()
                        }
                    }
                }
            }
        )
    }

    private fun initialize() {
        binding.root.applyInsetsAsPadding()
        handleBackPressed()
        prepareCloseButton()
        prepareReturnAndEditButton()
        prepareReturnMainPageButton()
        prepareReportButton()
        listenFlows()
        listenFragmentEvents()
    }

    private fun listenFlows() {
        collectFlowsSafely {
            launch {
                viewModel.successEvent.collect { event ->
                    showToast(event)
                }
            }
            launch {
                viewModel.errorEvent.collect { event ->
                    showToast(event)
                }
            }
        }
    }

    private fun listenFragmentEvents() {
        // Any save from the input bottom sheet counts as a sent report; the result bundle is
        // ignored.
        setFragmentResultListener(
            enumKey = FenradexInputBottomSheet.FragmentResultKeys.OnInputSave
        ) { _, _ ->
            viewModel.updateErrorReported(true)
        }
    }

    private fun onDismiss() {
        setFragmentResultForActivity(NewProductRemakeActivity.FragmentResultListeningKeys.OnDismissClick)
    }

    /**
     * Removes every destination above newProductRemakeFragment while keeping that fragment itself,
     * since inclusive is false.
     */
    private fun popBackStack() {
        findNavController().popBackStack(R.id.newProductRemakeFragment, false)
    }

    private fun prepareCloseButton() {
        binding.closeBtn.setOnClickListener {
            onDismiss()
        }
    }

    private fun prepareReportButton() {
        binding.reportBtn.setOnClickListener {
            findNavController().navigateAnim(
                NewProductRemakeDeniedReasonFragmentDirections.actionNewProductRemakeDeniedReasonFragmentToFenradexInputBottomSheetFragment(
                    navigationParams = FenradexInputBottomSheet.NavigationParams(
                        type = FenradexInputBottomSheet.Type.NEW_PRODUCT_REMAKE_DENIED_REASON,
                        input = args.rejectionItem.errorReportTemplateText,
                        imageId = args.rejectionItem.imageId
                    )
                )
            )
        }
    }

    private fun prepareReturnAndEditButton() {
        binding.returnAndEditBtn.setOnClickListener {
            // Unlike the back path, this marks the moderation as rejected before returning to
            // editing.
            activityViewModel.updateModerationAsRejected()
            returnToEditProduct()
            popBackStack()
        }
    }

    private fun prepareReturnMainPageButton() {
        binding.returnMainPageBtn.setOnClickListener {
            onDismiss()
        }
    }

    private fun returnToEditProduct() {
        // The bundle is empty because the result key alone carries the request.
        val bundle = bundleOf()
        setFragmentResult(
            enumKey = FragmentResultKeys.ReturnToEditProduct,
            bundle = bundle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The item and view model are bound before initialize so layout bindings have data when
        // listeners attach.
        binding.item = args.rejectionItem
        binding.viewModel = viewModel
        initialize()
    }

    /**
     * Key for the result that asks the listening screen to go back to product editing.
     */
    enum class FragmentResultKeys {
        ReturnToEditProduct
    }
}
