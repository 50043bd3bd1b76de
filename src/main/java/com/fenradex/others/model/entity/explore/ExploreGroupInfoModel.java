/*
 * Holds a category group's name, icon string and a show value through plain getters and setters.
 * show is a String, not a boolean, so callers must interpret its text themselves.
 */
package com.fenradex.others.model.entity.explore;

import java.io.Serializable;

public class ExploreGroupInfoModel implements Serializable {
    private String show; // category show/hide
    private String icon;
    private String catGroupName;

    public String getCatGroupName() {
        return catGroupName;
    }

    public String getIcon() {
        return icon;
    }

    public String getShow() {
        return show;
    }

    public void setCatGroupName(String catGroupName) {
        this.catGroupName = catGroupName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setShow(String show) {
        this.show = show;
    }
}
