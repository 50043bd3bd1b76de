/*
 * Search reply: a list of topic items shared with the main help center model.
 */
package com.fenradex.model.helpCenter.search

import com.fenradex.model.helpCenter.main.HelpCenterResponseModel

data class HelpCenterSearchResponseModel(
    val searchResults : List<HelpCenterResponseModel.HelpTopicItem>
)
