/*
 * Drives the catalog filter's location list as a RecyclerView with one header row followed by one
 * row per location. The header hosts a nested list of the locations whose ids appear in
 * catalogFilter.filterRequestManager's selected ids, matched against this adapter's own locations
 * list. The other rows show a name and a tick when their id is selected. Clicks are passed to the
 * Listener, and clicks in the nested list are forwarded through the header's ViewHolder. After
 * setFilterData or setSearchedFilterData, the caller must refresh the adapter itself.
 */
package com.fenradex.ertugrul.model.catalogPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.ertugrul.controller.catalogPage.CatalogFilter;

import java.util.ArrayList;
import java.util.Arrays;

public class CatalogFilterLocationsAdapter extends RecyclerView.Adapter<CatalogFilterLocationsAdapter.ViewHolder>{

    public Context ctx;
    public Listener listener;
    public CatalogFilter catalogFilter;
    public ArrayList<CatalogFilterData.Option> locations;
    /**
     * Set true once a header binding has created the nested adapter.
     */
    public boolean selectedLocationsInitialized = false;
    /**
     * Assigned only while binding the header row, so it is null until position 0 has been bound.
     */
    public CatalogFilterSelectedLocationsAdapter selectedLocationsAdapter;
    public ArrayList<CatalogFilterData.Option> selectedLocationsAsOption;

    public CatalogFilterLocationsAdapter(Context ctx, CatalogFilterData catalogFilterData,
                                         CatalogFilter catalogFilter, Listener listener){

        this.ctx = ctx;
        this.listener = listener;
        this.catalogFilter = catalogFilter;
        // A null locations array in the data gives an empty list instead of failing.
        if(catalogFilterData.getLocations()!=null)
            locations = new ArrayList<>(Arrays.asList(catalogFilterData.getLocations()));
        else
            locations = new ArrayList<>();
    }

    /**
     * Rebuilds the header's list in the order of the selected ids and keeps only ids found in the
     * current locations. For example, selected ["34","6"] gives the option with id 34, then the
     * one with id 6. The inner break adds only the first match per id. After a search narrows
     * locations, selected ids outside the results drop out of the header. The header must have
     * been bound first, since selectedLocationsAdapter is assigned there.
     */
    public void updateSelectedLocations(){

        selectedLocationsAsOption = new ArrayList<>();

        for(int i=0; i<catalogFilter.filterRequestManager.selectedLocations.size(); i++){

            for(int j=0; j<locations.size(); j++){

                if(locations.get(j).getId().equals(catalogFilter.filterRequestManager.selectedLocations.get(i))){

                    selectedLocationsAsOption.add(locations.get(j));
                    break;
                }

            }
        }

        selectedLocationsAdapter.setFilterData(selectedLocationsAsOption);
        selectedLocationsAdapter.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // The extra item is the header at position 0, so an empty location list still shows the
        // header row.
        return locations.size()+1;
    }

    public void setFilterData(CatalogFilterData filterData){

        // The array is copied into a new list, so later changes to the array do not reach the
        // adapter.
        locations = new ArrayList<>(Arrays.asList(filterData.getLocations()));
    }

    public void setSearchedFilterData(ArrayList<CatalogFilterData.Option> searchedLocations){

        // The caller's list is kept by reference, so changing it later changes what the adapter
        // shows.
        locations = searchedLocations;
    }


    @Override
    public int getItemViewType(int position) {

        // The first row holds the selected locations list, the rest are location items
        return position==0 ? 1 : 2;
    }

