/*
 * Runs the catalog filter screen, where a list of filter options either toggles a flag right away
 * (switch rows) or opens a detail fragment in the fragment holder (other rows). All choices are
 * stored in one CatalogFilterRequestManager that arrives through the launching intent, and
 * fragments change it directly through the public field. Every successful request goes through
 * updateFilterData, which stores the new CatalogFilterData, shows its count and refreshes the
 * options list after a short delay. completeFiltering writes the manager, a converter of the
 * selected filters and the size-edited flag into the result intent, and the close and submit
 * buttons then finish the activity.
 */
package com.fenradex.controller.catalogPage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.model.catalogPage.CatalogFilterData;
import com.fenradex.model.catalogPage.CatalogFilterOptions;
import com.fenradex.model.catalogPage.CatalogFilterOptionsAdapter;
import com.fenradex.model.catalogPage.CatalogFilterRequestManager;
import com.fenradex.model.catalogPage.CatalogFilterSelectedFiltersConverter;
import com.fenradex.util.extension.KeyboardUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as the options adapter's listener, so row clicks come to onFilterOptionClicked and switch
 * toggles come to onFilterOptionSwitchChanged.
 */
public class CatalogFilter extends BaseActivity implements CatalogFilterOptionsAdapter.Listener {
    /**
     * Public so fragments such as CatalogFilterBrandsFragment can add or remove selections and
     * send requests through the same instance; getExtras replaces it with the one taken from the
     * intent.
     */
    public CatalogFilterRequestManager filterRequestManager;
    /**
     * The latest filter result, which each opened fragment receives as its argument; it stays null
     * until the extras supply one or the first request succeeds.
     */
    public CatalogFilterData filterData;

    private CatalogFilterOptionsAdapter filterOptionsAdapter;
    private TextView toolbarTitle , toolbarClearFilterTV;
    private View toolbarClose, toolbarBackButton;


    /**
     * Only completeFiltering reads it here, sending it back under the same key.
     */
    public Boolean isSizeFilterEditedByUser = false; // this property is checked when the user finish filtering so, if it is true user edited the size filter

    private boolean createRequestInitialized = false;   // ensures the initial filter request is made only once, since both getExtras() and initialize() call createInitialRequest()

