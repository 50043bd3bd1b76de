/*
 * Runs the catalog filter screen, where a list of filter options either opens a detail fragment or
 * toggles a flag and re-runs the query at once. The request manager and any preloaded filter data
 * arrive in the launching intent's "catalogPageExtra" bundle. Each change goes through the
 * manager's makeRequest, and a successful result flows into updateFilterData, which refreshes the
 * result count and the option rows. Closing or submitting packs the manager and a selected-filters
 * converter into "catalogFilterExtra" and returns RESULT_OK. Fragments reach back into this
 * activity through its public fields and its toolbar and bottom-navigation helpers.
 */
package com.fenradex.ertugrul.controller.catalogPage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.customViews.BackPressListenableEditText;
import com.fenradex.ertugrul.library.trackingManagers.TrackingScreenManager;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterData;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterOptions;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterOptionsAdapter;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterRequestManager;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterSelectedFiltersConverter;

import java.util.ArrayList;
import java.util.Arrays;

public class CatalogFilter extends AppCompatActivity implements CatalogFilterOptionsAdapter.Listener {

    public View toolbarClose;
    public TextView toolbarTitle;
    public TextView toolbarClearFilterTV;
    public View toolbarBackButton;
    public BackPressListenableEditText searchInput;
    public View searchBar;

    public CatalogFilterRequestManager filterRequestManager;
    public CatalogFilterData filterData;
    public CatalogFilterOptionsAdapter filterOptionsAdapter;

