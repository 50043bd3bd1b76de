/*
 * Immutable campaign listing: a head model for the campaign and the list of campaign items, both
 * final and set together by the constructor.
 */
package com.fenradex.model.network.browse;

import com.fenradex.model.entity.browse.CampaignHeadModel;
import com.fenradex.model.entity.browse.CampaignModel;

import java.io.Serializable;
import java.util.List;

public class CampaignListRespModel implements Serializable {

    public final CampaignHeadModel campHead;

    public final List<CampaignModel> items;

    public CampaignListRespModel(CampaignHeadModel campHead, List<CampaignModel> items) {

        this.campHead = campHead;
        this.items = items;
    }
}
