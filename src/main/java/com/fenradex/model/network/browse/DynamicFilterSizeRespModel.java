/*
 * Immutable size filter options, flagged as searchable or not and as allowing one or several
 * selections, with the size items as a list.
 */
package com.fenradex.model.network.browse;

import com.fenradex.model.entity.browse.DynamicFilterSizeModel;

import java.io.Serializable;
import java.util.List;

public class DynamicFilterSizeRespModel implements Serializable {

    public final boolean searchable;

    public final boolean multipleSelect;

    public final List<DynamicFilterSizeModel> items;

    public DynamicFilterSizeRespModel(boolean searchable, boolean multipleSelect, List<DynamicFilterSizeModel> items) {
        this.searchable = searchable;
        this.multipleSelect = multipleSelect;
        this.items = items;
    }
}
