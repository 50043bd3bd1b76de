/*
 * Fetches the category list for the catalog filter's search-in-categories step and sends the
 * current selections as POST fields. makeRequest reads the shared CatalogFilterRequestManager,
 * builds a Request for the dynamic category-search endpoint and runs it. On success, the inner
 * parser turns the "allCategories" array into a SearchInCategoriesDataModel, which is stored in
 * categoriesList and passed to the caller. On failure, the caller is told, and if there was no
 * connection a popup is first shown over the Activity held in ctx. The caller's Listener is
 * optional, so a request can be made just to refresh categoriesList.
 */
package com.fenradex.ertugrul.model.catalogPage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenradex.R;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.ertugrul.library.popupCreator.PopupCreator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogFilterSearchInCategoriesManager {

    /**
     * Used to build the Request and, cast to Activity, to host the no-internet popup, so it must
     * be an Activity whenever a request can fail without a connection.
     */
    private Context ctx;
    /**
     * Holds the selections and is read afresh on every makeRequest call, so changes made between
     * calls appear in the next request.
     */
    private CatalogFilterRequestManager filterRequestManager;

    /**
     * Starts as an empty model whose items array is null until a parse succeeds; a failed parse
     * leaves the previous value in place.
     */
    private SearchInCategoriesDataModel categoriesList;

    public CatalogFilterSearchInCategoriesManager(Context ctx, CatalogFilterRequestManager filterRequestManager) {

        this.ctx = ctx;
        this.filterRequestManager = filterRequestManager;
        categoriesList = new SearchInCategoriesDataModel();

    }


    /**
     * Each selection is added only when set: null values and empty lists are skipped, so the
     * server receives just the filters in use. The listener may be null, in which case the result
     * is kept only in categoriesList.
     */
    public void makeRequest(@Nullable Listener listener) {

        Request request = new Request(this.ctx, Request.ENDPOINTS.DYNAMIC_FILTER_SEARCH_IN_CATEGORIES);

        if (filterRequestManager.selectedCatGroup != null) {
            String sCatGroup = filterRequestManager.selectedCatGroup;
            request.addPostData("selectedCatGroup", sCatGroup);
        }

        if (filterRequestManager.selectedCat != null) {
            String sCat = filterRequestManager.selectedCat;
            request.addPostData("selectedCat", sCat);
        }

        // List selections are sent as one comma-joined string, e.g. sub-category ids "4" and "9"
        // become "4,9".
        if (filterRequestManager.selectedSubCats.size() > 0) {
            String sSubCats = TextUtils.join(",", filterRequestManager.selectedSubCats);
            request.addPostData("selectedSubCats", sSubCats);
        }

        if (filterRequestManager.selectedBrands.size() > 0) {
            String sBrands = TextUtils.join(",", filterRequestManager.selectedBrands);
            request.addPostData("selectedBrands", sBrands);
        }

        if (filterRequestManager.selectedColors.size() > 0) {
            String sColors = TextUtils.join(",", filterRequestManager.selectedColors);
            request.addPostData("selectedColors", sColors);
        }

        if (filterRequestManager.selectedSizes.size() > 0) {
            String sSizes = TextUtils.join(",", filterRequestManager.selectedSizes);
            request.addPostData("selectedSizes", sSizes);
        }

        if (filterRequestManager.selectedMinPrice != null) {
            String sMinPrice = filterRequestManager.selectedMinPrice;
            request.addPostData("selectedMinPrice", sMinPrice);
        }

        if (filterRequestManager.selectedMaxPrice != null) {
            String sMaxPrice = filterRequestManager.selectedMaxPrice;
            request.addPostData("selectedMaxPrice", sMaxPrice);
        }

        if (filterRequestManager.hideSoldItems != null) {
            String sHideSoldItems = filterRequestManager.hideSoldItems;
            request.addPostData("hideSoldItems", sHideSoldItems);
        }

        if (filterRequestManager.justNewProducts != null) {
            String sJustNewProducts = filterRequestManager.justNewProducts;
            request.addPostData("justNewProducts", sJustNewProducts);
        }

        // The singular field justLuxuryProduct is posted under the plural key
        // "justLuxuryProducts".
        if (filterRequestManager.justLuxuryProduct != null) {
            String sJustLuxuryProduct = filterRequestManager.justLuxuryProduct;
            request.addPostData("justLuxuryProducts", sJustLuxuryProduct);
        }

        request.execute(new Request.ResponseListener() {

            @Override
            public void onFail(String reason, Boolean isConnectionOk) {

                // The popup appears only for connection failures; failures with a working
                // connection go straight to the listener, and in both cases the listener is still
                // called afterwards.
                if (!isConnectionOk) {
                    showNoInternetUI();
                }

                if (listener != null) {
                    listener.onFail(reason, isConnectionOk);
                }

            }

            @Override
            public void onSuccess(JSONObject responseJSON) {

                SearchInCategoriesDataParser parser = new SearchInCategoriesDataParser();

                try {
                    // Assigned only when parsing completes, so a JSONException keeps the earlier
                    // categoriesList.
                    categoriesList = parser.parseResponse(responseJSON);
                    if (listener != null) {
                        listener.onSuccess(categoriesList);
                    }

                } catch (JSONException e) {

                    // Parse failures are reported with isConnected true, so callers can tell them
                    // apart from network loss.
                    if (listener != null) {
                        listener.onFail("Parse Error", true);
                    }

                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Callback for makeRequest results; onFail carries a reason text and whether the connection
     * was up.
     */
    public interface Listener {

        void onSuccess(SearchInCategoriesDataModel filterData);

        void onFail(String reason, Boolean isConnected);

    }

    /**
     * Parsed result, with one Option per element of the response's "allCategories" array, in
     * response order.
     */
    public static class SearchInCategoriesDataModel {

        private Option[] items;

        public Option[] getItems() {
            return items;
        }

        public void setItems(Option[] items) {
            this.items = items;
        }

        /**
         * One category entry; every field keeps the raw string from the JSON, including isExists
         * and catID, so callers compare or convert them themselves.
         */
        public static class Option {

            private String id;
            private String name;
            private String type;
            private String isExists;
            private String catID;
            private String catName;

            public Option() {
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIsExists() {
                return isExists;
            }

            public void setIsExists(String isExists) {
                this.isExists = isExists;
            }

            public String getCatID() {
                return catID;
            }

            public void setCatID(String catID) {
                this.catID = catID;
            }

            public String getCatName() {
                return catName;
            }

            public void setCatName(String catName) {
                this.catName = catName;
            }
        }

    }

    private class SearchInCategoriesDataParser {

        private SearchInCategoriesDataParser() {
        }

        /**
         * Strict parse: getJSONArray and each getString throw JSONException if "allCategories" or
         * any of the six keys is missing, so one bad element fails the whole response instead of
         * leaving a gap in the array. An empty array yields a zero-length items array.
         */
        private SearchInCategoriesDataModel parseResponse(JSONObject response) throws JSONException {
            SearchInCategoriesDataModel parsedData = new SearchInCategoriesDataModel();
            JSONArray sortingAl = response.getJSONArray("allCategories");
            SearchInCategoriesDataModel.Option[] options = new SearchInCategoriesDataModel.Option[sortingAl.length()];

            for (int i = 0; i < sortingAl.length(); i++) {

                JSONObject jsonOption = sortingAl.getJSONObject(i);

                SearchInCategoriesDataModel.Option passOption = new SearchInCategoriesDataModel.Option();

                passOption.setId(jsonOption.getString("id"));
                passOption.setName(jsonOption.getString("name"));
                passOption.setType(jsonOption.getString("type"));
                passOption.setIsExists(jsonOption.getString("isExists"));
                passOption.setCatID(jsonOption.getString("catID"));
                passOption.setCatName(jsonOption.getString("catName"));

                options[i] = passOption;

            }

            parsedData.setItems(options);
            return parsedData;
        }

    }

    /**
     * Configures a PopupCreator step by step; show then displays it with the network-unavailable
     * layout.
     */
    private void showNoInternetUI() {
        PopupCreator popupCreator = new PopupCreator();
        // Throws ClassCastException if ctx is not an Activity.
        Activity currentActivity = (Activity) CatalogFilterSearchInCategoriesManager.this.ctx;
        popupCreator.with(currentActivity);
        popupCreator.setAutoRoundedContentHolder(6, 10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();
        // The retry button exists only once the layout is inflated, so its handler is attached in
        // onPopupReady rather than before show.
        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View popup) {

                View retry = popup.findViewById(R.id.product_page_internet_connection_retry_button);
                // Retry does not resend the request; it runs the Activity's back handling.
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((Activity) CatalogFilterSearchInCategoriesManager.this.ctx).onBackPressed();
                    }
                });


            }
        });


        popupCreator.show();
    }

}
