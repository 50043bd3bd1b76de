/*
 * Serializable button in the email_verification package whose text, background color and text
 * color strings are final and fixed at construction.
 */
package com.fenradex.model.entity.email_verification;

import java.io.Serializable;

public class ButtonModel implements Serializable {
    public final String text;
    public final String bgColor;
    public final String textColor;

    public ButtonModel(String text, String bgColor, String textColor) {
        this.text = text;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }
}
