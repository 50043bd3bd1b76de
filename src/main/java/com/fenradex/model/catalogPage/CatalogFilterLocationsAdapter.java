/*
 * Backs a vertical location picker for the catalog filter whose first row is a header holding a
 * nested list of the chosen locations, followed by one row per available location. Row positions
 * are shifted by one so that location i sits at position i+1. Selection state lives in the filter
 * controller's request manager as location IDs. Both the header and updateSelectedLocations turn
 * those IDs back into options by matching them against the current location list. Clicks go out
 * through Listener, including clicks from the nested selected-locations adapter.
 */
package com.fenradex.model.catalogPage;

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
import com.fenradex.controller.catalogPage.CatalogFilter;

import java.util.ArrayList;
import java.util.Arrays;

public class CatalogFilterLocationsAdapter extends RecyclerView.Adapter<CatalogFilterLocationsAdapter.ViewHolder> {

    private Context ctx;
    private Listener listener;
    /**
     * Current rows after the header; a search result replaces it, so only locations in this list
     * can show in the header or get a tick.
     */
    private ArrayList<CatalogFilterData.Option> locations;
    private CatalogFilter catalogFilter;
    /**
     * Set only when the header row is bound, so it stays null until position 0 has been bound at
     * least once.
     */
    public CatalogFilterSelectedLocationsAdapter selectedLocationsAdapter;
    private ArrayList<CatalogFilterData.Option> selectedLocationsAsOption;
    /**
     * Becomes true once the header has built its nested adapter; until then
     * updateSelectedLocations would hit a null selectedLocationsAdapter.
     */
    public boolean selectedLocationsInitialized=false;

    public CatalogFilterLocationsAdapter(Context context, CatalogFilterData catalogFilterData, CatalogFilter catalogFilterController, Listener listener){
        this.ctx=context;
        this.listener=listener;
        this.catalogFilter=catalogFilterController;
        // A null location array from the data gives an empty list, which still yields one row, the
        // header.
        if (catalogFilterData.getLocations()!=null) {
            locations = new ArrayList<CatalogFilterData.Option>(Arrays.asList(catalogFilterData.getLocations()));
        }
        else {
            locations=new ArrayList<CatalogFilterData.Option>();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewHolderView;
        if(viewType==1) {
            viewHolderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_filter_selected_locations, parent, false);
        }
        else {
            viewHolderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.catolog_filter_location_item, parent, false);
        }

        return new ViewHolder(viewHolderView,viewType);
    }

    @Override
    public int getItemViewType(int position){
        int viewType=0;
        if(position==0){
            viewType=1;
        }
        else {
            viewType=2;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(position==0){
            holder.bind(null);
        }
        else {
            // Subtract one to skip the header: position 3 shows locations.get(2).
            holder.bind(locations.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so an empty list still reports 1.
        return locations.size()+1;
    }

    public void setFilterData(CatalogFilterData catalogFilterData){
        // Unlike the constructor, this does not guard against a null array, and it does not
        // notify, so the caller must refresh the list.
        locations = new ArrayList<CatalogFilterData.Option>(Arrays.asList(catalogFilterData.getLocations()));
    }

    public void setSearchedFilterData(ArrayList<CatalogFilterData.Option> finedOptions){
        // Keeps the caller's list as the backing data rather than a copy, and does not notify.
        locations=finedOptions;
    }

    /**
     * Rebuilds the header's chosen options in the order the IDs were selected, without rebinding
     * the header row. Each ID takes its first matching location. An ID missing from the current
     * list is dropped.
     */
    public void updateSelectedLocations(){
        selectedLocationsAsOption= new ArrayList<CatalogFilterData.Option>();
        for(int i=0;i<catalogFilter.filterRequestManager.selectedLocations.size();i++){
            for(int j=0;j<locations.size();j++) {
                if(locations.get(j).getId().equals(catalogFilter.filterRequestManager.selectedLocations.get(i))){
                    selectedLocationsAsOption.add(locations.get(j));
                    break;
                }

            }
        }
        selectedLocationsAdapter.setFilterData(selectedLocationsAsOption);
        selectedLocationsAdapter.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements CatalogFilterSelectedLocationsAdapter.Listener{

        private ImageView iconHolderMain;
        private TextView nameTextView;
        private View itemView;
        private int viewType;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            this.itemView=itemView;
            nameTextView=itemView.findViewById(R.id.catalog_filter_location_item_name);
            this.viewType=viewType;
            iconHolderMain=itemView.findViewById(R.id.catalog_filter_location_item_icon);
        }

        public void bind(CatalogFilterData.Option option){
            if(viewType==2) {
                nameTextView.setText(option.getName());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onLocationClicked(view,option,iconHolderMain);
                    }
                });
                // Clear the icon first because recycled holders may still show a tick from a
                // previous option.
                iconHolderMain.setImageResource(R.color.transparent);

                if (catalogFilter.filterRequestManager.getSelectedLocations().size() > 0) {
                    if (catalogFilter.filterRequestManager.getSelectedLocations().contains(option.getId())) {
                        iconHolderMain.setImageResource(R.drawable.catalog_filter_tick_icon);
                    }
                }
            }

            if(viewType==1){
                selectedLocationsAsOption= new ArrayList<CatalogFilterData.Option>();
                for(int i=0;i<catalogFilter.filterRequestManager.selectedLocations.size();i++){
                    for(int j=0;j<locations.size();j++) {
                        if(locations.get(j).getId().equals(catalogFilter.filterRequestManager.selectedLocations.get(i))){
                            selectedLocationsAsOption.add(locations.get(j));
                            break;
                        }

                    }
                }
                // The nested list is set up once per header holder. Later binds just swap its
                // data and refresh it.
                RecyclerView recyclerView=itemView.findViewById(R.id.catalog_filter_selected_locations_rv);
                if(recyclerView.getAdapter()==null){
                    selectedLocationsAdapter=new CatalogFilterSelectedLocationsAdapter(ctx, selectedLocationsAsOption,this);
                    recyclerView.setAdapter(selectedLocationsAdapter);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setItemViewCacheSize(8);
                    recyclerView.setDrawingCacheEnabled(true);
                    recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
                    DividerItemDecoration itemDecorator = new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL);
                    itemDecorator.setDrawable(ContextCompat.getDrawable(ctx, R.drawable.catalog_filter_divider));
                    recyclerView.addItemDecoration(itemDecorator);
                    selectedLocationsInitialized=true;
                }
                else {
                    selectedLocationsAdapter=(CatalogFilterSelectedLocationsAdapter) recyclerView.getAdapter();
                    selectedLocationsAdapter.setFilterData(selectedLocationsAsOption);
                    selectedLocationsAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onSelectedLocationClicked(View parentView,CatalogFilterData.Option option) {
            listener.onSelectedLocationClicked(parentView,option);
        }
    }

    public interface Listener{
        /**
         * iconHolder is the row's icon view, passed so the receiver can set or clear the tick
         * directly.
         */
        public void onLocationClicked(View parentView,CatalogFilterData.Option option,ImageView iconHolder);
        public void onSelectedLocationClicked(View parentView,CatalogFilterData.Option option);
    }
}
