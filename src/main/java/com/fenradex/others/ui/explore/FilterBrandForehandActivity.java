/*
 * Shows a searchable list of brands and opens the catalog for the one tapped. On creation it
 * parses cached explore data, stored as JSON in shared preferences, and shows its brand list
 * through BrandFilterAdapter. Each change in the search field rebuilds the filtered list by a
 * case-insensitive substring match on brand names and sets a new adapter. A tapped row opens
 * CatalogPage with that brand's id. The filtered list is the state shared by the text watcher and
 * the click handler, so a row position indexes the list last shown. Cancel and clear buttons fade
 * in and out as the field gains focus and text.
 */
package com.fenradex.others.ui.explore;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.controller.catalogPage.CatalogPage;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.others.model.network.inits.LocalExploreDataRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.util.extension.ActionBarUtils;
import com.fenradex.util.extension.KeyboardUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class FilterBrandForehandActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    public TextViewInterRegular categoryNameView;
    public MaterialCardView filteringCard;
    private List<BrandModel> brandsListFiltered;
    private List<BrandModel> brandsListOriginal;
    /**
     * Runs after every edit, including the clear done by the delete button, so the list and the
     * delete button follow the field's text.
     */
    public TextWatcher filterTextWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {

            // The button is made visible as its 500 ms fade-in starts, and hidden only after its
            // fade-out ends, so both fades can be seen.
            if (s.length() > 0) {
                deleteButtonContainer.animate().alpha(1.0f).setDuration(500)
                        .withStartAction(() -> {
                            deleteButtonContainer.setVisibility(View.VISIBLE);
                        });
            } else {
                deleteButtonContainer.animate().alpha(0.0f).setDuration(500)
                        .withEndAction(() -> {
                            deleteButtonContainer.setVisibility(View.GONE);
                        });
            }
            brandsListFiltered = new ArrayList<>();
            // Both sides are lowercased, so typing "ad" keeps a brand named "Adara". A brand is
            // kept if the typed text appears anywhere in its name.
            if (!TextUtils.isEmpty(s.toString())) {
                for (BrandModel brand : brandsListOriginal) {
                    if (brand.name.toLowerCase().contains(s.toString().toLowerCase())) {
                        brandsListFiltered.add(brand);
                    }
                }
            } else {
                // With empty text, the filtered list is the original list object itself, not a
                // copy.
                brandsListFiltered = brandsListOriginal;
            }
            // A new adapter is set on each change instead of updating the existing one.
            listView.setAdapter(new BrandFilterAdapter(FilterBrandForehandActivity.this, brandsListFiltered));

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };
    private EditText filteringEditText;
    public TextView cancelButton;
    public FrameLayout deleteButtonContainer;
    private ListView listView;

    /**
     * Both lists start as the same parsed brand list. This needs listView to be assigned already,
     * so onCreate calls it only after the views are found.
     */
    private void handleBrandFiltering() {
        LocalExploreDataRespModel localData = new GsonHelper().Create().fromJson(PerstntSharedPref.getLocalExploreData(),
                new TypeToken<LocalExploreDataRespModel>() {
                }.getType());

        brandsListOriginal = localData.getBrandsList();
        brandsListFiltered = localData.getBrandsList();
        listView.setAdapter(new BrandFilterAdapter(FilterBrandForehandActivity.this, brandsListFiltered));
    }

    /**
     * Cancel fades the button out over 500 ms, removes it when the fade ends, and hides the
     * keyboard; it leaves the typed text in place.
     */
    private void prepareCancellation() {
        cancelButton.setOnClickListener(v -> {
            cancelButton.animate().alpha(0.0f).setDuration(500)
                    .withEndAction(() -> {
                        cancelButton.setVisibility(View.GONE);
                    });
            KeyboardUtils.hideKeyboard(v);
        });
    }

    /**
     * Clearing the text fires the text watcher, which restores the full list and fades this button
     * out.
     */
    private void prepareDeleteTextButton() {
        deleteButtonContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filteringEditText.getText().clear();
            }
        });
    }

    /**
     * The cancel button is shown both when the field gains focus and when it is clicked, since
     * clicking a field that already has focus causes no focus change.
     */
    private void prepareOnFocus() {
        filteringEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                cancelButton.animate().alpha(1.0f).setDuration(500)
                        .withStartAction(() -> {
                            cancelButton.setVisibility(View.VISIBLE);
                        });
            }
        });
        filteringEditText.setOnClickListener(v -> {
            cancelButton.animate().alpha(1.0f).setDuration(500)
                    .withStartAction(() -> {
                        cancelButton.setVisibility(View.VISIBLE);
                    });
        });
    }

    /**
     * The views must be found before handleBrandFiltering and the prepare methods run, because
     * those use listView, the field and the buttons. The intent must carry extras with
     * "filterTitle" and "screenTitle".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_brand_forehand);
        filteringCard = findViewById(R.id.filteringCard);
        categoryNameView = findViewById(R.id.categoryNameTV);
        initViews();
        ActionBarUtils.initializeActionBarLight(this);
        this.filteringEditText = findViewById(R.id.filteringEditText);
        this.cancelButton = findViewById(R.id.cancelBtn);
        this.deleteButtonContainer = findViewById(R.id.deleteBtnContainer);
        this.filteringEditText.setHint(getIntent().getExtras().getString("filterTitle"));
        this.filteringEditText.addTextChangedListener(this.filterTextWatcher);
        this.listView = findViewById(R.id.listView);
        this.listView.setOnItemClickListener(this);
        ActionBarUtils.setActionBarTitle(this, getIntent().getExtras().getString("screenTitle"));
        categoryNameView.setText(getIntent().getExtras().getString("screenTitle"));
        // The title label receives the screen title but stays hidden; the title shows in the
        // action bar instead.
        categoryNameView.setVisibility(View.GONE);
        handleBrandFiltering();
        prepareOnFocus();
        prepareCancellation();
        prepareDeleteTextButton();
    }

    /**
     * The position indexes brandsListFiltered, the list last given to the adapter, so it matches
     * the tapped row after filtering. The brand id is sent as a string under "preSelectedBrand".
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent i = new Intent(this, CatalogPage.class);
        ArrayList<BrandModel> selectedSubCatModel = new ArrayList<>();
        selectedSubCatModel.add(brandsListFiltered.get(position));
        i.putExtra("preSelectedBrand", String.valueOf(selectedSubCatModel.get(0).getId()));
        startActivity(i);
    }

    /**
     * The home (up) button closes this screen; any other item is passed to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
}
