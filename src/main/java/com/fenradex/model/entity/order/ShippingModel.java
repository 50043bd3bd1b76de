/*
 * Immutable shipping record of isEmpty, brand, trackingCode and date strings; isEmpty is a String
 * rather than a boolean, and nothing here interprets it.
 */
package com.fenradex.model.entity.order;

import java.io.Serializable;

public class ShippingModel implements Serializable {
    public final String isEmpty, brand, trackingCode, date;

    public ShippingModel(String isEmpty, String brand, String trackingCode, String date) {
        this.isEmpty = isEmpty;
        this.brand = brand;
        this.trackingCode = trackingCode;
        this.date = date;
    }
}
