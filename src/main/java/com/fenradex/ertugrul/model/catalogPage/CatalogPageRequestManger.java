/*
 * Builds and sends the catalog listing request. makeRequest picks the catalog or product-search
 * endpoint from searchMode, rebuilds the post fields from the current filter selections, sort
 * order and feedLine, sends them, and passes the parsed CatalogPageDataModel or a failure to the
 * caller's Listener. setFilterRequestManager is needed before makeRequest, since preparePostData
 * reads the filter manager directly. The post fields live in postData, which only makeRequest
 * builds, so getPostData must come after a request.
 */
package com.fenradex.ertugrul.model.catalogPage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenradex.R;
import com.fenradex.cnf.Endpoints;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.fenradex.model.catalogPage.CatalogFilterRequestManager;
import com.fenradex.model.catalogPage.CatalogPageDataModel;
import com.fenradex.model.catalogPage.CatalogPageDataParser;

public class CatalogPageRequestManger {

    public Context ctx;
    public Listener listener;
    /**
     * When true, makeRequest sends to the search endpoint instead of the catalog one.
     */
    public Boolean searchMode = false;
    /**
     * Sort index from 0 to 4, mapped to a field value by getOrderByName; the default 0 means
     * orderByNewest.
     */
    public int selectedOrderBy;

    public CatalogPostData postData;
    public int feedLine;
    public CatalogFilterRequestManager filterRequestManager;

