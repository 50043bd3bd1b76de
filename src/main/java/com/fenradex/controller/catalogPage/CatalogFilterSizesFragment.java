/*
 * Turns the size groups in the "filterData" argument into one flat list for
 * CatalogFilterSizesAdapter, where each group's title row comes before its sizes. Tapping a size
 * toggles its id in the host CatalogFilter activity's selected sizes, marks the size filter as
 * edited by the user, and requests new filter data. initialize runs on every resume and rebuilds
 * the list and the adapter from the same argument data.
 */
package com.fenradex.controller.catalogPage;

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
import com.fenradex.model.catalogPage.CatalogFilterData;
import com.fenradex.model.catalogPage.CatalogFilterFragmentAnimation;
import com.fenradex.model.catalogPage.CatalogFilterRequestManager;
import com.fenradex.model.catalogPage.CatalogFilterSizesAdapter;

import java.util.ArrayList;

public class CatalogFilterSizesFragment extends Fragment implements CatalogFilterSizesAdapter.Listener {
    private View view;
    public CatalogFilter catalogFilter;
    private CatalogFilterData filterData;
    private CatalogFilterSizesAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be supplied when the fragment is created, or getArguments() returns null
        // and this throws.
        filterData = getArguments().getParcelable("filterData");
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return new CatalogFilterFragmentAnimation().initialize(enter, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       view = inflater.inflate(R.layout.catalog_filter_sizes_fragment, container, false);
       // A null listener still marks the root as clickable, so touches do not fall through to
       // views behind the fragment.
       view.setOnClickListener(null);
       return view;
    }

    //this method generate data model for size list and set it to adapter
    private void initialize() {
        // With no filter data the list, the adapter and catalogFilter are all left unset.
        if (filterData == null) {
            return;
        }

        ArrayList<CatalogFilterSizesAdapter.SizeListItemDataModel> sizeListItemDataModels = new ArrayList<>();

        // For example, a group with 3 sizes followed by a group with 2 gives 7 rows: a header, 3
        // sizes, a header, then 2 sizes.
        for (int i = 0; i < filterData.getSizes().length; i++) {
            CatalogFilterData.SizeGroup sizeGroup = filterData.getSizes()[i];

            //set size category title to list
            CatalogFilterSizesAdapter.SizeListItemDataModel headerItemDataModel = new CatalogFilterSizesAdapter.SizeListItemDataModel();
            headerItemDataModel.itemType = CatalogFilterSizesAdapter.SizeListItemDataModel.ItemTypes.SECTION_HEADER;
            headerItemDataModel.sectionTitle = sizeGroup.getName();
            sizeListItemDataModels.add(headerItemDataModel);

            //set sizes to list
            for (int sizeIndex = 0; sizeIndex < sizeGroup.getSizes().size(); sizeIndex++) {
                CatalogFilterData.SizeGroup.SizeItem sizeItem = sizeGroup.getSizes().get(sizeIndex);
                CatalogFilterSizesAdapter.SizeListItemDataModel sizeListItemDataModel = new CatalogFilterSizesAdapter.SizeListItemDataModel();
                sizeListItemDataModel.itemType = CatalogFilterSizesAdapter.SizeListItemDataModel.ItemTypes.SIZE_ITEM;
                sizeListItemDataModel.sizeItem = sizeItem;
                sizeListItemDataModels.add(sizeListItemDataModel);
            }
        }

        // catalogFilter is first assigned here, so onSizeClicked depends on initialize having run.
        catalogFilter = (CatalogFilter)getActivity();
        RecyclerView sizesRV = view.findViewById(R.id.catalog_filter_sizes_rv);
        adapter = new CatalogFilterSizesAdapter(sizeListItemDataModels, getContext(), catalogFilter, this);
        sizesRV.setAdapter(adapter);

        // Fixed size is off here, unlike the locations list.
        sizesRV.setHasFixedSize(false);
        sizesRV.setItemViewCacheSize(8);
        sizesRV.setDrawingCacheEnabled(true);
        sizesRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        sizesRV.setNestedScrollingEnabled(false);
        sizesRV.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();

        initialize();
    }

    @Override
    public void onSizeClicked(View v, CatalogFilterData.SizeGroup.SizeItem sizeItem, ImageView selectedIconImageView) {
        // This line uses the activity reference set in initialize, and the cast on the next line
        // reassigns it.
        catalogFilter.isSizeFilterEditedByUser = true;
        catalogFilter = (CatalogFilter)getActivity();
        // If the id is not yet selected it is appended and gets a tick. Otherwise it is removed
        // and its icon is cleared to transparent.
        if (!catalogFilter.filterRequestManager.getSelectedSizes().contains(sizeItem.getId())) {
            catalogFilter.filterRequestManager.appendSize(sizeItem.getId());
            selectedIconImageView.setImageResource(R.drawable.catalog_filter_tick_icon);
        }else{
            catalogFilter.filterRequestManager.selectedSizes.remove(sizeItem.getId());
            selectedIconImageView.setImageResource(R.color.transparent);
        }

        // The request uses the updated selection, and only a successful result reaches the
        // activity. Failures do nothing.
        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                catalogFilter.updateFilterData(filterData);
            }

            @Override
            public void onRequestBuilderFail(String error, Boolean internetConnectivity) {

            }
        });
    }
}
