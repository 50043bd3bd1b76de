/*
 * Serializable button pairing display text with a RedirectModel that holds the redirect's type and
 * target.
 */
package com.fenradex.model.entity.buttons;

import java.io.Serializable;

public class RedirectButtonModel implements Serializable {
    public String text;
    public RedirectModel redirect;

    public RedirectButtonModel(String text, RedirectModel redirect) {
        this.text = text;
        this.redirect = redirect;
    }
}
