/*
 * Mutable header for a category group holding catGroupName, icon and show strings, reached from
 * ExploreCatsGroupModel through its groupInfo field.
 */
package com.fenradex.model.entity.explore;

import java.io.Serializable;

public class ExploreGroupInfoModel implements Serializable {
    /**
     * show is kept as text; nothing here converts it to a boolean.
     */
    public String catGroupName,icon,show;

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
