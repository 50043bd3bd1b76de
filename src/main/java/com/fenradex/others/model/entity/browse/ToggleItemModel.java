/*
 * Pairs a subcategory name and id with a filter-selection flag that the constructor always starts
 * as false and callers flip directly.
 */
package com.fenradex.others.model.entity.browse;

import java.io.Serializable;

public class ToggleItemModel implements Serializable {
    public String name;
    public int subCatId;
    public boolean isSelectedForFilter;

    public ToggleItemModel(String name, int subCatId) {
        this.name = name;
        this.subCatId = subCatId;
        this.isSelectedForFilter = false;
    }
}
