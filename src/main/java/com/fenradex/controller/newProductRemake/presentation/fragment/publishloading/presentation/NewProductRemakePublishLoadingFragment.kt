/*
 * Shows a loading screen while a new or edited product is published, with the preview image passed
 * in through the navigation arguments. After the view is created, the status bar is darkened, a
 * back-press callback is registered and view-model events are collected. Each event either moves
 * to a result screen, sends a fragment result back to the caller with the payload in a bundle, or
 * shows a message. The screen type in the arguments decides whether a success event navigates
 * onward or reports the update in place.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenradex.R
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import com.fenradex.databinding.FragmentNewProductRemakePublishLoadingBinding
import com.fenradex.library.components.snackbar.FenradexSnackbarRemake
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.navigateAnim
import com.fenradex.util.extension.pairTo
import com.fenradex.util.extension.setDarkStatusBar
import com.fenradex.util.extension.setFragmentResult
import com.fenradex.util.extension.setFragmentResultForActivity
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewProductRemakePublishLoadingFragment :
    Hilt_NewProductRemakePublishLoadingFragment<FragmentNewProductRemakePublishLoadingBinding>(
        R.layout.fragment_new_product_remake_publish_loading
    ) {

    /**
     * Result keys for the caller: ValidationFailResult goes through setFragmentResult and
     * OnUpdatedProductResult through the activity-level variant.
     */
    enum class FragmentResultKeys {
        ValidationFailResult,
        OnUpdatedProductResult
    }

    /**
     * Bundle keys under which each event's payload is stored in those results.
     */
    enum class BundleKeys {
        ValidationErrors,
        UpdatedProductResult
    }

    private val viewModel by viewModels<NewProductRemakePublishLoadingViewModel>()
    /**
     * Supplies previewImage for the binding and screenType, which picks the branch taken on a
     * success event.
     */
    private val args by navArgs<NewProductRemakePublishLoadingFragmentArgs>()

    /**
     * The empty handler consumes a back press whenever the callback is enabled, so the dispatcher
     * does not pop this screen.
     */
    private val blockBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The preview is bound before initialize so the image shows while the flows are still
        // idle.
        binding.previewImage = args.previewImage
        initialize()
    }

    /**
     * Passing the activity as lifecycle owner ties the callback to the activity's lifecycle rather
     * than this fragment's view.
     */
    private fun handleBackPressed() {
        // Registers the back-press callback for this screen; it is created disabled.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            blockBackPressedCallback
        )
    }

    /**
     * Runs once per view creation and sets up the status bar, then back handling, then the event
     * collectors.
     */
    private fun initialize() {
        setDarkStatusBar()
        handleBackPressed()
        listenFlows()
    }

    private fun listenFlows() {
        // Each flow gets its own launch because collect suspends for as long as the flow is
        // active, so one collector would otherwise block the rest.
        collectFlowsSafely {
            launch {
                viewModel.navigateToSuccessPageEvent.collect {
                    // Upload moves to the success screen with the event item, while Update reports
                    // the item as a result and shows a success snackbar without navigating.
                    when (args.screenType) {
                        is NewProductRemakeScreenType.Upload -> {
                            findNavController().navigateAnim(
                                NewProductRemakePublishLoadingFragmentDirections.actionNewProductRemakePublishLoadingFragmentToNewProductRemakeSuccessFragment(
                                    successItem = it
                                )
                            )
                        }

                        is NewProductRemakeScreenType.Update -> {
                            // Sent at the activity level so a listener registered on the activity,
                            // not just the previous fragment, receives the updated product.
                            setFragmentResultForActivity(
                                enumKey = FragmentResultKeys.OnUpdatedProductResult,
                                bundle = bundleOf(
                                    BundleKeys.UpdatedProductResult.pairTo(it),
                                )
                            )

                            FenradexSnackbarRemake.Builder(requireActivity())
                                .setType(FenradexSnackbarRemake.Type.SUCCESS)
                                .setTitle("\u00dcr\u00fcn bilgileri g\u00fcncellendi")
                                .setMessage("\u00dcr\u00fcn yeniden incelenip yay\u0131na al\u0131nacak.")
                                .show()
                        }
                    }
                }
            }

            launch {
                viewModel.navigateToDeniedPageEvent.collect {
                    // A denied outcome opens the denied-reason screen carrying the rejection item.
                    findNavController().navigateAnim(
                        NewProductRemakePublishLoadingFragmentDirections.actionNewProductRemakePublishLoadingFragmentToNewProductRemakeDeniedReasonFragment(
                            rejectionItem = it
                        )
                    )
                }
            }

            launch {
                viewModel.navigateToWarningPageEvent.collect {
                    // A warning outcome opens the warning screen carrying the warning item.
                    findNavController().navigateAnim(
                        NewProductRemakePublishLoadingFragmentDirections.actionNewProductRemakePublishLoadingFragmentToNewProductRemakeWarningFragment(
                            warningItem = it
                        )
                    )
                }
            }

            launch {
                viewModel.errorEvent.collect {
                    // The error message is shown first, and then the screen pops back to the
                    // previous destination.
                    showToast(message = it)
                    findNavController().navigateUp()
                }
            }

            launch {
                viewModel.validationFailEvent.collect {
                    setFragmentResult(
                        enumKey = FragmentResultKeys.ValidationFailResult,
                        bundle = bundleOf(
                            BundleKeys.ValidationErrors.pairTo(it),
                        )
                    )
                    // The validation errors are set as a result before popping, so the previous
                    // screen can read them when its listener becomes active again.
                    findNavController().navigateUp()
                }
            }
        }
    }
}
