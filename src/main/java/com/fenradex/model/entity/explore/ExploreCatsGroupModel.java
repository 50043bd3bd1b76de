/*
 * Pairs an ExploreGroupInfoModel with its list of NewCategoryModel entries and a flag telling
 * whether the group is picked for filtering. All state is public and mutable, and each accessor
 * reads or writes its field directly.
 */
package com.fenradex.model.entity.explore;

import com.fenradex.model.entity.browse.NewCategoryModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ExploreCatsGroupModel implements Serializable {
    public ExploreGroupInfoModel groupInfo;
    /**
     * setCatList stores the list reference as passed, so edits made through either reference are
     * shared.
     */
    public ArrayList<NewCategoryModel> catList;
    /**
     * Starts false, so a new group stays unselected until setSelectedForFilter(true) is called.
     */
    public boolean isSelectedForFilter = false;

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
