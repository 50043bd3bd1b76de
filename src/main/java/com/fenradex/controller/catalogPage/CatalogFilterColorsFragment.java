/*
 * Shows the color filter as a four-column grid built from the CatalogFilterData in the fragment
 * arguments, with this fragment receiving color taps from CatalogFilterColorsAdapter. A tap
 * toggles the color id in the host CatalogFilter's filterRequestManager and sends a request whose
 * result goes to the activity's updateFilterData. It then sets that tile's tick at once from the
 * updated selection, without redrawing the grid.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.model.catalogPage.CatalogFilterColorsAdapter;
import com.fenradex.model.catalogPage.CatalogFilterData;
import com.fenradex.model.catalogPage.CatalogFilterFragmentAnimation;
import com.fenradex.model.catalogPage.CatalogFilterRequestManager;

public class CatalogFilterColorsFragment extends Fragment implements CatalogFilterColorsAdapter.Listener{
    private CatalogFilterData filterData;
    public CatalogFilterColorsAdapter colorsAdapter;
    private View view;
    public CatalogFilter catalogFilter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentContainer = inflater.inflate(R.layout.catalog_filter_colors_fragment, container, false);
        // A null listener still makes the root clickable, so taps on empty space stop at this
        // fragment.
        fragmentContainer.setOnClickListener(null);
        view = fragmentContainer;
        return fragmentContainer;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return new CatalogFilterFragmentAnimation().initialize(enter, getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.filterData = getArguments().getParcelable("filterData");
    }

    /**
     * Runs on every onResume with no guard, so each resume sets a new adapter built from the
     * argument filterData; the host activity must be a CatalogFilter.
     */
    private void initialize(){
        this.catalogFilter = (CatalogFilter) getActivity();

        RecyclerView recyclerView = view.findViewById(R.id.catalog_filter_colors_rv);
        this.colorsAdapter = new CatalogFilterColorsAdapter( this.filterData, getContext(), this.catalogFilter,this);
        recyclerView.setAdapter(this.colorsAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        initialize();
    }

    @Override
    public void onColorClicked(View itemView, CatalogFilterData.Option option, ImageView tickIcon) {
        final CatalogFilter c = (CatalogFilter)getActivity();

        // An id not yet selected is appended; an id already selected is removed.
        if (!c.filterRequestManager.getSelectedColors().contains(option.getId())){
            c.filterRequestManager.appendColor(option.getId());
        }else{
            c.filterRequestManager.selectedColors.remove(option.getId());
        }

        CatalogFilterRequestManager.Listener requestManagerListener = new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                c.updateFilterData(filterData);
            }

            @Override
            public void onRequestBuilderFail(String error, Boolean internetConnectivity) {

            }
        };

        c.filterRequestManager.makeRequest(requestManagerListener);

        // The tick follows the selection just changed, not the response, so it updates before the
        // request returns. The id "17" gets the plain tick, every other selected color the white
        // one, and an unselected tile gets a transparent image.
        if (c.filterRequestManager.getSelectedColors().contains(option.getId())){
            if (!option.getId().equals("17"))
                tickIcon.setImageResource(R.drawable.catalog_filter_tick_icon_white);
            else
                tickIcon.setImageResource(R.drawable.catalog_filter_tick_icon);
        }else{
            tickIcon.setImageResource(R.color.transparent);
        }
    }
}