    /**
     * Serves both row kinds. The header holder also listens to the nested adapter, so taps there
     * reach the outer Listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements CatalogFilterSelectedLocationsAdapter.Listener{

        public TextView nameTextView;
        public ImageView iconHolderMain;
        public View itemView;
        public int viewType;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);

            this.itemView = itemView;
            // These two views are used only when viewType is 2.
            nameTextView = itemView.findViewById(R.id.catalog_filter_location_item_name);
            this.viewType = viewType;
            iconHolderMain = itemView.findViewById(R.id.catalog_filter_location_item_icon);
        }

        /**
         * option is null for the header, which ignores it and builds its list from the request
         * manager's selected ids.
         */
        public void bind(final CatalogFilterData.Option option){

            if(viewType==2) {

                nameTextView.setText(option.getName());

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        listener.onLocationClicked(v, option, iconHolderMain);
                    }
                });

                // The icon is cleared first because holders are recycled; otherwise a reused row
                // would keep the previous row's tick.
                iconHolderMain.setImageResource(R.color.transparent);

                if (catalogFilter.filterRequestManager.getSelectedLocations().size() > 0 && catalogFilter.filterRequestManager.getSelectedLocations().contains(option.getId()))
                    iconHolderMain.setImageResource(R.drawable.catalog_filter_tick_icon);

            }
            else if(viewType==1){

                // Same id matching as updateSelectedLocations, repeated here so the list exists
                // before the nested adapter does.
                selectedLocationsAsOption = new ArrayList<>();

                for(int i=0; i<catalogFilter.filterRequestManager.selectedLocations.size(); i++){

                    for(int j=0; j<locations.size(); j++){

                        if(locations.get(j).getId().equals(catalogFilter.filterRequestManager.selectedLocations.get(i))){

                            selectedLocationsAsOption.add(locations.get(j));
                            break;
                        }

                    }
                }

                // The nested RecyclerView and its adapter are set up once per header holder, and
                // later binds just hand it the new list.
                RecyclerView selectedLocationsRV = itemView.findViewById(R.id.catalog_filter_selected_locations_rv);
                if(selectedLocationsRV.getAdapter()==null) {

                    selectedLocationsAdapter = new CatalogFilterSelectedLocationsAdapter(ctx, selectedLocationsAsOption, this);
                    selectedLocationsRV.setAdapter(selectedLocationsAdapter);
                    selectedLocationsRV.setHasFixedSize(true);
                    selectedLocationsRV.setItemViewCacheSize(8);
                    selectedLocationsRV.setDrawingCacheEnabled(true);
                    selectedLocationsRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    selectedLocationsRV.setNestedScrollingEnabled(false);
                    selectedLocationsRV.setLayoutManager(new LinearLayoutManager(ctx));
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL);
                    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(ctx, R.drawable.catalog_filter_divider));
                    selectedLocationsRV.addItemDecoration(dividerItemDecoration);
                    selectedLocationsInitialized = true;
                }
                else{

                    // Reading the adapter back from the view keeps selectedLocationsAdapter
                    // pointing at the nested adapter of the header bound last.
                    selectedLocationsAdapter = (CatalogFilterSelectedLocationsAdapter) selectedLocationsRV.getAdapter();
                    selectedLocationsAdapter.setFilterData(selectedLocationsAsOption);
                    selectedLocationsAdapter.notifyDataSetChanged();

                }

            }

        }

        /**
         * Passes a tap in the nested selected list to the outer Listener unchanged.
         */
        @Override
        public void onSelectedLocationClicked(View view, CatalogFilterData.Option option) {
            listener.onSelectedLocationClicked(view, option);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView=null;

        // Any view type other than 1 inflates a location row.
        if(viewType==1){

            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_filter_selected_locations, parent, false);
        }
        else{

            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.catolog_filter_location_item, parent, false);
        }

        return new ViewHolder(itemView,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Positions are shifted by one for the header, so position 3 shows locations.get(2).
        if(position==0)
            holder.bind(null);
        else
            holder.bind(locations.get(position-1));

    }


    /**
     * onLocationClicked also receives the row's icon view, the same view bind sets to the tick or
     * clears.
     */
    public interface Listener{

         void onLocationClicked(View view, CatalogFilterData.Option option, ImageView holder);

         void onSelectedLocationClicked(View view, CatalogFilterData.Option option);

    }

}