    /**
     * Ensures the initial load runs only once, because both initialize and getExtras call
     * createInitialRequest.
     */
    public boolean createRequestInitialized = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catalog_filter);
        initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingScreenManager.INSTANCE.catalogFilterScreen(this);
    }

    /**
     * The order of these steps matters. prepareToolbar binds the views that the click listeners
     * and prepareToolbarForDefault use. displayFilterOptionsUI creates the adapter that
     * updateFilterData later refreshes. getExtras supplies the manager and data that
     * createInitialRequest depends on.
     */
    private void initialize() {
        prepareStatusBar();
        prepareToolbar();
        displayFilterOptionsUI();
        getExtras();
        createInitialRequest();
    }

    private void prepareStatusBar() {
        // setStatusBarColor exists only from Lollipop onward, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }
    }

    private void prepareToolbar() {
        toolbarClose = findViewById(R.id.catalog_filter_toolbar_close_text);
        toolbarTitle = findViewById(R.id.catalog_filter_toolbar_title);
        toolbarClearFilterTV = findViewById(R.id.catalog_filter_clear_all);
        toolbarBackButton = findViewById(R.id.catalog_filter_toolbar_back_button);
        searchInput = findViewById(R.id.catalog_filter_categories_searchTV);
        searchBar = findViewById(R.id.catalog_filter_categories_search_bar);
        toolbarClickActions();
    }

    /**
     * Builds the option rows from a fresh CatalogFilterOptions and passes this activity as each of
     * the adapter's last three arguments. Row taps then come back to onFilterOptionClicked, and
     * switch changes come back to onFilterOptionSwitchChanged.
     */
    public void displayFilterOptionsUI() {
        CatalogFilterOptions.FilterOptions filterOptions = new CatalogFilterOptions().initialize();
        ArrayList<CatalogFilterOptions.FilterOptions.Option> options = new ArrayList<>(Arrays.asList(filterOptions.getOptions()));
        RecyclerView recyclerView = findViewById(R.id.catalog_filter_options_rv);

        filterOptionsAdapter = new CatalogFilterOptionsAdapter(options, this, this, this);
        recyclerView.setAdapter(filterOptionsAdapter);

        recyclerView.setHasFixedSize(false);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Submit behaves like the close button: it records the result and then finishes.
        findViewById(R.id.catalog_filter_submit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                completeFiltering();
                finish();
            }
        });
    }

    /**
     * The bundle must hold a parcelable manager. The unparcelled manager has no context or
     * progress bar, so both are attached here before any request is made. filterData may be
     * absent, in which case createInitialRequest fetches it.
     */
    private void getExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("catalogPageExtra");
        filterRequestManager = bundle.getParcelable("filterRequestManager");
        filterRequestManager.setContext(this);
        filterRequestManager.setProgressBar((ProgressBar) findViewById(R.id.catalog_filter_progressBar));
        filterData = bundle.getParcelable("filterData");
        // This call does the actual initial load; the later call from initialize returns at the
        // flag check.
        createInitialRequest();
    }

    /**
     * If filterData came preloaded in the bundle, it is shown without a network round trip.
     * Otherwise the manager is asked for fresh data, which reaches updateFilterData on success.
     */
    private void createInitialRequest() {
        if (createRequestInitialized)
            return;

        createRequestInitialized = true;
        if(filterData != null) {
            updateFilterData(filterData);
            return;
        }

        filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                updateFilterData(filterData);
            }

            @Override
            public void onRequestBuilderFail(String msgToShow, Boolean closeActivity) {}
        });
    }

    /**
     * Reuses the launching intent as the result, so its original extras travel back alongside
     * "catalogFilterExtra". The converter is built from the current manager and filterData at the
     * moment of the call.
     */
    private void completeFiltering() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("filterRequestManager", filterRequestManager);
        bundle.putParcelable("selectedFilters", new CatalogFilterSelectedFiltersConverter(filterRequestManager, filterData));
        intent.putExtra("catalogFilterExtra", bundle);
        setResult(RESULT_OK, intent);
    }

    /**
     * Taps are ignored until filter data exists and on switch rows, which are handled by
     * onFilterOptionSwitchChanged. Option IDs 1 to 5 and 11 map to the categories, price, brands,
     * sizes, colors and locations fragments. Each fragment receives the shared filterData
     * reference before it replaces the holder's content.
     */
    @Override
    public void onFilterOptionClicked(View view, CatalogFilterOptions.FilterOptions.Option option) {
        if(filterData == null)
            return;

        if (option.isSwitch())
            return;

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (option.getOptionID() == 1) {
            CatalogFilterCategoriesFragment categoriesFragment = new CatalogFilterCategoriesFragment();
            categoriesFragment.setFilterData(filterData);
            fragmentTransaction.replace(R.id.catalog_filter_fragment_holder, categoriesFragment);
        }

        if (option.getOptionID() == 2) {
            CatalogFilterPriceFragment priceFragment = new CatalogFilterPriceFragment();
            priceFragment.setFilterData(filterData);
            fragmentTransaction.replace(R.id.catalog_filter_fragment_holder, priceFragment);
        }

        if (option.getOptionID() == 3) {
            CatalogFilterBrandsFragment brandsFragment = new CatalogFilterBrandsFragment();
            brandsFragment.setFilterData(filterData);
            fragmentTransaction.replace(R.id.catalog_filter_fragment_holder, brandsFragment);
        }

        if (option.getOptionID() == 4) {
            CatalogFilterSizesFragment sizesFragment = new CatalogFilterSizesFragment();
            sizesFragment.setFilterData(filterData);
            fragmentTransaction.replace(R.id.catalog_filter_fragment_holder, sizesFragment);
        }

        if (option.getOptionID() == 5) {
            CatalogFilterColorsFragment colorsFragment = new CatalogFilterColorsFragment();
            colorsFragment.setFilterData(filterData);
            fragmentTransaction.replace(R.id.catalog_filter_fragment_holder, colorsFragment);
        }

        if (option.getOptionID() == 11) {
            CatalogFilterLocationsFragment locationsFragment = new CatalogFilterLocationsFragment();
            locationsFragment.setFilterData(filterData);
            fragmentTransaction.replace(R.id.catalog_filter_fragment_holder, locationsFragment);
        }

        // The back-stack entry lets either the toolbar back button or the system back button pop
        // the fragment. onBackPressed then restores the default toolbar.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        prepareToolbarForFragmentMode(option.getOptionTitle());
    }

    /**
     * Switch IDs 6, 7, 8, 9, 10 and 12 each set one manager flag to "1" when the switch is on or
     * to null when it is off, then re-request so the count reflects the flag. For example, turning
     * ID 7 on sets hide-sold to "1", and turning it off sets it back to null.
     */
    @Override
    public void onFilterOptionSwitchChanged(CompoundButton switchButton, boolean switchOn, CatalogFilterOptions.FilterOptions.Option option) {
        if (option.getOptionID() == 6) {
            filterRequestManager.setJustNewProducts(switchOn ? "1" : null);

            filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                @Override
                public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                    updateFilterData(filterData);
                }

                @Override
                public void onRequestBuilderFail(String msgToShow, Boolean closeActivity) {}
            });
        }

        if (option.getOptionID() == 7) {
            filterRequestManager.setHideSoldItems(switchOn ? "1" : null);

            filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                @Override
                public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                    updateFilterData(filterData);
                }

                @Override
                public void onRequestBuilderFail(String msgToShow, Boolean closeActivity) {}
            });
        }
        
        // ID 8 clears any selected brands before setting its flag, so the brand selection does not
        // carry across a change of this switch in either direction.
        if (option.getOptionID() == 8){
            filterRequestManager.clearSelectedBrands();
            filterRequestManager.setJustLuxuryProduct(switchOn ? "1" : null);

            filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                @Override
                public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                    updateFilterData(filterData);
                }

                @Override
                public void onRequestBuilderFail(String msgToShow, Boolean closeActivity) {}
            });
        }

        if (option.getOptionID() == 9){
            filterRequestManager.setJustSwapableProducts(switchOn ? "1" : null);

            filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                @Override
                public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                    updateFilterData(filterData);
                }

                @Override
                public void onRequestBuilderFail(String msgToShow, Boolean closeActivity) {}
            });
        }

        if (option.getOptionID() == 10){
            filterRequestManager.setJustCelebrityProducts(switchOn ? "1" : null);

            filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                @Override
                public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                    updateFilterData(filterData);
                }

                @Override
                public void onRequestBuilderFail(String msgToShow, Boolean closeActivity) {}
            });
        }

        if (option.getOptionID() == 12){
            filterRequestManager.setJustStoreProducts(switchOn ? "1" : null);

            filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                @Override
                public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                    updateFilterData(filterData);
                }

                @Override
                public void onRequestBuilderFail(String msgToShow, Boolean closeActivity) {}
            });
        }
    }

    /**
     * Detail mode shows only the back button, hides clear-all and close, and titles the bar with
     * the option's title.
     */
    public void prepareToolbarForFragmentMode(String title) {
        toolbarTitle.setText(title);
        toolbarClearFilterTV.setVisibility(View.GONE);
        toolbarClose.setVisibility(View.GONE);
        toolbarBackButton.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the list-mode toolbar and also hides the search bar.
     */
    public void prepareToolbarForDefault() {
        toolbarTitle.setText("Filtrele");
        toolbarBackButton.setVisibility(View.GONE);
        toolbarClearFilterTV.setVisibility(View.VISIBLE);
        toolbarClose.setVisibility(View.VISIBLE);
        searchBar.setVisibility(View.GONE);
    }

    public void toolbarClickActions() {
        toolbarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                completeFiltering();
                finish();
            }
        });
        // onBackPressed already resets the toolbar, so the second call here repeats that same
        // reset.
        toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                prepareToolbarForDefault();
            }
        });
        // Clear-all unchecks the switch rows, resets every selection in the manager and
        // re-requests. It then records the result right away without finishing, so a later system
        // back still returns the reset manager.
        toolbarClearFilterTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterOptionsAdapter.unCheckAllSwitches();
                filterRequestManager.resetAllSelectedFilters();
                filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                    @Override
                    public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                        updateFilterData(filterData);
                    }

                    @Override
                    public void onRequestBuilderFail(String msgToShow, Boolean closeActivity) {}
                });
                completeFiltering();
            }
        });
    }

    /**
     * Shows the count in parentheses beside the submit button; for example, a count of 42 displays
     * "(42)". Storing data as filterData means fragments opened afterwards receive it. The adapter
     * refresh is posted 99 ms later on this thread's looper, and any exception it throws is
     * discarded.
     */
    public void updateFilterData(final CatalogFilterData data) {
        ((TextView) findViewById(R.id.catalog_filter_submit_tv_extra_desc_holder)).setText("(" + data.getCount() + ")");
        filterData = data;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    filterOptionsAdapter.updateOptionsDescriptions();
                    filterOptionsAdapter.updateOptions(data);
                } catch (Exception e) {}
            }
        }, 99);
    }

    /**
     * The superclass pops a fragment if the back stack holds one and otherwise finishes the
     * activity. The toolbar is reset in both cases.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        prepareToolbarForDefault();
    }

    /**
     * Fragments call these two helpers to hide the bottom bar while their search keyboard is up
     * and to show it again afterwards.
     */
    public void showBottomNavigation() {
        findViewById(R.id.catalog_filter_bottom_navigation).setVisibility(View.VISIBLE);
    }

    public void hideBottomNavigation() {
        findViewById(R.id.catalog_filter_bottom_navigation).setVisibility(View.GONE);
    }

    /**
     * Clears focus first, then hides the keyboard using the view's window token. A null view hides
     * nothing.
     */
    public void hideKeyboardAndClearFocus(final View focusedView) {
        if (focusedView != null) {
            focusedView.clearFocus();
        }
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (focusedView != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }
    }

    /**
     * Unlike getExtras, this setter does not attach a context or progress bar to the new manager.
     */
    public void setFilterRequestManager(CatalogFilterRequestManager filterRequestManager) {
        this.filterRequestManager = filterRequestManager;
    }
}
