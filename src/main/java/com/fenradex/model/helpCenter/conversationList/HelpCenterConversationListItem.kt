package com.fenradex.model.helpCenter.conversationList

sealed interface HelpCenterConversationListItem {

    data class Conversation(
        val item: HelpCenterConversationListResponseModel.Conversation
    ) : HelpCenterConversationListItem

    /**
     * A plain class, so the same footer object is found again by identity after each refresh.
     * The extra top margin pushes it to the bottom of a short list.
     */
    class Footer(
        val title: String,
        val buttonText: String,
    ) : HelpCenterConversationListItem {

        private var marginTop: Int = 0

        val extraMarginTop: Int
            get() = marginTop

        fun setExtraMarginTop(extraMarginTop: Int) {
            marginTop = extraMarginTop
        }
    }
}
