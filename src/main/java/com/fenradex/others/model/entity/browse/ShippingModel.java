/*
 * Serializable shipping section holding a description and a list of ShippingOptionModel entries,
 * reachable only through its accessors. Serializing a filled list needs ShippingOptionModel to be
 * serializable too.
 */
package com.fenradex.others.model.entity.browse;

import com.fenradex.model.entity.browse.ShippingOptionModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ShippingModel implements Serializable {
    private String desc;
    private ArrayList<ShippingOptionModel> options;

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
