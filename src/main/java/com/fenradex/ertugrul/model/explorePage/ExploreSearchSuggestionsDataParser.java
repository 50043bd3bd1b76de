/*
 * Turns a suggestions JSON object into an ExploreSearchSuggestionsDataModel. initialize stores the
 * JSON in a field, creates a fresh model, and fills product suggestions before user suggestions.
 * Each of those walks its array through parseSection, which calls parseSuggestionCellItems, which
 * in turn calls parseCategoryData for each item. Every field is read only when its key is present,
 * so missing keys leave the model defaults in place. The model and JSON live in instance fields
 * that each initialize call replaces.
 */
package com.fenradex.ertugrul.model.explorePage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExploreSearchSuggestionsDataParser {
    public ExploreSearchSuggestionsDataModel dataModel;
    public JSONObject suggestionsJson;

    /**
     * Builds one item per array element, in order. A non-object element, or a key whose value has
     * the wrong type, throws JSONException and abandons the whole list. The keys isRemovable and
     * isFollowed map onto the removable and followed fields.
     */
    public ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> parseSuggestionCellItems(JSONArray items) throws JSONException {
        ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> suggestionCellItems = new ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem>();


        for (int i = 0; i < items.length(); i++) {

            JSONObject itemJson = items.getJSONObject(i);
            ExploreSearchSuggestionsDataModel.SuggestionCellItem item = new ExploreSearchSuggestionsDataModel.SuggestionCellItem();

            if (itemJson.has("title"))
                item.setTitle(itemJson.getString("title"));

            if (itemJson.has("isRemovable"))
                item.setRemovable(itemJson.getBoolean("isRemovable"));

            if (itemJson.has("sampleIntoSearchInput"))
                item.setSampleIntoSearchInput(itemJson.getBoolean("sampleIntoSearchInput"));

            if (itemJson.has("profileId"))
                item.setProfileId(itemJson.getInt("profileId"));

            if (itemJson.has("avatar"))
                item.setAvatar(itemJson.getString("avatar"));

            if (itemJson.has("isFollowed"))
                item.setFollowed(itemJson.getBoolean("isFollowed"));

            if (itemJson.has("contextName"))
                item.setContextName(itemJson.getString("contextName"));

            // The nested categoryData is parsed only when present; otherwise the item's
            // categoryData stays null.
            if (itemJson.has("categoryData"))
                item.setCategoryData(parseCategoryData(itemJson.getJSONObject("categoryData")));


            suggestionCellItems.add(item);
        }

        return suggestionCellItems;
    }

    public ExploreSearchSuggestionsDataModel.Section parseSection(JSONObject sectionJson) throws JSONException {

        ExploreSearchSuggestionsDataModel.Section section = new ExploreSearchSuggestionsDataModel.Section();

        if (sectionJson.has("title"))
            section.setTitle(sectionJson.getString("title"));

        if (sectionJson.has("type")) {
            // Any type string first becomes TEXT_LIST. The next statement changes it only on an
            // exact, case-sensitive match with USER_LIST, so "USER_LIST" gives USER_LIST while
            // "user_list" or "GRID" give TEXT_LIST.
            ExploreSearchSuggestionsDataModel.CellTypes type = sectionJson.getString("type").equals(ExploreSearchSuggestionsDataModel.CellTypes.TEXT_LIST.name()) ?
                    ExploreSearchSuggestionsDataModel.CellTypes.TEXT_LIST : ExploreSearchSuggestionsDataModel.CellTypes.TEXT_LIST;

            type = sectionJson.getString("type").equals(ExploreSearchSuggestionsDataModel.CellTypes.USER_LIST.name()) ?
                    ExploreSearchSuggestionsDataModel.CellTypes.USER_LIST : type;

            section.setType(type);
        }

        // Without an items key, the section's items stay null rather than empty.
        if (sectionJson.has("items"))
            section.setItems(parseSuggestionCellItems(sectionJson.getJSONArray("items")));

        return section;

    }

    /**
     * Replaces productSuggestions with a new list, which is empty when the key is missing.
     * suggestionsJson must be set first, as initialize does.
     */
    public void parseProductSuggestions() throws JSONException {
        ArrayList<ExploreSearchSuggestionsDataModel.Section> sections = new ArrayList<>();

        if (suggestionsJson.has("productSuggestions")) {
            JSONArray productSuggestionsJson = suggestionsJson.getJSONArray("productSuggestions");
            for(int i=0;i<productSuggestionsJson.length();i++)
                sections.add(parseSection(productSuggestionsJson.getJSONObject(i)));
        }
        dataModel.setProductSuggestions(sections);
    }

    /**
     * Same pattern as parseProductSuggestions, applied to the userSuggestions key and field.
     */
    public void parseUserSuggestions() throws JSONException {
        ArrayList<ExploreSearchSuggestionsDataModel.Section> sections = new ArrayList<>();

        if (suggestionsJson.has("userSuggestions")) {
            JSONArray userSuggestionsJson = suggestionsJson.getJSONArray("userSuggestions");
            for(int i=0;i<userSuggestionsJson.length();i++)
                sections.add(parseSection(userSuggestionsJson.getJSONObject(i)));
        }
        dataModel.setUserSuggestions(sections);

    }

    /**
     * A JSONException from either step is printed and swallowed, and the model is still returned.
     * If the product step fails, both lists are left null; if only the user step fails, only
     * userSuggestions is null.
     */
    public ExploreSearchSuggestionsDataModel initialize(JSONObject suggestionsJson){

        dataModel = new ExploreSearchSuggestionsDataModel();

        try {
            this.suggestionsJson = suggestionsJson;

            // Order matters on failure: user suggestions are parsed only if product parsing
            // completed.
            parseProductSuggestions();
            parseUserSuggestions();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return dataModel;
    }


    /**
     * Copies each of the six ids that is present. A value getInt cannot read as a number throws
     * JSONException, which propagates up to initialize.
     */
    public ExploreSearchSuggestionsDataModel.CategoryData parseCategoryData(JSONObject catDataJson) throws JSONException {

        ExploreSearchSuggestionsDataModel.CategoryData categoryData = new ExploreSearchSuggestionsDataModel.CategoryData();

        if (catDataJson.has("rootCatId"))
            categoryData.setRootCatId(catDataJson.getInt("rootCatId"));

        if (catDataJson.has("catId"))
            categoryData.setCatId(catDataJson.getInt("catId"));

        if (catDataJson.has("subCatId"))
            categoryData.setSubCatId(catDataJson.getInt("subCatId"));

        if (catDataJson.has("brandId"))
            categoryData.setBrandId(catDataJson.getInt("brandId"));

        if (catDataJson.has("sizeId"))
            categoryData.setSizeId(catDataJson.getInt("sizeId"));

        if (catDataJson.has("colorId"))
            categoryData.setColorId(catDataJson.getInt("colorId"));


        return categoryData;
    }
}
