/*
 * Shows the selected locations in a RecyclerView, with one ticked row per
 * CatalogFilterData.Option, and sends each tap to the Listener. It mirrors the brand adapter but
 * uses the location row layout and view ids.
 */
package com.fenradex.ertugrul.model.catalogPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

import java.util.ArrayList;

public class CatalogFilterSelectedLocationsAdapter extends RecyclerView.Adapter<CatalogFilterSelectedLocationsAdapter.ViewHolder> {

    private Context ctx;
    /**
     * Held by reference, not copied; item count and binding read it directly, so it must not be
     * null.
     */
    private ArrayList<CatalogFilterData.Option> selectedLocations;
    private CatalogFilterSelectedLocationsAdapter.Listener listener;

    public CatalogFilterSelectedLocationsAdapter(Context ctx, ArrayList<CatalogFilterData.Option> selectedLocations, Listener listener) {
        this.ctx = ctx;
        this.selectedLocations = selectedLocations;
        this.listener = listener;
    }


    @NonNull
    @Override
    public CatalogFilterSelectedLocationsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.catolog_filter_location_item, viewGroup, false);
        return new CatalogFilterSelectedLocationsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogFilterSelectedLocationsAdapter.ViewHolder viewHolder, int position) {

        viewHolder.bind(selectedLocations.get(position));

    }

    @Override
    public int getItemCount() {
        return this.selectedLocations.size();
    }

    /**
     * Replaces only the reference and makes no notify call, so visible rows update once the
     * RecyclerView is notified elsewhere.
     */
    public void setFilterData(ArrayList<CatalogFilterData.Option> selectedLocations){
        this.selectedLocations = selectedLocations;
    }

    public interface Listener {

        void onSelectedLocationClicked(View view, CatalogFilterData.Option selectedLocation);

    }


   class ViewHolder extends RecyclerView.ViewHolder{

       private TextView locationName;
       private ImageView iconView;

       private View itemView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;

            locationName = itemView.findViewById(R.id.catalog_filter_location_item_name);
            iconView = itemView.findViewById(R.id.catalog_filter_location_item_icon);

        }

        /**
         * The click listener is set again on each bind so a recycled row reports the location it
         * now shows. The listener is not null-checked, so a tap needs one to have been passed in.
         */
        void bind(CatalogFilterData.Option selectedLocation){
            locationName.setText(selectedLocation.getName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CatalogFilterSelectedLocationsAdapter.this.listener.onSelectedLocationClicked(view, selectedLocation);
                }
            });
            // Each row shows the tick icon, because this list holds only selected locations.
            iconView.setImageResource(R.drawable.catalog_filter_tick_icon);

        }

    }


}
