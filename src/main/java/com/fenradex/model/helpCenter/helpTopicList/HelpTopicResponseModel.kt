/*
 * Wraps a list of help center topic items in one model.
 */
package com.fenradex.model.helpCenter.helpTopicList

import com.fenradex.model.helpCenter.main.HelpCenterResponseModel

data class HelpTopicResponseModel(
    val list: List<HelpCenterResponseModel.HelpTopicItem>
)
