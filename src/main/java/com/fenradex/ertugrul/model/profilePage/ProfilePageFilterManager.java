/*
 * Holds the current profile filter choice: selected brand ids, selected sub-category ids and a
 * sort index. Helpers turn these into comma-joined request strings and a sort key name. The
 * adapter reads the selected lists through the getters to draw ticks.
 */
package com.fenradex.ertugrul.model.profilePage;

import android.text.TextUtils;

import java.util.ArrayList;

public class ProfilePageFilterManager {

    public ArrayList<String> selectedBrands = new ArrayList<>(), selectedSubCats = new ArrayList<>();
    public int selectedOrderBy = 0;

    public int getSelectedFilterCount() {
        return getSelectedBrands().size() + getSelectedSubCats().size();
    }

    /**
     * Does not check for duplicates, so an id added twice counts twice in getSelectedFilterCount
     * and appears twice in the post string.
     */
    public void addSelectedBrand(String brandID) {
        selectedBrands.add(brandID);
    }

    public void addSelectedSubCat(String subCatID) {
        selectedSubCats.add(subCatID);
    }

    /**
     * Matches each stored id against brandID by string equality.
     */
    public void removeSelectedBrand(String brandID) {
        for (int i = 0; i < selectedBrands.size(); i++) {
            if (selectedBrands.get(i).equals(brandID)) {
                selectedBrands.remove(i);
            }
        }
    }

    public void removeSelectedSubCat(String subCatID) {
        for (int i = 0; i < selectedSubCats.size(); i++) {
            if (selectedSubCats.get(i).equals(subCatID)) {
                selectedSubCats.remove(i);
            }
        }
    }

    /**
     * @return direct selected brands as post string
     */
    public String getSelectedBrandsAsPostString() {
        // Joins in list order, so selections "12" and then "7" give "12,7".
        return TextUtils.join(",", selectedBrands);
    }

    /**
     * @return direct selected sub cats as post string
     */
    public String getSelectedSubCatsAsPostString() {
        return TextUtils.join(",", selectedSubCats);
    }

    public ArrayList<String> getSelectedBrands() {
        return selectedBrands;
    }

    /**
     * Assigns a new list instead of clearing in place, so a list taken earlier from
     * getSelectedBrands keeps its old contents.
     */
    public void clearSelectedBrands() {
        selectedBrands = new ArrayList<>();
    }

    /**
     * Same replacement behaviour as clearSelectedBrands, so earlier references to the sub-category
     * list are not emptied.
     */
    public void clearSelectedSubCats() {
        selectedSubCats = new ArrayList<>();
    }

    public ArrayList<String> getSelectedSubCats() {
        return selectedSubCats;
    }

    /**
     * Maps sort index 0 to 4 to a sort key name, and any other value returns null. The default
     * index 0 gives orderByNewest.
     */
    public String getOrderByName() {
        switch (selectedOrderBy) {
            case 0:
                return "orderByNewest";
            case 1:
                return "orderByPopularity";
            case 2:
                return "orderByPriceAsc";
            case 3:
                return "orderByPriceDesc";
            case 4:
                return "orderByOldest";
        }
        return null;
    }

    public int getSelectedOrderBy() {
        return selectedOrderBy;
    }

    public void setSelectedOrderBy(int selectedOrderBy) {
        this.selectedOrderBy = selectedOrderBy;
    }
}
