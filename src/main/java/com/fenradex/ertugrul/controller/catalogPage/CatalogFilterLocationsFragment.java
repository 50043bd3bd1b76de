/*
 * Shows the filter's locations in a list with a search bar that narrows it by case-insensitive
 * substring, and keeps the host activity's selected location ids in step with taps on the list.
 * Each tap changes the selection in the host's filterRequestManager and sends a filter request
 * whose result is handed to the host's updateFilterData. initialize runs on every onResume, so the
 * adapter and all listeners are rebuilt each time, and setFilterData must have been called by then
 * because both the adapter and the search read filterData. While the search bar has focus the
 * host's bottom navigation is hidden.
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
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterData;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterFragmentAnimation;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterLocationsAdapter;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterRequestManager;

import java.util.ArrayList;

/**
 * The {@code locations} filter.
 */
public class CatalogFilterLocationsFragment extends Fragment implements CatalogFilterLocationsAdapter.Listener {

    // Filter data holding the locations.
    public CatalogFilterData filterData;

    // Hosting filter activity.
    public CatalogFilter catalogFilter;

    //Recycler view adapter.
    public CatalogFilterLocationsAdapter adapter;

    // Filter location search bar.
    public BackPressListenableEditText searchInput;

    public View view;

    /**
     * Initialisation of the view
     */
    private void initialize(){

        // The hosting activity must be a CatalogFilter or this cast throws ClassCastException; the
        // click handlers and onPause use this field, so they depend on initialize having run
        // first.
        catalogFilter = (CatalogFilter) getActivity();

        // Recycler view init.
        RecyclerView locationsListRV = view.findViewById(R.id.catalog_filter_locations_rv);

        // A fresh adapter over the current filterData is made on each resume, with this fragment
        // as its click listener.
        adapter = new CatalogFilterLocationsAdapter(getContext(), filterData, catalogFilter, CatalogFilterLocationsFragment.this);
        // Row changes do not resize the list, up to four off-screen rows stay cached, and nested
        // scrolling is off so the list does not pass its scrolling to a parent.
        locationsListRV.setHasFixedSize(true);
        locationsListRV.setItemViewCacheSize(4);
        locationsListRV.setDrawingCacheEnabled(true);
        locationsListRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        locationsListRV.setNestedScrollingEnabled(false);
        locationsListRV.setLayoutManager(new LinearLayoutManager(getContext()));
        locationsListRV.setAdapter(adapter);

        // Add divider to RV.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.catalog_filter_divider));
        // The list view outlives resumes while initialize runs on each one, so without this check
        // another divider would be stacked on every resume.
        if (locationsListRV.getItemDecorationCount() == 0) {
            locationsListRV.addItemDecoration(dividerItemDecoration);
        }

        //Search input
        searchInput = view.findViewById(R.id.catalog_filter_location_search);

        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true){
                    catalogFilter.hideBottomNavigation();
                }
                if (hasFocus == false){
                    catalogFilter.showBottomNavigation();
                }
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                CatalogFilterData.Option[] locations = filterData.getLocations();
                ArrayList<CatalogFilterData.Option> searchedLocations = new ArrayList<>();

                // Without locations the text change is ignored and the adapter keeps its current
                // rows.
                if ( locations == null){return;}

                // Non-empty text keeps each location whose lowercased name contains the lowercased
                // text, in original order; for "ank", a location named "Ankara" matches because
                // "ankara" contains "ank". Empty text puts the full filter data back into the
                // adapter.
                if (!TextUtils.isEmpty(s.toString())){
                    for (int i = 0; i < locations.length; i++){
                        String locationName = locations[i].getName().toLowerCase();
                        String givenString = s.toString().toLowerCase();
                        if (locationName.contains(givenString)){
                            searchedLocations.add(locations[i]);
                        }
                    }
                    adapter.setSearchedFilterData(searchedLocations);
                    adapter.notifyDataSetChanged();
                }
                else{
                    adapter.setFilterData(filterData);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Back pressed while the keyboard is up hides it, clears the search focus and shows the
        // bottom navigation again.
        searchInput.setOnEditTextImeBackListener(new BackPressListenableEditText.EditTextImeBackListener() {
            @Override
            public void onImeBack() {
                catalogFilter.hideKeyboardAndClearFocus(searchInput);
                catalogFilter.showBottomNavigation();
            }
        });

    }

