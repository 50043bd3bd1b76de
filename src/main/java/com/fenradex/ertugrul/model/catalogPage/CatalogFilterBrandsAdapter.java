/*
 * Drives the brand filter list. Row 0 is a header holding a nested list of the currently selected
 * brands, and every later row is one brand from brands, ticked when selected. The selection itself
 * lives in catalogFilter.filterRequestManager, which this adapter only reads, turning selected ids
 * back into options by matching them against brands. Taps go out through Listener, so the caller
 * can change the selection and refresh through updateSelectedBrands() or a rebind.
 */
package com.fenradex.ertugrul.model.catalogPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.ertugrul.controller.catalogPage.CatalogFilter;

import java.util.ArrayList;
import java.util.Arrays;

public class CatalogFilterBrandsAdapter extends RecyclerView.Adapter<CatalogFilterBrandsAdapter.ViewHolder>
{
    public CatalogFilter catalogFilter;

    /**
     * Adapter of the header's nested list. It is created on the first header bind, so
     * updateSelectedBrands() needs that bind to have happened.
     */
    public CatalogFilterSelectedBrandsAdapter selectedBrandsAdapter;

    public ArrayList<CatalogFilterData.Option> brands;

    /**
     * Options for the selected ids in selection order; ids that do not appear in brands are left
     * out.
     */
    public ArrayList<CatalogFilterData.Option> selectedBrandsAsOption;

    public boolean selectedBrandsInitialized =false;

    public Context ctx;

    public Listener listener;

    /**
     * Copies the filter's brand array into a new list; a null array gives an empty list.
     */
    public CatalogFilterBrandsAdapter(Context ctx, CatalogFilterData filterData, CatalogFilter catalogFilter, Listener listener)
    {
        this.ctx = ctx;
        this.listener = listener;
        this.catalogFilter = catalogFilter;
        if(filterData.getBrands() != null)
        {
            this.brands = new ArrayList<>(Arrays.asList(filterData.getBrands()));
        }
        else
        {
            this.brands = new ArrayList<>();
        }
    }

    // One extra row at position 0 holds the selected brands list
    @Override
    public int getItemCount()
    {
        return brands.size()+1;
    }

    /**
     * Replaces brands with a copy of the given array; the caller has to notify the adapter.
     */
    public void setFilterData(CatalogFilterData categoryData)
    {
        this.brands = new ArrayList<>(Arrays.asList(categoryData.getBrands()));
    }

    /**
     * Keeps the caller's list itself, not a copy. Headers built afterwards only show selected
     * brands that are present in this search result.
     */
    public void setSearchedFilterData(ArrayList<CatalogFilterData.Option> searchedBrands)
    {
        this.brands = searchedBrands;
    }

