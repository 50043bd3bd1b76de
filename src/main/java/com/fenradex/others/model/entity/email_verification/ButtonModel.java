/*
 * Serializable button description with a label, background colour and text colour, all final and
 * fixed at construction. It shares its simple name with the buttons package's ButtonModel, so
 * imports must choose the package.
 */
package com.fenradex.others.model.entity.email_verification;

import java.io.Serializable;

public class ButtonModel implements Serializable {
    public final String text;
    public final String bgColor;
    public final String textColor;

    public ButtonModel(String text, String bgColor, String textColor){
        this.text = text;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }
}
