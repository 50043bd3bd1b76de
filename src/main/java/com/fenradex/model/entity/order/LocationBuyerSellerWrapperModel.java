/*
 * Holds buyer and seller LocationModel entries, set once by the constructor; either may be null.
 */
package com.fenradex.model.entity.order;

import java.io.Serializable;

public class LocationBuyerSellerWrapperModel implements Serializable {
    public final LocationModel buyer, seller;

    public LocationBuyerSellerWrapperModel(LocationModel buyer, LocationModel seller) {
        this.buyer = buyer;
        this.seller = seller;
    }
}
