/*
 * Serializable pair of a button model and a message model; both parts are Serializable, so the
 * pair serializes whole.
 */
package com.fenradex.model.entity.basket;

import java.io.Serializable;

public class BasketComplateModel implements Serializable {
    public BasketComplateButtonModel button;
    public BasketComplateMessageModel message;

    public BasketComplateModel(BasketComplateButtonModel button, BasketComplateMessageModel message) {
        this.button = button;
        this.message = message;
    }
}
