/*
 * Two row kinds for the how-to-use list: one header and text rows.
 */
package com.fenradex.controller.coupons.presentation.howToUse.recyclerview

sealed interface CouponsHowToUseListItem {
    data object Header : CouponsHowToUseListItem
    data class Info(val text: String) : CouponsHowToUseListItem
}
