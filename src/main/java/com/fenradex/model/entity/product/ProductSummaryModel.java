/*
 * Immutable summary record of one product: title, string prices, product and owner ids, size,
 * type, age in whole days, like and visit counts, image, gender and a redirect target. Unlike
 * ProductModel's int redirect, redirect here is a RedirectModel object.
 */
package com.fenradex.model.entity.product;

import com.fenradex.model.entity.buttons.RedirectModel;

import java.io.Serializable;

public class ProductSummaryModel implements Serializable {
    public final String title, price, retailPrice;
    public final int pid, puid;
    public final String size, type;
    public final int addedDaysAgo;
    public final int likeCount, visitCount;
    public final String image, gender;
    public final RedirectModel redirect;

    /**
     * pid comes before puid here, the reverse of ProductDetailedModel, and both are ints, so a
     * swap compiles unnoticed.
     */
    public ProductSummaryModel(String title, String price, String retailPrice, int pid, int puid, String size, String type,
                               int addedDaysAgo, int likeCount, int visitCount, String image, String gender, RedirectModel redirect) {
        this.title = title;
        this.price = price;
        this.retailPrice = retailPrice;
        this.pid = pid;
        this.puid = puid;
        this.size = size;
        this.type = type;
        this.addedDaysAgo = addedDaysAgo;
        this.likeCount = likeCount;
        this.visitCount = visitCount;
        this.image = image;
        this.gender = gender;
        this.redirect = redirect;
    }
}
