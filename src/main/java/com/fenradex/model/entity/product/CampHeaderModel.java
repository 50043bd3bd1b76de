/*
 * Immutable value holder for a campaign header: four public final strings set once by the
 * constructor, with productCount carried as text rather than a number.
 */
package com.fenradex.model.entity.product;

import java.io.Serializable;

public class CampHeaderModel implements Serializable {
    public final String title, cover, productCount, productStatus;

    public CampHeaderModel(String title, String cover, String productCount, String productStatus) {
        this.title = title;
        this.cover = cover;
        this.productCount = productCount;
        this.productStatus = productStatus;
    }
}
