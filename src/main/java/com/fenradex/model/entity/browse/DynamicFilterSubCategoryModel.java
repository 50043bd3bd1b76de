/*
 * Serializable sub-category option for dynamic filters; it stores its own sub_cat_id plus a cat_id
 * and a name, and starts unselected.
 */
package com.fenradex.model.entity.browse;

import java.io.Serializable;

public class DynamicFilterSubCategoryModel implements Serializable {
    public int sub_cat_id;
    public int cat_id;
    public String name;
    public boolean isSelectedForFilter = false;

    public DynamicFilterSubCategoryModel(int sub_cat_id, int cat_id, String name) {
        this.sub_cat_id = sub_cat_id;
        this.cat_id = cat_id;
        this.name = name;
        this.isSelectedForFilter = false;
    }
}
