/*
 * Turns a coupons response into state for the how-to-use screen: list rows, two optional buttons
 * and one-shot navigation events. onResponseReceived must run before clicks do anything, since
 * both click handlers read the button state it fills. Until then the buttons are null and clicks
 * are ignored. Rows and buttons are exposed as read-only state flows. Navigation goes through a
 * buffered channel, so each target is delivered once rather than replayed to a new collector.
 */
package com.fenradex.controller.coupons.presentation.howToUse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.R
import com.fenradex.controller.coupons.presentation.howToUse.recyclerview.CouponsHowToUseListItem
import com.fenradex.controller.coupons.presentation.main.container.data.CouponsResponseModel
import com.fenradex.core.data.LandingScreenResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CouponsHowToUseViewModel @Inject constructor() : ViewModel() {

    private val _items = MutableStateFlow<List<CouponsHowToUseListItem>>(emptyList())
    val items: StateFlow<List<CouponsHowToUseListItem>> = _items.asStateFlow()

    private val _primaryButton = MutableStateFlow<CouponsResponseModel.HowToUseButton?>(null)
    val primaryButton: StateFlow<CouponsResponseModel.HowToUseButton?> = _primaryButton.asStateFlow()

    private val _secondaryButton = MutableStateFlow<CouponsResponseModel.HowToUseButton?>(null)
    val secondaryButton: StateFlow<CouponsResponseModel.HowToUseButton?> = _secondaryButton.asStateFlow()

    private val _navigationEvent = Channel<LandingScreenResponse>(Channel.BUFFERED)
    val navigationEvent: Flow<LandingScreenResponse> = _navigationEvent.receiveAsFlow()

    fun onResponseReceived(response: CouponsResponseModel) {
        // A response without a how-to-use section returns here and keeps the previous rows and
        // buttons instead of clearing them.
        val howToUse = response.howToUse ?: return
        _items.value = buildListItems(howToUse)
        _primaryButton.value = howToUse.primaryButton
        _secondaryButton.value = howToUse.secondaryButton
    }

    fun onPrimaryButtonClicked() {
        navigateIfValid(_primaryButton.value?.targetScreen)
    }

    fun onSecondaryButtonClicked() {
        navigateIfValid(_secondaryButton.value?.targetScreen)
    }

    /**
     * The header always comes first, followed by one Info row per text in the given order. With no
     * texts, the list is just the header.
     */
    private fun buildListItems(howToUse: CouponsResponseModel.HowToUseItem): List<CouponsHowToUseListItem> {
        return buildList {
            add(CouponsHowToUseListItem.Header)
            howToUse.infoTexts.forEach {add(CouponsHowToUseListItem.Info(it))}
        }
    }

    private fun navigateIfValid(target: LandingScreenResponse?) {
        // Null targets and targets whose type reports isNone are dropped. The send runs in
        // viewModelScope, so a pending send is cancelled when the ViewModel is cleared.
        if (target != null && !target.type.isNone) viewModelScope.launch {_navigationEvent.send(target)}
    }

    /**
     * Shuffled once when the ViewModel is created, so the order stays the same for every screen
     * instance that reuses this ViewModel.
     */
    val couponImages = listOf(
        R.drawable.img_coupon1, R.drawable.img_coupon2,
        R.drawable.img_coupon3, R.drawable.img_coupon4,
        R.drawable.img_coupon5, R.drawable.img_coupon6,
        R.drawable.img_coupon7, R.drawable.img_coupon8
    ).shuffled()
}
