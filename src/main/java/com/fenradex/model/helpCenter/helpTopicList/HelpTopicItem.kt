/*
 * Topic list entries: a heading string or a wrapped help topic row.
 */
package com.fenradex.model.helpCenter.helpTopicList

import com.fenradex.model.helpCenter.main.HelpCenterResponseModel

sealed interface HelpTopicItem {
    data class Title(val title: String): HelpTopicItem
    data class Item(val item: HelpCenterResponseModel.HelpTopicItem): HelpTopicItem
}
