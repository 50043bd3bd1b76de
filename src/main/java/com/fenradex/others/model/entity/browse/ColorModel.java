/*
 * Serializable filter colour with a numeric id, a hex string, a display name and a selection flag
 * that starts false. Public fields and accessors expose the same state.
 */
package com.fenradex.others.model.entity.browse;

import java.io.Serializable;

public class ColorModel implements Serializable {
    public int id;
    /**
     * Kept as a plain string, and no format is checked here.
     */
    public String hex;
    public String name;
    public boolean isSelectedForFilter = false;

    public int getId() {
        return id;
    }

    public String getHex() {
        return hex;
    }

    public String getName() {
        return name;
    }

    public boolean isSelectedForFilter() {
        return isSelectedForFilter;
    }

    public void setHex(String hex) {
        this.hex = hex;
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
