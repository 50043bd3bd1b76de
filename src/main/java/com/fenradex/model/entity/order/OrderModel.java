/*
 * Immutable summary of one order: transactionId, type, image, amount, userName and status, all
 * strings set once by the constructor, so amount is never parsed here.
 */
package com.fenradex.model.entity.order;

import java.io.Serializable;

public class OrderModel implements Serializable {
    public final String transactionId, type, image, amount, userName, status;

    public OrderModel(String transactionId, String type, String image, String amount, String userName, String status) {
        this.transactionId = transactionId;
        this.type = type;
        this.image = image;
        this.amount = amount;
        this.userName = userName;
        this.status = status;
    }
}
