/*
 * Turns the filter's size groups into one flat list of section headers and size rows for a
 * RecyclerView, and toggles tapped sizes in the host activity's filterRequestManager. Each tap
 * swaps the row's tick icon and sends a filter request whose result is passed to the host's
 * updateFilterData. initialize runs on every onResume and rebuilds the rows and adapter from
 * filterData, so setFilterData must be called before the fragment resumes.
 */
package com.fenradex.ertugrul.controller.catalogPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterData;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterFragmentAnimation;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterRequestManager;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterSizesAdapter;

import java.util.ArrayList;

/**
 * The {@code sizes} filter.
 */
public class CatalogFilterSizesFragment extends Fragment implements CatalogFilterSizesAdapter.Listener {

    // Filter data holding the size groups.
    public CatalogFilterData filterData;

    // Hosting filter activity.
    public CatalogFilter catalogFilter;

    //Recycler view adapter
    public CatalogFilterSizesAdapter adapter;

    // Parent container layout view
    public View view;


    /**
     * Groups A with sizes a1, a2 and B with b1 become five rows: header A, a1, a2, header B, b1; a
     * group with no sizes still gets its header. filterData and its sizes array must be non-null
     * or this loop throws NullPointerException.
     */
    private void initialize(){
        // Prepare the data for recycler view.
        ArrayList<CatalogFilterSizesAdapter.SizeListItemDataModel> filterDataSizeItems = new ArrayList<>();

        for (int i = 0; i < filterData.getSizes().length; i++){

            CatalogFilterData.SizeGroup currentItem = filterData.getSizes()[i];

            CatalogFilterSizesAdapter.SizeListItemDataModel sectionHeader = new CatalogFilterSizesAdapter.SizeListItemDataModel();
            sectionHeader.itemType = CatalogFilterSizesAdapter.SizeListItemDataModel.ItemTypes.SECTION_HEADER;
            sectionHeader.sectionTitle = currentItem.getName();

            filterDataSizeItems.add(sectionHeader);

            for(int j = 0; j < currentItem.getSizes().size(); j ++){

                CatalogFilterData.SizeGroup.SizeItem sizeItem = currentItem.getSizes().get(j);

                CatalogFilterSizesAdapter.SizeListItemDataModel item = new CatalogFilterSizesAdapter.SizeListItemDataModel();
                item.itemType = CatalogFilterSizesAdapter.SizeListItemDataModel.ItemTypes.SIZE_ITEM;
                item.sizeItem = sizeItem;

                filterDataSizeItems.add(item);
            }
        }

        // Context
        catalogFilter = (CatalogFilter) getActivity();

        // Recycler View init.
        RecyclerView sizesListRV = view.findViewById(R.id.catalog_filter_sizes_rv);

        // The adapter gets the flattened rows; the list may change size with its content and keeps
        // up to eight off-screen rows cached.
        adapter = new CatalogFilterSizesAdapter(filterDataSizeItems, getContext(), catalogFilter, CatalogFilterSizesFragment.this);
        sizesListRV.setAdapter(adapter);
        sizesListRV.setHasFixedSize(false);
        sizesListRV.setItemViewCacheSize(8);
        sizesListRV.setDrawingCacheEnabled(true);
        sizesListRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        sizesListRV.setNestedScrollingEnabled(false);

        // Linear layout manager for vertically scroll up / down.
        sizesListRV.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        return new CatalogFilterFragmentAnimation().initialize(enter, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.catalog_filter_sizes_fragment, container, false);
        // A click listener, even null, makes the root clickable so taps on empty space stop here.
        view.setOnClickListener(null);
        this.view = view;

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume picks up whatever filterData was set since the last one.
        initialize();
    }

    /**
     * Only stored; it takes effect at the next initialize.
     */
    public void setFilterData(CatalogFilterData filterData){
        this.filterData = filterData;
    }


    @Override
    public void onSizeClicked(View view, CatalogFilterData.SizeGroup.SizeItem sizeItem, ImageView tickICON) {

        // The host is read again here instead of relying on the value set in initialize.
        catalogFilter = (CatalogFilter) getActivity();

        // An id not yet selected is appended and its row shows the tick; an id already selected is
        // removed and the tick is replaced by a transparent color.
        if (!catalogFilter.filterRequestManager.getSelectedSizes().contains(sizeItem.getId())){
            catalogFilter.filterRequestManager.appendSize(sizeItem.getId());
            tickICON.setImageResource(R.drawable.catalog_filter_tick_icon);
        }
        else{
            catalogFilter.filterRequestManager.selectedSizes.remove(sizeItem.getId());
            tickICON.setImageResource(R.color.transparent);
        }

        /* update catalog page  */
        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData requestedFilterData) {
                catalogFilter.updateFilterData(requestedFilterData);
            }

            @Override
            public void onRequestBuilderFail(String errorMessage, Boolean shouldDisplayReloadDialog) { }
        });
    }
}
