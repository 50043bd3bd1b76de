/*
 * Serializable holder for a message's text and colour, with show marking whether it is displayed.
 */
package com.fenradex.model.entity.basket;

import java.io.Serializable;

public class BasketComplateMessageModel implements Serializable {
    public boolean show;
    public String text;
    public String color;

    public BasketComplateMessageModel(boolean show, String text, String color) {
        this.show = show;
        this.text = text;
        this.color = color;
    }
}
