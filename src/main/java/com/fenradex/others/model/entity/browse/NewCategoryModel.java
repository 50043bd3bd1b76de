/*
 * Describes one category with its id, name, icon, a string named ignoreSubCatListWithSubCatID and
 * its list of ToggleItemModel subcategories, through plain getters and setters with no validation.
 * It has no explicit constructor, so every field stays zero or null until a setter or deserializer
 * fills it.
 */
package com.fenradex.others.model.entity.browse;

import java.io.Serializable;
import java.util.ArrayList;

public class NewCategoryModel implements Serializable {

    private int cat_id;
    private String cat_name;
    private String icon;
    private String ignoreSubCatListWithSubCatID;
    private ArrayList<ToggleItemModel> subCatList;

    public int getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIgnoreSubCatListWithSubCatID() {
        return ignoreSubCatListWithSubCatID;
    }

    /**
     * Returns the stored list itself, not a copy, so flipping an item's isSelectedForFilter
     * through it changes this category's state.
     */
    public ArrayList<ToggleItemModel> getSubCatList() {
        return subCatList;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIgnoreSubCatListWithSubCatID(String ignoreSubCatListWithSubCatID) {
        this.ignoreSubCatListWithSubCatID = ignoreSubCatListWithSubCatID;
    }

    public void setSubCatList(ArrayList<ToggleItemModel> subCatList) {
        this.subCatList = subCatList;
    }


}
