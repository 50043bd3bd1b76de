/*
 * Builds and sends the catalog or search listing request from the current filters, then passes the
 * parsed result to a Listener. makeRequest drives the flow: it signals beforeSend, rebuilds
 * postData from the CatalogFilterRequestManager, the sort order and the feed line, copies each
 * entry into a network Request, and adds the personalisation flag. A response is parsed into a
 * CatalogPageDataModel. Parse and network failures both end in onFail, and a no-internet popup is
 * shown first when there is no connectivity. setFilterRequestManager and setSelectedOrderBy must
 * be called before makeRequest, because preparePostData dereferences both.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CatalogPageRequestManager {
    // tanımların
    private Context ctx;
    private Listener listener;
    private CatalogFilterRequestManager filterRequestManager;
    /**
     * Chooses the endpoint in makeRequest: true means search, false means catalog.
     */
    private Boolean searchMode = false;
    private Boolean disablePersonalisation = false;
    /**
     * Sent on every request as the feedLine field; for example, 3 is sent as "3".
     */
    public int feedLine;
    public CatalogPageOrderBy selectedOrderBy;
    public CatalogPostData postData;

    // constructor
    public CatalogPageRequestManager(Context ctx){
        this.ctx = ctx;
    }

    // Methodların
    private String getOrderByName() {
        // Maps the selected sort to its orderBy value. A value with no case leaves null, and
        // preparePostData then omits orderBy. Switching on a null selectedOrderBy throws
        // NullPointerException.
        String orderByName = null;
        switch (this.selectedOrderBy) {
            case NEWEST:
                orderByName = "orderByNewest";
                break;
            case POPULARITY:
                orderByName = "orderByPopularity";
                break;
            case PRICE_ASC:
                orderByName = "orderByPriceAsc";
                break;
            case PRICE_DESC:
                orderByName = "orderByPriceDesc";
                break;
            case OLDEST:
                orderByName = "orderByOldest";
                break;
        }
        return orderByName;
    }

    private void preparePostData(){
        // postData is rebuilt on each call, so cleared selections are not sent again. Each filter
        // is added only when set, and list filters only when non-empty, joined with commas: sizes
        // S and M become "S,M".
        this.postData = new CatalogPostData();
        if (filterRequestManager.selectedRootCat != null) postData.append("rootCat", filterRequestManager.selectedRootCat);
        if (filterRequestManager.selectedCatGroup != null) postData.append("catGroup", filterRequestManager.selectedCatGroup);
        if (filterRequestManager.selectedCat != null) postData.append("cat", filterRequestManager.selectedCat);
        if (filterRequestManager.selectedSubCats.size() > 0) postData.append("subCats", TextUtils.join(",", filterRequestManager.selectedSubCats));
        if (filterRequestManager.selectedBrands.size() > 0) postData.append("brands", TextUtils.join(",", filterRequestManager.selectedBrands));
        if (filterRequestManager.selectedLocations.size() > 0) postData.append("locations", TextUtils.join(",", filterRequestManager.selectedLocations));
        if (filterRequestManager.selectedColors.size() > 0) postData.append("colors", TextUtils.join(",", filterRequestManager.selectedColors));
        if (filterRequestManager.selectedSizes.size() > 0) postData.append("sizes", TextUtils.join(",", filterRequestManager.selectedSizes));
        if (filterRequestManager.selectedMinPrice != null) postData.append("minPrice", filterRequestManager.selectedMinPrice);
        if (filterRequestManager.selectedMaxPrice != null) postData.append("maxPrice", filterRequestManager.selectedMaxPrice);
        if (filterRequestManager.hideSoldItems != null) postData.append("hideSoldItems", filterRequestManager.hideSoldItems);
        if (filterRequestManager.justNewProducts != null) postData.append("new", filterRequestManager.justNewProducts);
        if (filterRequestManager.justLuxuryProduct != null) postData.append("justLuxuryProducts", filterRequestManager.justLuxuryProduct);
        if (filterRequestManager.justSwapableProducts != null) postData.append("justSwapableProducts", filterRequestManager.justSwapableProducts);
        if (filterRequestManager.justCelebrityProducts != null) postData.append("justCelebrityProducts", filterRequestManager.justCelebrityProducts);
        if (filterRequestManager.justStoreProducts != null) postData.append("justStoreProducts", filterRequestManager.justStoreProducts);
        if (filterRequestManager.searchText != null) postData.append("searchText", filterRequestManager.searchText);
        if (filterRequestManager.storeProductExpiresIn != null) postData.append("storeProductExpiresIn", filterRequestManager.storeProductExpiresIn);
        if (filterRequestManager.storeProductAppliedDiscountRate != null) postData.append("storeProductAppliedDiscountRate", filterRequestManager.storeProductAppliedDiscountRate);

        // Each chip selection is reduced to its item's id, and the whole map is sent as one JSON
        // string. A key "size" whose item id is "12" gives {"size":"12"}.
        if (filterRequestManager.contextChipsSelections.size() > 0) {
            HashMap<String, String> contextChipsSelections = new HashMap<>();

            for (Map.Entry<String, CatalogPageDataModel.ContextChips.ContextChipsItem> entry : filterRequestManager.contextChipsSelections.entrySet()) {
                contextChipsSelections.put(entry.getKey(), entry.getValue().id);
            }

            JSONObject contextChipsSelectionsJSON = new JSONObject(contextChipsSelections);

            postData.append("contextChipsSelections", contextChipsSelectionsJSON.toString());
        }

        String orderByName = getOrderByName();
        if (orderByName != null) {
            postData.append("orderBy", orderByName);
        }

        // Appended unconditionally, so feedLine is sent even when no filter is set.
        postData.append("feedLine", String.valueOf(feedLine));
    }

    /**
     * Casts ctx to Activity, so the manager must be built with an Activity context. The retry
     * button triggers the activity's back navigation.
     */
    private void showNoInternetUI(){
        PopupCreator pc = new PopupCreator();
        pc.with((Activity) this.ctx);
        pc.setAutoRoundedContentHolder(6, 10);
        pc.setContent(R.layout.product_page_network_unavailable);
        pc.disableBackStack();
        pc.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View popup) {
                View view = popup.findViewById(R.id.product_page_internet_connection_retry_button);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((Activity) ctx).onBackPressed();
                    }
                });
            }
        });
        pc.show();
    }

    /**
     * Flattens the most recently built postData into a map, and a repeated key keeps its last
     * value. postData exists only after makeRequest has run preparePostData. The personalisation
     * flag is not included.
     */
    public HashMap<String, String> getPostData() {
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < this.postData.getCollection().size(); i++) {
            data.put(CatalogPostData.Item.getKey(this.postData.getCollection().get(i)),  CatalogPostData.Item.getVal(this.postData.getCollection().get(i)));
        }

        return data;
    }

    public void makeRequest(Listener callback){
        // beforeSend runs before the request is built or sent.
        callback.beforeSend();
        String requestURL = this.searchMode ? "https://api.marketplace.example/V1.1/search/product_V2" : "https://api.marketplace.example/V1.1/catalog/items_V5";
        Request request = new Request(requestURL);
        preparePostData();
        for (int i = 0; i < this.postData.getCollection().size(); i++) {
            request.addPostData(CatalogPostData.Item.getKey(this.postData.getCollection().get(i)), CatalogPostData.Item.getVal(this.postData.getCollection().get(i)));
        }
        request.addPostData("disablePersonalisation", this.disablePersonalisation.toString());
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // On a parse error a log is captured and the callback receives onFail.
                    CatalogPageDataModel decodedData = new CatalogPageDataParser().initialize(response);
                    callback.onSuccess(decodedData);
                } catch (JSONException e) {
                    // log json error
                    FenradexLogger.INSTANCE.capture(e, Collections.singletonMap("causedJson", response), Collections.emptyMap());
                    // Passes true for connectivity, since a response did arrive and only its
                    // parsing failed.
                    callback.onFail(e.getMessage(), true);
                }
            }

            @Override
            public void onFail(String failMessage, boolean internetConnectivity) {
                // The popup appears only when there is no connectivity. The callback's onFail is
                // called in both cases, after the popup when one is shown.
                if (!internetConnectivity)
                    showNoInternetUI();

                callback.onFail(failMessage, internetConnectivity);
            }
        });
    }

    // Setterlar
    public void setFilterRequestManager(CatalogFilterRequestManager filterRequestManager) {
        this.filterRequestManager = filterRequestManager;
    }

    public void setSelectedOrderBy(CatalogPageOrderBy catalogOrderBy) {
        this.selectedOrderBy = catalogOrderBy;
    }

    public void setSearchMode(Boolean searchMode) {
        this.searchMode = searchMode;
    }

    public void setFeedLine(int feedLine) {
        this.feedLine = feedLine;
    }

    public void setDisablePersonalisation(Boolean disablePersonalisation) {
        this.disablePersonalisation = disablePersonalisation;
    }

    // iç interface
    public interface Listener {
        void beforeSend();
        void onSuccess(CatalogPageDataModel catalogPageDataModel);
        void onFail(String errorMessage, Boolean internetConnectivity);
    }

    // iç class
    public class CatalogPostData {
        public ArrayList<Item> items = new ArrayList<>();

        public void append(String k, String v) {
            Item item = new Item(k, v);
            items.add(item);
        }

        public ArrayList<Item> getCollection() {
            return this.items;
        }

        public class Item {
            private String key;
            private String val;

            public Item(String k, String v) {
                this.key = k;
                this.val = v;
            }

            /**
             * Static accessors that take the item as an argument and read its private fields.
             */
            public static String getKey(Item item) {
                return item.key;
            }

            public static String getVal(Item item) {
                return item.val;
            }
        }
    }

}
