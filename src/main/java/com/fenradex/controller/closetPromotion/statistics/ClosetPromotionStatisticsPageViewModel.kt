/*
 * Holds the statistics page's UI state as read-only StateFlows backed by private mutable ones: the
 * active promotion, a notification-permission flag, a separately set total-views count and a
 * pending animation event. updateActivePromotion compares totalViews with the stored promotion
 * before replacing it, so the first promotion, when nothing is stored yet, also triggers the
 * animation. The UI clears the event with onTotalViewsAnimationEnd once it has animated.
 */
package com.fenradex.controller.closetPromotion.statistics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenradex.model.closetPromotion.ClosetPromotionResponseModel.ClosetPromotionActivePromotionItem

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ClosetPromotionStatisticsPageViewModel : ViewModel() {

    private val _activePromotion = MutableStateFlow<ClosetPromotionActivePromotionItem?>(null)
    val activePromotion: StateFlow<ClosetPromotionActivePromotionItem?> = _activePromotion.asStateFlow()


    private val _isNotificationPermissionGranted = MutableStateFlow(false)
    val isNotificationPermissionGranted: StateFlow<Boolean> = _isNotificationPermissionGranted.asStateFlow()

    private val _totalViewsCount = MutableStateFlow(0)
    val totalViewsCount: StateFlow<Int> = _totalViewsCount.asStateFlow()

    /**
     * Holds the totalViews value to animate to, or null when no animation is pending; it stays set
     * until onTotalViewsAnimationEnd runs.
     */
    private val _animateTotalViewsEvent = MutableStateFlow<Int?>(null)
    val animateTotalViewsEvent: StateFlow<Int?> = _animateTotalViewsEvent.asStateFlow()

    fun onTotalViewsAnimationEnd() {
        _animateTotalViewsEvent.value = null
    }

    /**
     * Returns the launched Job so a caller can join or cancel the update; the diff check and both
     * writes run in viewModelScope.
     */
    fun updateActivePromotion(promotion: ClosetPromotionActivePromotionItem): Job = viewModelScope.launch {
        // ── diff check before update ──────────────────────────────────────────
        val totalViewsChanged = _activePromotion.value?.totalViews != promotion.totalViews

        // ── update ────────────────────────────────────────────────────────────
        _activePromotion.value = promotion

        // ── trigger animation only on change ──────────────────────────────────
        if (totalViewsChanged) {
            _animateTotalViewsEvent.value = promotion.totalViews
        }
    }

    fun updateNotificationPermissionGranted(notificationEnabled: Boolean) {
        _isNotificationPermissionGranted.value = notificationEnabled
    }

    fun updateTotalViews(totalViews: Int) {
        _totalViewsCount.value = totalViews
    }

}
