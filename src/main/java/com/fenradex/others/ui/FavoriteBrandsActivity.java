/*
 * Shows the server's brand list as rows of toggle buttons and lets the user pick at least a
 * server-given minimum number of brands before submitting them. Picked brand ids live in
 * selectedBrands; itemChecked and itemUnchecked update that list and then enable or disable the
 * done button, which also rewrites the title text. The brand list response is cached in a field
 * and saved with the selection so a recreated activity rebuilds the same buttons without a new
 * request. After a successful follow request, edit mode just closes, while first-time setup stores
 * the returned credentials and routes to the next screen named by the server.
 */
package com.fenradex.others.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.fenradex.BaseActivity;
import com.fenradex.MainActivity;
import com.fenradex.R;
import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.auth.AuthRespModel;
import com.fenradex.others.model.network.inits.BrandFollowReqModel;
import com.fenradex.others.model.network.inits.BrandListReqModel;
import com.fenradex.others.model.network.inits.BrandListRespModel;
import com.fenradex.others.service.BrandFollowRequest;
import com.fenradex.others.service.BrandListRequest;
import com.fenradex.ui.login.PasswordRecoveryWebView;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.others.util.SnackbarUtils;

import java.util.ArrayList;
import java.util.List;

public class FavoriteBrandsActivity extends BaseActivity implements View.OnClickListener, BrandListRequest.Listener, BrandFollowRequest.Listener{

    /**
     * Title text is rewritten on every selection change to show how many more brands are needed or
     * the completed-state text.
     */
    private TextView brandListTitleTextView;
    private LinearLayout brandLinearLayout;
    private TextView brandSelectionDoneButton;
    /**
     * Last request sent, kept so the retry button can resend it; it is either the list request or
     * the follow request.
     */
    private Request request;
    /**
     * Cached list response; itemChecked, itemUnchecked and the title helpers read data from it, so
     * it must be set before any button is toggled.
     */
    private ResponseModel<BrandListRespModel> response;

    /**
     * Brand ids kept as strings; entries are added only if absent, so the list holds no
     * duplicates.
     */
    private List<String> selectedBrands = new ArrayList<>();
    private boolean isEdit = false;
    /**
     * True only when the activity was rebuilt from saved state with a cached response, so the
     * saved selection wins over the server's following flags.
     */
    private boolean isSelectionRestored = false;

