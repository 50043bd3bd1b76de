/*
 * Serializable holder pairing a button's display text with the URL it points to.
 */
package com.fenradex.model.entity.browse;

import java.io.Serializable;

public class BasicUrlButtonModel implements Serializable {
    public String text;
    public String url;

    public BasicUrlButtonModel(String text, String url) {
        this.text = text;
        this.url = url;
    }
}
