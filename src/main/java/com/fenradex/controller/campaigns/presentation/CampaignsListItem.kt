/*
 * Wraps each campaign list row as a header model, a campaign model, or the one shared Loading
 * placeholder.
 */
package com.fenradex.controller.campaigns.presentation

import com.fenradex.others.model.entity.browse.CampaignHeadModel
import com.fenradex.others.model.entity.browse.CampaignModel

sealed class CampaignsListItem {
    data class Header(val headerItem: CampaignHeadModel) : CampaignsListItem()
    data class Item(val item: CampaignModel) : CampaignsListItem()
    data object Loading : CampaignsListItem()
}
