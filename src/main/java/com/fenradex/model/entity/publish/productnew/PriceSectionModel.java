/*
 * Holds two price sections, one for the retail price and one for the selling price. Each starts as
 * null and is stored and returned by reference, so a caller must set both before reading their
 * text.
 */
package com.fenradex.model.entity.publish.productnew;

import java.io.Serializable;

public class PriceSectionModel implements Serializable {

    // region fields
    public RetailPriceModel retailPrice;
    public SellingPriceModel sellingPrice;
    // endregion

    // region getters
    public RetailPriceModel getRetailPrice() {
        return retailPrice;
    }

    public SellingPriceModel getSellingPrice() {
        return sellingPrice;
    }
    // endregion

    // region setters
    public void setRetailPrice(RetailPriceModel retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSellingPrice(SellingPriceModel sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
    // endregion
}
