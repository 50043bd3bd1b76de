/*
 * Serializable browse category holding an id, name, icon, count, a toggle flag with its list of
 * ToggleItemModel entries, and whether the user picked it in a filter. Fields are public and also
 * reachable through accessors, so both routes read and write the same state.
 */
package com.fenradex.others.model.entity.browse;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModel implements Serializable {
    public int catId;
    public String name;
    public boolean toggle;
    /**
     * Null until set. Serializing a filled list needs ToggleItemModel to be serializable as well.
     */
    public ArrayList<ToggleItemModel> toggleItems;
    public String icon;
    public int count;
    /**
     * Starts false. The getter shares the field's name, which Java allows because fields and
     * methods are separate namespaces.
     */
    public boolean isSelectedForFilter = false;

    public int getCatId() {
        return catId;
    }

    public int getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ToggleItemModel> getToggleItems() {
        return toggleItems;
    }

    public boolean isSelectedForFilter() {
        return isSelectedForFilter;
    }

    public boolean isToggle() {
        return toggle;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectedForFilter(boolean selectedForFilter) {
        isSelectedForFilter = selectedForFilter;
    }

    public void setToggle(boolean toggle) {
        this.toggle = toggle;
    }

    public void setToggleItems(ArrayList<ToggleItemModel> toggleItems) {
        this.toggleItems = toggleItems;
    }
}
