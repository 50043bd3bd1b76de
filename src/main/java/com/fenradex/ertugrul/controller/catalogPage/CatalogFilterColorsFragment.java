/*
 * Shows the colour filter as a four-column grid of swatches and toggles colour selections in the
 * host activity's filterRequestManager. Each click adds or removes the colour's id, sends a
 * request whose result is stored only on the activity, and sets the swatch's tick at once from the
 * new selection state. The grid is rebuilt on every resume from the data given through
 * setFilterData.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterColorsAdapter;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterData;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterFragmentAnimation;
import com.fenradex.ertugrul.model.catalogPage.CatalogFilterRequestManager;

public class CatalogFilterColorsFragment extends Fragment implements CatalogFilterColorsAdapter.Listener {


    /**
     * Root view from onCreateView; initialize looks up the grid inside it.
     */
    public View view;
    public CatalogFilterColorsAdapter adapter;
    /**
     * Data from setFilterData; every resume builds a new adapter from this value, not from the
     * activity's latest data.
     */
    public CatalogFilterData filterData;
    public CatalogFilter catalogFilter; //the hosting activity, it holds filter data and the request manager




    public CatalogFilterColorsFragment() {

    }








    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        CatalogFilterFragmentAnimation catalogFilterAnimation = new CatalogFilterFragmentAnimation();
        // Enter and exit transitions come from CatalogFilterFragmentAnimation, chosen by the enter
        // flag.
        return catalogFilterAnimation.initialize(enter, getActivity());

    }




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.catalog_filter_colors_fragment, container, false);
        view.setOnClickListener(null); //the purpose of this to protect when fragment clicked
        this.view = view;
        return view;
    }





    @Override
    public void onResume() {
        super.onResume();

        initialize();
    }








    /**
     * Unlike the categories screen, no flag guards this, so each resume sets the activity again
     * and builds a new adapter.
     */
    private void initialize() {
        catalogFilter = (CatalogFilter) getActivity();

        RecyclerView recyclerView = view.findViewById(R.id.catalog_filter_colors_rv);
        adapter = new CatalogFilterColorsAdapter(filterData, getContext(), catalogFilter, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

    }





    @Override
    public void onColorClicked(View view, CatalogFilterData.Option colorData, ImageView checkIcon) {

        final CatalogFilter catalogFilter = (CatalogFilter) getActivity();


        // A click toggles the colour: the id is appended when it is absent and removed when it is
        // present.
        if (!catalogFilter.filterRequestManager.getSelectedColors().contains(colorData.getId())) //when user choose a new color we update filter data again for child items.
            catalogFilter.filterRequestManager.appendColor(colorData.getId());
        else
            catalogFilter.filterRequestManager.selectedColors.remove(colorData.getId());



        // Only the activity's filter data is refreshed; this grid is not redrawn from the result.
        catalogFilter.filterRequestManager.makeRequest(new CatalogFilterRequestManager.Listener() {
            @Override
            public void onRequestBuilderSuccess(CatalogFilterData filterData) {
                catalogFilter.updateFilterData(filterData); //we give new data to filter helper


            }

            @Override
            public void onRequestBuilderFail(String error, Boolean fatal) {

            }
        });




        // The tick is set from the selection right after the toggle, without waiting for the
        // request to finish; id 17 takes the dark tick drawable and the others take the white one.
        if (catalogFilter.filterRequestManager.getSelectedColors().contains(colorData.getId()))
        {
            if (!colorData.getId().equals("17"))
                checkIcon.setImageResource(R.drawable.catalog_filter_tick_icon_white); //(tick image)
            else
                checkIcon.setImageResource(R.drawable.catalog_filter_tick_icon); //color "17" gets the dark tick icon
        }
        else
            checkIcon.setImageResource(R.color.transparent);


    }








    /**
     * Must be called before the fragment resumes, since initialize builds the adapter from this
     * field.
     */
    public void setFilterData(CatalogFilterData filterData) {
        this.filterData = filterData;


    }



}
