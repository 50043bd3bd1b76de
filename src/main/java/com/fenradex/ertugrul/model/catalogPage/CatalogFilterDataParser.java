/*
 * Turns the catalog filter JSON response into a CatalogFilterData object. initialize is the only
 * public entry point: it reads count, then the categoryTabs, categories, brands, locations, sizes
 * and colors arrays in that order, and hands each element to a private helper that builds one
 * item. A missing required key makes org.json throw JSONException, which stops the whole parse
 * with no partial result returned. Locations is the only top-level array that may be absent.
 */
package com.fenradex.ertugrul.model.catalogPage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogFilterDataParser {

    /**
     * Builds one category entry from four required keys: id, name, isExists and type.
     * ignoreSubCatListWithSubCatID and isSelected are copied only when present; otherwise the
     * object keeps its own defaults. Unlike the tabs, isSelected here is read as a JSON boolean
     * rather than as text.
     */
    private CatalogFilterData.CategoryOption prepareCategoryOptions(JSONObject jo) throws JSONException {

        CatalogFilterData.CategoryOption co = new CatalogFilterData.CategoryOption();
        co.setId(jo.getString("id"));
        co.setName(jo.getString("name"));
        co.setIsExists(jo.getString("isExists"));
        co.setType(jo.getString("type"));
        if (jo.has("ignoreSubCatListWithSubCatID"))
            co.setIgnoreSubCatListWithSubCatID(jo.getString("ignoreSubCatListWithSubCatID"));
        if (jo.has("isSelected"))
            co.setSelected(jo.getBoolean("isSelected"));
        return co;
    }

    /**
     * Builds one category tab from four required keys. isSelected and isDisabled are read as
     * strings and are true only for the exact text "true", so "True" or "1" gives false.
     */
    private CatalogFilterData.CategoryTabItem prepareCategoryTabs(JSONObject jo) throws JSONException{

        CatalogFilterData.CategoryTabItem fo = new CatalogFilterData.CategoryTabItem();
        fo.id = jo.getString("id");
        fo.name = jo.getString("name");
        fo.isSelected = jo.getString("isSelected").equals("true");
        fo.isDisabled = jo.getString("isDisabled").equals("true");

        return fo;
    }

    /**
     * Shared builder for brands, locations and colors. All four keys are required, and isExists is
     * kept as a string.
     */
    private CatalogFilterData.Option prepareOptions(JSONObject jo) throws JSONException {

        CatalogFilterData.Option fo = new CatalogFilterData.Option();
        fo.setId(jo.getString("id"));
        fo.setName(jo.getString("name"));
        fo.setIsExists(jo.getString("isExists"));
        fo.setType(jo.getString("type"));
        return fo;
    }

    /**
     * Size groups take their own id and name from typeId and typeName. A group without items still
     * gets an empty, non-null size list. A size item lacking id or name keeps that field unset
     * instead of failing.
     */
    private CatalogFilterData.SizeGroup prepareSizes(JSONObject jo) throws JSONException {

        CatalogFilterData.SizeGroup sg = new CatalogFilterData.SizeGroup();

        sg.setId(jo.getString("typeId"));
        sg.setName(jo.getString("typeName"));

        ArrayList<CatalogFilterData.SizeGroup.SizeItem> sizes = new ArrayList<>();

        if (jo.has("items")) {

            JSONArray sizesJsons = jo.getJSONArray("items");

            for (int j = 0; j < sizesJsons.length(); j++) {
                JSONObject sizesJson = sizesJsons.getJSONObject(j);

                CatalogFilterData.SizeGroup.SizeItem s = new CatalogFilterData.SizeGroup.SizeItem();
                if (sizesJson.has("id"))
                    s.setId(sizesJson.getString("id"));
                if (sizesJson.has("name"))
                    s.setName(sizesJson.getString("name"));

                sizes.add(s);
            }
        }

        sg.setSizes(sizes);

        return sg;
    }

    /**
     * Each result array is sized from its JSON array's length and filled by index, so element
     * order is preserved. An empty JSON array gives a zero-length array, not null.
     */
    public CatalogFilterData initialize(JSONObject jsonObject) throws JSONException {

        CatalogFilterData filterData = new CatalogFilterData();

        filterData.setCount(jsonObject.getString("count"));

        JSONArray categoryTabsJsons = jsonObject.getJSONArray("categoryTabs");
        CatalogFilterData.CategoryTabItem[] categoryTabs = new CatalogFilterData.CategoryTabItem[categoryTabsJsons.length()];

        for (int k = 0; k < categoryTabsJsons.length(); k++) {

            JSONObject iteratedElements = categoryTabsJsons.getJSONObject(k);
            categoryTabs[k] = prepareCategoryTabs(iteratedElements);
        }
        filterData.categoryTabs = categoryTabs;




        JSONArray categoriesJsons = jsonObject.getJSONArray("categories");
        CatalogFilterData.CategoryOption[] categories = new CatalogFilterData.CategoryOption[categoriesJsons.length()];

        for (int i = 0; i < categoriesJsons.length(); i++) {

            JSONObject iteratedElements = categoriesJsons.getJSONObject(i);
            categories[i] = prepareCategoryOptions(iteratedElements);
        }

        //Add filter categories to filter data object
        filterData.setCategories(categories);


        JSONArray brandsJsons = jsonObject.getJSONArray("brands");
        CatalogFilterData.Option[] brands = new CatalogFilterData.Option[brandsJsons.length()];

        for (int i = 0; i < brandsJsons.length(); i++) {

            JSONObject iteratedElements = brandsJsons.getJSONObject(i);
            brands[i] = prepareOptions(iteratedElements);
        }

        //Add filter brands to filter data object
        filterData.setBrands(brands);


        // When locations is absent an empty array is stored, so getLocations never returns null
        // after this parse.
        if(jsonObject.has("locations")) {

            JSONArray locationsJsons = jsonObject.getJSONArray("locations");
            CatalogFilterData.Option[] locations = new CatalogFilterData.Option[locationsJsons.length()];

            for (int i = 0; i < locationsJsons.length(); i++) {

                JSONObject iteratedElements = locationsJsons.getJSONObject(i);
                locations[i] = prepareOptions(iteratedElements);
            }

            filterData.setLocations(locations);
        }
        else{
            filterData.setLocations(new CatalogFilterData.Option[0]);
        }

        // Each size group is parsed together with its nested items by prepareSizes.
        JSONArray sizesJsons = jsonObject.getJSONArray("sizes");
        CatalogFilterData.SizeGroup[] sizes = new CatalogFilterData.SizeGroup[sizesJsons.length()];

        for (int i = 0; i < sizesJsons.length(); i++) {

            JSONObject iteratedElements = sizesJsons.getJSONObject(i);

            sizes[i] = prepareSizes(iteratedElements);
        }

        //Add filter sizes to filter data object
        filterData.setSizes(sizes);


        JSONArray colorsJsons = jsonObject.getJSONArray("colors");

        CatalogFilterData.Option[] colors = new CatalogFilterData.Option[colorsJsons.length()];

        for (int i = 0; i < colorsJsons.length(); i++) {

            JSONObject iteratedElements = colorsJsons.getJSONObject(i);
            colors[i] = prepareOptions(iteratedElements);
        }

        //Add filter colors to filter data object
        filterData.setColors(colors);

        return filterData;
    }

}
