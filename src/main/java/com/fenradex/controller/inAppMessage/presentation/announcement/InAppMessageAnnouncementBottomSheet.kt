/*
 * Shows an announcement in-app message as a bottom sheet dialog. Its content is bound from the
 * ViewModel, which reads the item and message id that newInstance puts in the fragment arguments.
 * Clicking the primary or secondary button opens that button's target screen, asks the ViewModel
 * to report the engagement, then dismisses the sheet; the close button only dismisses. Two
 * dividers follow the scroll view's state, and every dismissal stores the current time through
 * PerstntSharedPref.
 */
package com.fenradex.controller.inAppMessage.presentation.announcement

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.fenradex.R
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse
import com.fenradex.core.data.LandingScreenResponse
import com.fenradex.databinding.FragmentInAppMessageAnnouncementBottomSheetBinding
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.disableDismissDuring
import com.fenradex.util.extension.maxHeightRatio
import com.fenradex.util.extension.navigateToLandingScreen
import com.fenradex.util.extension.options
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InAppMessageAnnouncementBottomSheet :
    Hilt_InAppMessageAnnouncementBottomSheet<FragmentInAppMessageAnnouncementBottomSheetBinding>(
        R.layout.fragment_in_app_message_announcement_bottom_sheet
    ) {

    private val viewModel: InAppMessageAnnouncementBottomSheetViewModel by viewModels()

    private fun initialize() {
        setupButtons()
        setupDivider()
    }

    /**
     * Navigation starts before tracking is requested, and the callers dismiss the sheet right
     * after both.
     */
    private fun navigateToTargetScreen(targetScreen: LandingScreenResponse) {
        requireContext().navigateToLandingScreen(targetScreen)
        viewModel.trackEngagement(targetScreen)
    }

    private fun setupButtons() {
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.closeBtn.bindToScrollView(binding.scrollView)

        binding.primaryBtn.setOnClickListener {
            // If the button data or its target screen is null, the click does nothing and the
            // sheet stays open.
            viewModel.announcementItem.primaryButton?.targetScreen?.let { screen ->
                navigateToTargetScreen(screen)
                dismiss()
            }
        }

        binding.secondaryBtn.setOnClickListener {
            viewModel.announcementItem.secondaryButton?.targetScreen?.let { screen ->
                navigateToTargetScreen(screen)
                dismiss()
            }
        }
    }

    private fun setupDivider() {
        // The top divider appears only once the content has been scrolled: scrollY 0 hides it and
        // scrollY 40 shows it.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.divider.isVisible = scrollY > 0
        })

        // Posted so the check runs after layout, when the content height is known. The bottom
        // divider shows if the content can scroll in either direction, and this check runs only
        // once.
        binding.scrollView.post {
            val canScroll = binding.scrollView.canScrollVertically(1)
                    || binding.scrollView.canScrollVertically(-1)
            binding.divider2.isVisible = canScroll
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, from a button or otherwise, and saves the current epoch
        // milliseconds as the last in-app message fetch time.
        PerstntSharedPref.setInAppMessageLastFetchTime(System.currentTimeMillis())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        options {
            alwaysExpanded()
            maxHeightRatio(0.95f)
            disableDismissDuring(1000)
        }
        // The layout's data binding reads the announcement content from this ViewModel.
        binding.viewModel = viewModel
        initialize()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            item: InAppMessageListResponse.InAppMessageItem.AnnouncementItem,
            inAppMessageId: Long
        ): InAppMessageAnnouncementBottomSheet =
            InAppMessageAnnouncementBottomSheet().apply {
                // These keys must match the ones the ViewModel reads from SavedStateHandle, which
                // is filled from these arguments. Both values are read with !!, so a sheet created
                // without newInstance fails when its ViewModel is created.
                arguments = bundleOf(
                    "announcementItem" to item,
                    "inAppMessageId" to inAppMessageId
                )
            }
    }
}
