/*
 * Identifies one order by its transaction id when requesting that order's details.
 */
package com.fenradex.model.network.order;

import java.io.Serializable;

public class OrderDetailReqModel implements Serializable {
    public String transactionId;

    public OrderDetailReqModel(String transactionId) {
        this.transactionId = transactionId;
    }

}