    /**
     * Enter and exit both use the shared filter animation chosen by the enter flag; transit and
     * nextAnim are ignored.
     */
    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        return new CatalogFilterFragmentAnimation().initialize(enter, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.catalog_filter_locations_fragment, container, false);
        // Setting a click listener, even null, makes the root clickable, so taps on its empty
        // space are consumed here instead of reaching views beneath the fragment.
        view.setOnClickListener(null);
        this.view = view;

        return view;
    }

    /**
     * {@link CatalogFilterLocationsAdapter.Listener} implementation.
     * Toggles the clicked location in the selected locations and refreshes the filter data.
     */
    @Override
    public void onLocationClicked(View view, CatalogFilterData.Option locationModel, ImageView tickICON) {

        // The keyboard is closed first; at the end of this method the search text is cleared,
        // which fires the text watcher and restores the full list.
        catalogFilter.hideKeyboardAndClearFocus(searchInput);

        // An id not yet selected is appended and its row shows the tick; an id already selected is
        // removed and the tick is replaced by a transparent color.
        if (!catalogFilter.filterRequestManager.getSelectedLocations().contains(locationModel.getId())){
            catalogFilter.filterRequestManager.appendLocation(locationModel.getId());
            tickICON.setImageResource(R.drawable.catalog_filter_tick_icon);
        }
        else{
            catalogFilter.filterRequestManager.selectedLocations.remove(locationModel.getId());
            tickICON.setImageResource(R.color.transparent);
        }

        /* update catalog page  */
        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData requestedFilterData) {
                getCatalogFilter(CatalogFilterLocationsFragment.this).updateFilterData(requestedFilterData);
            }

            @Override
            public void onRequestBuilderFail(String errorMessage, Boolean shouldDisplayReloadDialog) { }
        });

        // Reset the search input.
        searchInput.setText("");
    }

    /**
     * {@link CatalogFilterLocationsAdapter.Listener} implementation.
     * Removes the clicked location from the selected locations.
     */
    @Override
    public void onSelectedLocationClicked(View view, CatalogFilterData.Option locationModel) {


        // Entries equal to the clicked id are removed by index, compared with equals.
        for (int i = 0; i < catalogFilter.filterRequestManager.getSelectedLocations().size() ; i++){
            if (catalogFilter.filterRequestManager.getSelectedLocations().get(i).equals(locationModel.getId())){
                catalogFilter.filterRequestManager.getSelectedLocations().remove(i);
            }
        }
        /* update catalog page  */
        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData requestedFilterData) {
                getCatalogFilter(CatalogFilterLocationsFragment.this).updateFilterData(requestedFilterData);
            }

            @Override
            public void onRequestBuilderFail(String errorMessage, Boolean shouldDisplayReloadDialog) { }
        });

        // The selected-location display is refreshed at once rather than waiting for the request
        // result.
        adapter.updateSelectedLocations();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setup runs on each resume, not only in onCreateView, so returning here rebuilds the list
        // against the current filterData.
        initialize();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving with the search focused would otherwise keep the bottom navigation hidden and
        // the keyboard open.
        catalogFilter.showBottomNavigation();
        catalogFilter.hideKeyboardAndClearFocus(searchInput);
    }

    /**
     * Setters
     */
    public void setFilterData(CatalogFilterData filterData) {
        // Only the reference is stored; the adapter sees the new data on the next resume or when
        // the search text becomes empty.
        this.filterData = filterData;
    }


    /**
     * Getters
     */
    public static CatalogFilter getCatalogFilter(CatalogFilterLocationsFragment instance){
        return instance.catalogFilter;
    }

    public static CatalogFilterData getFilterData(CatalogFilterLocationsFragment instance) {
        return instance.filterData;
    }

    public static CatalogFilterLocationsAdapter getAdapter(CatalogFilterLocationsFragment instance){
        return instance.adapter;
    }

    public static BackPressListenableEditText getSearchInput(CatalogFilterLocationsFragment instance) {
        return instance.searchInput;
    }
}
