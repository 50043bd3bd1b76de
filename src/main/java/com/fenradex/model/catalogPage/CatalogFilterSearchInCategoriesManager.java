/*
 * Builds a POST request from the filter choices held by a CatalogFilterRequestManager and sends it
 * to the search-in-categories endpoint. It parses the JSON reply into a
 * SearchInCategoriesDataModel of category options and reports the result through the caller's
 * Listener. makeRequest reads the manager's fields at the moment it is called and sends only those
 * that are set. When a failure reports no connectivity, it also opens a popup on the context,
 * which is cast to Activity. Each successful parse replaces the model kept in categoriesList.
 */
package com.fenradex.model.catalogPage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenradex.R;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bu class, kategoriler içinde arama verilerini alan request methoduna sahiptir.
 */
public class CatalogFilterSearchInCategoriesManager {

    /**
     * Cast to Activity when the offline popup is built, so it has to be an Activity whenever a
     * request can fail offline.
     */
    private Context context;
    private CatalogFilterRequestManager filterRequestManager;
    /**
     * Starts as an empty model whose items are null until a response is parsed. Only a successful
     * parse replaces it.
     */
    private SearchInCategoriesDataModel categoriesList;

    public CatalogFilterSearchInCategoriesManager(Context context, CatalogFilterRequestManager filterRequestManager) {
        this.context = context;
        this.filterRequestManager = filterRequestManager;
        this.categoriesList = new SearchInCategoriesDataModel();
    }

    /**
     * onFail also receives "Parse Error" with connectivity true when a reply arrives but cannot be
     * parsed, so a true flag does not by itself mean the server call failed.
     */
    public interface Listener {
        void onSuccess(SearchInCategoriesDataModel data);

        void onFail(String errorMsg, Boolean internetConnectivity);
    }

