/*
 * Serializable campaign entry carrying display fields (title, thumb, cover, background color,
 * product count) plus a CampPreSelectedDataModel for catalog data.
 */
package com.fenradex.model.entity.browse;

import com.fenradex.model.entity.product.CampPreSelectedDataModel;

import java.io.Serializable;

public class CampaignModel implements Serializable {
    public int campId;
    public String title;
    public String thumb;
    public String cover;
    public String bgColor;
    public String productCount;
    /**
     * The constructor stores this reference directly without copying, so changes made through
     * another reference to the same object show up here.
     */
    public CampPreSelectedDataModel preSelectedCatalogData;

    public CampaignModel(int campId, String title, String thumb, String cover, String bgColor, String productCount, CampPreSelectedDataModel preSelectedCatalogData) {
        this.campId = campId;
        this.title = title;
        this.thumb = thumb;
        this.cover = cover;
        this.bgColor = bgColor;
        this.productCount = productCount;
        this.preSelectedCatalogData = preSelectedCatalogData;
    }
}
