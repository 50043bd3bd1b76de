/*
 * Full-screen announcement opened through newIntent, which puts the announcement item and message
 * id into extras. The view model is bound to the layout and supplies announcementItem. Tapping the
 * background, the primary button or the secondary button opens that element's target screen if it
 * has one, records an engagement and finishes. The close button only finishes. Each pause stamps
 * the current time, which restarts InAppMessageLifecycleObserver's 30-minute cooldown.
 */
package com.fenradex.controller.inAppMessage.presentation.announcement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.fenradex.R
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse
import com.fenradex.core.data.LandingScreenResponse
import com.fenradex.databinding.ActivityInAppMessageAnnouncementBinding
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.InsetType
import com.fenradex.util.extension.applyInsets
import com.fenradex.util.extension.navigateToLandingScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InAppMessageAnnouncementActivity:
    Hilt_InAppMessageAnnouncementActivity<ActivityInAppMessageAnnouncementBinding>(R.layout.activity_in_app_message_announcement)
{
    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            item: InAppMessageListResponse.InAppMessageItem.AnnouncementItem,
            inAppMessageId: Long
        ): Intent {
            val intent = Intent(context, InAppMessageAnnouncementActivity::class.java)
            intent.putExtra("announcementItem", item)
            intent.putExtra("inAppMessageId", inAppMessageId)
            return intent
        }
    }

    private val viewModel: InAppMessageAnnouncementViewModel by viewModels()

    /**
     * Called from onCreate after the view model is bound, so click handlers can read
     * announcementItem.
     */
    private fun initialize() {
        clearInsetsListener()
        setupInsets()
        setupButtons()
    }

    /**
     * Navigation uses this activity as its context, so finish() comes last.
     */
    private fun navigateToTargetScreen(targetScreen: LandingScreenResponse) {
        this.navigateToLandingScreen(targetScreen)
        viewModel.trackEngagement(targetScreen = targetScreen)
        finish()
    }

    private fun setupButtons() {
        binding.closeBtn.setOnClickListener {
            finish()
        }
        binding.backgroundImage.setOnClickListener {
            // With a null target, the tap does nothing and the screen stays open.
            viewModel.announcementItem.targetScreen?.let {
                navigateToTargetScreen(it)
            }
        }
        binding.primaryBtn.setOnClickListener {
            viewModel.announcementItem.primaryButton?.targetScreen?.let {
                navigateToTargetScreen(it)
            }
        }
        binding.secondaryBtn.setOnClickListener {
            viewModel.announcementItem.secondaryButton?.targetScreen?.let {
                navigateToTargetScreen(it)
            }
        }
    }

    private fun setupInsets() {
        // The top inset moves the guideline so content starts below the status bar. The bottom
        // padding is the navigation bar inset plus 24 dp, so a 48 px inset gives 48 px plus 24 dp.
        binding.rootLayout.applyInsets(InsetType.STATUS_BARS, InsetType.NAVIGATION_BARS) { topInset, _, _, bottomInset ->
            binding.statusBarGuideline.updateLayoutParams<ConstraintLayout.LayoutParams> {
                guideBegin = topInset
            }

            binding.bottomLayout.setPadding(
                binding.bottomLayout.paddingLeft,
                binding.bottomLayout.paddingTop,
                binding.bottomLayout.paddingRight,
                bottomInset + 24.dp()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        initialize()
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause, including close, navigation or being covered, so the cooldown
        // counts from the last time this screen lost the foreground.
        PerstntSharedPref.setInAppMessageLastFetchTime(System.currentTimeMillis())
    }
}
