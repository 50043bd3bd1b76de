/*
 * Builds a PersonalisationDataModel from JSON. initialize walks the "sizes" array, chooses a
 * category by the "rootCat" string and hands that element to prepareSizeGroups, which builds each
 * group and calls prepareSizes for the group's "options" array. Missing keys give empty results
 * rather than errors, while a present key holding the wrong JSON type throws JSONException.
 */
package com.fenradex.model.personalisation;

import com.fenradex.model.personalisation.PersonalisationDataModel.Size;
import com.fenradex.model.personalisation.PersonalisationDataModel.SizeGroup;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalisationDataParser {

    private ArrayList<SizeGroup> prepareSizeGroups(JSONObject json) throws JSONException {
        // With no "sizeGroups" key the category still gets an empty, non-null list.
        if (!json.has("sizeGroups")) return new ArrayList<>();

        JSONArray sizeGroupsJSON = json.getJSONArray("sizeGroups");

        ArrayList<SizeGroup> groups = new ArrayList<>();

        for (int i = 0; i < sizeGroupsJSON.length(); ++i) {
            JSONObject sizeGroupJSON = sizeGroupsJSON.getJSONObject(i);

            SizeGroup group = new SizeGroup();

            if (sizeGroupJSON.has("groupTitle"))
                group.title = sizeGroupJSON.getString("groupTitle");

            // parseInt throws NumberFormatException, not JSONException, when the text is not a
            // plain integer.
            if(sizeGroupJSON.has("gridSize"))
                group.gridSize = Integer.parseInt(sizeGroupJSON.getString("gridSize"));

            // Defaults to an empty list so adapters can loop over sizes without a null check when
            // "options" is absent.
            group.sizes = new ArrayList<>();

            if (sizeGroupJSON.has("options"))
                group.sizes = prepareSizes(sizeGroupJSON.getJSONArray("options"));

            groups.add(group);
        }

        return groups;
    }

    private ArrayList<Size> prepareSizes(JSONArray sizesJSON) throws JSONException {
        ArrayList<Size> sizes = new ArrayList<>();

        for (int i = 0; i < sizesJSON.length(); ++i) {
            Size size = new Size();

            JSONObject sizeJSON = sizesJSON.getJSONObject(i);

            if (sizeJSON.has("id"))
                size.id = Integer.parseInt(sizeJSON.getString("id"));

            if (sizeJSON.has("name"))
                size.name = sizeJSON.getString("name");

            if (sizeJSON.has("selected"))
                size.selected = (sizeJSON.getString("selected").equals("true"));

            sizes.add(size);
        }

        return sizes;
    }

    public PersonalisationDataModel initialize(JSONObject json) throws JSONException {
        // Without "sizes" the model still has its three category holders, but each sizeGroups
        // stays null.
        if (!json.has("sizes")) return new PersonalisationDataModel();

        JSONArray categoriesJSON = json.getJSONArray("sizes");

        PersonalisationDataModel personalisationData = new PersonalisationDataModel();

        for (int i = 0; i < categoriesJSON.length(); ++i) {
            String rootCat = null;

            if (categoriesJSON.getJSONObject(i).has("rootCat"))
                rootCat = categoriesJSON.getJSONObject(i).getString("rootCat");

            // Matching is case-sensitive; an element with a missing or unknown rootCat is skipped,
            // and a later element with the same rootCat replaces an earlier one's groups.
            if ("WOMEN".equals(rootCat))
                personalisationData.womenSizes.sizeGroups =
                        prepareSizeGroups(categoriesJSON.getJSONObject(i));

            if("MEN".equals(rootCat))
                personalisationData.menSizes.sizeGroups =
                        prepareSizeGroups(categoriesJSON.getJSONObject(i));

            if("KID".equals(rootCat))
                personalisationData.kidSizes.sizeGroups =
                        prepareSizeGroups(categoriesJSON.getJSONObject(i));
        }

        return personalisationData;
    }
}
