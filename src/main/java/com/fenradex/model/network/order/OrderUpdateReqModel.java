/*
 * Request to change an order, carrying its transaction id, an update key, a cargo brand and
 * tracking code, and an action string.
 */
package com.fenradex.model.network.order;

import java.io.Serializable;

public class OrderUpdateReqModel implements Serializable {
    public String transactionId;
    public String updateAuthKey;
    public String cargoBrand;
    public String cargoTrackingCode;
    public String action;

    /**
     * All five parameters are Strings, so a swapped argument still compiles.
     */
    public OrderUpdateReqModel(String transactionId, String updateAuthKey, String cargoBrand,
                               String cargoTrackingCode, String action) {
        this.transactionId = transactionId;
        this.updateAuthKey = updateAuthKey;
        this.cargoBrand = cargoBrand;
        this.cargoTrackingCode = cargoTrackingCode;
        this.action = action;
    }

}
