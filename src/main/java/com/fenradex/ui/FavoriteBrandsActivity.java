/*
 * Shows a list of brands as toggle buttons in wrapped rows, lets the user pick favorites, and
 * sends the picked ids with a follow request. onCreate fetches the brand list, or after recreation
 * redraws the saved list response. brandListRequestSuccess builds the buttons and stores that
 * response, which itemChecked, itemUnchecked, disableButton and enableButton then read for the
 * minimum count and the title texts. selectedBrands holds the picked brand ids as strings and is
 * shared by the buttons, the Done button and saved state. Done sends the follow request; its
 * result either closes the screen in edit mode or goes on to handleLoginResponse.
 */
package com.fenradex.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.fenradex.R;
import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.AuthRespModel;
import com.fenradex.model.network.inits.BrandFollowReqModel;
import com.fenradex.model.network.inits.BrandListReqModel;
import com.fenradex.model.network.inits.BrandListRespModel;
import com.fenradex.service.BrandFollowRequest;
import com.fenradex.service.BrandListRequest;
import com.fenradex.others.util.PerstntSharedPref;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for its own clicks and for both network requests, so every result comes back through the
 * callbacks below.
 */
public class FavoriteBrandsActivity extends BaseActivity implements View.OnClickListener, BrandListRequest.Listener, BrandFollowRequest.Listener {

    public TextView brandListTitleTextView;

    public LinearLayout brandLinearLayout;

    public Button brandSelectionDoneButton;

