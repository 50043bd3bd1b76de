/*
 * Holds one campaign's id, title, thumb and cover strings, background color, product count and
 * preselected catalog filters in public fields that the constructor sets and callers can later
 * reassign.
 */
package com.fenradex.others.model.entity.browse;

import com.fenradex.others.model.entity.product.CampPreSelectedDataModel;

import java.io.Serializable;

public class CampaignModel implements Serializable {
    public int campId;
    public String title;
    public String thumb;
    public String cover;
    public String bgColor;
    public String productCount;
    public CampPreSelectedDataModel preSelectedCatalogData;

    public CampaignModel(int campId, String title, String thumb, String cover,
                         String bgColor, String productCount, CampPreSelectedDataModel preSelectedCatalogData) {
        this.campId = campId;
        this.title = title;
        this.thumb = thumb;
        this.cover = cover;
        // bgColor is kept as the raw String passed in; no parsing or format check is done here.
        this.bgColor = bgColor;
        this.productCount = productCount;
        this.preSelectedCatalogData = preSelectedCatalogData;
    }
}
