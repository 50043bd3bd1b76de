/*
 * Immutable campaign header holding a title, a cover, and the product count and status, all
 * strings set once in the constructor.
 */
package com.fenradex.others.model.entity.product;

import java.io.Serializable;

public class CampHeaderModel implements Serializable {
    public final String title;
    public final String cover;
    /**
     * Kept as a string, so any arithmetic on it needs parsing first.
     */
    public final String productCount;
    public final String productStatus;

    public CampHeaderModel(String title, String cover, String productCount, String productStatus) {
        this.title = title;
        this.cover = cover;
        this.productCount = productCount;
        this.productStatus = productStatus;
    }
}
