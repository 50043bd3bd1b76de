/*
 * Defines the closed set of help center row kinds, each holding only the data its row displays.
 */
package com.fenradex.model.helpCenter.main

/**
 * Because the interface is sealed, the when in getItemViewType must cover every subtype here.
 */
sealed interface HelpCenterItem {
    data class Header(val title: String, val subTitle: String) : HelpCenterItem

    data class OngoingConversation(val conversationTeaser: String) : HelpCenterItem

    data class TopicItem(val item: HelpCenterResponseModel.HelpTopicItem) : HelpCenterItem

    object Footer : HelpCenterItem
}
