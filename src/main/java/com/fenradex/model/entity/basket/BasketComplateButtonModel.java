/*
 * Serializable holder for a button's text, sub-text, colours and the URL it opens in a web view,
 * set once through the constructor.
 */
package com.fenradex.model.entity.basket;

import java.io.Serializable;

public class BasketComplateButtonModel  implements Serializable {
    public String text;
    public String subText;
    public String webviewUrl;
    public String color;
    public String bgColor;

    public BasketComplateButtonModel(String text, String subText, String webviewUrl, String color, String bgColor) {
        this.text = text;
        this.subText = subText;
        this.webviewUrl = webviewUrl;
        this.color = color;
        this.bgColor = bgColor;
    }
}
