/*
 * Holds a shopper's catalog filter choices, sends them as post data to the dynamic filter
 * endpoint, and hands back the parsed filter data. Callers set or append selections through the
 * setters and append methods, and must give a Context with setContext before makeRequest. A
 * ProgressBar may be attached; it is shown while the request runs and hidden when it ends. On
 * success the parsed CatalogFilterData is kept in filterData, sent out in a broadcast and passed
 * to the Listener; on failure the Listener gets the raw response, and with no connection a popup
 * is shown over the Activity. Selections and filterData travel through Parcelable, but the
 * context, progress bar, chip selections, preselected data and store product fields are not
 * written to the parcel.
 */
package com.fenradex.ertugrul.model.catalogPage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Endpoints;
import com.fenradex.ertugrul.library.network.Request;
import com.fenradex.ertugrul.library.popupCreator.PopupCreator;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CatalogFilterRequestManager implements Parcelable {
    public Context ctx;
    public ProgressBar progressBar;
    public CatalogFilterData filterData;
    /**
     * Chip selections keyed by string; resetAllSelectedFilters empties this map in place, but
     * makeRequest never sends it and it is not written to the parcel.
     */
    public HashMap<String, CatalogPageDataModel.ContextChips.ContextChipsItem> contextChipsSelections = new HashMap<>();
    /**
     * Both store product values are posted only when non-null; resetAllSelectedFilters leaves them
     * as they are and they are not parceled.
     */
    public String storeProductAppliedDiscountRate;
    public String storeProductExpiresIn;

    //<editor-fold desc="Filter Selections Vars">
    public String selectedRootCat;
    public String selectedCatGroup;
    public String selectedCat;
    public ArrayList<String> selectedSubCats;
    public ArrayList<String> selectedBrands;
    public ArrayList<String> selectedLocations;
    public ArrayList<String> selectedColors;
    public ArrayList<String> selectedSizes;
    public String selectedMinPrice;
    public String selectedMaxPrice;
    /**
     * Null after the no-arg constructor but "1" after resetAllSelectedFilters;
     * getSelectedFilterCount counts it whenever it is non-null, whatever its value.
     */
    public String hideSoldItems;
    public String justNewProducts;
    public String justLuxuryProduct;
    public String justSwapableProducts;
    public String justCelebrityProducts;
    public String justStoreProducts;
    public String searchText;
    /**
     * Cleared by resetAllSelectedFilters, but neither posted by makeRequest nor parceled.
     */
    public CatalogPageDataModel.PreSelectedData preSelectedData;
    //</editor-fold>

    //<editor-fold desc="Constructors">
    public CatalogFilterRequestManager() {
        // Lists are created up front because makeRequest and the append methods call size() and
        // contains() on them without null checks.
        selectedSubCats = new ArrayList<>();
        selectedBrands = new ArrayList<>();
        selectedLocations = new ArrayList<>();
        selectedColors = new ArrayList<>();
        selectedSizes = new ArrayList<>();
    }
    //</editor-fold>

    //<editor-fold desc="showProgressBar ">
    public void showProgressBar() {
        // The bar is optional; with none attached, show and hide do nothing.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
    //</editor-fold>

    //<editor-fold desc="resetPageSelections ">
    public void resetAllSelectedFilters() {
        // Only the fields below are cleared; justSwapableProducts, justCelebrityProducts,
        // justStoreProducts, searchText and the store product values keep their values across a
        // reset.
        selectedRootCat = null;
        selectedCatGroup = null;
        selectedCat = null;
        selectedMinPrice = null;
        selectedMaxPrice = null;
        // A reset does not leave this null: a freshly reset manager still posts hideSoldItems=1
        // and getSelectedFilterCount returns 1 for it.
        hideSoldItems = "1";
        justNewProducts = null;
        justLuxuryProduct = null;
        preSelectedData = null;
        // New lists replace the old ones instead of clearing them, so a list a caller got earlier
        // from a getter keeps its old entries.
        selectedSubCats = new ArrayList<>();
        selectedBrands = new ArrayList<>();
        selectedLocations = new ArrayList<>();
        selectedColors = new ArrayList<>();
        selectedSizes = new ArrayList<>();
        // The map itself is kept and only emptied, so references held elsewhere see it empty.
        contextChipsSelections.clear();
    }
    //</editor-fold>

    //<editor-fold desc="makeRequest ">
    public void makeRequest(final Listener requestListener) {
        Endpoints endpoints = new Endpoints();
        // The request is built with this.ctx, so setContext must have been called first, including
        // on an instance restored from a Parcel.
        Request request = new Request(this.ctx, endpoints.DYNAMIC_FILTER_V3);

        // Each single value is posted only when non-null; an empty string is still sent as an
        // empty value.
        if (selectedRootCat != null)
            request.addPostData("selectedRootCat", selectedRootCat);

        if (selectedCatGroup != null)
            request.addPostData("selectedCatGroup", selectedCatGroup);

        if (selectedCat != null) {
            request.addPostData("selectedCat", selectedCat);
        }

        // Lists are posted only when they have entries, joined by commas, e.g. brands ["12", "40"]
        // go out as selectedBrands=12,40 in the order they were appended.
        if (selectedSubCats.size() > 0)
            request.addPostData("selectedSubCats", TextUtils.join(",", selectedSubCats));

        if (selectedBrands.size() > 0)
            request.addPostData("selectedBrands", TextUtils.join(",", selectedBrands));

        if (selectedLocations.size() > 0)
            request.addPostData("selectedLocations", TextUtils.join(",", selectedLocations));

        if (selectedColors.size() > 0)
            request.addPostData("selectedColors", TextUtils.join(",", selectedColors));

        if (selectedSizes.size() > 0)
            request.addPostData("selectedSizes", TextUtils.join(",", selectedSizes));

        if (selectedMinPrice != null)
            request.addPostData("selectedMinPrice", selectedMinPrice);

        if (selectedMaxPrice != null)
            request.addPostData("selectedMaxPrice", selectedMaxPrice);

        if (hideSoldItems != null)
            request.addPostData("hideSoldItems", hideSoldItems);

        if (justNewProducts != null)
            request.addPostData("justNewProducts", justNewProducts);

        // The post key is the plural "justLuxuryProducts" while the field is singular; the key is
        // what goes on the wire.
        if (justLuxuryProduct != null)
            request.addPostData("justLuxuryProducts", justLuxuryProduct);

        if (justSwapableProducts != null)
            request.addPostData("justSwapableProducts", justSwapableProducts);

        if (justCelebrityProducts != null)
            request.addPostData("justCelebrityProducts", justCelebrityProducts);

        if (justStoreProducts != null)
            request.addPostData("justStoreProducts", justStoreProducts);

        if (storeProductExpiresIn != null)
            request.addPostData("storeProductExpiresIn", storeProductExpiresIn);

        if (storeProductAppliedDiscountRate != null)
            request.addPostData("storeProductAppliedDiscountRate", storeProductAppliedDiscountRate);

        if (searchText != null)
            request.addPostData("searchText", searchText);

        // The bar is shown before execute, and each callback hides it as its last step, including
        // when parsing fails.
        this.showProgressBar();

        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String response, Boolean isConnectionAvailable) {
                // The popup casts ctx to Activity, so with no connection ctx must be an Activity.
                if (!isConnectionAvailable) {
                    showNoInternetUI();
                }

                // A null listener is allowed; the popup and progress handling still run.
                if (requestListener != null) {
                    requestListener.onRequestBuilderFail(response, isConnectionAvailable);
                }

                hideProgressBar();
            }

            @Override
            public void onSuccess(JSONObject response) {
                CatalogFilterDataParser parser = new CatalogFilterDataParser();
                try {
                    // If initialize throws, this assignment is skipped and filterData keeps its
                    // previous value.
                    filterData = parser.initialize(response);

                    // Receivers find the data nested: the intent extra "filterDataBundle" is a
                    // Bundle whose "filterData" entry is the parcelled CatalogFilterData.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("filterData", filterData);
                    intent.putExtra("filterDataBundle", bundle);
                    ctx.sendBroadcast(intent);

                    if (requestListener != null) {
                        requestListener.onRequestBuilderSuccess(filterData);
                    }

                } catch (JSONException e) {
                    // On a JSONException no broadcast is sent and the listener is not called, so
                    // callers waiting on onRequestBuilderSuccess hear nothing.
                    e.printStackTrace();
                }

                hideProgressBar();
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="Setters">
    public void setContext(Context ctx) {
        this.ctx = ctx;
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

    public void setSelectedCat(String selectedCat) {
        this.selectedCat = selectedCat;
    }

    public void setHideSoldItems(String hideSoldItems) {
        this.hideSoldItems = hideSoldItems;
    }

    public void setJustNewProducts(String justNewProducts) {
        this.justNewProducts = justNewProducts;
    }

    public void setJustLuxuryProduct(String justLuxuryProduct) {
        this.justLuxuryProduct = justLuxuryProduct;
    }

    public void setJustSwapableProducts(String justSwapableProducts) {
        this.justSwapableProducts = justSwapableProducts;
    }

    public void setJustCelebrityProducts(String justCelebrityProducts) {
        this.justCelebrityProducts = justCelebrityProducts;
    }

    public void setJustStoreProducts(String justStoreProducts) {
        this.justStoreProducts = justStoreProducts;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * The caller's list is stored by reference, so later appendLocation calls change that same
     * list; passing null makes later size() and contains() calls throw.
     */
    public void setSelectedLocations(ArrayList<String> selectedLocations) {
        this.selectedLocations = selectedLocations;
    }

    public void setSelectedMinPrice(String selectedMinPrice) {
        // Strips the lira sign, hyphens and spaces, e.g. "₺ 250 -" is stored as "250"; null stays
        // null and so is not posted.
        if (selectedMinPrice != null)
            this.selectedMinPrice = selectedMinPrice.replace("₺", "").replace("-", "").replace(" ", "");
        else {
            this.selectedMinPrice = selectedMinPrice;
        }
    }

    public void setSelectedMaxPrice(String selectedMaxPrice) {
        // Same stripping as the minimum, e.g. "1 000 ₺" becomes "1000".
        if (selectedMaxPrice != null)
            this.selectedMaxPrice = selectedMaxPrice.replace("₺", "").replace("-", "").replace(" ", "");
        else {
            this.selectedMaxPrice = selectedMaxPrice;
        }
    }
    //</editor-fold>

    //<editor-fold desc="Getters">
    public String getSelectedRootCat() {
        return selectedRootCat;
    }

    public String getSelectedCatGroup() {
        return selectedCatGroup;
    }

    public String getSelectedCat() {
        return selectedCat;
    }

    public String getHideSoldItems() {
        return hideSoldItems;
    }

    public String getJustNewProducts() {
        return justNewProducts;
    }

    public String getJustLuxuryProduct() {
        return justLuxuryProduct;
    }

    public String getJustSwapableProducts() {
        return justSwapableProducts;
    }

    public String getJustCelebrityProducts() {
        return justCelebrityProducts;
    }

    public String getJustStoreProducts() {
        return justStoreProducts;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getSelectedMinPrice() {
        // Strips again on read; values from the setter are already clean, so this only changes
        // values placed in the public field directly or read from a Parcel.
        return selectedMinPrice != null ? selectedMinPrice.replace("₺", "").replace("-", "").replace(" ", "") : selectedMinPrice;
    }

    public String getSelectedMaxPrice() {
        return selectedMaxPrice != null ? selectedMaxPrice.replace("₺", "").replace("-", "").replace(" ", "") : selectedMaxPrice;
    }

    public CatalogFilterData getFilterData() {
        return filterData;
    }

    /**
     * Getters return the live lists, so changes made through them show up in the next request and
     * count.
     */
    public ArrayList<String> getSelectedSubCats() {
        return selectedSubCats;
    }

    /**
     * Adds a sub category if it is not already selected
     *
     * @param item category code
     */
    public void appendSubCat(String item) {
        // Duplicates are ignored. Item must be non-null, since its length is read.
        if (!selectedSubCats.contains(item)) {
            // codes ending with '00' are skipped
            if (item.length() > 2) {
                if (item.substring(item.length() - 2).equals("00")) {
                    return;
                }
            }

            selectedSubCats.add(item);
        }
    }

    public ArrayList<String> getSelectedBrands() {
        return selectedBrands;
    }

    public ArrayList<String> getSelectedLocations() {
        return selectedLocations;
    }

    public ArrayList<String> getSelectedColors() {
        return selectedColors;
    }

    public ArrayList<String> getSelectedSizes() {
        return selectedSizes;
    }

    /**
     * Each append keeps the first occurrence only, so the comma-joined value never repeats an
     * entry.
     */
    public void appendLocation(String item) {
        if (!selectedLocations.contains(item)) {
            selectedLocations.add(item);
        }
    }

    public void appendColor(String item) {
        if (!selectedColors.contains(item)) {
            selectedColors.add(item);
        }
    }

    public void appendSize(String item) {
        if (!selectedSizes.contains(item)) {
            selectedSizes.add(item);
        }
    }

    public void appendBrand(String item) {
        if (!selectedBrands.contains(item)) {
            selectedBrands.add(item);
        }
    }

    public void clearSelectedSubCats() {
        // Replaces the list instead of clearing it, so lists handed out earlier keep their
        // entries.
        selectedSubCats = new ArrayList<>();
    }

    public void clearSelectedBrands() {
        selectedBrands = new ArrayList<>();
    }

    /**
     * Returns how many filters are selected,
     * counting each entry of the selection lists too
     *
     * @return total number of filters
     */
    public int getSelectedFilterCount() {
        // Example: after a reset (hideSoldItems "1") with selectedCat set and two brands appended,
        // the count is 1 + 1 + 2 = 4.
        int counter = 0;

        if (selectedRootCat != null)
            counter++;

        if (selectedCatGroup != null)
            counter++;

        if (selectedCat != null)
            counter++;

        if (selectedMinPrice != null)
            counter++;

        if (selectedMaxPrice != null)
            counter++;

        if (hideSoldItems != null)
            counter++;

        // The three flags below count only when exactly "1", unlike hideSoldItems;
        // justCelebrityProducts, justStoreProducts and searchText are never counted.
        if (justNewProducts != null && justNewProducts.equals("1"))
            counter++;

        if (justSwapableProducts != null && justSwapableProducts.equals("1"))
            counter++;

        if (justLuxuryProduct != null && justLuxuryProduct.equals("1"))
            counter++;

        // Null checks here cover lists restored from a Parcel as null or set to null through
        // setSelectedLocations.
        if (selectedSubCats != null) {
            counter += selectedSubCats.size();
        }

        if (selectedBrands != null) {
            counter += selectedBrands.size();
        }

        if (selectedLocations != null) {
            counter += selectedLocations.size();
        }

        if (selectedColors != null) {
            counter += selectedColors.size();
        }

        if (selectedSizes != null) {
            counter += selectedSizes.size();
        }

        return counter;
    }
    //</editor-fold>

    //<editor-fold desc="Listener">
    public interface Listener {
        public void onRequestBuilderSuccess(CatalogFilterData filterData);

        public void onRequestBuilderFail(String response, Boolean isConnectionAvailable);
    }
    //</editor-fold>

    private void showNoInternetUI() {
        PopupCreator pc = new PopupCreator();

        pc.with((Activity) ctx);
        pc.setAutoRoundedContentHolder(6, 10);
        pc.setContent(R.layout.product_page_network_unavailable);
        pc.disableBackStack();
        pc.setPopupCreatorListener(new PopupCreator.PopupCreatorListener() {
            @Override
            public void onPopupReady(View popupView) {
                Button networkUnavailableRetryButton = popupView.findViewById(R.id.product_page_internet_connection_retry_button);
                // Tapping retry runs the Activity's back handling; no new request is started here.
                networkUnavailableRetryButton.setOnClickListener(new View.OnClickListener() {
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
     * Fields are read in exactly the order writeToParcel writes them; adding or moving a field
     * means changing both methods together.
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
        // createStringArrayList gives null when a null list was written, so restored lists can be
        // null.
        selectedSubCats = in.createStringArrayList();
        selectedBrands = in.createStringArrayList();
        selectedLocations = in.createStringArrayList();
        selectedColors = in.createStringArrayList();
        selectedSizes = in.createStringArrayList();
        searchText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // filterData goes first because the Parcel constructor reads it first; it must itself be
        // Parcelable.
        dest.writeParcelable(filterData, flags);
        dest.writeString(selectedRootCat);
        dest.writeString(selectedCatGroup);
        dest.writeString(selectedCat);
        dest.writeString(selectedMinPrice);
        dest.writeString(selectedMaxPrice);
        dest.writeString(hideSoldItems);
        dest.writeString(justNewProducts);
        dest.writeString(justLuxuryProduct);
        dest.writeString(justSwapableProducts);
        dest.writeString(justCelebrityProducts);
        dest.writeString(justStoreProducts);
        dest.writeStringList(selectedSubCats);
        dest.writeStringList(selectedBrands);
        dest.writeStringList(selectedLocations);
        dest.writeStringList(selectedColors);
        dest.writeStringList(selectedSizes);
        dest.writeString(searchText);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Required by Parcelable so readParcelable and Bundle unpacking can rebuild instances through
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<CatalogFilterRequestManager> CREATOR = new Parcelable.Creator<CatalogFilterRequestManager>() {
        @Override
        public CatalogFilterRequestManager createFromParcel(Parcel in) {
            return new CatalogFilterRequestManager(in);
        }

        @Override
        public CatalogFilterRequestManager[] newArray(int size) {
            return new CatalogFilterRequestManager[size];
        }
    };

    /**
     * Store product values are set only through these setters or the public fields, and
     * makeRequest posts them when non-null.
     */
    public void setStoreProductExpiresIn(String storeProductExpiresIn) {
        this.storeProductExpiresIn = storeProductExpiresIn;
    }

    public void setStoreProductAppliedDiscountRate(String storeProductAppliedDiscountRate) {
        this.storeProductAppliedDiscountRate = storeProductAppliedDiscountRate;
    }

    public String getStoreProductExpiresIn() {
        return storeProductExpiresIn;
    }

    public String getStoreProductAppliedDiscountRate() {
        return storeProductAppliedDiscountRate;
    }
}
