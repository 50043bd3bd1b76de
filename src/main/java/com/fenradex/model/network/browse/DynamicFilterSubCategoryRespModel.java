/*
 * Holds one filter sub-category response: searchable and multiple-select flags with the item list,
 * which is stored as passed rather than copied, so later changes the caller makes to it show
 * through.
 */
package com.fenradex.model.network.browse;

import com.fenradex.model.entity.browse.DynamicFilterSubCategoryModel;

import java.io.Serializable;
import java.util.List;

public class DynamicFilterSubCategoryRespModel implements Serializable {
    public final boolean searchable;
    public final boolean multipleSelect;
    public final List<DynamicFilterSubCategoryModel> items;

    public DynamicFilterSubCategoryRespModel(boolean searchable, boolean multipleSelect, List<DynamicFilterSubCategoryModel> items) {
        this.searchable = searchable;
        this.multipleSelect = multipleSelect;
        this.items = items;
    }
}
