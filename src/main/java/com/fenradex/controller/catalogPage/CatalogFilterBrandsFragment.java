/*
 * Shows the brand list for the catalog filter, built from the CatalogFilterData snapshot passed in
 * as an argument. A search box narrows the list by case-insensitive substring match, and hides the
 * host's bottom navigation while it has focus. Tapping a brand adds its id to or removes it from
 * the host's shared CatalogFilterRequestManager, sends a new request and passes the result to the
 * host's updateFilterData. The search always runs over the snapshot this fragment was opened with,
 * not over later results.
 */
package com.fenradex.controller.catalogPage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.customViews.BackPressListenableEditText;
import com.fenradex.model.catalogPage.CatalogFilterBrandsAdapter;
import com.fenradex.model.catalogPage.CatalogFilterData;
import com.fenradex.model.catalogPage.CatalogFilterFragmentAnimation;
import com.fenradex.model.catalogPage.CatalogFilterRequestManager;

import java.util.ArrayList;

public class CatalogFilterBrandsFragment extends Fragment implements CatalogFilterBrandsAdapter.Listener {
    private CatalogFilter catalogFilter;
    private CatalogFilterBrandsAdapter adapter;
    private CatalogFilterData filterData;
    private View view;
    private BackPressListenableEditText searchInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle filterDataArgument = getArguments();
        // Arguments are required; filterData is the host's data at the moment the fragment was
        // opened.
        filterData = filterDataArgument.getParcelable("filterData");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.catalog_filter_brands_fragment, container , false);
        // setOnClickListener makes the view clickable even with a null listener, so touches are
        // taken here and do not reach the options list beneath the holder.
        view.setOnClickListener(null);

        return view;
    }
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Enter and exit animations come from the shared CatalogFilterFragmentAnimation helper.
        CatalogFilterFragmentAnimation animation = new CatalogFilterFragmentAnimation();
        return animation.initialize(enter , getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list and listeners are rebuilt on every resume, not only when the view is created.
        initialize();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the fragment always brings back the bottom bar and closes the keyboard, even if
        // the search box still had focus.
        catalogFilter.showBottomNavigation();
        catalogFilter.hideKeyboardAndClearFocus(searchInput);
    }

    private void initialize(){
        // The host activity must be CatalogFilter, or this cast throws.
        catalogFilter = (CatalogFilter) getActivity();

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.catalog_filter_brands_rv);
        adapter = new CatalogFilterBrandsAdapter(getContext() , filterData, (CatalogFilter) getActivity() , CatalogFilterBrandsFragment.this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(4);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.catalog_filter_divider));
        // Because initialize runs on every resume, this check keeps dividers from being added
        // again and again.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(dividerItemDecoration);
        }

        searchInput = (BackPressListenableEditText) view.findViewById(R.id.catalog_filter_brand_search);
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus hides the host's bottom navigation, and losing it shows the bar
                // again.
                if (b) {
                    getCatalogFilter(CatalogFilterBrandsFragment.this).hideBottomNavigation();
                }
                if (!b) {
                    getCatalogFilter(CatalogFilterBrandsFragment.this).showBottomNavigation();
                }
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                CatalogFilterData.Option[] allBrands = getFilterData(CatalogFilterBrandsFragment.this).getBrands();
                ArrayList<CatalogFilterData.Option> searchedBrands = new ArrayList<>();

                // With no brands in the snapshot, typing changes nothing.
                if (allBrands == null){
                    return;
                }
                // Matching ignores case and accepts any substring; for example, "ar" matches both
                // "Marlo" and "ARVEN".
                if (!TextUtils.isEmpty(editable.toString())) {

                    for (int i = 0; i < allBrands.length; i++) {

                        if (allBrands[i].getName().toLowerCase().contains(editable.toString().toLowerCase())) {
                            searchedBrands.add(allBrands[i]);
                        }
                    }
                    getAdapter(CatalogFilterBrandsFragment.this).setSearchedFilterData(searchedBrands);
                    getAdapter(CatalogFilterBrandsFragment.this).notifyDataSetChanged();
                } else {

                    // An empty query gives the adapter the full snapshot again.
                    getAdapter(CatalogFilterBrandsFragment.this).setFilterData(getFilterData(CatalogFilterBrandsFragment.this));
                    getAdapter(CatalogFilterBrandsFragment.this).notifyDataSetChanged();
                }
            }
        });

        searchInput.setOnEditTextImeBackListener(new BackPressListenableEditText.EditTextImeBackListener() {
            @Override
            public void onImeBack() {
                // The keyboard's back key clears focus and restores the bottom bar, like a focus
                // loss.
                getCatalogFilter(CatalogFilterBrandsFragment.this).hideKeyboardAndClearFocus(getSearchInput(CatalogFilterBrandsFragment.this));
                getCatalogFilter(CatalogFilterBrandsFragment.this).showBottomNavigation();
            }
        });


    }

    @Override
    public void onBrandClicked(View view, CatalogFilterData.Option brand, ImageView imageView) {
        catalogFilter.hideKeyboardAndClearFocus(searchInput);

        // Tapping toggles the brand: a missing id is appended and gets a tick, while a present id
        // is removed from the manager's public list and its tick cleared.
        if (!catalogFilter.filterRequestManager.getSelectedBrands().contains(brand.getId())){

            catalogFilter.filterRequestManager.appendBrand(brand.getId());
            imageView.setImageResource(R.drawable.catalog_filter_tick_icon);
        }else{
            catalogFilter.filterRequestManager.selectedBrands.remove(brand.getId());
            imageView.setImageResource(R.color.transparent);
        }
        // The new count arrives through the host's updateFilterData; this fragment's own snapshot
        // is left unchanged.
        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                getCatalogFilter(CatalogFilterBrandsFragment.this).updateFilterData(filterData);
            }

            @Override
            public void onRequestBuilderFail(String errorMessage, Boolean internetConnectivity) {

            }
        });


        // Clearing the text fires afterTextChanged with an empty query, which shows the full brand
        // list again.
        searchInput.setText("");

    }
    @Override
    public void onSelectedBrandClicked(View view, CatalogFilterData.Option brand) {
        // Removes entries equal to the tapped brand's id by index from the selected-brands list
        // before requesting again.
        for (int i = 0 ; i < catalogFilter.filterRequestManager.getSelectedBrands().size(); i++){
            if (catalogFilter.filterRequestManager.getSelectedBrands().get(i).equals(brand.getId())){
                catalogFilter.filterRequestManager.getSelectedBrands().remove(i);
            }
        }
        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                getCatalogFilter(CatalogFilterBrandsFragment.this).updateFilterData(filterData);
            }

            @Override
            public void onRequestBuilderFail(String errorMessage, Boolean internetConnectivity) {

            }
        });
        // The adapter's selected-brand view is refreshed right away, without waiting for the
        // request to finish.
        adapter.updateSelectedBrands();
        adapter.notifyDataSetChanged();
    }

    /**
     * Static accessors used from the anonymous listeners above to reach this fragment's state.
     */
    public static CatalogFilter getCatalogFilter(CatalogFilterBrandsFragment fragment){
        return fragment.catalogFilter;
    }
    public static CatalogFilterBrandsAdapter getAdapter(CatalogFilterBrandsFragment fragment){
        return fragment.adapter;
    }
    public static BackPressListenableEditText getSearchInput (CatalogFilterBrandsFragment fragment){
        return fragment.searchInput;
    }
    public static CatalogFilterData getFilterData(CatalogFilterBrandsFragment fragment){
        return fragment.filterData;
    }
}
