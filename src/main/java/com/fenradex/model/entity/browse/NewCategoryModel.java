/*
 * Serializable category record with id, icon, name, a list of ToggleItemModel sub-categories and
 * an ignoreSubCatListWithSubCatID string. Fields are public and also reachable through getters and
 * setters; with no constructor, every reference starts null and cat_id starts at 0.
 */
package com.fenradex.model.entity.browse;

import java.io.Serializable;
import java.util.ArrayList;

public class NewCategoryModel implements Serializable {
    public int cat_id;
    public String icon;
    public String cat_name;
    /**
     * Held as one String rather than a number or a list; nothing here parses it or applies it to
     * subCatList.
     */
    public String ignoreSubCatListWithSubCatID;

    public ArrayList<ToggleItemModel> subCatList;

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
