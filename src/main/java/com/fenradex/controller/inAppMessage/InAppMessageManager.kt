/*
 * Fetches in-app messages from the repository, shows the first one on the current screen and then
 * reports that it was shown. checkAndShow runs the fetch in the injected scope while holding a
 * mutex, then switches to the main thread for display. handleMessage waits until the current
 * activity is at least STARTED and sends the message to one handler per message type. Most
 * handlers show a bottom sheet under the shared BOTTOM_SHEET_TAG and skip it if a fragment with
 * that tag already exists, while full-screen announcements and some app screens start an activity
 * instead.
 */
package com.fenradex.controller.inAppMessage

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.withStateAtLeast
import com.fenradex.FenradexApplication
import com.fenradex.controller.boostRemake.popup.BoostRemakePopupFragment
import com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterActivity
import com.fenradex.controller.estimator.EstimatorActivity
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AnnouncementType
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AppScreenType
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.AnnouncementItem
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.AppScreenItem
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.ListingAdvicesItem
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.OfferListItem
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.ProductListItem
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageMessageType
import com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementActivity
import com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementBottomSheet
import com.fenradex.controller.inAppMessage.presentation.listingAdvices.InAppMessageListingAdvicesBottomSheet
import com.fenradex.controller.inAppMessage.presentation.offer.InAppMessageOfferBottomSheet
import com.fenradex.controller.inAppMessage.presentation.product.InAppMessageProductsBottomSheet
import com.fenradex.controller.notifications.remake.NotificationPermissionBottomSheet
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.network.RequestException
import com.fenradex.others.util.PerstntSharedPref
import java.time.Duration
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class InAppMessageManager @Inject constructor(
    private val scope: CoroutineScope,
    private val repository: InAppMessageRepository
) {
    /**
     * Held for a whole fetch-show-track cycle, so overlapping checkAndShow calls run one after
     * another instead of showing two messages at once.
     */
    private val mutex = Mutex()

    /**
     * Returns the launched Job so callers can wait for it or cancel it.
     */
    fun checkAndShow(): Job = scope.launch {
        mutex.withLock {
            try {
                val data = repository.fetchMessages()
                // The fetch time is stored before the empty check, so an empty response still
                // counts as a fetch, but a fetch that throws does not.
                PerstntSharedPref.setInAppMessageLastFetchTime(System.currentTimeMillis())
                // Only the first message is used, and an empty list leaves the lock without
                // showing or tracking anything.
                val message = data.firstOrNull() ?: return@withLock

                // Fragment transactions and startActivity need the main thread, while the fetch
                // above stays on the scope's own dispatcher.
                withContext(Dispatchers.Main) {
                    handleMessage(message)
                }

                // Runs after handleMessage returns, including when nothing was shown because no
                // FragmentActivity was current or a sheet with the same tag was already present.
                trackEngagement(message)
            } catch (e: RequestException) {
                // ignored
            } catch (e: LifecycleDestroyedException) {
                // lifecycle destroyed
            } catch (exception: Exception) {
                // Only exceptions other than RequestException and LifecycleDestroyedException
                // reach the logger, for example a missing payload or an unparsable server time in
                // a handler.
                FenradexLogger.capture(exception)
            }
        }
    }

    private suspend fun handleMessage(message: InAppMessageListResponse.InAppMessageItem) {
        // When the current activity is not a FragmentActivity, the message is dropped without
        // display, but checkAndShow still tracks it.
        val activity = FenradexApplication.getInstance().currentActivity as? FragmentActivity ?: return
        // Suspends until the lifecycle reaches STARTED, then runs the block at once. If the
        // activity is destroyed first, it throws LifecycleDestroyedException, which checkAndShow
        // ignores.
        activity.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
            // Each branch expects the payload that matches its type to be non-null, and the `!!`
            // throws if it is missing.
            when (message.messageType) {
                InAppMessageMessageType.ANNOUNCEMENT -> handleAnnouncement(activity, message.announcement!!, message.inAppMessageId)
                InAppMessageMessageType.PRODUCT_LIST -> handleProductList(activity, message.productList!!, message.inAppMessageId)
                InAppMessageMessageType.OFFER_LIST -> handleOfferList(activity, message.offerList!!, message.inAppMessageId)
                // App screen messages are the only ones whose handler is not given the in-app
                // message id.
                InAppMessageMessageType.APP_SCREEN -> handleAppScreen(activity, message.appScreen!!)
                InAppMessageMessageType.LISTING_ADVICES -> handleListingAdvices(activity, message.listingAdvices!!, message.inAppMessageId)
            }
        }
    }

    /**
     * Reports a "SHOW" event. Any failure is dropped here, so it cannot reach the logger in
     * checkAndShow.
     */
    private suspend fun trackEngagement(message: InAppMessageListResponse.InAppMessageItem) {
        try {
            repository.trackEngagement(message.inAppMessageId, "SHOW")
        } catch (e: Exception) {
            // swallow
        }
    }

    private fun handleAnnouncement(activity: FragmentActivity, data: AnnouncementItem, inAppMessageId: Long) {
        // FULL_SCREEN starts a new activity with no duplicate check, while BOTTOM_SHEET is skipped
        // when a sheet with the shared tag is already attached.
        when (data.type) {
            AnnouncementType.FULL_SCREEN -> {
                activity.startActivity(
                    InAppMessageAnnouncementActivity.newIntent(activity, data, inAppMessageId)
                )
            }
            AnnouncementType.BOTTOM_SHEET -> {
                val fragmentManager = activity.supportFragmentManager
                if (fragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG) == null) {
                    try {
                        // show can throw, for example after the activity's state is saved, and the
                        // error is only printed.
                        InAppMessageAnnouncementBottomSheet.newInstance(data, inAppMessageId)
                            .show(fragmentManager, BOTTOM_SHEET_TAG)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Shows the product list sheet unless another in-app sheet already holds the shared tag.
     */
    private fun handleProductList(activity: FragmentActivity, data: ProductListItem, inAppMessageId: Long) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG) == null) {
            try {
                InAppMessageProductsBottomSheet.newInstance(data, inAppMessageId)
                    .show(fragmentManager, BOTTOM_SHEET_TAG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun handleOfferList(activity: FragmentActivity, data: OfferListItem, inAppMessageId: Long) {
        // Seconds from now until serverTime. If serverTime is 90 seconds after now, the result is
        // 90. A past time gives a negative number, and a null serverTime gives 0. A parse failure
        // escapes to checkAndShow.
        val endTimeRemaining =
            data.serverTime
                ?.let { ZonedDateTime.parse(it) }
                ?.let { Duration.between(ZonedDateTime.now(), it).seconds.toInt() }
                ?: 0

        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG) == null) {
            try {
                InAppMessageOfferBottomSheet.newInstance(data, endTimeRemaining, inAppMessageId)
                    .show(fragmentManager, BOTTOM_SHEET_TAG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun handleAppScreen(activity: FragmentActivity, data: AppScreenItem) {
        // REVENUE_ESTIMATOR and CLOSET_PROMOTION open full activities flagged with
        // "fromInAppMessage", and BOOST uses the shared bottom sheet tag.
        when (data.type) {
            AppScreenType.REVENUE_ESTIMATOR -> {
                activity.startActivity(
                    Intent(activity, EstimatorActivity::class.java)
                        .putExtra("fromInAppMessage", true)
                )
            }
            AppScreenType.CLOSET_PROMOTION -> {
                activity.startActivity(
                    Intent(activity, ClosetPromotionMasterActivity::class.java)
                        .putExtra("fromInAppMessage", true)
                )
            }
            AppScreenType.BOOST -> {
                val fragmentManager = activity.supportFragmentManager
                if (fragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG) == null) {
                    try {
                        BoostRemakePopupFragment.newInstance(true)
                            .show(fragmentManager, BOTTOM_SHEET_TAG)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            AppScreenType.OPEN_YOUR_PUSH_NOTIFICATIONS -> {
                // Shown only when shouldShow allows it. Its own "dialog_fragment" tag means an
                // existing in-app sheet does not block it, and the reverse is also true.
                if (NotificationPermissionBottomSheet.shouldShow(activity)) {
                    val fragmentManager = activity.supportFragmentManager
                    if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
                        try {
                            NotificationPermissionBottomSheet()
                                .show(fragmentManager, "dialog_fragment")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the listing advices sheet under the shared tag, following the same duplicate check as
     * the other sheets.
     */
    private fun handleListingAdvices(activity: FragmentActivity, data: ListingAdvicesItem, inAppMessageId: Long) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG) == null) {
            try {
                InAppMessageListingAdvicesBottomSheet.newInstance(data, inAppMessageId)
                    .show(fragmentManager, BOTTOM_SHEET_TAG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Shared by every in-app sheet, so at most one of them is attached to an activity's
         * fragment manager at a time.
         */
        const val BOTTOM_SHEET_TAG = "in_app_message_bottom_sheet"
    }
}
