/*
 * Mutable holder for a brand list response: three title strings, a minimum follow count and a list
 * of BrandModel entries, each reachable through a plain getter and setter pair. No constructor is
 * declared, so the default one leaves every reference field null and the count at zero until
 * setters or direct field writes fill them.
 */
package com.fenradex.model.network.inits;

import com.fenradex.model.entity.browse.BrandModel;

import java.io.Serializable;
import java.util.ArrayList;

public class BrandListRespModel implements Serializable {
    public String brandsSelectionTitle;
    public String brandsTitle;
    public String brandsTitle2;
    /**
     * Defaults to 0 when never set, so a check that a selected count is at least this value passes
     * even with nothing selected.
     */
    public int minBrandCountToFollow;
    public ArrayList<BrandModel> brandList;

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

    /**
     * Stores the list reference itself; getBrandList later returns that same object.
     */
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
