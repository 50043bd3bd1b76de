/*
 * Groups the models for the retail price and selling price inputs into one section; both
 * references are stored as given and are null until set.
 */
package com.fenradex.others.model.entity.publish.productnew;

import java.io.Serializable;

public class PriceSectionModel implements Serializable {
    private RetailPriceModel retailPrice;
    private SellingPriceModel sellingPrice;

    public RetailPriceModel getRetailPrice() {
        return retailPrice;
    }

    public SellingPriceModel getSellingPrice() {
        return sellingPrice;
    }

    public void setRetailPrice(RetailPriceModel retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSellingPrice(SellingPriceModel sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
