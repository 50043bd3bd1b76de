/*
 * Displays the chosen brand options in a RecyclerView, one row per option with its name and a tick
 * icon. Tapping a row passes the tapped view and its option to the Listener. The adapter keeps the
 * caller's list by reference. setFilterData swaps that list without calling any notify method, so
 * the displayed rows change only after the caller notifies the adapter.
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

/**
 * Bu adapter catalog filter sayfasında seçilen brandları gösterir.
 */
public class CatalogFilterSelectedBrandsAdapter extends RecyclerView.Adapter<CatalogFilterSelectedBrandsAdapter.ViewHolder> {
    private Context ctx;
    private ArrayList<CatalogFilterData.Option> selectedBrands;
    /**
     * Invoked on every row tap, so it has to be non-null while rows are clickable.
     */
    private CatalogFilterSelectedBrandsAdapter.Listener listener;

    public CatalogFilterSelectedBrandsAdapter(Context ctx, ArrayList<CatalogFilterData.Option> selectedBrands, CatalogFilterSelectedBrandsAdapter.Listener listener) {
        this.ctx = ctx;
        this.selectedBrands = selectedBrands;
        this.listener = listener;
    }

    public interface Listener {
        void onSelectedBrandClicked(View btn, CatalogFilterData.Option option);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView brandName;
        private ImageView iconView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            brandName = itemView.findViewById(R.id.catalog_filter_brand_item_name);
            iconView = itemView.findViewById(R.id.catalog_filter_brand_item_icon);
        }

        /**
         * The click listener is set again on every bind, so a recycled row reports the option it
         * currently shows. The icon is always the tick because every row here is a selected brand.
         */
        public void bind(final CatalogFilterData.Option option) {
            brandName.setText(option.getName());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSelectedBrandClicked(v, option);
                }
            });

            iconView.setImageResource(R.drawable.catalog_filter_tick_icon);
        }
    }


    @Override
    public int getItemCount() {
        // Reads the current list on each call, so the list must be non-null.
        return selectedBrands.size();
    }

    /**
     * Replaces the backing list only; the caller must notify the adapter for the visible rows to
     * change.
     */
    public void setFilterData(ArrayList<CatalogFilterData.Option> selectedBrands){
        this.selectedBrands = selectedBrands;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(selectedBrands.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.catolog_filter_brand_item, parent, false);
        return new ViewHolder(view);
    }
}