    /**
     * Any index outside 0 to 4 returns null, and then no orderBy field is sent.
     */
    private String getOrderByName()
    {
        switch (selectedOrderBy){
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

    private void preparePostData(){
        // A fresh CatalogPostData is built on each call, so fields from an earlier filter state
        // never carry over.
        postData = new CatalogPostData();

        // Only selections that are set are sent. List selections go only when non-empty, joined
        // with commas, e.g. sizes S and M become "S,M".
        if (filterRequestManager.selectedRootCat != null)
            postData.append("rootCat", filterRequestManager.selectedRootCat);

        if (filterRequestManager.selectedCatGroup != null)
            postData.append("catGroup", filterRequestManager.selectedCatGroup);

        if (filterRequestManager.selectedCat != null)
            postData.append("cat", filterRequestManager.selectedCat);

        if (filterRequestManager.selectedSubCats.size() > 0)
            postData.append("subCats", TextUtils.join(",", filterRequestManager.selectedSubCats));

        if (filterRequestManager.selectedBrands.size() > 0)
            postData.append("brands", TextUtils.join(",", filterRequestManager.selectedBrands));

        if (filterRequestManager.selectedLocations.size() > 0)
            postData.append("locations", TextUtils.join(",", filterRequestManager.selectedLocations));

        if (filterRequestManager.selectedColors.size() > 0)
            postData.append("colors", TextUtils.join(",",filterRequestManager.selectedColors));

        if (filterRequestManager.selectedSizes.size() > 0)
            postData.append("sizes", TextUtils.join(",",filterRequestManager.selectedSizes));

        if (filterRequestManager.selectedMinPrice != null)
            postData.append("minPrice",filterRequestManager.selectedMinPrice);

        if (filterRequestManager.selectedMaxPrice != null)
            postData.append("maxPrice", filterRequestManager.selectedMaxPrice);

        if (filterRequestManager.hideSoldItems != null)
            postData.append("hideSoldItems", filterRequestManager.hideSoldItems);

        if (filterRequestManager.justNewProducts != null)
            postData.append("new", filterRequestManager.justNewProducts);

        if (filterRequestManager.justLuxuryProduct != null)
            postData.append("justLuxuryProducts", filterRequestManager.justLuxuryProduct);

        if (filterRequestManager.justSwapableProducts != null)
            postData.append("justSwapableProducts", filterRequestManager.justSwapableProducts);

        if (filterRequestManager.justCelebrityProducts != null)
            postData.append("justCelebrityProducts", filterRequestManager.justCelebrityProducts);

        if (filterRequestManager.justStoreProducts != null)
            postData.append("justStoreProducts", filterRequestManager.justStoreProducts);

        if (filterRequestManager.searchText != null)
            postData.append("searchText", filterRequestManager.searchText);

        if (filterRequestManager.storeProductExpiresIn != null)
            postData.append("storeProductExpiresIn", filterRequestManager.storeProductExpiresIn);

        if (filterRequestManager.storeProductAppliedDiscountRate != null)
            postData.append("storeProductAppliedDiscountRate", filterRequestManager.storeProductAppliedDiscountRate);

       // Each chip selection is reduced to its key and the chosen item's id, then sent as one JSON
       // object string.
       if (filterRequestManager.contextChipsSelections.size() > 0){
            Map<String, String> chipsSelections = new HashMap<>();
            for (Map.Entry<String, CatalogPageDataModel.ContextChips.ContextChipsItem> item
                    : filterRequestManager.contextChipsSelections.entrySet()
            ){
                chipsSelections.put(item.getKey(), item.getValue().id);
            }

            JSONObject jsonOBJ = new JSONObject(chipsSelections);
            postData.append("contextChipsSelections", jsonOBJ.toString());
        }

        String orderBy = getOrderByName();
        if ( orderBy != null ){
            postData.append("orderBy", orderBy);
        }

        // feedLine is sent on every request, even when it is 0.
        postData.append("feedLine", String.valueOf(feedLine));
    }

    // Bağlantı Koptuğu zaman ekrana düşecek pencere
    private void showNoInternetUI() {
        // The popup needs an Activity, so ctx must be one here; its retry button closes the screen
        // through onBackPressed.
        PopupCreator pc = new PopupCreator();
        pc.with(((Activity) ctx));
        pc.setAutoRoundedContentHolder(6,10);

        pc.setContent(R.layout.product_page_network_unavailable);
        pc.disableBackStack();
        pc.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View view) {
                view.findViewById(R.id.product_page_internet_connection_retry_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((Activity)ctx).onBackPressed();
                    }
                });
            }
        });
        pc.show();
    }

    public CatalogPageRequestManger(Context ctx){
        this.ctx = ctx;
    }

    public void setSearchMode(Boolean searchMode) {
        this.searchMode = searchMode;
    }

    /**
     * Flattens the ordered field list into a map; if a key appeared twice, the later value would
     * win.
     */
    public HashMap<String, String> getPostData (){
        HashMap<String, String> params = new HashMap<>();

        for( int i = 0; i < postData.getCollection().size(); i++){
            params.put(
                    postData.getCollection().get(i).key,
                    postData.getCollection().get(i).val
            );
        }

        return params;
    }

    public void makeRequest(final Listener callback){
        // Called synchronously before the endpoint is chosen or any field is built.
        callback.beforeSend();


        String endpoint = Endpoints.CATALOG;
        if ( searchMode ) {
            endpoint = Endpoints.SEARCH_PRODUCT;
        }

        Request request = new Request(ctx, endpoint);

        // Fields are rebuilt right before sending, so the latest filter, order and feedLine values
        // are used.
        preparePostData();

        for( int i = 0; i < postData.getCollection().size(); i++){
            request.addPostData(
                    postData.getCollection().get(i).key,
                    postData.getCollection().get(i).val
            );
        }

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String errorMessage, Boolean connected) {

                // With no connection, the popup is shown and the callback still receives the
                // failure.
                if ( !connected ){
                    showNoInternetUI();
                }

                callback.onFail(errorMessage, connected);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A JSONException is printed and passed on to the callback as a failure.
                try {
                    CatalogPageDataModel parsedData = new CatalogPageDataParser().initialize(response);
                    callback.onSuccess(parsedData);

                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFail(e.getMessage(), true);
                }
            }
        });
    }

    public void setFeedLine(int feedLine) {
        this.feedLine = feedLine;
    }

    public void setSelectedOrderBy(int selectedOrderBy) {
        this.selectedOrderBy = selectedOrderBy;
    }

    public void setFilterRequestManager(CatalogFilterRequestManager filterRequestManager) {
        this.filterRequestManager = filterRequestManager;
    }

    public interface Listener{
        void beforeSend();
        void onFail(String errorMessage, Boolean connected);
        void onSuccess(CatalogPageDataModel dataModel);
    }

    /**
     * Inner list of key-value fields that keeps insertion order and allows repeated keys, unlike
     * the map from getPostData.
     */
    public class CatalogPostData
    {
        public ArrayList<Item> items = new ArrayList<>();

        public class Item {

            public String key;
            public String val;

            public Item(String key, String val)
            {
                this.key = key;
                this.val = val;
            }
        }

        public void append(String key, String val)
        {
            items.add(new Item(key, val));
        }

        public ArrayList<Item> getCollection()
        {
            return this.items;
        }

    }


}
