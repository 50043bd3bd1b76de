/*
 * A row that carries promoted closet data and an optional manager; ClosetPromotionItem.Item
 * implements it.
 */
package com.fenradex.model.promotedClosets

interface PromotedClosetItem {
    var promotedClosetsData: PromotedClosetsDataModel?
    val promotedClosetsManager: PromotedClosetsManager?
}
