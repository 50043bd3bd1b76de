/*
 * Aggregates six pieces of explore data: brands, categories, colors, conditions and sizes as
 * lists, plus one ShippingModel object rather than a list. Every field is public and also
 * reachable through a matching getter and setter, and no constructor is declared, so all six start
 * null until they are filled.
 */
package com.fenradex.model.network.inits;

import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.model.entity.browse.CategoryModel;
import com.fenradex.model.entity.browse.ColorModel;
import com.fenradex.model.entity.browse.ConditionModel;
import com.fenradex.model.entity.browse.ShippingModel;
import com.fenradex.model.entity.browse.SizeModel;

import java.io.Serializable;
import java.util.ArrayList;

public class LocalExploreDataRespModel implements Serializable {
    /**
     * Named brandsList, unlike brandList in BrandListRespModel, although both hold BrandModel
     * entries.
     */
    public ArrayList<BrandModel> brandsList;
    public ArrayList<CategoryModel> categories;
    public ArrayList<ColorModel> colors;
    public ArrayList<ConditionModel> conditions;
    /**
     * Unlike the other five fields this is a single object, so code treating each field as a
     * collection must handle it separately.
     */
    public ShippingModel shippingOptions;
    public ArrayList<SizeModel> sizes;

    public ArrayList<BrandModel> getBrandsList() {
        return brandsList;
    }

    public ArrayList<CategoryModel> getCategories() {
        return categories;
    }

    public ArrayList<ColorModel> getColors() {
        return colors;
    }

    public ArrayList<ConditionModel> getConditions() {
        return conditions;
    }

    public ShippingModel getShippingOptions() {
        return shippingOptions;
    }

    public ArrayList<SizeModel> getSizes() {
        return sizes;
    }

    public void setBrandsList(ArrayList<BrandModel> brandsList) {
        this.brandsList = brandsList;
    }

    public void setCategories(ArrayList<CategoryModel> categories) {
        this.categories = categories;
    }

    public void setColors(ArrayList<ColorModel> colors) {
        this.colors = colors;
    }

    public void setConditions(ArrayList<ConditionModel> conditions) {
        this.conditions = conditions;
    }

    public void setShippingOptions(ShippingModel shippingOptions) {
        this.shippingOptions = shippingOptions;
    }

    public void setSizes(ArrayList<SizeModel> sizes) {
        this.sizes = sizes;
    }

}
