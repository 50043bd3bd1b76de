/*
 * Shows an explore product list next to a slide-in filter panel, and keeps the current filter
 * selection as activity state: category, subcategories, brands, sizes, colors, condition, shipping
 * type and price bounds. Selections arrive through the FilterProductFragment.Listener callbacks,
 * which set refreshRequired and push the state back into the panel while it is visible. Closing
 * the panel, or returning from another activity, builds a new ExploreReqModel and replaces the
 * products fragment with it. The state survives recreation through onSaveInstanceState, while the
 * first category, subcategories and brands come from the launching intent. The panel methods
 * expect a fragment tagged "FilterProductFragment" with a created view.
 */
package com.fenradex.ui.explore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.fenradex.R;
import com.fenradex.model.entity.browse.BrandModel;
import com.fenradex.model.entity.browse.CategoryModel;
import com.fenradex.model.entity.browse.ColorModel;
import com.fenradex.model.entity.browse.SizeModel;
import com.fenradex.model.entity.browse.ToggleItemModel;
import com.fenradex.model.entity.enums.ProductListType;
import com.fenradex.model.network.browse.ExploreReqModel;
import com.fenradex.model.network.inits.LocalExploreDataRespModel;
import com.fenradex.ui.BaseActivity;
import com.fenradex.util.GsonHelper;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ExploreActivity extends BaseActivity implements FilterProductFragment.Listener {

    /**
     * Intent extra keys read in onCreate when there is no saved state: an int category id (default
     * -1) and serializable lists of subcategories and brands.
     */
    public static final String CATID = "ExploreActivity_CATID";
    public static final String SUBCATLIST = "ExploreActivity_SUBCATLIST";
    public static final String BRANDLIST = "ExploreActivity_BRANDLIST";


    public MenuItem filterMenuItem;
    public View backgroudDimmer;

    public boolean refreshRequired;
    public ExploreReqModel exploreReqModel;

    /**
     * -1 means no category, so refreshProductsFragment adds none to the request; 0 also switches
     * the toolbar to the all-categories title.
     */
    public int selectedCatId = -1;
    public ArrayList<ToggleItemModel> selectedSubCats = new ArrayList<>();
    public ArrayList<BrandModel> selectedBrands = new ArrayList<>();
    public ArrayList<SizeModel> selectedSizes = new ArrayList<>();
    public ArrayList<ColorModel> selectedColors = new ArrayList<>();
    public boolean selectedConditionIsNew = false;
    /**
     * -1 is the default for the shipping type and for both price bounds, and it is passed to
     * ExploreReqModel unchanged.
     */
    public int selectedShippingType = -1;
    public int selectedMinPrice = -1;
    public int selectedMaxPrice = -1;

    public String toolBarTitle = "";

    /**
     * Request code for FilterCategoryChoserActivity, matched again in onActivityResult.
     */
    public static final int ACTIVITY_RESULT_USER_MODE = 999;

    /**
     * True while the filter panel is closed; it is saved with the state so that a recreated
     * activity hides the panel only if it was closed.
     */
    public boolean shallCloseFilterOptions = true;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_explore);
        ButterKnife.bind(this);

        backgroudDimmer = findViewById(R.id.backgroudDimmer);

        initBasketViews();

        setupToolbarBackGrey();


        // Saved state takes priority over intent extras; this branch does not rebuild the products
        // fragment and uses the one the fragment manager restores.
        if (savedInstanceState != null) {
            refreshRequired = savedInstanceState.getBoolean("refreshRequired");
            selectedCatId = savedInstanceState.getInt("selectedCatId");
            selectedSubCats = (ArrayList<ToggleItemModel>) savedInstanceState.getSerializable("selectedSubCatId");
            selectedBrands = (ArrayList<BrandModel>) savedInstanceState.getSerializable("selectedBrandId");
            selectedSizes = (ArrayList<SizeModel>) savedInstanceState.getSerializable("selectedSizeId");
            selectedColors = (ArrayList<ColorModel>) savedInstanceState.getSerializable("selectedColorId");
            selectedConditionIsNew = savedInstanceState.getBoolean("selectedConditionId");
            selectedShippingType = savedInstanceState.getInt("selectedShippingType");
            selectedMinPrice = savedInstanceState.getInt("selectedMinPrice");
            selectedMaxPrice = savedInstanceState.getInt("selectedMaxPrice");
            toolBarTitle = savedInstanceState.getString("toolBarTitle");
            shallCloseFilterOptions = savedInstanceState.getBoolean("shallCloseFilterOptions");

            // getSerializable returns null for a missing key, so each list falls back to empty;
            // this keeps the loops in refreshProductsFragment from failing.
            if (selectedSubCats == null)
                selectedSubCats = new ArrayList<>();
            if (selectedBrands == null)
                selectedBrands = new ArrayList<>();
            if (selectedSizes == null)
                selectedSizes = new ArrayList<>();
            if (selectedColors == null)
                selectedColors = new ArrayList<>();

            setToolbarTitle2(toolBarTitle);


        } else if (getIntent().getExtras() != null) {

            // Only the category, subcategories and brands come from the intent; the other filters
            // keep their field defaults.
            selectedCatId = getIntent().getExtras().getInt(CATID, -1);
            selectedSubCats = (ArrayList<ToggleItemModel>) getIntent().getExtras().getSerializable(SUBCATLIST);
            selectedBrands = (ArrayList<BrandModel>) getIntent().getExtras().getSerializable(BRANDLIST);


            if (selectedSubCats == null)
                selectedSubCats = new ArrayList<>();
            if (selectedBrands == null)
                selectedBrands = new ArrayList<>();


            // Builds the first request; with neither saved state nor extras, onCreate puts nothing
            // into the products container itself.
            refreshProductsFragment();

        }
        // On a fresh start the flag is true, so the panel starts hidden and the title is set from
        // the category; after recreation, a pending change saved in refreshRequired is applied by
        // hideFilterOptions.
        if (shallCloseFilterOptions)
            hideFilterOptions();

        TextView toolbarTextViewApplyFilters = findViewById(R.id.toolbarTextViewApplyFilters);
        toolbarTextViewApplyFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFilterOptions();
                // applyFilters only hides the apply button; the product reload comes from
                // hideFilterOptions when refreshRequired is set.
                applyFilters(ExploreActivity.this);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.filter, menu);

        // Kept so the show and hide methods can toggle it; it is null until the menu exists, which
        // both methods check.
        filterMenuItem = menu.findItem(R.id.filter);

        return (true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.filter: {

                FilterProductFragment filterProductsFragment = getFilterFragment();


                // The panel view's visibility is the open/closed state read here, in onBackPressed
                // and in filterFragmentNotifyDataSetChanged.
                if (filterProductsFragment.getView().getVisibility() == View.VISIBLE)
                    hideFilterOptions();
                else
                    showFilterOptions();

                return true;
            }
            case android.R.id.home:
                this.onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("refreshRequired", refreshRequired);
        outState.putInt("selectedCatId", selectedCatId);
        outState.putSerializable("selectedSubCatId", selectedSubCats);
        outState.putSerializable("selectedBrandId", selectedBrands);
        outState.putSerializable("selectedSizeId", selectedSizes);
        outState.putSerializable("selectedColorId", selectedColors);
        outState.putBoolean("selectedConditionId", selectedConditionIsNew);
        outState.putInt("selectedShippingType", selectedShippingType);
        outState.putInt("selectedMinPrice", selectedMinPrice);
        outState.putInt("selectedMaxPrice", selectedMaxPrice);
        outState.putString("toolBarTitle", toolBarTitle);
        outState.putBoolean("shallCloseFilterOptions", shallCloseFilterOptions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == ACTIVITY_RESULT_USER_MODE) {

                // The chooser returns the chosen index under the same key it was started with; a
                // missing extra gives -1.
                int selectedModeIdx = data.getIntExtra("FilterCategoryChoserActivity_USERMODE", -1);

                Fragment f = getSupportFragmentManager().findFragmentById(R.id.productsFragmentContainer);

                // Only an ExploreProductsFragment takes a user mode; it and the filter panel both
                // get the new index so that they stay in step.
                if (f != null && (f instanceof ExploreProductsFragment)) {

                    ((ExploreProductsFragment) f).userModeSelectionChanged(selectedModeIdx);
                    getFilterFragment().setUserModeForExplore(selectedModeIdx);

                }
            }
        }

        // Checked for every returning activity, not only on RESULT_OK, so a pending filter change
        // is applied on any return.
        if (refreshRequired) {
            refreshProductsFragment();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel and leaves the activity only when the panel is already
        // hidden.
        if (getFilterFragment().getView().getVisibility() == View.VISIBLE) {
            hideFilterOptions();
        } else
            super.onBackPressed();
    }


    @Override
    public void categoryChanged(int categoryId, ArrayList<ToggleItemModel> selSubCats) {

        selectedCatId = categoryId;
        // Stores the list reference the panel passes in, not a copy.
        selectedSubCats = selSubCats;

        // The change is only marked here; the products reload when the panel closes.
        refreshRequired = true;
        filterFragmentNotifyDataSetChanged();

    }

    @Override
    public void brandChanged(ArrayList<BrandModel> selBrands) {
        selectedBrands = selBrands;

        refreshRequired = true;

        filterFragmentNotifyDataSetChanged();
    }

    @Override
    public void priceChanged(int selectedMinPrice, int selectedMaxPrice) {

        this.selectedMinPrice = selectedMinPrice;
        this.selectedMaxPrice = selectedMaxPrice;

        refreshRequired = true;

        filterFragmentNotifyDataSetChanged();

        // Unlike the other callbacks, a price change reloads products at once;
        // refreshProductsFragment clears refreshRequired, so closing the panel afterwards does not
        // reload again.
        refreshProductsFragment();

    }

    @Override
    public void shippingChanged(int shippingType) {
        selectedShippingType = shippingType;

        refreshRequired = true;
        filterFragmentNotifyDataSetChanged();
    }

    @Override
    public void conditionChanged(boolean selectedConditionIsNew) {
        this.selectedConditionIsNew = selectedConditionIsNew;

        refreshRequired = true;
        filterFragmentNotifyDataSetChanged();
    }

    @Override
    public void sizeChanged(ArrayList<SizeModel> selectedSizes) {
        this.selectedSizes = selectedSizes;

        refreshRequired = true;
        filterFragmentNotifyDataSetChanged();
    }

    @Override
    public void colorChanged(ArrayList<ColorModel> selectedColors) {
        this.selectedColors = selectedColors;

        refreshRequired = true;
        filterFragmentNotifyDataSetChanged();
    }

    @Override
    public void transparentHeaderClicked() {
        hideFilterOptions();
    }

    private void filterFragmentNotifyDataSetChanged() {

        FilterProductFragment filterProductsFragment = getFilterFragment();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.productsFragmentContainer);


        // Pushes state only while the panel is shown; the cast expects the products container to
        // hold an ExploreProductsFragment, as placed by refreshProductsFragment.
        if (filterProductsFragment.getView().getVisibility() == View.VISIBLE) {
            filterProductsFragment.setPreSelecteds(exploreReqModel, selectedCatId, selectedSubCats, selectedBrands,
                    selectedSizes, selectedColors, selectedConditionIsNew, selectedShippingType, selectedMinPrice,
                    selectedMaxPrice, ((ExploreProductsFragment) fragment).getUserModeForExlore());
        }
    }

    private FilterProductFragment getFilterFragment() {
        // Looks the panel up by tag rather than by id; FragmentManager returns null if nothing was
        // added under that tag.
        return ((FilterProductFragment) getSupportFragmentManager().findFragmentByTag("FilterProductFragment"));

    }

    public void showFilterOptions() {

        // Cleared first so that a state save while the panel is open keeps it open after
        // recreation.
        shallCloseFilterOptions = false;


        if (filterMenuItem != null) {
            filterMenuItem.setVisible(true);
        }

        // Up navigation is turned off while the panel is open and turned back on by
        // hideFilterOptions.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);


        setToolbarTitle2("Filtrele");

        showApplyFiltersButton();

        View filterFragmentView = getFilterFragment().getView();

        Animation slide_in_left = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        Animation fade_in = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        filterFragmentView.startAnimation(slide_in_left);
        backgroudDimmer.startAnimation(fade_in);

        filterFragmentView.setVisibility(View.VISIBLE);
        backgroudDimmer.setVisibility(View.VISIBLE);


        // Runs last because filterFragmentNotifyDataSetChanged skips a hidden panel; the panel
        // must already be VISIBLE to receive the current selection.
        filterFragmentNotifyDataSetChanged();
    }


    public void hideFilterOptions() {

        // Products reload only if a callback marked a change since the last rebuild.
        shallCloseFilterOptions = true;

        if (refreshRequired) {
            refreshProductsFragment();
        }


        if (filterMenuItem != null) {
            filterMenuItem.setVisible(false);
        }

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The cached explore data is parsed from the shared-preferences JSON on every close, only
        // to map selectedCatId to a category name for the title.
        Gson gson = new GsonHelper().Create();
        LocalExploreDataRespModel localExploreDataRespModel = gson.fromJson(PerstntSharedPref.getLocalExploreData(), new TypeToken<LocalExploreDataRespModel>() {
        }.getType());

        CategoryModel catName = null;
        // Linear search where the first category with a matching id wins; with no match the title
        // falls back to the fixed string below.
        for (CategoryModel catModel : localExploreDataRespModel.getCategories()) {
            if (catModel.catId == selectedCatId) {
                catName = catModel;
                break;
            }
        }

        if (catName != null)
            setToolbarTitle2(catName.name);
        else
            setToolbarTitle2("Tümü");


        View filterFragmentView = getFilterFragment().getView();

        Animation slide_out_right = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
        Animation fade_out = AnimationUtils.loadAnimation(this, R.anim.fade_out);

        filterFragmentView.startAnimation(slide_out_right);
        backgroudDimmer.startAnimation(fade_out);

        filterFragmentView.setVisibility(View.GONE);
        backgroudDimmer.setVisibility(View.GONE);

    }

    public static void applyFilters(ExploreActivity exploreActivity) {

        exploreActivity.hideApplyFiltersButton();
    }

    public void setExploreActionBarTitle(String title) {

        setToolbarTitle2(title);
    }

    /**
     * Builds a new request from every selection field and swaps in a new products fragment; it
     * runs on create from extras, when the panel closes, after activity results and on price
     * changes.
     */
    private void refreshProductsFragment() {


        try {
            // 0 selects the all-categories title; the try block keeps an exception from getString
            // or the title setter from stopping the rebuild.
            if (selectedCatId == 0)
                setToolbarTitle2(getString(R.string.nav_categories_all));
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Cleared before the swap so that a later close or activity result does not reload a
        // second time.
        refreshRequired = false;

        // The string arguments are passed empty and the condition as the text "true" or "false";
        // the shipping and price values pass through unchanged, including -1.
        exploreReqModel = new ExploreReqModel(0, "", "", "", "", "", selectedConditionIsNew ? "true" : "false", selectedShippingType, selectedMinPrice, selectedMaxPrice);

        // -1 leaves the category list empty, while 0 is added like any other id.
        if (selectedCatId != -1)
            exploreReqModel.addToCatList(selectedCatId);

        for (ToggleItemModel subCatModel : selectedSubCats)
            exploreReqModel.addToSubCatList(subCatModel.subCatId);

        for (BrandModel brandModel : selectedBrands)
            exploreReqModel.addToBrandList(brandModel.id);

        for (SizeModel sizeModel : selectedSizes)
            exploreReqModel.addToSizeList(sizeModel.getId());

        for (ColorModel colorModel : selectedColors)
            exploreReqModel.addToColorList(colorModel.getId());

        ExploreProductsFragment exploreProductsFragment = ExploreProductsFragment.newInstance(ProductListType.explore, exploreReqModel, null, null, null);

        // commit is asynchronous, so findFragmentById may still return the old fragment right
        // after this call.
        getSupportFragmentManager().beginTransaction().replace(R.id.productsFragmentContainer, exploreProductsFragment).commit();


    }

    public void openUserModeDialog(final int selectedUserMode) {

        // The chooser is started only when the stored user-modes string is non-empty; otherwise
        // the call does nothing.
        if (TextUtils.isEmpty(PerstntSharedPref.getUserModesArray())) {
            return;
        }

        // The current mode is sent under the key that onActivityResult reads back for the chosen
        // one.
        Intent _intent = new Intent(this, FilterCategoryChoserActivity.class);
        _intent.putExtra("FilterCategoryChoserActivity_USERMODE", selectedUserMode);
        startActivityForResult(_intent, ACTIVITY_RESULT_USER_MODE);
    }
}
