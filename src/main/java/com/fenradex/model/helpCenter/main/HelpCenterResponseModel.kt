/*
 * Holds the help center screen's data: a title and subtitle, grouped search suggestions, an
 * optional ongoing conversation and a list of help topics. Only SearchItem and HelpTopicItem are
 * Parcelable, so only they can be passed through a Bundle.
 */
package com.fenradex.model.helpCenter.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class HelpCenterResponseModel(
    val title: String,
    val subTitle: String,
    val search: List<SearchItem>,
    val ongoingConversation: OngoingConversation?,
    val helpTopics: List<HelpTopicItem>
) {
    /**
     * Parcelize needs every property to be parcelable, which is why HelpTopicItem is Parcelable
     * too.
     */
    @Parcelize
    data class SearchItem(
        val type: HelpCenterResponseModel.SearchItemType,
        val title: String,
        val list: List<HelpTopicItem>
    ) : Parcelable

    enum class SearchItemType {
        RECENT_SEARCHES,
        POPULAR_TOPICS
    }

    /**
     * Not Parcelable, so it can't go into a Bundle as it stands.
     */
    data class OngoingConversation(
        val partnerUserName: String,
        val partnerAvatar: String,
        val conversationTeaser: String
    )

    /**
     * All fields but type and title are nullable, so readers must handle null values.
     */
    @Parcelize
    data class HelpTopicItem(
        val type: HelpCenterResponseModel.TopicType,
        val title: String,
        val desc: String?,
        val listId: String?,
        val topicURL: String?,
        val parentTitle: String?,
        val icon: String?
    ) : Parcelable

    enum class TopicType {
        LIST,
        TOPIC,
        SEARCH
    }
}
