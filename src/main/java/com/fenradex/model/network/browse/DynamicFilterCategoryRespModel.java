/*
 * Immutable category filter options, flagged as searchable or not and as allowing one or several
 * selections, with the category items as a list.
 */
package com.fenradex.model.network.browse;

import com.fenradex.model.entity.browse.DynamicFilterCategoryModel;

import java.io.Serializable;
import java.util.List;

public class DynamicFilterCategoryRespModel implements Serializable {

    public final boolean searchable;

    public final boolean multipleSelect;

    public final List<DynamicFilterCategoryModel> items;

    public DynamicFilterCategoryRespModel(boolean searchable, boolean multipleSelect, List<DynamicFilterCategoryModel> items) {
        this.searchable = searchable;
        this.multipleSelect = multipleSelect;
        this.items = items;
    }
}
