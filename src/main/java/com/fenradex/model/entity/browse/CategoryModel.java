/*
 * Serializable category record with id, name, icon and count, a toggle flag with its list of
 * ToggleItemModel sub-items, and a filter-selection flag. With no constructor, a new instance has
 * null name, icon and list, zero id and count, and false flags until setters or direct field
 * writes fill them; each field is public as well as reachable through its getter and setter.
 */
package com.fenradex.model.entity.browse;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModel implements Serializable {
    public int catId;
    public String name;
    public String icon;
    public int count;

    public boolean toggle;
    /**
     * The getter and setter hand this list over by reference, so edits made through either one
     * change the same list the category holds.
     */
    public ArrayList<ToggleItemModel> toggleItems;

    // filtreleme işlemi sırasında kategori için seçim ve bırakma belirtmek için kullanılacak değişken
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
