/*
 * Suspends while the campaigns list endpoint is called with feedLine added as post data, and
 * returns the reply parsed into CampaignListRespModel.
 */
package com.fenradex.controller.campaigns.data

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import com.fenradex.others.model.network.browse.CampaignListRespModel

import javax.inject.Inject

class CampaignsDataSource @Inject constructor() {

    suspend fun getCampaigns(feedLine: Int): CampaignListRespModel {
        val request = Request("https://api.shop.example/V1.1/campaigns/list")
            .addPostData("feedLine", feedLine.toString())

        return request.executeAwait(CampaignListRespModel::class)
    }
}
