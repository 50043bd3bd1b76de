/*
 * Serializable color record with id, name, hex value and a filter-selection flag, exposed both as
 * public fields and through getters and setters.
 */
package com.fenradex.model.entity.browse;

import java.io.Serializable;

/**
 * With no constructor, id starts at 0 and name and hex at null until they are set.
 */
public class ColorModel implements Serializable {
    public int id;
    public String name;
    /**
     * Stored as given; nothing here checks its format.
     */
    public String hex;

    // filtreleme işlemi sırasında renk için seçim ve bırakma belirtmek için kullanılacak değişken
    public boolean isSelectedForFilter = false;

    public String getHex() {
        return hex;
    }

    public int getId() {
        return id;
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
