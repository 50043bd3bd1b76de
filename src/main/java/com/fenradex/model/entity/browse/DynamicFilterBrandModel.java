/*
 * Serializable brand option for dynamic filters, holding brand id, name and a selection flag.
 */
package com.fenradex.model.entity.browse;

import java.io.Serializable;

public class DynamicFilterBrandModel implements Serializable {
    public int brand_id;
    public String name;
    public boolean isSelectedForFilter = false;

    public DynamicFilterBrandModel(int brand_id, String name) {
        this.brand_id = brand_id;
        this.name = name;
        // Every new option starts unselected.
        this.isSelectedForFilter = false;
    }
}
