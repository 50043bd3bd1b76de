/*
 * Wraps the brand list of local explore data. getBrandsList returns the field itself, which stays
 * null until something assigns it.
 */
package com.fenradex.others.model.network.inits;

import com.fenradex.model.entity.browse.BrandModel;

import java.io.Serializable;
import java.util.ArrayList;

public class LocalExploreDataRespModel implements Serializable {
    public ArrayList<BrandModel> brandsList;

    public ArrayList<BrandModel> getBrandsList() {
        return brandsList;
    }
}
