/*
 * Serializable payload of an ExploreResponse: a banner model, a search model and two lists, boxes
 * and category groups, each exposed through a public field with a matching getter and setter.
 */
package com.fenradex.service.retrofit.explore;

import com.fenradex.model.entity.explore.BannerModel;
import com.fenradex.model.entity.explore.ExploreBoxModel;
import com.fenradex.model.entity.explore.ExploreCatsGroupModel;
import com.fenradex.model.entity.explore.SearchModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ExploreResponseDataModel implements Serializable {

    public BannerModel banner;
    public SearchModel search;
    /**
     * When Gson fills this class and the reply omits a list, that list stays null rather than
     * empty.
     */
    public ArrayList<ExploreBoxModel> boxes;
    /**
     * By default Gson maps JSON keys to field names, so this list is filled only from a key
     * spelled exactly cat_groups.
     */
    public ArrayList<ExploreCatsGroupModel> cat_groups;

    public BannerModel getBanner() {
        return banner;
    }

    public void setBanner(BannerModel banner) {
        this.banner = banner;
    }

    public SearchModel getSearch() {
        return search;
    }

    public void setSearch(SearchModel search) {
        this.search = search;
    }

    public ArrayList<ExploreBoxModel> getBoxes() {
        return boxes;
    }

    public void setBoxes(ArrayList<ExploreBoxModel> boxes) {
        this.boxes = boxes;
    }

    public ArrayList<ExploreCatsGroupModel> getCat_groups() {
        return cat_groups;
    }

    public void setCat_groups(ArrayList<ExploreCatsGroupModel> cat_groups) {
        this.cat_groups = cat_groups;
    }
}
