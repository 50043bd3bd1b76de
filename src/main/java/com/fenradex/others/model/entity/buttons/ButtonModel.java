/*
 * Serializable pair of a button label and an action string. Both are set by the constructor but
 * stay public and reassignable.
 */
package com.fenradex.others.model.entity.buttons;

import java.io.Serializable;

public class ButtonModel implements Serializable {
    public String text;
    public String action;

    public ButtonModel(String text, String action) {
        this.text = text;
        this.action = action;
    }
}