    @Override
    public void onClick(View view) {
        // Retry clears the error, hides the error view and resends whichever request failed last.
        if (view == getRetryButton() && request != null) {
            setLastError(null);
            syncErrorAndLoadingViews(false);
            sendRequest(request);
        }
        else if (view == brandSelectionDoneButton) {
            // Replacing request here means a later retry repeats the follow submission rather than
            // reloading the list.
            BrandFollowReqModel brandFollowReqModel = new BrandFollowReqModel(selectedBrands);
            request = new BrandFollowRequest(brandFollowReqModel, this);
            sendRequest(request);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_brands);
        initViews();
        getRetryButton().setOnClickListener(this);

        brandListTitleTextView = findViewById(R.id.brandListTitleTextView);
        brandLinearLayout = findViewById(R.id.brandLinearLayout);
        brandSelectionDoneButton = findViewById(R.id.brandSelectionDoneButton);
        brandSelectionDoneButton.setOnClickListener(this);

        // On recreation a cached response rebuilds the buttons locally; without one the list is
        // fetched again using the saved edit flag.
        if (savedInstanceState != null) {
            selectedBrands = savedInstanceState.getStringArrayList("selectedBrands");
            response = (ResponseModel<BrandListRespModel>) savedInstanceState.getSerializable("response");
            isEdit = savedInstanceState.getBoolean("isEdit");
            if (response != null) {
                isSelectionRestored = true;
                brandListRequestSuccess(response);
            }
            else {
                // The request flag is the negation of the edit mode.
                BrandListReqModel brandListReqModel = new BrandListReqModel(!isEdit);
                request = new BrandListRequest(brandListReqModel, this);
                sendRequest(request);
            }
        }
        else {
            // Edit mode comes only from the launching intent's extra and defaults to false.
            if (getIntent().getExtras() != null)
                isEdit = getIntent().getExtras().getBoolean("isEdit");

            BrandListReqModel brandListReqModel = new BrandListReqModel(!isEdit);
            request = new BrandListRequest(brandListReqModel, this);
            sendRequest(request);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("selectedBrands", (ArrayList<String>) selectedBrands);
        outState.putSerializable("response", response);
        outState.putBoolean("isEdit", isEdit);
    }

    @Override
    public void brandListRequestSuccess(ResponseModel<BrandListRespModel> response) {
        syncErrorAndLoadingViews(false);

        if (response != null) {
            if (response.success) {
                // The "%ld" placeholder in the title is replaced with the minimum count, e.g. a
                // minimum of 3 puts "3" into the text.
                brandListTitleTextView.setText(response.data.brandsTitle.replace("%ld", "" + response.data.minBrandCountToFollow));

                LinearLayout.LayoutParams trLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Sizes and margins here are raw pixels, not density-independent units.
                LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 70);

                trLp.gravity = Gravity.CENTER_HORIZONTAL;
                tvLp.gravity = Gravity.CENTER_HORIZONTAL;

                tvLp.setMargins(8, 8, 8, 8);

                // Must be assigned before the loop because itemChecked and itemUnchecked read the
                // minimum count and titles from this field.
                this.response = response;

                if (response.data.brandList != null && response.data.brandList.size() > 0) {
                    LinearLayout trView = new LinearLayout(this);
                    trView.setOrientation(LinearLayout.HORIZONTAL);
                    trView.setLayoutParams(trLp);
                    brandLinearLayout.addView(trView, trLp);
                    String rowTitle = "";

                    for (final BrandModel brand : response.data.brandList) {
                        // Rows wrap by character count, not measured width: a row holding 10
                        // characters plus a 13-character name gives 23 > 22, so a new row starts.
                        if (rowTitle.length() + brand.name.length() > 22) {
                            trView = new LinearLayout(this);
                            trView.setOrientation(LinearLayout.HORIZONTAL);
                            trView.setLayoutParams(trLp);
                            brandLinearLayout.addView(trView, trLp);
                            rowTitle = "";
                        }

                        rowTitle += brand.name;
                        final Button button = new Button(this);
                        button.setLayoutParams(tvLp);
                        button.setPadding(12,0,12,0);
                        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 19);

                        // With a restored selection the saved ids decide the initial state;
                        // otherwise the server's following flag does, and itemChecked adds those
                        // ids to selectedBrands.
                        if (isSelectionRestored ? selectedBrands.contains("" + brand.id) : brand.isFollowing)
                            itemChecked("" + brand.id, button, brand.name);
                        else
                            itemUnchecked("" + brand.id, button, brand.name);

                        button.setId(brand.id);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Each button toggles its own brand, flipping between the two
                                // states based on current membership in selectedBrands.
                                if (selectedBrands.contains("" + brand.id))
                                    itemUnchecked("" + brand.id, button, brand.name);
                                else
                                    itemChecked("" + brand.id, button, brand.name);
                            }
                        });

                        trView.addView(button);
                    }

