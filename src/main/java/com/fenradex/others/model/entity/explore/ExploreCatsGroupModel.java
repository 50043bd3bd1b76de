/*
 * Groups a list of NewCategoryModel entries under one ExploreGroupInfoModel, with a
 * filter-selection flag. Getters return the stored references, so edits made to the returned list
 * change this group.
 */
package com.fenradex.others.model.entity.explore;

import com.fenradex.others.model.entity.browse.NewCategoryModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ExploreCatsGroupModel implements Serializable {
    private ExploreGroupInfoModel groupInfo;
    private ArrayList<NewCategoryModel> catList;
    /**
     * Initialised at the declaration rather than in a constructor, so every new instance starts
     * unselected until setSelectedForFilter is called.
     */
    private boolean isSelectedForFilter = false;


    public ArrayList<NewCategoryModel> getCatList() {
        return catList;
    }

    public ExploreGroupInfoModel getGroupInfo() {
        return groupInfo;
    }

    public boolean isSelectedForFilter() {
        return isSelectedForFilter;
    }

    public void setCatList(ArrayList<NewCategoryModel> catList) {
        this.catList = catList;
    }

    public void setGroupInfo(ExploreGroupInfoModel groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setSelectedForFilter(boolean selectedForFilter) {
        isSelectedForFilter = selectedForFilter;
    }
}
