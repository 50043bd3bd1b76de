/*
 * Bundles a campaign id with its title, cover, product status, product count and preselected
 * catalog filters, all as public fields that the constructor fills once and callers may overwrite
 * later.
 */
package com.fenradex.others.model.entity.browse;

import com.fenradex.others.model.entity.product.CampPreSelectedDataModel;

import java.io.Serializable;

public class CampaignHeadModel implements Serializable {
    public int campId;
    public String title;
    public String cover;
    public String productStatus;
    public String productCount;
    public CampPreSelectedDataModel preSelectedCatalogData;

    public CampaignHeadModel(int campId, String title, String cover,
                              String productStatus, String productCount, CampPreSelectedDataModel preSelectedCatalogData) {
        this.campId = campId;
        this.title = title;
        this.cover = cover;
        this.productStatus = productStatus;
        // productCount is stored as the raw String given and never parsed here, so no numeric
        // check happens on construction.
        this.productCount = productCount;
        this.preSelectedCatalogData = preSelectedCatalogData;
    }
}
