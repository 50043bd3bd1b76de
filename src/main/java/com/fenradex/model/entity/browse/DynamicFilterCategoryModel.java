/*
 * Serializable category option for dynamic filters with category id, name, icon and a selection
 * flag that the constructor sets to false on every new instance.
 */
package com.fenradex.model.entity.browse;

import java.io.Serializable;

public class DynamicFilterCategoryModel implements Serializable {
    public int cat_id;
    public String name;
    public String icon;
    public boolean isSelectedForFilter = false;

    public DynamicFilterCategoryModel(int cat_id, String name, String icon) {
        this.cat_id = cat_id;
        this.name = name;
        this.icon = icon;
        this.isSelectedForFilter = false;
    }
}
