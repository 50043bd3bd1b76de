/*
 * Serializable campaign header holding campaign id, title, cover, product status and product
 * count.
 */
package com.fenradex.model.entity.browse;

import java.io.Serializable;

public class CampaignHeadModel implements Serializable {
    public int campId;
    public String title;
    public String cover;
    public String productStatus;
    /**
     * Product count is kept as a String rather than a number, so callers must parse it before
     * doing arithmetic.
     */
    public String productCount;

    public CampaignHeadModel(int campId, String title, String cover, String productStatus, String productCount) {
        this.campId = campId;
        this.title = title;
        this.cover = cover;
        this.productStatus = productStatus;
        this.productCount = productCount;
    }
}
