/*
 * Immutable brand filter options, flagged as searchable or not and as allowing one or several
 * selections, with the brand items as a list.
 */
package com.fenradex.model.network.browse;

import com.fenradex.model.entity.browse.DynamicFilterBrandModel;

import java.io.Serializable;
import java.util.List;

public class DynamicFilterBrandRespModel implements Serializable {

    public final boolean searchable;

    public final boolean multipleSelect;

    public final List<DynamicFilterBrandModel> items;

    public DynamicFilterBrandRespModel(boolean searchable, boolean multipleSelect, List<DynamicFilterBrandModel> items) {
        this.searchable = searchable;
        this.multipleSelect = multipleSelect;
        this.items = items;
    }
}
