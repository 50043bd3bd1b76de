package com.fenradex.model.entity.browse;

import java.io.Serializable;

/**
 * One size option of the filter and upload screens, read from the local explore data. The filter
 * flag is not transient and survives serialization.
 */
public class SizeModel implements Serializable {
    public int id;
    public String name;

    // set while the option is picked in a filter or upload screen
    public boolean isSelectedForFilter = false;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelectedForFilter() {
        return isSelectedForFilter;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectedForFilter(boolean selectedForFilter) {
        isSelectedForFilter = selectedForFilter;
    }
}
