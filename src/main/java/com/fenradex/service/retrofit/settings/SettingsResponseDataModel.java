/*
 * Carries the body of a settings reply: one header model and a list of lists of item models,
 * grouping the settings entries.
 */
package com.fenradex.service.retrofit.settings;

import java.io.Serializable;
import java.util.ArrayList;

public class SettingsResponseDataModel implements Serializable {
public SettingsHeaderModel header;
/**
 * Each inner list is one group; getLists returns this same list, so changes made through it change
 * the model.
 */
public ArrayList<ArrayList<SettingsItemModel>> lists;

    public SettingsHeaderModel getHeader() {
        return header;
    }

    public ArrayList<ArrayList<SettingsItemModel>> getLists() {
        return lists;
    }

    public void setHeader(SettingsHeaderModel header) {
        this.header = header;
    }

    public void setLists(ArrayList<ArrayList<SettingsItemModel>> lists) {
        this.lists = lists;
    }
}
