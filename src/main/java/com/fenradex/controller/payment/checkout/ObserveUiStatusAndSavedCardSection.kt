/*
 * Reduces IDLE ui statuses and true saved-card-section values to Unit signals, so that one
 * KeyboardHidingCollector built from this activity handles both.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * uiStatus 이벤트와 저장된 카드 섹션 이벤트를 하나의 흐름으로 합쳐, 같은 수집기에서 처리합니다.
 */
internal suspend fun PaymentCheckoutActivity.observeUiStatusAndSavedCardSection() {
    // Mapping to Unit gives both flows one type for merge.
    val idleEvents: Flow<Unit> = viewModel.uiStatus
        .filter { it == PaymentCheckoutViewModel.UiStatus.IDLE }
        .map { }
    val savedCardSectionEvents: Flow<Unit> = viewModel.isInSavedCardSection
        .filter { it }
        .map { }
    // Signals arrive in emission order, and collecting suspends until both flows complete.
    merge(idleEvents, savedCardSectionEvents).collect(KeyboardHidingCollector(this))
}
