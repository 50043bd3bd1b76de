package com.fenradex.model.entity.browse;

import java.io.Serializable;

/**
 * One shipping option of ShippingModel. The type is kept as the server sends it, a numeric string
 * that callers parse or compare as text.
 */
public class ShippingOptionModel implements Serializable {
    public String type;
    public String title;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
