/*
 * Defines the row models for the pre-profile list. Card and Item wrap the same ListItem but render
 * with different layouts, Item adds spacing and divider flags, and Footer is a single data-less
 * object.
 */
package com.fenradex.model.preProfile

sealed interface PreProfileItem {
    data class Header(
        val profileImg: String,
        val title: String,
        val subtitle: String,
        val isVerified: Boolean
    ) : PreProfileItem

    data class Card(
        val item: PreProfileResponseModel.ListItem,
    ) : PreProfileItem

    data class Item(
        val item: PreProfileResponseModel.ListItem,
        val shouldSeparate: Boolean = false,
        val shouldShowDivider: Boolean = false
    ) : PreProfileItem

    object Footer : PreProfileItem
}
