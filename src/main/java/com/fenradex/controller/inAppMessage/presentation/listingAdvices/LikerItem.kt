/*
 * Liker entries are either an avatar image URL or count text.
 */
package com.fenradex.controller.inAppMessage.presentation.listingAdvices

sealed class LikerItem {
    data class Avatar(val url: String) : LikerItem()
    data class Count(val text: String) : LikerItem()
}