    /**
     * The last brand list response shown. itemChecked and the title helpers read
     * minBrandCountToFollow and the titles from it, so it must be set before any button is
     * toggled; it is also saved across recreation.
     */
    public ResponseModel<BrandListRespModel> response;
    /**
     * Ids of picked brands as strings ("" + brand.id), with no duplicates, because itemChecked
     * adds a key only when it is missing.
     */
    public List<String> selectedBrands = new ArrayList<>();
    /**
     * The request sent last, either list or follow; the retry button sends it again.
     */
    public Request request;
    /**
     * True when the screen was opened with an isEdit extra set; a successful follow then only
     * shows a message and finishes instead of going on to handleLoginResponse.
     */
    public boolean isEdit = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_brands);
        initErrorViews();
        getRetryButton().setOnClickListener(this);
        brandListTitleTextView = (TextView) findViewById(R.id.brandListTitleTextView);
        brandLinearLayout = (LinearLayout) findViewById(R.id.brandLinearLayout);
        brandSelectionDoneButton = (Button) findViewById(R.id.brandSelectionDoneButton);
        brandSelectionDoneButton.setOnClickListener(this);
        // On restore, the saved list response is drawn again without a new fetch. If no list
        // response was saved yet, the list request is sent again.
        if (savedInstanceState != null) {
            // Order matters: selectedBrands must be restored before brandListRequestSuccess runs,
            // since with restored=true it marks the buttons from this list.
            selectedBrands = savedInstanceState.getStringArrayList("selectedBrands");
            response = (ResponseModel<BrandListRespModel>) savedInstanceState.getSerializable("response");
            isEdit = savedInstanceState.getBoolean("isEdit");
            if (response != null) {
                brandListRequestSuccess(response);
            } else {
                request = new BrandListRequest(new BrandListReqModel(!isEdit), this);
                sendRequest(request);
            }
        } else {
            // A fresh start with no extras keeps isEdit false.
            if (getIntent().getExtras() != null) {
                isEdit = getIntent().getExtras().getBoolean("isEdit");
            }
            request = new BrandListRequest(new BrandListReqModel(!isEdit), this);
            sendRequest(request);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The cast holds because selectedBrands is only ever assigned ArrayList values, at its
        // declaration and from getStringArrayList.
        savedInstanceState.putStringArrayList("selectedBrands", (ArrayList<String>) selectedBrands);
        // Saving the whole response lets onCreate rebuild the buttons without a network call.
        savedInstanceState.putSerializable("response", response);
        savedInstanceState.putBoolean("isEdit", isEdit);
    }

    @Override
    public void brandListRequestSuccess(ResponseModel<BrandListRespModel> responseModel) {
        syncErrorAndLoadingViews(false);
        if (responseModel != null) {
            if (responseModel.success) {
                // The "%ld" marker in the title is replaced by the minimum count, so a minimum of
                // 3 puts 3 where the marker was.
                brandListTitleTextView.setText(responseModel.data.brandsTitle.replace("%ld", responseModel.data.minBrandCountToFollow + ""));
                LinearLayout.LayoutParams correctSizeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Button params: wrap width, a fixed height of 70 px, 8 px margins, centered in
                // the row.
                LinearLayout.LayoutParams correctSizeParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 70);
                correctSizeParams.gravity = Gravity.CENTER_HORIZONTAL;
                correctSizeParams2.gravity = Gravity.CENTER_HORIZONTAL;
                correctSizeParams2.setMargins(8, 8, 8, 8);
                // restored is true only when the very object already held in response is passed
                // in, which happens when onCreate replays a saved response. A network response is
                // a new object, so the server's isFollowing flags are used for it.
                boolean restored = response == responseModel;
                // Must come before the loop, because itemChecked and itemUnchecked read
                // response.data, and on a first load response is still null.
                response = responseModel;
                if (responseModel.data.brandList != null && responseModel.data.brandList.size() > 0) {
                    LinearLayout rowLayout = new LinearLayout(FavoriteBrandsActivity.this);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    rowLayout.setLayoutParams(correctSizeParams);
                    // The first row is added up front so the first brand always has a row to go
                    // into.
                    brandLinearLayout.addView(rowLayout, correctSizeParams);
                    // lastString collects the names in the current row, and only its length is
                    // used. Example with names of 8, 10 and 6 characters: 8 fits, 8+10=18 stays,
                    // 18+6=24 is over 22, so the third name starts a new row.
                    String lastString = "";
                    for (BrandModel brand : responseModel.data.brandList) {
                        // start a new row once the names in the current one get too long
                        if (lastString.length() + brand.name.length() > 22) {
                            rowLayout = new LinearLayout(FavoriteBrandsActivity.this);
                            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                            rowLayout.setLayoutParams(correctSizeParams);
                            brandLinearLayout.addView(rowLayout, correctSizeParams);
                            lastString = "";
                        }
                        lastString += brand.name;
                        Button button = new Button(FavoriteBrandsActivity.this);
                        button.setLayoutParams(correctSizeParams2);
                        button.setPadding(12, 0, 12, 0);
                        // Text size is set in raw pixels, not scaled units.
                        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 19);
                        if (restored ? selectedBrands.contains("" + brand.id) : brand.isFollowing) {
                            // Applies the restored selection, or else the server's isFollowing,
                            // to both the button look and selectedBrands.
                            itemChecked("" + brand.id, button, brand.name);
                        } else {
                            itemUnchecked("" + brand.id, button, brand.name);
                        }
                        button.setId(brand.id);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Toggles by current membership in selectedBrands, so each click
                                // flips the state and keeps the list and the button look in step.
                                if (selectedBrands.contains("" + brand.id)) {
                                    itemUnchecked("" + brand.id, button, brand.name);
                                } else {
                                    itemChecked("" + brand.id, button, brand.name);
                                }
                            }
                        });
                        rowLayout.addView(button);
                    }
                    // size > min - 1 means size >= min; with a minimum of 3, three picked brands
                    // enable Done.
                    if (selectedBrands.size() > responseModel.data.minBrandCountToFollow - 1) {
                        enableButton();
                    }
                } else {
                    // A successful response with no brands is treated as an error and shows the
                    // general message.
                    setLastError(getString(R.string.general_error_message));
                    syncErrorAndLoadingViews(false);
                }
            } else {
                // A failed response shows the server's error text.
                showError2(responseModel.error.text);
            }
        } else {
            showGeneralError();
        }
    }


    /**
     * Marks a brand as picked: check-mark text and selected background, adds the key once, then
     * refreshes Done and the title from the new count.
     */
    public void itemChecked(String key, Button item, String brandName) {
        item.setText("\u2713 " + brandName);
        item.setBackgroundResource(R.drawable.favorite_brands_selected_bg);
        if (!selectedBrands.contains(key)) {
            selectedBrands.add(key);
        }
        if (selectedBrands.size() > response.data.minBrandCountToFollow - 1) {
            enableButton();
        } else {
            disableButton();
        }
    }

    /**
     * Reverse of itemChecked. A key that is not present leaves the list unchanged, but Done and
     * the title are still refreshed.
     */
    public void itemUnchecked(String key, Button item, String brandName) {
        item.setText("+ " + brandName);
        item.setBackgroundResource(R.drawable.favorite_brands_unselected_bg);
        if (selectedBrands.contains(key)) {
            selectedBrands.remove(key);
        }
        // Same threshold as in itemChecked, written here as size < min.
        if (selectedBrands.size() < response.data.minBrandCountToFollow) {
            disableButton();
        } else {
            enableButton();
        }
    }

    /**
     * Shows how many more brands are needed. With a minimum of 3 and 1 picked, "%ld" in
     * brandsSelectionTitle becomes 2; with none picked, the starting title with 3 is shown
     * instead.
     */
    private void disableButton() {
        if (selectedBrands.size() == 0) {
            brandListTitleTextView.setText(response.data.brandsTitle.replace("%ld", response.data.minBrandCountToFollow + ""));
        } else {
            brandListTitleTextView.setText(
                    response.data.brandsSelectionTitle.replace("%ld", (response.data.minBrandCountToFollow - selectedBrands.size()) + ""));
        }
        brandSelectionDoneButton.setEnabled(false);
        brandSelectionDoneButton.setBackgroundColor(Color.TRANSPARENT);
        brandSelectionDoneButton.setTextColor(Color.parseColor("#F7F7F7"));
    }

    /**
     * Reached once enough brands are picked; switches to brandsTitle2 and the active Done look.
     */
    private void enableButton() {
        brandListTitleTextView.setText(response.data.brandsTitle2);
        brandSelectionDoneButton.setEnabled(true);
        brandSelectionDoneButton.setBackgroundColor(Color.parseColor("#EF2458"));
        brandSelectionDoneButton.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void onClick(View v) {
        // Retry resends whichever request was sent last, list or follow, and does nothing before
        // any request exists.
        if (v == getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        } else if (v == brandSelectionDoneButton) {
            // Done can only be clicked once enough brands are picked, since disableButton turns it
            // off below the minimum.
            BrandFollowReqModel reqModel = new BrandFollowReqModel(selectedBrands);
            request = new BrandFollowRequest(reqModel, this);
            sendRequest(request);
        }
    }

    @Override
    public void brandFollowRequestSuccess(ResponseModel<AuthRespModel> responseModel) {
        syncErrorAndLoadingViews(false);
        if (responseModel != null) {
            if (responseModel.success) {
                // Clears the stored favorite-brand-update flag once the server accepts the follow.
                PerstntSharedPref.setFavoriteBrandUpdateRequired(false);
                // Edit mode only confirms and closes; otherwise the reply, which carries an auth
                // model, goes on to handleLoginResponse.
                if (isEdit) {
                    Toast.makeText(FavoriteBrandsActivity.this, getString(R.string.favorite_brands_updated), Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    handleLoginResponse(responseModel);
                }
            } else {
                showError2(responseModel.error.text);
            }
        } else {
            showGeneralError();
        }

    }
}
