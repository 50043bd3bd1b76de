/*
 * Shows the chosen brands as a RecyclerView list, one row per CatalogFilterData.Option, each
 * marked with a tick and reporting taps to the Listener given at construction. The adapter reads
 * the list by reference, so the backing list and setFilterData decide what appears.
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

public class CatalogFilterSelectedBrandsAdapter extends RecyclerView.Adapter<CatalogFilterSelectedBrandsAdapter.ViewHolder>  {

    private Context ctx;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    private ArrayList<CatalogFilterData.Option> selectedBrands;
    private CatalogFilterSelectedBrandsAdapter.Listener listener;

    public CatalogFilterSelectedBrandsAdapter(Context ctx, ArrayList<CatalogFilterData.Option> selectedBrands, Listener listener) {
        this.ctx = ctx;
        this.selectedBrands = selectedBrands;
        this.listener = listener;
    }


    @NonNull
    @Override
    public CatalogFilterSelectedBrandsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.catolog_filter_brand_item, viewGroup, false);
        return new CatalogFilterSelectedBrandsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogFilterSelectedBrandsAdapter.ViewHolder viewHolder, int position) {

        viewHolder.bind(selectedBrands.get(position));

    }

    @Override
    public int getItemCount() {
        return this.selectedBrands.size();
    }

    /**
     * Only swaps the reference and makes no notify call, so the rows change only once the
     * RecyclerView is notified elsewhere.
     */
    public void setFilterData(ArrayList<CatalogFilterData.Option> selectedBrands){
        this.selectedBrands = selectedBrands;
    }

    public interface Listener {

        void onSelectedBrandClicked(View view, CatalogFilterData.Option selectedBrand);

    }


   class ViewHolder extends RecyclerView.ViewHolder{

       private TextView brandName;
       private ImageView iconView;

       private View itemView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;

            brandName = itemView.findViewById(R.id.catalog_filter_brand_item_name);
            iconView = itemView.findViewById(R.id.catalog_filter_brand_item_icon);

        }

        /**
         * The click listener is replaced on every bind, so a recycled row reports the option it
         * now shows. The listener is used without a null check, so it must be set before rows are
         * tapped.
         */
        void bind(CatalogFilterData.Option selectedBrand){
            brandName.setText(selectedBrand.getName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CatalogFilterSelectedBrandsAdapter.this.listener.onSelectedBrandClicked(view, selectedBrand);
                }
            });
            // Every row gets the tick icon, since the list holds only selected brands.
            iconView.setImageResource(R.drawable.catalog_filter_tick_icon);

        }

    }


}