    /**
     * Shows a popup with the back stack disabled, so the user leaves it through the retry button
     * wired below.
     */
    private void showNoInternetUI() {
        final PopupCreator creator = new PopupCreator();
        creator.with((Activity) context);
        creator.setAutoRoundedContentHolder(6, 10);
        creator.setContent(R.layout.product_page_network_unavailable);
        creator.disableBackStack();
        creator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View popupView) {
                View retryBtn = popupView.findViewById(R.id.product_page_internet_connection_retry_button);

                // Retry only dispatches a back press to the activity; it does not call makeRequest
                // again.
                retryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Activity) context).onBackPressed();
                    }
                });
            }
        });
        creator.show();
    }

    /**
     * Each optional field is sent only when present: single values are skipped when null, and
     * lists are skipped when empty. List fields are read with size() directly, so they must be
     * non-null. Lists are sent comma-joined, for example selectedBrands ["12","40"] becomes
     * "12,40".
     */
    public void makeRequest(final Listener callback) {
        final Request request = new Request("https://api.vitrin.example/V1.1/catalog/dynamic-filter-v2/search-in-categories-data");

        if (filterRequestManager.selectedCatGroup != null) {
            request.addPostData("selectedCatGroup", filterRequestManager.selectedCatGroup);
        }

        if (filterRequestManager.selectedCat != null) {
            request.addPostData("selectedCat", filterRequestManager.selectedCat);
        }

        if (filterRequestManager.selectedSubCats.size() > 0) {
            request.addPostData("selectedSubCats", TextUtils.join(",", filterRequestManager.selectedSubCats));
        }

        if (filterRequestManager.selectedBrands.size() > 0) {
            request.addPostData("selectedBrands", TextUtils.join(",", filterRequestManager.selectedBrands));
        }


        if (filterRequestManager.selectedColors.size() > 0) {
            request.addPostData("selectedColors", TextUtils.join(",", filterRequestManager.selectedColors));
        }

        if (filterRequestManager.selectedSizes.size() > 0) {
            request.addPostData("selectedSizes", TextUtils.join(",", filterRequestManager.selectedSizes));
        }

        if (filterRequestManager.selectedMinPrice != null) {
            request.addPostData("selectedMinPrice", filterRequestManager.selectedMinPrice);
        }

        if (filterRequestManager.selectedMaxPrice != null) {
            request.addPostData("selectedMaxPrice", filterRequestManager.selectedMaxPrice);
        }

        if (filterRequestManager.hideSoldItems != null) {
            request.addPostData("hideSoldItems", filterRequestManager.hideSoldItems);
        }

        if (filterRequestManager.justNewProducts != null) {
            request.addPostData("justNewProducts", filterRequestManager.justNewProducts);
        }

        if (filterRequestManager.justLuxuryProduct != null) {
            // The posted key is the plural "justLuxuryProducts", while the manager field is
            // justLuxuryProduct.
            request.addPostData("justLuxuryProducts", filterRequestManager.justLuxuryProduct);
        }


        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMsg, boolean internetConnectivity) {
                // The popup is shown before the callback, and the callback still runs afterwards.
                // A null callback is tolerated on every path.
                if (!internetConnectivity) {
                    showNoInternetUI();
                }

                if (callback != null) {
                    callback.onFail(errorMsg, internetConnectivity);
                }
            }

            @Override
            public void onSuccess(JSONObject causedJson) {
                // The parser is a non-static inner class with a private constructor; the enclosing
                // class can still create it.
                SearchInCategoriesDataParser parser = new SearchInCategoriesDataParser();
                try {
                    // categoriesList changes only if parsing completes. On a JSONException it
                    // keeps its previous value.
                    categoriesList = parser.parseResponse(causedJson);

                    if (callback != null) {
                        callback.onSuccess(categoriesList);
                    }
                } catch (JSONException e) {
                    // Logs the raw response under "causedJson", then reports the failure with
                    // connectivity true, so no offline popup appears for a bad payload.
                    FenradexLogger.INSTANCE.capture(e, Collections.singletonMap("causedJson", causedJson), Collections.<String, String>emptyMap());

                    if (callback != null) {
                        callback.onFail("Parse Error", true);
                    }
                }
            }
        });
    }

    /**
     * Turns the "allCategories" array into Option objects. getString throws JSONException for any
     * missing key, so one bad entry fails the whole parse and returns no partial result.
     */
    public class SearchInCategoriesDataParser {

        private SearchInCategoriesDataParser() {}

        public SearchInCategoriesDataModel parseResponse(JSONObject json) throws JSONException {
            SearchInCategoriesDataModel model = new SearchInCategoriesDataModel();

            JSONArray arr = json.getJSONArray("allCategories");

            // Sized to the entry count and filled by index, so the options keep the server's
            // order.
            SearchInCategoriesDataModel.Option[] options = new SearchInCategoriesDataModel.Option[arr.length()];

            for (int i = 0; i < arr.length(); i++) {
                JSONObject searchInCatJSON = arr.getJSONObject(i);
                SearchInCategoriesDataModel.Option option = new SearchInCategoriesDataModel.Option();

                option.id = searchInCatJSON.getString("id");
                option.name = searchInCatJSON.getString("name");
                option.type = searchInCatJSON.getString("type");
                // Kept as the raw string rather than converted to a boolean.
                option.isExists = searchInCatJSON.getString("isExists");
                option.catID = searchInCatJSON.getString("catID");
                option.catName = searchInCatJSON.getString("catName");

                options[i] = option;
            }

            model.setItems(options);

            return model;
        }

    }

    /**
     * Holds the parsed options. getItems returns null until setItems has been called.
     */
    public static class SearchInCategoriesDataModel {

        private Option[] items;

        public Option[] getItems() {
            return items;
        }

        public void setItems(Option[] items) {
            this.items = items;
        }

        public static class Option {

            public String catName;
            public String catID;
            public String id;
            public String name;
            public String type;
            public String isExists;

            public String getCatID() {
                return catID;
            }

            public String getCatName() {
                return catName;
            }

            public String getId() {
                return id;
            }

            public String getIsExists() {
                return isExists;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public void setCatID(String catID) {
                this.catID = catID;
            }

            public void setCatName(String catName) {
                this.catName = catName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsExists(String isExists) {
                this.isExists = isExists;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }

        }
    }
}
