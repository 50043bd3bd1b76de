/*
 * Turns a JSON suggestions payload into an ExploreSearchSuggestionsDataModel. initialize stores
 * the JSON and a fresh model, then fills product sections and then user sections. Each section is
 * parsed by parseSection, which delegates its cells to parseSuggestionItems, which in turn
 * delegates nested category objects to parseCategoryData. Every key is optional, but a present key
 * whose value has the wrong type throws a JSONException. That exception aborts the remaining
 * parse; it is logged, and the partly filled model is still returned.
 */
package com.fenradex.model.explorePage;

import com.fenradex.library.logger.FenradexLogger;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parse methods read json and write model from these fields, so both must be set (as
 * initialize does) before those methods are called directly.
 */
public class ExploreSearchSuggestionsDataParser {
    public JSONObject json;
    public ExploreSearchSuggestionsDataModel model;

    /**
     * Returns a raw ArrayList that holds only SuggestionCellItem objects. getJSONObject throws if
     * any array element is not an object, which stops the whole parse.
     */
    public ArrayList parseSuggestionItems(JSONArray items) throws JSONException {
        ArrayList<ExploreSearchSuggestionsDataModel.SuggestionCellItem> itemList = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject cellJsonObj = items.getJSONObject(i);
            ExploreSearchSuggestionsDataModel.SuggestionCellItem cellItem = new ExploreSearchSuggestionsDataModel.SuggestionCellItem();
            // Each key is copied only when present; a present key whose value the typed getter
            // cannot convert throws, instead of being skipped.
            if (cellJsonObj.has("title")) {
                cellItem.setTitle(cellJsonObj.getString("title"));
            }

            if (cellJsonObj.has("isRemovable")) {
                cellItem.setRemovable(cellJsonObj.getBoolean("isRemovable"));
            }

            if (cellJsonObj.has("sampleIntoSearchInput")) {
                cellItem.setSampleIntoSearchInput(cellJsonObj.getBoolean("sampleIntoSearchInput"));
            }


            if (cellJsonObj.has("profileId")) {
                cellItem.setProfileId(cellJsonObj.getInt("profileId"));
            }

            if (cellJsonObj.has("avatar")) {
                cellItem.setAvatar(cellJsonObj.getString("avatar"));
            }

            if (cellJsonObj.has("isFollowed")) {
                cellItem.setFollowed(cellJsonObj.getBoolean("isFollowed"));
            }

            if (cellJsonObj.has("contextName")) {
                cellItem.setContextName(cellJsonObj.getString("contextName"));
            }

            // The category object is parsed by its own method, so its ids follow the same
            // missing-key-means-zero rule.
            if (cellJsonObj.has("categoryData")) {
                cellItem.setCategoryData(parseCategoryData(cellJsonObj.getJSONObject("categoryData")));
            }

            itemList.add(cellItem);
        }
        return itemList;
    }

    public ExploreSearchSuggestionsDataModel.Section parseSection(JSONObject section) throws JSONException {

        ExploreSearchSuggestionsDataModel.Section sectionWrapper = new ExploreSearchSuggestionsDataModel.Section();
        if (section.has("title")) {
            sectionWrapper.setTitle(section.getString("title"));
        }

        // Maps the string case-sensitively: "USER_LIST" gives USER_LIST, while "TEXT_LIST",
        // "user_list" or "GRID" all give TEXT_LIST, because both failed comparisons fall through
        // to the TEXT_LIST default.
        if (section.has("type")) {
            sectionWrapper.setType(section.getString("type").equals(ExploreSearchSuggestionsDataModel.CellTypes.TEXT_LIST.name())
                    ? ExploreSearchSuggestionsDataModel.CellTypes.TEXT_LIST
                    : section.getString("type").equals(ExploreSearchSuggestionsDataModel.CellTypes.USER_LIST.name())
                    ? ExploreSearchSuggestionsDataModel.CellTypes.USER_LIST
                    : ExploreSearchSuggestionsDataModel.CellTypes.TEXT_LIST);
        }

        if (section.has("items")) {
            sectionWrapper.setItems(parseSuggestionItems(section.getJSONArray("items")));
        }

        return sectionWrapper;
    }

    /**
     * Always replaces the model's product list, with an empty list when "productSuggestions" is
     * absent, so a completed call never leaves the list null.
     */
    public void parseProductSuggestions() throws JSONException {
        ArrayList<ExploreSearchSuggestionsDataModel.Section> sectionList = new ArrayList<>();
        if (json.has("productSuggestions")) {
            JSONArray sections = json.getJSONArray("productSuggestions");
            for (int i = 0; i < sections.length(); i++) {
                JSONObject section = sections.getJSONObject(i);
                ExploreSearchSuggestionsDataModel.Section sectionWrapper = parseSection(section);
                sectionList.add(sectionWrapper);
            }
        }

        model.setProductSuggestions(sectionList);
    }

    /**
     * Same procedure as the product list but for "userSuggestions"; it runs only if product
     * parsing did not throw.
     */
    public void parseUserSuggestions() throws JSONException {
        ArrayList<ExploreSearchSuggestionsDataModel.Section> sectionList = new ArrayList<>();
        if (json.has("userSuggestions")) {
            JSONArray sections = json.getJSONArray("userSuggestions");
            for (int i = 0; i < sections.length(); i++) {
                JSONObject section = sections.getJSONObject(i);
                ExploreSearchSuggestionsDataModel.Section sectionWrapper = parseSection(section);
                sectionList.add(sectionWrapper);
            }
        }

        model.setUserSuggestions(sectionList);
    }

    /**
     * Creates a new model on every call, so a model returned earlier is never altered by later
     * parses. For example, if a product cell has a non-boolean "isRemovable",
     * parseProductSuggestions throws. In that case neither list setter is reached, both lists stay
     * null, and the returned model is otherwise empty.
     */
    public ExploreSearchSuggestionsDataModel initialize(JSONObject json) {
        this.model = new ExploreSearchSuggestionsDataModel();

        try {
            // Assigned before the parse calls because they read the field rather than the
            // parameter.
            this.json = json;
            parseProductSuggestions();
            parseUserSuggestions();

        } catch (JSONException e) {
            // Logs the exception together with the offending JSON under "causedJson"; it is not
            // rethrown, so callers must cope with null lists.
            FenradexLogger.INSTANCE_2.capture(e, Collections.singletonMap("causedJson", json), Collections.EMPTY_MAP);
        }

        return this.model;
    }


    /**
     * Fills only the ids whose keys are present; the rest stay 0.
     */
    public ExploreSearchSuggestionsDataModel.CategoryData parseCategoryData(JSONObject categoryDataJSON) throws JSONException {
        ExploreSearchSuggestionsDataModel.CategoryData cd = new ExploreSearchSuggestionsDataModel.CategoryData();
        if (categoryDataJSON.has("rootCatId")) {
            cd.setRootCatId(categoryDataJSON.getInt("rootCatId"));
        }
        if (categoryDataJSON.has("catId")) {
            cd.setCatId(categoryDataJSON.getInt("catId"));
        }
        if (categoryDataJSON.has("subCatId")) {
            cd.setSubCatId(categoryDataJSON.getInt("subCatId"));
        }
        if (categoryDataJSON.has("brandId")) {
            cd.setBrandId(categoryDataJSON.getInt("brandId"));
        }
        if (categoryDataJSON.has("sizeId")) {
            cd.setSizeId(categoryDataJSON.getInt("sizeId"));
        }
        if (categoryDataJSON.has("colorId")) {
            cd.setColorId(categoryDataJSON.getInt("colorId"));
        }

        return cd;
    }
}
