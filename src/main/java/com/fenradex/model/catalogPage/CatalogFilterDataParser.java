/*
 * Builds a CatalogFilterData from the catalog filter JSON object. initialize reads count, then
 * each top-level array in turn. It sizes a Java array to the JSON array and fills it index by
 * index, using one helper per entry kind: tabs, categories, plain options for brands, locations
 * and colors, and size groups with their items. Required keys are read with getString or
 * getJSONArray, which throw JSONException when a key is missing, so one missing required key
 * aborts the whole parse; optional keys are checked with has first.
 */
package com.fenradex.model.catalogPage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogFilterDataParser {
    public CatalogFilterDataParser() {

    }

    /**
     * Both flags compare the value's string form with "true", so a JSON true or the string "true"
     * gives true and anything else, such as "false" or "1", gives false. The result is never null.
     */
    private CatalogFilterData.CategoryTabItem prepareCategoryTabs(JSONObject categoryTabObj) throws JSONException {
        CatalogFilterData.CategoryTabItem category = new CatalogFilterData.CategoryTabItem();

        category.id = categoryTabObj.getString("id");
        category.name = categoryTabObj.getString("name");
        category.isSelected = categoryTabObj.getString("isSelected").equals("true");
        category.isDisabled = categoryTabObj.getString("isDisabled").equals("true");

        return category;
    }

    private CatalogFilterData.CategoryOption prepareCategoryOptions(JSONObject categoryObj) throws JSONException {
        CatalogFilterData.CategoryOption category = new CatalogFilterData.CategoryOption();

        category.setId(categoryObj.getString("id"));
        category.setName(categoryObj.getString("name"));
        category.setIsExists(categoryObj.getString("isExists"));
        category.setType(categoryObj.getString("type"));

        // Optional key; when it is absent the field stays null.
        if (categoryObj.has("ignoreSubCatListWithSubCatID")) {
            category.setIgnoreSubCatListWithSubCatID(categoryObj.getString("ignoreSubCatListWithSubCatID"));
        }
        // When this key is absent, isSelected stays null, which a Parcel round trip turns into
        // false.
        if (categoryObj.has("isSelected")) {
            category.setSelected(categoryObj.getBoolean("isSelected"));
        }

        return category;
    }

    /**
     * Shared by brands, locations and colors, so all four keys are required in every entry of
     * those arrays.
     */
    private CatalogFilterData.Option prepareOptions(JSONObject optionObj) throws JSONException {
        CatalogFilterData.Option brand = new CatalogFilterData.Option();

        brand.setId(optionObj.getString("id"));
        brand.setName(optionObj.getString("name"));
        brand.setIsExists(optionObj.getString("isExists"));
        brand.setType(optionObj.getString("type"));

        return brand;
    }

    /**
     * Group id and name come from typeId and typeName, and both are required. items is optional,
     * and within an item both id and name are optional and stay null when missing.
     */
    private CatalogFilterData.SizeGroup prepareSizes(JSONObject sizeGroupObj) throws JSONException {
        CatalogFilterData.SizeGroup sizeGroup = new CatalogFilterData.SizeGroup();

        sizeGroup.setId(sizeGroupObj.getString("typeId"));
        sizeGroup.setName(sizeGroupObj.getString("typeName"));

        // Always created, so a group with no items gets an empty list rather than null.
        ArrayList<CatalogFilterData.SizeGroup.SizeItem> sizes = new ArrayList<>();

        if (sizeGroupObj.has("items")) {
            JSONArray itemsArr = sizeGroupObj.getJSONArray("items");

            for (int i = 0; i < itemsArr.length(); i++) {
                JSONObject sizeObj = itemsArr.getJSONObject(i);
                CatalogFilterData.SizeGroup.SizeItem size = new CatalogFilterData.SizeGroup.SizeItem();

                if (sizeObj.has("id")) {
                    size.setId(sizeObj.getString("id"));
                }
                if (sizeObj.has("name")) {
                    size.setName(sizeObj.getString("name"));
                }

                sizes.add(size);
            }
        }

        sizeGroup.setSizes(sizes);
        return sizeGroup;
    }

    public CatalogFilterData initialize(JSONObject jsonObject) throws JSONException {
        CatalogFilterData catalogFilterData = new CatalogFilterData();

        // getString also accepts a JSON number, so a count of 12 is stored as "12".
        catalogFilterData.setCount(jsonObject.getString("count"));

        JSONArray categoryTabArray = jsonObject.getJSONArray("categoryTabs");
        catalogFilterData.categoryTabs = new CatalogFilterData.CategoryTabItem[categoryTabArray.length()];

        for (int i = 0; i < categoryTabArray.length(); i++) {
            JSONObject categoryObj = categoryTabArray.getJSONObject(i);
            catalogFilterData.categoryTabs[i] = this.prepareCategoryTabs(categoryObj);
        }

        JSONArray categoryArray = jsonObject.getJSONArray("categories");
        // The array is allocated to the JSON length and then filled in place through the getter,
        // which returns that same array.
        catalogFilterData.setCategories(new CatalogFilterData.CategoryOption[categoryArray.length()]);

        for (int i = 0; i < categoryArray.length(); i++) {
            JSONObject categoryObj = categoryArray.getJSONObject(i);
            catalogFilterData.getCategories()[i] = this.prepareCategoryOptions(categoryObj);
        }

        JSONArray brandsArray = jsonObject.getJSONArray("brands");
        catalogFilterData.setBrands(new CatalogFilterData.Option[brandsArray.length()]);

        for (int i = 0; i < brandsArray.length(); i++) {
            JSONObject brandObj = brandsArray.getJSONObject(i);
            catalogFilterData.getBrands()[i] = this.prepareOptions(brandObj);
        }

        // locations is the only optional top-level array; when it is absent it becomes an empty
        // array, so readers do not see null.
        if (jsonObject.has("locations")) {
            JSONArray locationsArray = jsonObject.getJSONArray("locations");
            catalogFilterData.setLocations(new CatalogFilterData.Option[locationsArray.length()]);

            for (int i = 0; i < locationsArray.length(); i++) {
                JSONObject locationObj = locationsArray.getJSONObject(i);
                catalogFilterData.getLocations()[i] = this.prepareOptions(locationObj);
            }
        } else {
            catalogFilterData.setLocations(new CatalogFilterData.Option[0]);
        }

        JSONArray sizesArray = jsonObject.getJSONArray("sizes");
        catalogFilterData.setSizes(new CatalogFilterData.SizeGroup[sizesArray.length()]);

        for (int i = 0; i < sizesArray.length(); i++) {
            JSONObject sizeObj = sizesArray.getJSONObject(i);
            catalogFilterData.getSizes()[i] = this.prepareSizes(sizeObj);
        }

        JSONArray colorsArray = jsonObject.getJSONArray("colors");
        catalogFilterData.setColors(new CatalogFilterData.Option[colorsArray.length()]);

        for (int i = 0; i < colorsArray.length(); i++) {
            JSONObject colorsObj = colorsArray.getJSONObject(i);
            catalogFilterData.getColors()[i] = this.prepareOptions(colorsObj);
        }

        return catalogFilterData;
    }
}
