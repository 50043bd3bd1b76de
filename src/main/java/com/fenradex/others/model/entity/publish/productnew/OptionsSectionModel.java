/*
 * Bundles the five option lists that a product form offers for selection: brands, categories,
 * colors, condutions and sizes. Each setter stores the caller's ArrayList reference and each
 * getter hands back that same list, so a caller that edits a returned list edits this model. Each
 * list is null until its setter runs.
 */
package com.fenradex.others.model.entity.publish.productnew;

import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.others.model.entity.browse.CategoryModel;
import com.fenradex.others.model.entity.browse.ColorModel;
import com.fenradex.model.entity.browse.ConditionModel;
import com.fenradex.model.entity.browse.SizeModel;

import java.io.Serializable;
import java.util.ArrayList;

public class OptionsSectionModel implements Serializable {
    private ArrayList<BrandModel> brands;
    private ArrayList<CategoryModel> categories;
    private ArrayList<ColorModel> colors;
    private ArrayList<ConditionModel> condutions;
    private ArrayList<SizeModel> sizes;

    public ArrayList<BrandModel> getBrands() {
        return brands;
    }

    public ArrayList<CategoryModel> getCategories() {
        return categories;
    }

    public ArrayList<ColorModel> getColors() {
        return colors;
    }

    public ArrayList<ConditionModel> getCondutions() {
        return condutions;
    }

    public ArrayList<SizeModel> getSizes() {
        return sizes;
    }

    public void setBrands(ArrayList<BrandModel> brands) {
        this.brands = brands;
    }

    public void setCategories(ArrayList<CategoryModel> categories) {
        this.categories = categories;
    }

    public void setColors(ArrayList<ColorModel> colors) {
        this.colors = colors;
    }

    public void setCondutions(ArrayList<ConditionModel> condutions) {
        this.condutions = condutions;
    }

    public void setSizes(ArrayList<SizeModel> sizes) {
        this.sizes = sizes;
    }
}
