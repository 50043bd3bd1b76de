/*
 * Immutable serializable button with final text and target strings fixed at construction.
 */
package com.fenradex.model.entity.buttons;

import java.io.Serializable;

public class SafeShopButtonModel implements Serializable {
    public final String text;
    public final String to;

    public SafeShopButtonModel(String text, String to) {
        this.text = text;
        this.to = to;
    }
}
