/*
 * Immutable serializable redirect: final type and target strings set once in the constructor.
 */
package com.fenradex.model.entity.buttons;

import java.io.Serializable;

public class RedirectModel implements Serializable {
    public final String type;
    public final String to;

    public RedirectModel(String type, String to) {
        this.type = type;
        this.to = to;
    }
}
