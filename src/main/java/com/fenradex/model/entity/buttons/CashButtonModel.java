/*
 * Serializable button holding display text and a description string, both public and writable.
 */
package com.fenradex.model.entity.buttons;

import java.io.Serializable;

public class CashButtonModel implements Serializable {
    public String text;
    public String desc;

    public CashButtonModel(String text, String desc) {
        this.text = text;
        this.desc = desc;
    }
}
