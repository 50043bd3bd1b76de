/*
 * Serializable shipping data: a description plus a list of ShippingOptionModel options, reachable
 * directly and through getters and setters.
 */
package com.fenradex.model.entity.browse;

import java.io.Serializable;
import java.util.ArrayList;

public class ShippingModel implements Serializable {
    public String desc;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    public ArrayList<ShippingOptionModel> options;

    public String getDesc() {
        return desc;
    }

    public ArrayList<ShippingOptionModel> getOptions() {
        return options;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setOptions(ArrayList<ShippingOptionModel> options) {
        this.options = options;
    }
}
