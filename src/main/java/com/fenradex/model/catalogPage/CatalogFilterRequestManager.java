/*
 * Keeps the catalog filter selections, sends them as POST fields to the dynamic filter endpoint
 * and turns the JSON reply into a CatalogFilterData. Callers fill the state through setters and
 * append methods, which drop duplicates and clean price text, then call makeRequest. A successful
 * parse replaces filterData, is broadcast locally in a Bundle and is passed to the Listener; a
 * failed request reaches the Listener and, without connectivity, opens a popup. The object is
 * Parcelable, but only part of its state is written. setContext must be given an Activity before a
 * request, since the broadcast and the popup both use it.
 */
package com.fenradex.model.catalogPage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenradex.R;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.library.network.Request;
import com.fenradex.library.popupCreator.PopupCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CatalogFilterRequestManager implements Parcelable {

    /**
     * Last parsed filter response; makeRequest overwrites it on each successful parse, and it is
     * the only non-string value written to the Parcel.
     */
    public CatalogFilterData filterData;

    public String selectedRootCat;
    public String selectedCatGroup;
    public CatalogPageDataModel.PreSelectedData preSelectedData;
    public String selectedCat;
    public String selectedMinPrice;
    public String selectedMaxPrice;
    /**
     * Flags are strings, not booleans; getSelectedFilterCount counts hideSoldItems whenever it is
     * non-null but the just* flags only when they equal "1".
     */
    public String hideSoldItems;
    public String justNewProducts;
    public String justLuxuryProduct;
    public String justSwapableProducts;
    public String justCelebrityProducts;

    /**
     * All three store fields are posted, but storeProductExpiresIn and
     * storeProductAppliedDiscountRate are never parcelled, so they come back null after
     * unparceling.
     */
    public String justStoreProducts;
    public String storeProductExpiresIn;
    public String storeProductAppliedDiscountRate;


    // burada seçilmiş filtrelerin ID leri tutulacak.
    public ArrayList<String> selectedSubCats = new ArrayList<>();
    public ArrayList<String> selectedBrands = new ArrayList<>();
    public ArrayList<String> selectedLocations = new ArrayList<>();
    public ArrayList<String> selectedColors = new ArrayList<>();
    public ArrayList<String> selectedSizes = new ArrayList<>();
    /**
     * Only resetAllSelectedFilters touches this map here, clearing it in place; it is not posted,
     * parcelled or counted.
     */
    public HashMap<String, CatalogPageDataModel.ContextChips.ContextChipsItem> contextChipsSelections = new HashMap<>();

    /**
     * Optional; showProgressBar and hideProgressBar do nothing while it is null.
     */
    private ProgressBar progressBar;

    /**
     * Posted as searchText when non-null; an empty string is still sent because only null is
     * checked.
     */
    public String searchText;
    /**
     * Must be an Activity, since showNoInternetUI and the retry button cast it, and the success
     * broadcast needs it. It is not parcelled, so it is null after recreation from a Parcel until
     * setContext is called again.
     */
    private Context ctx;


    /**
     * Callback for makeRequest: success receives the freshly parsed data, failure receives the raw
     * response text and whether connectivity was available. Neither method runs when the reply
     * fails to parse.
     */
    public interface Listener {
        void onRequestBuilderSuccess(CatalogFilterData filterData);

        void onRequestBuilderFail(String failMessage, Boolean internetConnectivity);
    }


    public CatalogFilterData getFilterData() {
        return filterData;
    }

    public void setFilterData(CatalogFilterData filterData) {
        this.filterData = filterData;
    }

    public void setSelectedRootCat(String selectedRootCat) {
        this.selectedRootCat = selectedRootCat;
    }

    public void setSelectedCatGroup(String selectedCatGroup) {
        this.selectedCatGroup = selectedCatGroup;
    }

    public String getSelectedRootCat() {
        return selectedRootCat;
    }

    public String getSelectedCatGroup() {
        return selectedCatGroup;
    }

    public void setSelectedCat(String selectedCat) {
        this.selectedCat = selectedCat;
    }

    public String getSelectedCat() {
        return selectedCat;
    }

    /**
     * Adds an ID once, skipping any ID longer than two characters whose last two are "00": "1200"
     * is dropped, "1201" is added, and "00" itself is kept because its length is only 2.
     */
    public void appendSubCat(String subCatID) {
        if (!selectedSubCats.contains(subCatID)) {
            // son iki hanesi 00 olan kategoriler hariç tutulur
            if (!(subCatID.length() > 2 && subCatID.substring(subCatID.length() - 2).equals("00"))) {
                selectedSubCats.add(subCatID);
            }
        }
    }


    /**
     * Replaces the list rather than clearing it, so a list obtained earlier from
     * getSelectedSubCats keeps its old entries.
     */
    public void clearSelectedSubCats() {
        selectedSubCats = new ArrayList<>();
    }

    /**
     * Returns the live list; entries added through it bypass the duplicate and "00" checks of
     * appendSubCat.
     */
    public ArrayList<String> getSelectedSubCats() {
        return selectedSubCats;
    }

    public void setContext(Context context) {
        ctx = context;
    }

    /**
     * Append methods compare with equals, so an ID appended twice is posted and counted once.
     */
    public void appendBrand(String brandID) {
        if (!selectedBrands.contains(brandID)) {
            selectedBrands.add(brandID);
        }
    }

    public void clearSelectedBrands() {
        selectedBrands = new ArrayList<>();
    }

    public ArrayList<String> getSelectedBrands() {
        return selectedBrands;
    }

    public void appendLocation(String locationID) {
        if (!selectedLocations.contains(locationID)) {
            selectedLocations.add(locationID);
        }
    }

    /**
     * Stores the caller's list itself, so later changes by the caller show up in the request and
     * the count, and duplicates are not removed here.
     */
    public void setSelectedLocations(ArrayList<String> locationIDs) {
        this.selectedLocations = locationIDs;
    }

    public ArrayList<String> getSelectedLocations() {
        return selectedLocations;
    }


    public void appendColor(String colorID) {
        if (!selectedColors.contains(colorID)) {
            selectedColors.add(colorID);
        }
    }

    public ArrayList<String> getSelectedColors() {
        return selectedColors;
    }

    public void appendSize(String sizeRange) {
        if (!selectedSizes.contains(sizeRange)) {
            selectedSizes.add(sizeRange);
        }
    }

    public ArrayList<String> getSelectedSizes() {
        return selectedSizes;
    }

    /**
     * Strips the Turkish lira sign, every hyphen and every space, so "₺1 500" becomes "1500" and
     * "-50" becomes "50"; null is stored as null. setSelectedMaxPrice cleans the same way.
     */
    public void setSelectedMinPrice(String minPrice) {
        if (minPrice != null) {
            this.selectedMinPrice = minPrice.replace("\u20BA", "").replace("-", "").replace(" ", "");
        } else {
            this.selectedMinPrice = minPrice;
        }
    }

    /**
     * Cleans again on read, which changes the result only when the public field was assigned
     * directly or filled from a Parcel without passing the setter.
     */
    public String getSelectedMinPrice() {
        String response = selectedMinPrice;

        if (response != null) {
            response = selectedMinPrice.replace("\u20BA", "").replace("-", "").replace(" ", "");
        }

        return response;
    }

    public void setSelectedMaxPrice(String maxPrice) {
        if (maxPrice != null) {
            this.selectedMaxPrice = maxPrice.replace("\u20BA", "").replace("-", "").replace(" ", "");
        } else {
            this.selectedMaxPrice = maxPrice;
        }
    }

    public String getSelectedMaxPrice() {
        String response = selectedMaxPrice;

        if (response != null) {
            response = selectedMaxPrice.replace("\u20BA", "").replace("-", "").replace(" ", "");
        }

        return response;
    }

    public void setHideSoldItems(String hideSoldItems) {
        this.hideSoldItems = hideSoldItems;
    }

    public String getHideSoldItems() {
        return hideSoldItems;
    }

    public void setJustNewProducts(String justNewProducts) {
        this.justNewProducts = justNewProducts;
    }

    public String getJustNewProducts() {
        return justNewProducts;
    }

    public void setJustLuxuryProduct(String justLuxuryProduct) {
        this.justLuxuryProduct = justLuxuryProduct;
    }

    public String getJustLuxuryProduct() {
        return justLuxuryProduct;
    }

    public void setJustSwapableProducts(String justSwapableProducts) {
        this.justSwapableProducts = justSwapableProducts;
    }

    public String getJustSwapableProducts() {
        return justSwapableProducts;
    }

    public void setJustCelebrityProducts(String justCelebrityProducts) {
        this.justCelebrityProducts = justCelebrityProducts;
    }

    public void setJustStoreProducts(String justStoreProducts) {
        this.justStoreProducts = justStoreProducts;
    }


    public String getJustCelebrityProducts() {
        return justCelebrityProducts;
    }

    public String getJustStoreProducts() {
        return justStoreProducts;
    }

    public String getStoreProductExpiresIn() {
        return storeProductExpiresIn;
    }

    public void setStoreProductExpiresIn(String storeProductExpiresIn) {
        this.storeProductExpiresIn = storeProductExpiresIn;
    }

    public String getStoreProductAppliedDiscountRate() {
        return storeProductAppliedDiscountRate;
    }

    public void setStoreProductAppliedDiscountRate(String storeProductAppliedDiscountRate) {
        this.storeProductAppliedDiscountRate = storeProductAppliedDiscountRate;
    }

    // arama yapılmışsa onu da searchText olarak parametre ekleyeceğiz server a
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchText() {
        return searchText;
    }


    /**
     * Each non-null string becomes a POST field of the same name, except justLuxuryProduct, which
     * is sent as justLuxuryProducts. Each non-empty list is joined with commas, so brands
     * ["12","40"] go as "12,40", and an empty list sends no field. preSelectedData and
     * contextChipsSelections are not sent.
     */
    public void makeRequest(Listener resultListener) {
        Request req = new Request("https://api.marketplace.example/V1.1/catalog/dynamic-filter-v3");

        if (selectedRootCat != null) {
            req.addPostData("selectedRootCat", selectedRootCat);
        }

        if (selectedCatGroup != null) req.addPostData("selectedCatGroup", selectedCatGroup);
        if (selectedCat != null) req.addPostData("selectedCat", selectedCat);
        if (selectedSubCats.size() > 0)
            req.addPostData("selectedSubCats", TextUtils.join(",", selectedSubCats));
        if (selectedBrands.size() > 0)
            req.addPostData("selectedBrands", TextUtils.join(",", selectedBrands));
        if (selectedLocations.size() > 0)
            req.addPostData("selectedLocations", TextUtils.join(",", selectedLocations));
        if (selectedColors.size() > 0)
            req.addPostData("selectedColors", TextUtils.join(",", selectedColors));
        if (selectedSizes.size() > 0)
            req.addPostData("selectedSizes", TextUtils.join(",", selectedSizes));

        if (selectedMinPrice != null) req.addPostData("selectedMinPrice", selectedMinPrice);
        if (selectedMaxPrice != null) req.addPostData("selectedMaxPrice", selectedMaxPrice);
        if (hideSoldItems != null) req.addPostData("hideSoldItems", hideSoldItems);
        if (justNewProducts != null) req.addPostData("justNewProducts", justNewProducts);
        if (justLuxuryProduct != null) req.addPostData("justLuxuryProducts", justLuxuryProduct);
        if (justSwapableProducts != null)
            req.addPostData("justSwapableProducts", justSwapableProducts);
        if (justCelebrityProducts != null)
            req.addPostData("justCelebrityProducts", justCelebrityProducts);
        if (justStoreProducts != null)
            req.addPostData("justStoreProducts", justStoreProducts);
        if (storeProductExpiresIn != null)
            req.addPostData("storeProductExpiresIn", storeProductExpiresIn);
        if (storeProductAppliedDiscountRate != null)
            req.addPostData("storeProductAppliedDiscountRate", storeProductAppliedDiscountRate);


        if (searchText != null) {
            req.addPostData("searchText", searchText);
        }


        // Named reference because inside the anonymous listener "this" means the listener; the
        // static helpers take it to reach ctx and the popup.
        CatalogFilterRequestManager requestManager = this;

        // Shown before execute and hidden at the end of both callbacks, including after a parse
        // error.
        showProgressBar();

        req.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String responseString, boolean internetConnectivity) {
                // Only a failure without internet connectivity shows the no-connection popup. Every
                // failure then notifies the listener.
                if (!internetConnectivity) {
                    showNoInternetPopup(requestManager);
                }
                // The listener is optional; with null, the popup and progress handling still
                // happen.
                if (resultListener != null)
                    resultListener.onRequestBuilderFail(responseString, internetConnectivity);
                hideProgressBar();
            }

            @Override
            public void onSuccess(JSONObject response) {
                CatalogFilterDataParser filterDataParser = new CatalogFilterDataParser();
                try {
                    // The field is replaced before the broadcast, so receivers and getFilterData
                    // see the same new object.
                    filterData = filterDataParser.initialize(response);
                    // Receivers registered with LocalBroadcastManager for ACTION_MAIN find the
                    // data under key filterData inside the Bundle stored as extra
                    // filterDataBundle; ctx must have been set for getInstance to work.
                    Intent localBroadCastIntent = new Intent(Intent.ACTION_MAIN);
                    Bundle filterDataBundle = new Bundle();
                    filterDataBundle.putParcelable("filterData", filterData);
                    localBroadCastIntent.putExtra("filterDataBundle", filterDataBundle);
                    LocalBroadcastManager.getInstance(getContext(requestManager)).sendBroadcast(localBroadCastIntent);

                    if (resultListener != null) resultListener.onRequestBuilderSuccess(filterData);
                } catch (JSONException ex) {
                    FenradexLogger.INSTANCE.capture(ex, Collections.singletonMap("causedJson", response), Collections.emptyMap());
                }
                hideProgressBar();
            }
        });
    }


    public void setProgressBar(ProgressBar prgBar) {
        progressBar = prgBar;
    }

    public void showProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Static forwarders let the anonymous listeners in makeRequest reach the private popup method
     * and the private ctx through the captured instance.
     */
    public static void showNoInternetPopup(CatalogFilterRequestManager requestManager) {
        requestManager.showNoInternetUI();
    }

    public static Context getContext(CatalogFilterRequestManager requestManager) {
        return requestManager.ctx;
    }

    /**
     * Builds a popup over the Activity in ctx with the network-unavailable layout and calls
     * disableBackStack on it. The retry button does not call makeRequest again; it only invokes
     * the activity's onBackPressed.
     */
    private void showNoInternetUI() {
        PopupCreator popupCreator = new PopupCreator();
        popupCreator.with((Activity) ctx);
        popupCreator.setAutoRoundedContentHolder(6, 10);
        popupCreator.setContent(R.layout.product_page_network_unavailable);
        popupCreator.disableBackStack();
        popupCreator.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View popupContentView) {
                View retryButton = popupContentView.findViewById(R.id.product_page_internet_connection_retry_button);
                retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Activity) getContext(CatalogFilterRequestManager.this)).onBackPressed();
                    }
                });
            }
        });

        popupCreator.show();
    }

    /**
     * Sets hideSoldItems to "1" rather than null, so a reset filter still counts one selection.
     * justSwapableProducts, justCelebrityProducts, justStoreProducts, the store detail strings and
     * searchText keep their values. Lists are replaced with new ones while the chip map is cleared
     * in place.
     */
    public void resetAllSelectedFilters() {
        selectedRootCat = null;
        selectedCatGroup = null;
        selectedCat = null;
        selectedMinPrice = null;
        selectedMaxPrice = null;
        hideSoldItems = "1";
        justNewProducts = null;
        justLuxuryProduct = null;
        preSelectedData = null;

        selectedSubCats = new ArrayList<>();
        selectedBrands = new ArrayList<>();
        selectedLocations = new ArrayList<>();
        selectedColors = new ArrayList<>();
        selectedSizes = new ArrayList<>();
        contextChipsSelections.clear();
    }

    /**
     * Counts each non-null single value, each just* flag equal to "1" and each list entry: a root
     * category, two brands and hideSoldItems "0" give 4, since hideSoldItems counts whenever
     * non-null. justCelebrityProducts, justStoreProducts, searchText and chip selections are not
     * counted.
     */
    public int getSelectedFilterCount() {
        int response = 0;

        if (selectedRootCat != null) response++;
        if (selectedCatGroup != null) response++;
        if (selectedCat != null) response++;
        if (selectedMinPrice != null) response++;
        if (selectedMaxPrice != null) response++;
        if (hideSoldItems != null) response++;
        if (justNewProducts != null && justNewProducts.equals("1")) response++;
        if (justSwapableProducts != null && justSwapableProducts.equals("1")) response++;
        if (justLuxuryProduct != null && justLuxuryProduct.equals("1")) response++;


        // These null checks cover lists set to null through setSelectedLocations or the public
        // fields.
        if (selectedSubCats != null) {
            response += selectedSubCats.size();
        }
        if (selectedBrands != null) {
            response += selectedBrands.size();
        }
        if (selectedLocations != null) {
            response += selectedLocations.size();
        }
        if (selectedColors != null) {
            response += selectedColors.size();
        }
        if (selectedSizes != null) {
            response += selectedSizes.size();
        }

        return response;
    }


    /**
     * Nothing in the Parcel is a file descriptor, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly; a new field has
     * to go at the same position in both. preSelectedData, the two store detail strings,
     * contextChipsSelections, progressBar and ctx are not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(filterData, i);
        parcel.writeString(selectedRootCat);
        parcel.writeString(selectedCatGroup);
        parcel.writeString(selectedCat);
        parcel.writeString(selectedMinPrice);
        parcel.writeString(selectedMaxPrice);
        parcel.writeString(hideSoldItems);
        parcel.writeString(justNewProducts);
        parcel.writeString(justLuxuryProduct);
        parcel.writeString(justSwapableProducts);
        parcel.writeString(justCelebrityProducts);


        parcel.writeString(justStoreProducts);


        parcel.writeStringList(selectedSubCats);
        parcel.writeStringList(selectedBrands);
        parcel.writeStringList(selectedLocations);
        parcel.writeStringList(selectedColors);
        parcel.writeStringList(selectedSizes);

        parcel.writeString(searchText);
    }


    /**
     * Required by the Parcelable contract; rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<CatalogFilterRequestManager> CREATOR = new Parcelable.Creator<CatalogFilterRequestManager>() {

        @Override
        public CatalogFilterRequestManager createFromParcel(Parcel parcel) {
            return new CatalogFilterRequestManager(parcel);
        }

        @Override
        public CatalogFilterRequestManager[] newArray(int i) {
            return new CatalogFilterRequestManager[i];
        }
    };

    /**
     * Reads fields in the order writeToParcel wrote them. Unwritten fields keep their initial
     * values: contextChipsSelections is a new empty map, while ctx, progressBar, preSelectedData
     * and the unwritten strings stay null.
     */
    public CatalogFilterRequestManager(Parcel in) {
        filterData = in.readParcelable(CatalogFilterData.class.getClassLoader());

        selectedRootCat = in.readString();
        selectedCatGroup = in.readString();
        selectedCat = in.readString();
        selectedMinPrice = in.readString();
        selectedMaxPrice = in.readString();
        hideSoldItems = in.readString();
        justNewProducts = in.readString();
        justLuxuryProduct = in.readString();
        justSwapableProducts = in.readString();
        justCelebrityProducts = in.readString();


        justStoreProducts = in.readString();

        selectedSubCats = in.createStringArrayList();
        selectedBrands = in.createStringArrayList();
        selectedLocations = in.createStringArrayList();
        selectedColors = in.createStringArrayList();
        selectedSizes = in.createStringArrayList();

        searchText = in.readString();
    }

    /**
     * Starts with empty lists and every string null, including hideSoldItems, so the count is 0
     * until something is set or resetAllSelectedFilters runs.
     */
    public CatalogFilterRequestManager() {
    }
}
