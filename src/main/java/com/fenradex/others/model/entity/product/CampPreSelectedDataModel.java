/*
 * Keeps preselected catalog filters as package-private strings, string arrays and nullable
 * Booleans, and convert() builds a typed ExploreRemakeSearchSelectedFilters from them. convert
 * picks the category level by precedence, parses ids and prices with Integer.parseInt, filters the
 * id arrays through convertStringArrayToIntList and maps orderBy keys onto SearchOrderBy. Fields
 * are never changed, so each call builds a new object from the current values.
 */
package com.fenradex.others.model.entity.product;

import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Here we are mapping and converting String representation retrieved from the server to be
 * transformed into the appropriate data type.
 */
public class CampPreSelectedDataModel implements Serializable {
    /**
     * Ids and prices stay as text until convert; a null or empty string counts as absent
     * everywhere.
     */
    String selectedRootCatId;
    String selectedCatId;
    String selectedCatGroupId;
    String[] selectedSubCatIds;
    String[] selectedBrandIds;
    String[] selectedSizeIds;
    String[] selectedColorIds;
    String selectedMinPrice;
    String selectedMaxPrice;
    String orderBy;
    /**
     * Boxed Booleans allow a missing flag; convert treats null the same as false.
     */
    Boolean justNewProducts;
    Boolean justStoreProducts;
    Boolean justLuxuryProducts;
    Boolean justCelebrityProducts;


    /**
     * Drops empty and unparsable entries, so {"3", "x", "", "7"} yields [3, 7] in input order with
     * duplicates kept. It returns null for a null array and also when nothing survives, such as {}
     * or {"x"}, so callers never receive an empty list.
     */
    private List<Integer> convertStringArrayToIntList(String[] stringArray) {
        if (stringArray == null) return null;

        List<Integer> intList = new ArrayList<>();
        for (String str : stringArray) {
            if (str != null && !str.isEmpty()) {
                try {
                    // A value outside int range, such as "3000000000", also raises
                    // NumberFormatException and is dropped.
                    int intValue = Integer.parseInt(str);
                    intList.add(intValue);
                } catch (NumberFormatException e) {
                    // Ignore any parsing exceptions
                }
            }
        }
        return intList.isEmpty() ? null : intList;
    }


    /**
     * Converts the CampPreSelectedDataModel to an ExploreRemakeSearchSelectedFilters object.
     *
     * @return An ExploreRemakeSearchSelectedFilters object with attributes set based on the CampPreSelectedDataModel.
     */
    public ExploreRemakeSearchSelectedFilters convert() {


        // Precedence is selectedCatId, then selectedCatGroupId, then selectedRootCatId: with catId
        // "" and catGroupId "12" the type is CAT_GROUP; with all three absent it stays null.
        ExploreRemakeSearchSelectedFilters.SearchCategoryType searchCategoryType = null;
        if (selectedCatId != null && !selectedCatId.isEmpty())
            searchCategoryType = ExploreRemakeSearchSelectedFilters.SearchCategoryType.CAT;
        else if (selectedCatGroupId != null && !selectedCatGroupId.isEmpty())
            searchCategoryType = ExploreRemakeSearchSelectedFilters.SearchCategoryType.CAT_GROUP;
        else if (selectedRootCatId != null && !selectedRootCatId.isEmpty())
            searchCategoryType = ExploreRemakeSearchSelectedFilters.SearchCategoryType.ROOT_CAT;


        // Follows the same precedence, so the id always comes from the field that set
        // searchCategoryType ("12" becomes 12 above); unlike the list fields, a non-numeric id
        // throws NumberFormatException out of convert.
        Integer categoryId = null;
        if (selectedCatId != null && !selectedCatId.isEmpty()) {
            categoryId = Integer.parseInt(selectedCatId);
        } else if (selectedCatGroupId != null && !selectedCatGroupId.isEmpty()) {
            categoryId = Integer.parseInt(selectedCatGroupId);
        } else if (selectedRootCatId != null && !selectedRootCatId.isEmpty()) {
            categoryId = Integer.parseInt(selectedRootCatId);
        }


        List<Integer> subCategoryId = convertStringArrayToIntList(selectedSubCatIds);
        List<Integer> brandIdList = convertStringArrayToIntList(selectedBrandIds);
        List<Integer> sizeIdList = convertStringArrayToIntList(selectedSizeIds);
        List<Integer> colorIdList = convertStringArrayToIntList(selectedColorIds);


        // min and max price
        Integer minPrice = null;
        Integer maxPrice = null;
        // Each bound is independent: "150" with no max gives minPrice 150 and maxPrice null; a
        // non-numeric price throws.
        if (selectedMinPrice != null && !selectedMinPrice.isEmpty()) minPrice = Integer.parseInt(selectedMinPrice);
        if (selectedMaxPrice != null && !selectedMaxPrice.isEmpty()) maxPrice = Integer.parseInt(selectedMaxPrice);


        // orderBy
        ExploreRemakeSearchSelectedFilters.SearchOrderBy searchOrderBy = null;
        // The null check must stay ahead of the switch, since switching on a null String throws
        // NullPointerException; any unlisted key, including a different letter case, leaves
        // searchOrderBy null.
        if (orderBy != null && !orderBy.isEmpty()) {
            switch (orderBy) {
                case "orderByNewest":
                    searchOrderBy = ExploreRemakeSearchSelectedFilters.SearchOrderBy.NEWEST;
                    break;
                case "orderByOldest":
                    searchOrderBy = ExploreRemakeSearchSelectedFilters.SearchOrderBy.OLDEST;
                    break;
                case "orderByPriceAsc":
                    searchOrderBy = ExploreRemakeSearchSelectedFilters.SearchOrderBy.PRICE_ASC;
                    break;
                case "orderByPriceDesc":
                    searchOrderBy = ExploreRemakeSearchSelectedFilters.SearchOrderBy.PRICE_DESC;
                    break;
                case "orderByPopularity":
                    searchOrderBy = ExploreRemakeSearchSelectedFilters.SearchOrderBy.RECOMMENDED;
                    break;
            }
        }

        // Arguments are positional and must match the constructor's order; slots with no source
        // here get null. justNewProducts true becomes a one-element list holding 2, and each other
        // flag is true only when non-null and true.
        return new ExploreRemakeSearchSelectedFilters(
                searchCategoryType,
                categoryId,
                null,
                null,
                subCategoryId,
                brandIdList,
                sizeIdList,
                colorIdList,
                (justNewProducts != null && justNewProducts) ? Collections.singletonList(2) : null,
                minPrice,
                maxPrice,
                null,
                null,
                null,
                (justStoreProducts != null && justStoreProducts),
                (justLuxuryProducts != null && justLuxuryProducts),
                (justCelebrityProducts != null && justCelebrityProducts),
                null,
                searchOrderBy,
                null,
                null,
                null
        );
    }
}
