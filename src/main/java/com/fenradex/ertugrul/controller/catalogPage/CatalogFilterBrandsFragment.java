/*
 * Shows the current filter data's brands inside CatalogFilter and lets the user search and toggle
 * them. Each toggle edits the host activity's filterRequestManager selection and re-requests,
 * handing the result to the host's updateFilterData. This fragment's own filterData stays the
 * reference passed through setFilterData. Setup runs in onResume, so the adapter and listeners are
 * rebuilt every time the fragment resumes. The search field hides the host's bottom navigation
 * while it has focus and restores it on keyboard back or on pause.
 */
package com.fenradex.ertugrul.controller.catalogPage;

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
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterBrandsAdapter;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterData;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterFragmentAnimation;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterRequestManager;

import java.util.ArrayList;

public class CatalogFilterBrandsFragment extends Fragment implements CatalogFilterBrandsAdapter.Listener {

    public View view;
    public CatalogFilterData filterData;
    public CatalogFilter catalogFilter;
    public BackPressListenableEditText searchInput;
    public CatalogFilterBrandsAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.catalog_filter_brands_fragment, container, false);
        // Setting a listener, even a null one, makes the root clickable, so taps are consumed here
        // instead of reaching the option list beneath it in the shared holder.
        view.setOnClickListener(null);
        this.view = view;
        return view;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // CatalogFilterFragmentAnimation chooses the enter or exit animation from the enter flag.
        return new CatalogFilterFragmentAnimation().initialize(enter, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        initialize();
    }

    /**
     * The cast requires the host activity to be CatalogFilter. A new adapter is built from
     * filterData on every resume, so the list reflects the reference current at that time.
     */
    private void initialize() {
        catalogFilter = (CatalogFilter) getActivity();
        RecyclerView recyclerView = view.findViewById(R.id.catalog_filter_brands_rv);

        adapter = new CatalogFilterBrandsAdapter(getContext(), filterData, catalogFilter, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(4);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.catalog_filter_divider));
        // This guard stops repeated resumes from stacking extra dividers on the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(divider);
        }

        searchInput = view.findViewById(R.id.catalog_filter_brand_search);
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (focused) {
                    catalogFilter.hideBottomNavigation();
                }
                if (!focused) {
                    catalogFilter.showBottomNavigation();
                }
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            // Filters brand names by a case-insensitive substring match; for example, typing "AR"
            // keeps a brand named "Karma". Empty text restores the full list through
            // setFilterData. A null brand array leaves the adapter unchanged.
            @Override
            public void afterTextChanged(Editable editable) {
                CatalogFilterData.Option[] brands = filterData.getBrands();
                ArrayList<CatalogFilterData.Option> searchedBrands = new ArrayList<>();
                if (brands == null)
                    return;

                if (!TextUtils.isEmpty(editable.toString())) {
                    for (int i = 0; i < brands.length; i++) {
                        if (brands[i].getName().toLowerCase().contains(editable.toString().toLowerCase())) {
                            searchedBrands.add(brands[i]);
                        }
                    }

                    adapter.setSearchedFilterData(searchedBrands);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setFilterData(filterData);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        searchInput.setOnEditTextImeBackListener(new BackPressListenableEditText.EditTextImeBackListener() {
            @Override
            public void onImeBack() {
                catalogFilter.hideKeyboardAndClearFocus(searchInput);
                catalogFilter.showBottomNavigation();
            }
        });
    }

    /**
     * Removes the brand's id from the host manager's selection and re-requests. The adapter then
     * recomputes its selected brands and redraws.
     */
    @Override
    public void onSelectedBrandClicked(View view, CatalogFilterData.Option brand) {
        for (int i = 0; i < catalogFilter.filterRequestManager.getSelectedBrands().size(); i++) {
            if (((String) catalogFilter.filterRequestManager.getSelectedBrands().get(i)).equals(brand.getId())) {
                catalogFilter.filterRequestManager.getSelectedBrands().remove(i);
            }
        }
        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                catalogFilter.updateFilterData(filterData);
            }

            @Override
            public void onRequestBuilderFail(String msgToShow, Boolean closeActivity) {}
        });
        adapter.updateSelectedBrands();
        adapter.notifyDataSetChanged();
    }

    /**
     * Hiding the keyboard first also returns the bottom navigation through the focus listener.
     */
    @Override
    public void onBrandClicked(View view, CatalogFilterData.Option brand, ImageView checkIcon) {
        catalogFilter.hideKeyboardAndClearFocus(searchInput);
        if (!catalogFilter.filterRequestManager.getSelectedBrands().contains(brand.getId())) {
            catalogFilter.filterRequestManager.appendBrand(brand.getId()); // sistemde yok ekliyor.
            checkIcon.setImageResource(R.drawable.catalog_filter_tick_icon);
        } else {
            catalogFilter.filterRequestManager.selectedBrands.remove(brand.getId()); // sistemde var , siliyor.
            checkIcon.setImageResource(R.color.transparent);
        }
        // After the toggle, the query is re-run. Clearing the search text then fires
        // afterTextChanged with empty input, which restores the full brand list.
        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                catalogFilter.updateFilterData(filterData);
            }

            @Override
            public void onRequestBuilderFail(String msgToShow, Boolean closeActivity) {}
        });
        searchInput.setText("");
    }

    /**
     * Leaving the fragment always restores the host's bottom bar and keyboard state, even if the
     * search field still had focus.
     */
    @Override
    public void onPause() {
        super.onPause();
        catalogFilter.showBottomNavigation();
        catalogFilter.hideKeyboardAndClearFocus(searchInput);
    }

    /**
     * Must be called before the fragment resumes, because initialize and the search watcher read
     * this field.
     */
    public void setFilterData(CatalogFilterData data) {
        this.filterData = data;
    }
}
