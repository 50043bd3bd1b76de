/*
 * Groups the choice lists (colors, sizes, conditions, brands and categories) whose element types
 * come from the browse package. Each list is stored and returned as the same reference with no
 * copying, so callers that change a returned list change this model too. Every list starts null
 * until set.
 */
package com.fenradex.model.entity.publish.productnew;

import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.model.entity.browse.CategoryModel;
import com.fenradex.model.entity.browse.ColorModel;
import com.fenradex.model.entity.browse.ConditionModel;
import com.fenradex.model.entity.browse.SizeModel;

import java.io.Serializable;
import java.util.ArrayList;

public class OptionsSectionModel implements Serializable {

    // region fields
    public ArrayList<ColorModel> colors;
    public ArrayList<SizeModel> sizes;
    public ArrayList<ConditionModel> condutions;
    public ArrayList<BrandModel> brands;
    public ArrayList<CategoryModel> categories;
    // endregion

    // region getters
    public ArrayList<ColorModel> getColors() {
        return colors;
    }

    public ArrayList<SizeModel> getSizes() {
        return sizes;
    }

    public ArrayList<ConditionModel> getCondutions() {
        return condutions;
    }

    public ArrayList<BrandModel> getBrands() {
        return brands;
    }

    public ArrayList<CategoryModel> getCategories() {
        return categories;
    }
    // endregion

    // region setters
    public void setColors(ArrayList<ColorModel> colors) {
        this.colors = colors;
    }

    public void setSizes(ArrayList<SizeModel> sizes) {
        this.sizes = sizes;
    }

    public void setCondutions(ArrayList<ConditionModel> condutions) {
        this.condutions = condutions;
    }

    public void setBrands(ArrayList<BrandModel> brands) {
        this.brands = brands;
    }

    public void setCategories(ArrayList<CategoryModel> categories) {
        this.categories = categories;
    }
    // endregion
}