                    // Re-checks the threshold after all buttons exist; size > min - 1 means at
                    // least the minimum, e.g. 3 selected with a minimum of 3 enables.
                    if (selectedBrands.size() > response.data.minBrandCountToFollow - 1)
                        enableButton();
                }
                else {
                    // An empty or absent brand list is shown through the shared error view, where
                    // retry reloads the list.
                    setLastError(getString(R.string.general_error_message));
                    syncErrorAndLoadingViews(false);
                }
            } else {
                SnackbarUtils.showSnackbarMessage(this, response.error.text);
            }
        } else {
            SnackbarUtils.showSnackbarCommonError(this);
        }
    }

    /**
     * Marks the button selected, adds the id once, then sets the done button from the count
     * compared with the minimum.
     */
    public void itemChecked (String brandId, Button button, String brandName) {
        button.setText("\u2713 " + brandName);
        button.setBackgroundResource(R.drawable.favorite_brands_selected_bg);

        if (!selectedBrands.contains(brandId))
            selectedBrands.add(brandId);

        if (selectedBrands.size() > response.data.minBrandCountToFollow - 1)
            enableButton();
        else
            disableButton();
    }

    /**
     * Marks the button unselected, removes the id if present, and disables the done button when
     * the count drops below the minimum.
     */
    public void itemUnchecked (String brandId, Button button, String brandName) {
        button.setText("+ " + brandName);
        button.setBackgroundResource(R.drawable.favorite_brands_unselected_bg);

        if (selectedBrands.contains(brandId))
            selectedBrands.remove(brandId);

        if (selectedBrands.size() < response.data.minBrandCountToFollow)
            disableButton();
        else
            enableButton();
    }

    /**
     * With nothing selected the title shows the full minimum; otherwise it shows how many remain,
     * e.g. minimum 3 with 1 selected puts "2" into the selection title.
     */
    private void disableButton() {
        if (selectedBrands.size() == 0)
            brandListTitleTextView.setText(response.data.brandsTitle.replace("%ld", "" + response.data.minBrandCountToFollow));
        else
            brandListTitleTextView.setText(response.data.brandsSelectionTitle.replace("%ld", "" + (response.data.minBrandCountToFollow - selectedBrands.size())));

        brandSelectionDoneButton.setEnabled(false);
        brandSelectionDoneButton.setBackgroundColor(Color.TRANSPARENT);
        brandSelectionDoneButton.setTextColor(Color.parseColor("#F7F7F7"));
    }

    /**
     * Reached once the selection count meets the minimum, so the title switches to the
     * completed-state text.
     */
    private void enableButton() {
        brandListTitleTextView.setText(response.data.brandsTitle2);

        brandSelectionDoneButton.setEnabled(true);
        brandSelectionDoneButton.setBackgroundColor(Color.parseColor("#EF2458"));
        brandSelectionDoneButton.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void brandFollowRequestSuccess(ResponseModel<AuthRespModel> response) {
        // Called when the follow request completes.
        syncErrorAndLoadingViews(false);

        if (response != null) {
            if (response.success) {
                PerstntSharedPref.setFavoriteBrandUpdateRequired(false);

                // Edit mode only confirms and closes, returning to the previous screen; first-time
                // setup continues the sign-up flow.
                if (isEdit) {
                    Toast.makeText(this, getString(R.string.favorite_brands_updated), Toast.LENGTH_LONG).show();
                    finish();
                }
                else
                    handleAuthRedirection(response);
            } else {
                SnackbarUtils.showSnackbarMessage(this, response.error.text);
            }
        } else {
            SnackbarUtils.showSnackbarCommonError(this);
        }
    }

    /**
     * An expired-password flag stops the flow: only the dialog is shown, and nothing is stored and
     * no next screen is opened.
     */
    private void handleAuthRedirection(ResponseModel<AuthRespModel> response) {
        Intent intent;
        try {
            // redirection to Password Recovery view
            if (response.data.isPasswordExpired != null && response.data.isPasswordExpired.equals("true")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Uyarı");
                builder.setMessage("Uzun süredir şifreni güncellemediğini fark ettik. Şifreni yenilemek için Stilbox’a kaydettiğin e-posta adresine veya Cep Telefonuna bir bağlantı göndereceğiz.");
                builder.setPositiveButton("Şifremi Güncelle", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(FavoriteBrandsActivity.this, PasswordRecoveryWebView.class);
                        startActivity(intent);
                    }
                });
                builder.show();
                return;
            }

            // Each credential is stored only when present, so a missing field keeps the previously
            // stored value.
            if (response.data.token != null)
                PerstntSharedPref.setToken(response.data.token);

            if (response.data.userId != null)
                PerstntSharedPref.setUserId(response.data.userId);

            if (response.data.userName != null)
                PerstntSharedPref.setUsername(response.data.userName);

            // The server's next step picks the screen; each target is started in a cleared task so
            // back cannot return to this screen.
            switch (response.data.next) {
                case login:
                case home:
                    PerstntSharedPref.setUsernameRequired(false);
                    PerstntSharedPref.setFavoriteBrandUpdateRequired(false);
                    startMainActivity();
                    break;
                case username:
                    PerstntSharedPref.setUsernameRequired(true);

                    intent = new Intent(this, UsernameActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isEmailRequired", response.data.isEmailRequired);
                    startActivity(intent);
                    break;
                // Restarts this activity without the edit extra, so it loads the list again in
                // first-time mode.
                case brand:
                    PerstntSharedPref.setUsernameRequired(false);
                    PerstntSharedPref.setFavoriteBrandUpdateRequired(true);

                    intent = new Intent(this, FavoriteBrandsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Opens the main screen as the root of a new cleared task.
     */
    private void startMainActivity() {
        try {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
