package com.fenradex.controller.payment.checkout

import com.fenradex.util.extension.fillAllTouchableArea
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

/**
 * uiStatus 가 처음으로 [PaymentCheckoutViewModel.UiStatus.IDLE] 이 되면
 * 동의 체크박스의 터치 영역을 가능한 만큼 넓힙니다.
 */
internal suspend fun PaymentCheckoutActivity.observeIdleUiStatusOnce() {
    viewModel.uiStatus
        .filter { it == PaymentCheckoutViewModel.UiStatus.IDLE }
        .take(1)
        .collect {
            binding.agreement.agreementCheckBox.fillAllTouchableArea()
        }
}