    // OnCreate //
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catalog_filter);
        // The layout must be set before initialize, because every step in it looks up views.
        initialize();
    }

    // Initialize //
    private void initialize(){
        // The order matters: the options adapter must exist before getExtras starts the first
        // request, since updateFilterData's delayed task uses it, and getExtras needs the progress
        // bar view from the layout.
        prepareToolbar();
        displayFilterOptionsUI();
        getExtras();
        // getExtras has already made this call, so the flag turns this one into a no-op.
        createInitialRequest();
    }

    // OnResume //
    @Override
    public void onResume() {
        super.onResume();
    }

    // OnBackPressed //
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super pops the open detail fragment (or finishes the activity when the back stack is
        // empty), so the toolbar goes back to its list-mode look.
        prepareToolbarForDefault();
    }

    // Display Filter Option //
    public void displayFilterOptionsUI(){
        // The option rows come from CatalogFilterOptions and are copied into an ArrayList for the
        // adapter.
        CatalogFilterOptions.FilterOptions filterOptions = new CatalogFilterOptions().initialize();
        CatalogFilterOptions.FilterOptions.Option[] options = filterOptions.getOptions();
        ArrayList<CatalogFilterOptions.FilterOptions.Option> myOptions = new ArrayList<>(Arrays.asList(options));
        RecyclerView optionsRecyclerView = findViewById(R.id.catalog_filter_options_rv);
        filterOptionsAdapter = new CatalogFilterOptionsAdapter(myOptions , this, this, this);
        optionsRecyclerView.setAdapter(filterOptionsAdapter);
        optionsRecyclerView.setHasFixedSize(false);
        optionsRecyclerView.setItemViewCacheSize(20);
        optionsRecyclerView.setDrawingCacheEnabled(true);
        optionsRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        optionsRecyclerView.setNestedScrollingEnabled(false);
        optionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.catalog_filter_submit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is written before finish() so the caller receives the current
                // selections.
                CatalogFilter.finishFiltering(CatalogFilter.this);
                finish();
            }
        });
    }

    // On ItemClickListener //
    @Override
    public void onFilterOptionClicked(View view, CatalogFilterOptions.FilterOptions.Option option) {

        // Rows do nothing until the first filter result exists, because every detail fragment
        // needs filterData as its argument.
        if (filterData == null){    // if a filter data is null then returns
            return;
        }

        // Switch rows are handled in onFilterOptionSwitchChanged instead.
        if (option.isSwitch()) {
           return;
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // Maps option IDs to fragments: 1 categories, 2 price, 3 brands, 4 sizes, 5 colors, 11
            // locations. Any other ID adds nothing to the holder, but the transaction is still
            // committed and the toolbar still changes.
            if (option.getOptionID() == 1){
                CatalogFilterCategoriesFragment categoriesFragment = new CatalogFilterCategoriesFragment();
                Bundle categoryFragmentArgument = new Bundle();
                categoryFragmentArgument.putParcelable("filterData" , filterData); // Sending filter data to the fragment as an argument
                categoriesFragment.setArguments(categoryFragmentArgument);
                fragmentTransaction.replace(R.id.catalog_filter_fragment_holder, categoriesFragment);
            }

            if (option.getOptionID() == 2){ // Price
                CatalogFilterPriceFragment priceFragment = new CatalogFilterPriceFragment();
                Bundle priceFragmentArgument = new Bundle();
                priceFragmentArgument.putParcelable("filterData" , filterData); // Sending filter data to the fragment as an argument
                priceFragment.setArguments(priceFragmentArgument);
                fragmentTransaction.replace(R.id.catalog_filter_fragment_holder, priceFragment);

            }
            if (option.getOptionID() == 3){ // Brands
                CatalogFilterBrandsFragment brandsFragment = new CatalogFilterBrandsFragment();
                Bundle brandsFragmentArgument = new Bundle();
                brandsFragmentArgument.putParcelable("filterData" , filterData); // Sending filter data to the fragment as an argument
                brandsFragment.setArguments(brandsFragmentArgument);
                fragmentTransaction.replace(R.id.catalog_filter_fragment_holder, brandsFragment);

            }
            if (option.getOptionID() == 4){ // Size
                CatalogFilterSizesFragment sizesFragment = new CatalogFilterSizesFragment();
                Bundle sizesFragmentArgument = new Bundle();
                sizesFragmentArgument.putParcelable("filterData" , filterData); // Sending filter data to the fragment as an argument
                sizesFragment.setArguments(sizesFragmentArgument);
                fragmentTransaction.replace(R.id.catalog_filter_fragment_holder, sizesFragment);
            }
            if (option.getOptionID() == 5){ // Colors
                CatalogFilterColorsFragment colorsFragment = new CatalogFilterColorsFragment();
                Bundle colorsFragmentArgument = new Bundle();
                colorsFragmentArgument.putParcelable("filterData" , filterData); // Sending filter data to the fragment as an argument
                colorsFragment.setArguments(colorsFragmentArgument);
                fragmentTransaction.replace(R.id.catalog_filter_fragment_holder, colorsFragment);
            }
            if (option.getOptionID() == 11){ // Locations
                CatalogFilterLocationsFragment locationsFragment = new CatalogFilterLocationsFragment();
                Bundle locationsFragmentArgument = new Bundle();
                locationsFragmentArgument.putParcelable("filterData" , filterData);
                locationsFragment.setArguments(locationsFragmentArgument);
                fragmentTransaction.replace(R.id.catalog_filter_fragment_holder, locationsFragment);
            }

            // With the back stack entry, a back press removes the fragment and shows the list
            // again instead of closing the activity.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

            // Shows the row's title and swaps close/clear-all for the back button while a fragment
            // is open.
            prepareToolbarForFragmentMode(option.getOptionTitle());
        }
    }

    // On SwitchListener //
    @Override
    public void onFilterOptionSwitchChanged(CompoundButton compoundButton, boolean isChecked, CatalogFilterOptions.FilterOptions.Option option) {
        // Each switch ID (6, 7, 8, 9, 10, 12) sets its flag to "1" when on and to null when off,
        // then requests again. On success the new data goes to updateFilterData, and failures are
        // ignored, so the count can lag behind a switch the user just turned.
        if (option.getOptionID() == 6){  // Just New
            filterRequestManager.setJustNewProducts(isChecked ? "1" : null);
            filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                @Override
                public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                    CatalogFilter.this.updateFilterData(filterData);
                }

                @Override
                public void onRequestBuilderFail(String errorMessage, Boolean internetConnectivity) {

                }

            });
        }

        if (option.getOptionID() == 7){ // Hide Sold Items
            filterRequestManager.setHideSoldItems(isChecked ? "1" : null);
            filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                @Override
                public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                    CatalogFilter.this.updateFilterData(filterData);
                }
                @Override
                public void onRequestBuilderFail(String errorMessage, Boolean internetConnectivity) {

                }
            });
        }

        if (option.getOptionID() == 8){ // Just Luxury Product Items
            // Turning the luxury switch on or off always clears any brands already chosen before
            // the new request is made.
            filterRequestManager.clearSelectedBrands();
            filterRequestManager.setJustLuxuryProduct(isChecked ? "1" : null);
            filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                @Override
                public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                    CatalogFilter.this.updateFilterData(filterData);
                }
                @Override
                public void onRequestBuilderFail(String errorMessage, Boolean internetConnectivity) {

                }
            });
        }

        if (option.getOptionID() == 9){ // Just Swap Product Items
            filterRequestManager.setJustSwapableProducts(isChecked ? "1" : null);
            filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                @Override
                public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                    CatalogFilter.this.updateFilterData(filterData);
                }
                @Override
                public void onRequestBuilderFail(String errorMessage, Boolean internetConnectivity) {

                }
            });
        }

        if (option.getOptionID() == 10){ // Just Celebrity Product Items
            filterRequestManager.setJustCelebrityProducts(isChecked ? "1" : null);
            filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                @Override
                public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                    CatalogFilter.this.updateFilterData(filterData);
                }
                @Override
                public void onRequestBuilderFail(String errorMessage, Boolean internetConnectivity) {

                }
            });
        }

        if (option.getOptionID() == 12){ // Just Store Products Items
            filterRequestManager.setJustStoreProducts(isChecked ? "1" : null);
            filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                @Override
                public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                    CatalogFilter.this.updateFilterData(filterData);
                }
                @Override
                public void onRequestBuilderFail(String errorMessage, Boolean internetConnectivity) {

                }
            });
        }


    }

    // Set FilterRequestManager //
    public void setFilterRequestManager(CatalogFilterRequestManager requestBuilder){
       // Replaces the shared manager; later requests and completeFiltering use the new one.
       filterRequestManager = requestBuilder;
    }

    // Complete Filtering //
    private void completeFiltering(){
        // Reuses the launching intent as the result, so its original extras travel back together
        // with "catalogFilterExtra".
        Intent filterIntent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("filterRequestManager" , filterRequestManager);
        // The converter gets whatever filterData holds at this moment, which may be null if no
        // result has arrived yet.
        bundle.putParcelable("selectedFilters" , new CatalogFilterSelectedFiltersConverter(filterRequestManager , filterData)); // Sending filter items to updating object
        filterIntent.putExtra("catalogFilterExtra" , bundle);
        filterIntent.putExtra("isSizeFilterEditedByUser" , isSizeFilterEditedByUser);   // to learn if the user changed any sizes filter
        // Only sets the result; callers that want to leave call finish() themselves, and clear-all
        // calls this without leaving.
        setResult(RESULT_OK , filterIntent);
    }

    // Get Extras //
    private void getExtras(){
        Intent intent = getIntent();
        // The launching screen must put a bundle under "catalogPageExtra" holding
        // "filterRequestManager" and, optionally, "filterData".
        Bundle bundle = intent.getBundleExtra("catalogPageExtra");
        filterRequestManager = bundle.getParcelable("filterRequestManager");
        // A context and a view can't be carried in a Parcelable, so they are attached to the
        // unparcelled manager here.
        filterRequestManager.setContext(CatalogFilter.this);
        filterRequestManager.setProgressBar(findViewById(R.id.catalog_filter_progressBar));
        // Reads the same bundle again; a null result here makes createInitialRequest fetch one
        // from the network.
        filterData = (CatalogFilterData) getIntent().getBundleExtra("catalogPageExtra").getParcelable("filterData");
        createInitialRequest();
    }

    // Create Initial Request //
    private void createInitialRequest(){
       if (createRequestInitialized){
           return;
       }

        createRequestInitialized = true;

        // Data handed over by the caller is shown as is, with no network request.
        if (filterData != null){
            updateFilterData(filterData);
            return;
        }

            // With no cached data, the first result comes from a request built from the received
            // manager's selections.
            filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                @Override
                public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                    updateFilterData(filterData);
                }

                @Override
                public void onRequestBuilderFail(String errorMessage, Boolean internetConnectivity) {

                }
            });

    }

    // Update Filter Data //
    public void updateFilterData(CatalogFilterData filterData){

        TextView submitDesc = findViewById(R.id.catalog_filter_submit_tv_extra_desc_holder);
        // For example, a result with count 42 shows "(42)" next to the submit button.
        submitDesc.setText("(" + filterData.getCount() + ")");
        // Stored right away, so a fragment opened during the delay below already gets the new
        // data.
        this.filterData = filterData;

        // A Handler made this way is bound to the calling thread's looper, here the main thread.
        // The task uses the filterData parameter it captured, not the field, so each posted task
        // applies the result it was given.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    // Descriptions are refreshed before the options take the new data; any
                    // exception from either call is dropped.
                    CatalogFilter.getFilterOptionsAdapter(CatalogFilter.this).updateOptionsDescriptions();
                    filterOptionsAdapter.updateOptions(filterData);
                }catch (Exception e){
                  // failures while updating the options are ignored
                }
            }
        }, 99);


    }

    // Prepare Toolbar //
    private void prepareToolbar(){
        // The views must be found before toolbarClickActions attaches listeners to them.
        toolbarClose = findViewById(R.id.catalog_filter_toolbar_close_text);
        toolbarTitle = findViewById(R.id.catalog_filter_toolbar_title);
        toolbarClearFilterTV = findViewById(R.id.catalog_filter_clear_all);
        toolbarBackButton = findViewById(R.id.catalog_filter_toolbar_back_button);
        toolbarClickActions();
    }

    // Toolbar Click Actions //
    public void toolbarClickActions(){
        toolbarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close behaves like submit: it records the result and then leaves.
                CatalogFilter.finishFiltering(CatalogFilter.this);
                finish();
            }
        });

        toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed already resets the toolbar, so the second call only sets the same
                // state again.
                onBackPressed();
                prepareToolbarForDefault();
            }
        });

        toolbarClearFilterTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing unchecks the switch rows, resets every selection and requests fresh
                // data. The result is recorded at once, before the request returns, and the
                // activity stays open.
                getFilterOptionsAdapter(CatalogFilter.this).unCheckAllSwitches();
                filterRequestManager.resetAllSelectedFilters();
                filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
                    @Override
                    public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                        updateFilterData(filterData);
                    }

                    @Override
                    public void onRequestBuilderFail(String errorMessage, Boolean internetConnectivity) {

                    }
                });
                CatalogFilter.finishFiltering(CatalogFilter.this);
            }
        });
    }

    // if go out of Fragments prepare toolbar //
    public void prepareToolbarForDefault(){
        // List-mode toolbar: a fixed title, with close and clear-all shown and the back button
        // hidden.
        toolbarTitle.setText("Filtrele");
        toolbarBackButton.setVisibility(View.GONE);
        toolbarClearFilterTV.setVisibility(View.VISIBLE);
        toolbarClose.setVisibility(View.VISIBLE);
    }

    // if loading a fragment to change the ui for that mode //
    public void prepareToolbarForFragmentMode(String Title){
        // Fragment-mode toolbar: the row title, with only the back button shown.
        toolbarTitle.setText(Title);
        toolbarClearFilterTV.setVisibility(View.GONE);
        toolbarClose.setVisibility(View.GONE);
        toolbarBackButton.setVisibility(View.VISIBLE);
    }

    public void hideKeyboardAndClearFocus(View view){
        // A null view is ignored, so fragments can call this before their search box exists.
        if (view != null) {
            view.clearFocus();
            KeyboardUtils.hideKeyboard(view);
        }
    }

    // Hide Bottom Navigation Manager //
    public void hideBottomNavigation(){
        // Fragments hide the bottom bar while their search box has focus, so it does not sit above
        // the keyboard.
        findViewById(R.id.catalog_filter_bottom_navigation).setVisibility(View.GONE);
    }

    // Show Bottom Navigation Manager //
    public void showBottomNavigation(){
        findViewById(R.id.catalog_filter_bottom_navigation).setVisibility(View.VISIBLE);
    }


    /**
     * Static helper that lets anonymous listeners reach the private completeFiltering.
     */
    public static void finishFiltering(CatalogFilter catalogFilter){ // Complete Filtering
        catalogFilter.completeFiltering();
    }
    /**
     * Static accessor used by anonymous classes to reach the options adapter.
     */
    public static CatalogFilterOptionsAdapter getFilterOptionsAdapter (CatalogFilter catalogFilter){ // Filter Options Adapter
        return catalogFilter.filterOptionsAdapter;
    }


}
