/*
 * Response payload for a brand list: two titles, a selection title, a minimum follow count and an
 * ArrayList of BrandModel. These are exposed both as public fields and through matching getters
 * and setters.
 */
package com.fenradex.others.model.network.inits;

import com.fenradex.model.entity.browse.BrandModel;

import java.io.Serializable;
import java.util.ArrayList;

public class BrandListRespModel implements Serializable {

    public String brandsTitle;
    public String brandsTitle2;
    public String brandsSelectionTitle;
    /**
     * This stays zero when it is absent from the payload or never set, because int fields default
     * to zero.
     */
    public int minBrandCountToFollow;
    public ArrayList<BrandModel> brandList;

    /**
     * Returns the stored list itself, so any changes the caller makes to it show up here.
     */
    public ArrayList<BrandModel> getBrandList() {
        return brandList;
    }

    public String getBrandsSelectionTitle() {
        return brandsSelectionTitle;
    }

    public String getBrandsTitle() {
        return brandsTitle;
    }

    public String getBrandsTitle2() {
        return brandsTitle2;
    }

    public int getMinBrandCountToFollow() {
        return minBrandCountToFollow;
    }

    public void setBrandList(ArrayList<BrandModel> brandList) {
        this.brandList = brandList;
    }

    public void setBrandsSelectionTitle(String brandsSelectionTitle) {
        this.brandsSelectionTitle = brandsSelectionTitle;
    }

    public void setBrandsTitle(String brandsTitle) {
        this.brandsTitle = brandsTitle;
    }

    public void setBrandsTitle2(String brandsTitle2) {
        this.brandsTitle2 = brandsTitle2;
    }

    public void setMinBrandCountToFollow(int minBrandCountToFollow) {
        this.minBrandCountToFollow = minBrandCountToFollow;
    }
}
