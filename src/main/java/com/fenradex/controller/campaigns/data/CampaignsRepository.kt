/*
 * Passes campaign list requests straight to CampaignsDataSource, with no caching, mapping or error
 * handling of its own.
 */
package com.fenradex.controller.campaigns.data

import com.fenradex.others.model.network.browse.CampaignListRespModel

import javax.inject.Inject

class CampaignsRepository @Inject constructor(
    private val dataSource: CampaignsDataSource
) {
    suspend fun getCampaigns(feedLine: Int): CampaignListRespModel = dataSource.getCampaigns(feedLine)
}
