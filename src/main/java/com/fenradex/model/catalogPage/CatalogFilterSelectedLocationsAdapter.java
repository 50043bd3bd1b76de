/*
 * Displays the chosen location options in a RecyclerView, one row per option with its name and a
 * tick icon. Tapping a row passes the tapped view and its option to the Listener. The caller's
 * list is kept by reference. setFilterData swaps it without notifying the adapter, so the rows
 * update only after the caller calls a notify method.
 */
package com.fenradex.model.catalogPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

import java.util.ArrayList;

public class CatalogFilterSelectedLocationsAdapter extends RecyclerView.Adapter<CatalogFilterSelectedLocationsAdapter.ViewHolder> {
    private Context ctx;
    private ArrayList<CatalogFilterData.Option> selectedLocations;
    /**
     * Called on every row tap, so it has to be set before rows can be clicked.
     */
    private CatalogFilterSelectedLocationsAdapter.Listener listener;

    public CatalogFilterSelectedLocationsAdapter(Context ctx, ArrayList<CatalogFilterData.Option> selectedLocations, CatalogFilterSelectedLocationsAdapter.Listener listener) {
        this.ctx = ctx;
        this.selectedLocations = selectedLocations;
        this.listener = listener;
    }

    public interface Listener {
        void onSelectedLocationClicked(View btn, CatalogFilterData.Option option);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView locationName;
        private ImageView iconView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            locationName = itemView.findViewById(R.id.catalog_filter_location_item_name);
            iconView = itemView.findViewById(R.id.catalog_filter_location_item_icon);
        }

        /**
         * The click listener is set again on each bind, so a recycled row reports the option it
         * now shows. The tick icon is constant because every row is an already selected location.
         */
        public void bind(final CatalogFilterData.Option option) {
            locationName.setText(option.getName());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelectedLocationClicked(v, option);
                }
            });

            iconView.setImageResource(R.drawable.catalog_filter_tick_icon);
        }
    }


    @Override
    public int getItemCount() {
        // Reads the current backing list each time, so the list must be non-null.
        return selectedLocations.size();
    }

    /**
     * Swaps only the backing list; the visible rows change after the caller notifies the adapter.
     */
    public void setFilterData(ArrayList<CatalogFilterData.Option> selectedLocations){
        this.selectedLocations = selectedLocations;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(selectedLocations.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.catolog_filter_location_item, parent, false);
        return new ViewHolder(view);
    }
}