    /**
     * For each selected id in order, takes the first brand in brands with an equal id. For
     * example, selected ids [7, 3] with brands holding 3 and 7 give [option 7, option 3]. The
     * result is pushed to the header adapter, which is then refreshed.
     */
    public void updateSelectedBrands()
    {
        this.selectedBrandsAsOption = new ArrayList<>();

        for(int i=0; i< catalogFilter.filterRequestManager.selectedBrands.size(); i++)
        {
            for(int j=0; j< this.brands.size(); j++)
            {
                if(this.brands.get(j).getId().equals(catalogFilter.filterRequestManager.selectedBrands.get(i)))
                {
                    this.selectedBrandsAsOption.add(this.brands.get(j));
                    break;
                }
            }
        }

        selectedBrandsAdapter.setFilterData(this.selectedBrandsAsOption);
        selectedBrandsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i)
    {
        // Positions shift by one for the header: with 3 brands there are 4 rows, and position 2
        // binds brands.get(1). The header gets null because it reads the selection itself.
        if (i == 0)
        {
            viewHolder.bind(null);

        }
        else
        {
            viewHolder.bind(brands.get(i - 1));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View convertView;

        if (viewType == 1)
        {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog_filter_selected_brands, parent, false);
        }
        else
        {

            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.catolog_filter_brand_item, parent, false);
        }
        return new ViewHolder(convertView, viewType);
    }

    @Override
    public int getItemViewType(int position)
    {
        // Type 1 marks the header at position 0 and type 2 every brand row; onCreateViewHolder and
        // bind both switch on these values.
        return position ==0?1:2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements CatalogFilterSelectedBrandsAdapter.Listener
    {
        public TextView brandName;

        public View itemView;

        public ImageView iconHolderMain;

        public int viewType;

        public ViewHolder(View itemView, int viewType)
        {
            super(itemView);
            this.itemView = itemView;
            brandName = itemView.findViewById(R.id.catalog_filter_brand_item_name);
            this.viewType = viewType;
            iconHolderMain = itemView.findViewById(R.id.catalog_filter_brand_item_icon);
        }

        /**
         * For a brand row, brand must be non-null, because its name and id are read directly.
         */
        public void bind(CatalogFilterData.Option brand)
        {
            if(viewType == 2)
            {
                brandName.setText(brand.getName());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onBrandClicked(view, brand, iconHolderMain);
                    }
                });

                // Cleared first because holders are recycled; otherwise a reused row would keep
                // the previous brand's tick.
                iconHolderMain.setImageResource(R.color.transparent);

                // Ticks the row when the brand's id is among the selected ids.
                if(catalogFilter.filterRequestManager.getSelectedBrands().size() > 0 && catalogFilter.filterRequestManager.getSelectedBrands().contains(brand.getId()))
                {
                    iconHolderMain.setImageResource(R.drawable.catalog_filter_tick_icon);
                }
            }
            if(viewType == 1)
            {
                // Same matching as updateSelectedBrands(), rebuilding the shared list every time
                // the header is bound.
                selectedBrandsAsOption = new ArrayList<>();
                for(int i=0; i<catalogFilter.filterRequestManager.selectedBrands.size(); i++)
                {
                    for(int j=0; j<brands.size(); j++)
                    {
                        if(brands.get(j).getId().equals(catalogFilter.filterRequestManager.selectedBrands.get(i)))
                        {
                            selectedBrandsAsOption.add(brands.get(j));
                            break;
                        }
                    }
                }
                // The nested list is configured once per header holder. Later binds only swap in
                // the new data.
                RecyclerView selectedBrandsRV = itemView.findViewById(R.id.catalog_filter_selected_brands_rv);
                if(selectedBrandsRV.getAdapter()==null)
                {
                    selectedBrandsAdapter = new CatalogFilterSelectedBrandsAdapter(ctx, selectedBrandsAsOption, this);
                    selectedBrandsRV.setAdapter(selectedBrandsAdapter);
                    selectedBrandsRV.setHasFixedSize(true);// Size of RecyclerView will not change
                    selectedBrandsRV.setItemViewCacheSize(8);
                    selectedBrandsRV.setDrawingCacheEnabled(true);
                    selectedBrandsRV.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    selectedBrandsRV.setNestedScrollingEnabled(false);
                    // Layout Managers:
                    selectedBrandsRV.setLayoutManager(new LinearLayoutManager(ctx));
                    // Item Decorator:
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL);
                    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(ctx, R.drawable.catalog_filter_divider));
                    selectedBrandsRV.addItemDecoration(dividerItemDecoration);

                    selectedBrandsInitialized = true;
                }
                else
                {
                 // Later binds reuse the adapter already attached to the nested list and only
                 // replace its data.
                 selectedBrandsAdapter = (CatalogFilterSelectedBrandsAdapter) selectedBrandsRV.getAdapter();
                 selectedBrandsAdapter.setFilterData(selectedBrandsAsOption);
                 selectedBrandsAdapter.notifyDataSetChanged();
                }
            }
        }

        /**
         * Passes taps on a brand in the header's selected list on to the outer listener.
         */
        @Override
        public void onSelectedBrandClicked(View view, CatalogFilterData.Option brand)
        {
            listener.onSelectedBrandClicked(view, brand);
        }
    }

    public interface Listener
    {
        void onBrandClicked(View view, CatalogFilterData.Option brand, ImageView iconHolderMain);

        void onSelectedBrandClicked(View view, CatalogFilterData.Option brand);
    }
}
