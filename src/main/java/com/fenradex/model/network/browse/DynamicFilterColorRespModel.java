/*
 * Immutable color filter options, flagged as searchable or not and as allowing one or several
 * selections, with the color items as a list.
 */
package com.fenradex.model.network.browse;

import com.fenradex.model.entity.browse.DynamicFilterColorModel;

import java.io.Serializable;
import java.util.List;

public class DynamicFilterColorRespModel implements Serializable {

    public final boolean searchable;

    public final boolean multipleSelect;

    public final List<DynamicFilterColorModel> items;

    public DynamicFilterColorRespModel(boolean searchable, boolean multipleSelect, List<DynamicFilterColorModel> items) {
        this.searchable = searchable;
        this.multipleSelect = multipleSelect;
        this.items = items;
    }
}
