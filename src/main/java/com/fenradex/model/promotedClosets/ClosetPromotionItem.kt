/*
 * Rows of the promoted closet list: one shared Loading marker, or an Item that wraps promoted
 * closet data and may carry a manager.
 */
package com.fenradex.model.promotedClosets

sealed interface ClosetPromotionItem {

    object Loading : ClosetPromotionItem

    data class Item(
        override var promotedClosetsData: PromotedClosetsDataModel?
    ): ClosetPromotionItem, PromotedClosetItem {

        override var promotedClosetsManager: PromotedClosetsManager? = null

        /**
         * Equality and hashCode look only at promotedClosetsData, so Items with different managers
         * compare equal, and the list adapter's content check depends on this.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (promotedClosetsData != other.promotedClosetsData) return false

            return true
        }

        override fun hashCode(): Int = promotedClosetsData?.hashCode() ?: 0
    }
}
