/*
 * Serializable profile button with display text, a type string and a target in to, all public and
 * mutable.
 */
package com.fenradex.model.entity.buttons;

import java.io.Serializable;

public class ProfileButtonModel implements Serializable {
    public String text;
    public String type;
    public String to;

    public ProfileButtonModel(String text, String type, String to) {
        this.text = text;
        this.type = type;
        this.to = to;
    }
}
