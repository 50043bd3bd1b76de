/*
 * Serializable holder for a message with text, sub-text, a text colour and a background colour.
 * show marks whether it is displayed, and it is paired with a web view URL and a flag for using
 * that URL on click.
 */
package com.fenradex.model.entity.basket;

import java.io.Serializable;

public class BasketHardMessageModel implements Serializable{
    public boolean show;
    public String text;
    public String subText;
    public String color;
    public String bgColor;
    public boolean useWebviewOnClick;
    public String webviewUrl;

    public BasketHardMessageModel(boolean show, String text, String subText, String color, String bgColor, boolean useWebviewOnClick, String webviewUrl) {
        this.show = show;
        this.text = text;
        this.subText = subText;
        this.color = color;
        this.bgColor = bgColor;
        this.useWebviewOnClick = useWebviewOnClick;
        this.webviewUrl = webviewUrl;
    }
}
