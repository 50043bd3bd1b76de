/*
 * Serializable summary of a basket: a title, the total price as text, a button-and-message model
 * and a hard message. Every nested type is Serializable, so the whole tree can be serialized.
 */
package com.fenradex.model.entity.basket;

import java.io.Serializable;

public class BasketDetailModel implements Serializable {

    public String title;
    public String totalPrice;
    public BasketComplateModel complateBaket;
    public BasketHardMessageModel hardMessage;

    public BasketDetailModel(String title, String totalPrice, BasketComplateModel complateBaket, BasketHardMessageModel hardMessage) {
        this.title = title;
        this.totalPrice = totalPrice;
        this.complateBaket = complateBaket;
        this.hardMessage = hardMessage;
    }
}
