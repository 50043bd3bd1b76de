/*
 * Reads the brands and subCats arrays of a JSON object into two Option arrays on a
 * ProfilePageFilterDataModel. It tags each option with type brand or subCat, which the adapter
 * uses to choose the manager list to check.
 */
package com.fenradex.ertugrul.model.profilePage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfilePageFilterDataParser {

    /**
     * Both arrays and every id, name and count key are required; any missing one throws
     * JSONException, and no partial model is returned. Empty arrays give zero-length option
     * arrays. Brands are read first, so a bad brand entry stops parsing before subCats.
     */
    public ProfilePageFilterDataModel initialize(JSONObject mainJSON) throws JSONException {
        ProfilePageFilterDataModel filterData = new ProfilePageFilterDataModel();

        JSONArray brandsArray = mainJSON.getJSONArray("brands");
        ProfilePageFilterDataModel.Option[] brands = new ProfilePageFilterDataModel.Option[brandsArray.length()];
        for (int i = 0; i < brandsArray.length(); i++) {
            ProfilePageFilterDataModel.Option option = new ProfilePageFilterDataModel.Option();
            JSONObject brand = brandsArray.getJSONObject(i);

            option.setId(brand.getString("id"));
            option.setName(brand.getString("name"));
            // count stays a string, and the adapter passes it straight to setText.
            option.setCount(brand.getString("count"));
            // These type literals must match the ones compared in ProfilePageFilterAdapter.bind.
            option.setType("brand");

            brands[i] = option;
        }

        filterData.setBrands(brands);

        JSONArray subCatsArray = mainJSON.getJSONArray("subCats");
        ProfilePageFilterDataModel.Option[] subCats = new ProfilePageFilterDataModel.Option[subCatsArray.length()];
        for (int i = 0; i < subCatsArray.length(); i++) {
            ProfilePageFilterDataModel.Option option = new ProfilePageFilterDataModel.Option();
            JSONObject subCat = subCatsArray.getJSONObject(i);

            option.setId(subCat.getString("id"));
            option.setName(subCat.getString("name"));
            option.setCount(subCat.getString("count"));
            option.setType("subCat");

            subCats[i] = option;
        }

        filterData.setSubCats(subCats);

        return filterData;
    }

}
