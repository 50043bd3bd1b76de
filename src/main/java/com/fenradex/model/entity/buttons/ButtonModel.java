/*
 * Serializable button with display text and an action string, both publicly writable.
 */
package com.fenradex.model.entity.buttons;

import java.io.Serializable;

public class ButtonModel implements Serializable {
    public String text;
    public String action;

    public ButtonModel(String text, String action) {
        this.text = text;
        this.action = action;
    }
}
