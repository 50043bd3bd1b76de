/*
 * Pairs one campaign header with the campaigns listed under it. Both fields are final and set once
 * in the constructor, but final fixes only the references, not the list's contents.
 */
package com.fenradex.others.model.network.browse;

import com.fenradex.others.model.entity.browse.CampaignHeadModel;
import com.fenradex.others.model.entity.browse.CampaignModel;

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
