/*
 * Turns a coupons response into the rows for one coupon page and turns row taps into one-shot
 * events. The page's CouponsType, read from saved state, picks the builder: coupons and gifts
 * together, coupons only, or gifts only. Each builder falls back to a single Empty row when it has
 * nothing to show. Rows are kept in a StateFlow so the latest list stays available, while
 * navigation and how-to-use requests go through buffered channels.
 */
package com.fenradex.controller.coupons.presentation.main.content.data

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.R
import com.fenradex.controller.coupons.presentation.main.container.data.CouponsResponseModel
import com.fenradex.controller.coupons.presentation.main.container.data.CouponsType
import com.fenradex.controller.coupons.presentation.main.content.recyclerview.CouponsListItem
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
class CouponsPageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Falls back to ALL when the key is missing, so a page created without that argument shows
     * both coupons and gifts.
     */
    val couponsType: CouponsType =
        savedStateHandle.get<CouponsType>("couponsType") ?: CouponsType.ALL

    private val _items = MutableStateFlow<List<CouponsListItem>>(emptyList())
    val items: StateFlow<List<CouponsListItem>> = _items.asStateFlow()

    /**
     * A channel hands each event to a single collector, and a received event is not replayed.
     * BUFFERED lets send return without waiting for a collector until the buffer fills.
     */
    private val _navigationEvent = Channel<LandingScreenResponse>(Channel.BUFFERED)
    val navigationEvent: Flow<LandingScreenResponse> = _navigationEvent.receiveAsFlow()

    private val _showHowToUseEvent = Channel<Unit>(Channel.BUFFERED)
    val showHowToUseEvent: Flow<Unit> = _showHowToUseEvent.receiveAsFlow()

    /**
     * Replaces the whole list on each call, so the latest response wins.
     */
    fun onResponseReceived(response: CouponsResponseModel) {
        _items.value = buildListItems(response)
    }

    private fun buildListItems(response: CouponsResponseModel): List<CouponsListItem> {
        // Null lists count as empty, so a response missing either list ends in the Empty rows
        // instead of a failure.
        val coupons = response.coupons.orEmpty()
        val gifts = response.gifts.orEmpty()
        return when (couponsType) {
            CouponsType.ALL -> buildAllItems(response.bannerText.orEmpty(), coupons, gifts)
            CouponsType.COUPON -> buildCouponItems(response.bannerText.orEmpty(), coupons)
            CouponsType.GIFT -> buildGiftItems(gifts)
        }
    }

    private fun buildAllItems(
        informationText: String,
        coupons: List<CouponsResponseModel.CouponItem>,
        gifts: List<CouponsResponseModel.GiftItem>
    ): List<CouponsListItem> {
        // Shows the Empty row only when both lists are empty; for example, 0 coupons and 2 gifts
        // gives a header plus two gift rows.
        if (coupons.isEmpty() && gifts.isEmpty()) {
            return listOf(
                CouponsListItem.Empty(
                    R.drawable.empty_coupon,
                    "Buralar şu an sessiz...",
                    "Hesabına tanımlanan kupon veya hediye olduğunda burada görüntülenecek."
                )
            )
        }
        // Puts the header first, then all coupons, then all gifts, each in response order.
        return buildList {
            add(CouponsListItem.Header(informationText))
            addAll(coupons.map { CouponsListItem.CouponItem(it) })
            addAll(gifts.map { CouponsListItem.GiftItem(it) })
        }
    }

    private fun buildCouponItems(
        informationText: String,
        coupons: List<CouponsResponseModel.CouponItem>
    ): List<CouponsListItem> {
        if (coupons.isEmpty()) {
            return listOf(
                CouponsListItem.Empty(
                    R.drawable.empty_coupon,
                    "Henüz kupon tanımlanmadı",
                    "Hesabına tanımlanan kupon olduğunda burada görüntülenecek."
                )
            )
        }
        return buildList {
            add(CouponsListItem.Header(informationText))
            addAll(coupons.map { CouponsListItem.CouponItem(it) })
        }
    }

    /**
     * Unlike the other builders, the gift-only page gets no header row, and the banner text is not
     * used.
     */
    private fun buildGiftItems(gifts: List<CouponsResponseModel.GiftItem>): List<CouponsListItem> {
        if (gifts.isEmpty()) {
            return listOf(
                CouponsListItem.Empty(
                    R.drawable.empty_gift,
                    "Henüz hediye tanımlanmadı",
                    "Hesabına tanımlanan hediye olduğunda burada görüntülenecek."
                )
            )
        }
        return gifts.map { CouponsListItem.GiftItem(it) }
    }

    fun onCouponClicked(item: CouponsListItem.CouponItem) {
        val target = item.item.targetScreen
        // A coupon with no target screen asks for the how-to-use view instead of navigating.
        if (target == null) {
            viewModelScope.launch { _showHowToUseEvent.send(Unit) }
            return
        }
        // A target whose type isNone is ignored, so neither event is sent.
        if (!target.type.isNone) {
            viewModelScope.launch { _navigationEvent.send(target) }
        }
    }

    fun onGiftClicked(item: CouponsListItem.GiftItem) {
        val target = item.item.buttonTargetScreen
        // Gifts never trigger the how-to-use event; a missing or none-type target makes the tap do
        // nothing.
        if (target != null && !target.type.isNone) {
            viewModelScope.launch { _navigationEvent.send(target) }
        }
    }
}
