/*
 * Serializable color option for dynamic filters with id, name, hex value and a selection flag,
 * which the constructor sets to false.
 */
package com.fenradex.model.entity.browse;

import java.io.Serializable;

public class DynamicFilterColorModel implements Serializable {
    public int id;
    public String name;
    public String hex;
    public boolean isSelectedForFilter = false;

    public DynamicFilterColorModel(int id, String name, String hex) {
        this.id = id;
        this.name = name;
        this.hex = hex;
        this.isSelectedForFilter = false;
    }
}
