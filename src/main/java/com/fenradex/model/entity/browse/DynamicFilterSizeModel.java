/*
 * Serializable size option for dynamic filters holding size id, name and a selection flag that
 * starts false.
 */
package com.fenradex.model.entity.browse;

import java.io.Serializable;

public class DynamicFilterSizeModel implements Serializable {
    public int size_id;
    public String name;
    public boolean isSelectedForFilter = false;
    public DynamicFilterSizeModel(int size_id, String name) {
        this.size_id = size_id;
        this.name = name;
        this.isSelectedForFilter = false;
    }

}
