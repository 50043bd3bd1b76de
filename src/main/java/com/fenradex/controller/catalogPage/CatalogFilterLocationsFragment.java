/*
 * Shows the location options passed in the "filterData" argument as a searchable list and keeps
 * the host CatalogFilter activity's selected location ids in step with what the user taps. The
 * list and all the listeners are rebuilt in initialize, which onResume calls, so onPause relies on
 * that having run first. Typing filters the list by a case-insensitive substring match on option
 * names, and clearing the text restores the full list. Each selection change asks
 * filterRequestManager for new filter data and passes any successful result to the activity
 * through updateFilterData.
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
import com.fenradex.model.catalogPage.CatalogFilterData;
import com.fenradex.model.catalogPage.CatalogFilterFragmentAnimation;
import com.fenradex.model.catalogPage.CatalogFilterLocationsAdapter;
import com.fenradex.model.catalogPage.CatalogFilterRequestManager;

import java.util.ArrayList;

public class CatalogFilterLocationsFragment extends Fragment implements CatalogFilterLocationsAdapter.Listener {
    private View view;
    private BackPressListenableEditText searchInput;
    private CatalogFilter catalogFilter;
    private CatalogFilterData filterData;
    private CatalogFilterLocationsAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle, because getArguments() returns
        // null otherwise and this line would throw.
        filterData = getArguments().getParcelable("filterData");
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Every enter and exit transition uses the shared filter animation, whatever the transit
        // or nextAnim values are.
        return new CatalogFilterFragmentAnimation().initialize(enter, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.catalog_filter_locations_fragment, container, false);
        // Setting even a null click listener makes the root view clickable, so touches are
        // consumed here instead of reaching views behind this fragment.
        view.setOnClickListener(null);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // catalogFilter and searchInput are assigned in initialize during onResume, which always
        // comes before onPause, so both are set by this point.
        catalogFilter.showBottomNavigation();
        catalogFilter.hideKeyboardAndClearFocus(searchInput);
    }


    private void initialize() {

        // The host activity must be a CatalogFilter, or this cast throws a ClassCastException.
        catalogFilter = (CatalogFilter)getActivity();

        RecyclerView locationsRV = view.findViewById(R.id.catalog_filter_locations_rv);
        // The adapter gets the activity for the shared selection state and gets this fragment as
        // the listener for location taps.
        adapter = new CatalogFilterLocationsAdapter(getContext(), filterData, catalogFilter, this);
        locationsRV.setHasFixedSize(true);
        locationsRV.setItemViewCacheSize(4);
        locationsRV.setDrawingCacheEnabled(true);
        locationsRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        locationsRV.setNestedScrollingEnabled(false);
        locationsRV.setLayoutManager(new LinearLayoutManager(getContext()));
        locationsRV.setAdapter(adapter);

        DividerItemDecoration itemDecor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecor.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.catalog_filter_divider));
        // initialize runs on every resume against the same view, so this check stops a second
        // divider from being stacked on the list.
        if (locationsRV.getItemDecorationCount() == 0) {
            locationsRV.addItemDecoration(itemDecor);
        }


        searchInput = view.findViewById(R.id.catalog_filter_location_search);
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    catalogFilter.hideBottomNavigation();
                }

                if (!hasFocus) {
                    catalogFilter.showBottomNavigation();
                }
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Returning on a null locations array leaves the adapter showing whatever it last
                // had.
                CatalogFilterData.Option locations[] = filterData.getLocations();
                ArrayList<CatalogFilterData.Option> searchedLocations = new ArrayList<CatalogFilterData.Option>();

                if (locations == null) {
                    return;
                }


                if (!TextUtils.isEmpty(s.toString())) {
                    for (int i = 0; i < locations.length; i++) {
                        // Both sides are lower-cased, so typing "ANK" matches an option named
                        // "Ankara".
                        if (locations[i].getName().toLowerCase().contains(s.toString().toLowerCase())) {
                            searchedLocations.add(locations[i]);
                        }
                    }

                    adapter.setSearchedFilterData(searchedLocations);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty query restores the full option set rather than an empty result
                    // list.
                    adapter.setFilterData(filterData);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        searchInput.setOnEditTextImeBackListener(new BackPressListenableEditText.EditTextImeBackListener() {
            @Override
            public void onImeBack() {
                // Pressing back while the keyboard is up closes the keyboard and brings back the
                // bottom navigation, as losing focus would.
                catalogFilter.hideKeyboardAndClearFocus(searchInput);
                catalogFilter.showBottomNavigation();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

        initialize();
    }

    @Override
    public void onLocationClicked(View v, CatalogFilterData.Option location, ImageView selectedIconImageView) {
        catalogFilter.hideKeyboardAndClearFocus(searchInput);
        // A tap toggles the id: an unselected location is appended and gets a tick, and a selected
        // one is removed and its icon is cleared to transparent.
        if (!catalogFilter.filterRequestManager.getSelectedLocations().contains(location.getId())) {
            catalogFilter.filterRequestManager.appendLocation(location.getId());
            selectedIconImageView.setImageResource(R.drawable.catalog_filter_tick_icon);
        }else {
            catalogFilter.filterRequestManager.selectedLocations.remove(location.getId());
            selectedIconImageView.setImageResource(R.color.transparent);
        }

        // The request is built from the updated selection, and a successful result is pushed to
        // the activity. Nothing happens on failure.
        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                catalogFilter.updateFilterData(filterData);
            }

            @Override
            public void onRequestBuilderFail(String error, Boolean internetConnectivity) {

            }
        });

        // Clearing the query fires afterTextChanged with empty text, so the list returns to the
        // full option set after each pick.
        searchInput.setText("");
    }

    @Override
    public void onSelectedLocationClicked(View v, CatalogFilterData.Option location) {
        // Every entry equal to the tapped id is removed from the shared selection list by index.
        for (int i = 0; i < catalogFilter.filterRequestManager.getSelectedLocations().size(); i++) {
            if (catalogFilter.filterRequestManager.getSelectedLocations().get(i).equals(location.getId())) {
                catalogFilter.filterRequestManager.getSelectedLocations().remove(i);
            }
        }

        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                catalogFilter.updateFilterData(filterData);
            }

            @Override
            public void onRequestBuilderFail(String error, Boolean internetConnectivity) {

            }
        });

        // The adapter is refreshed from the shared selection right away, without waiting for the
        // request to finish.
        adapter.updateSelectedLocations();
        adapter.notifyDataSetChanged();
    }
}
